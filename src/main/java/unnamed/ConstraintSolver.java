/*
 * Places ConstraintWidgets along each axis by following anchor dependencies, and falls back to
 * ConstraintState.updateFromSolver for widgets whose size can be settled on their own.
 * solveConstraints resets every widget, pins the root frame and presets guideline values. It then
 * resolves guidelines, the root and barriers horizontally, does the same vertically, and finishes
 * with a sweep over the remaining children. Each resolve call reads a widget's solved anchor
 * positions and handles each dependent anchor in one of these ways: it places the dependent from
 * one side, centers it between two resolved sides, solves it separately, or skips it. It then
 * recurses into the dependent. The pass counters and the scratch LinearSystem are static and
 * shared by every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public class ConstraintSolver {
    /**
     * Counts resolveHorizontal calls that got past the already-resolved check; solveConstraints
     * resets it to zero.
     */
    private static int horizontalPasses;
    /**
     * Vertical counterpart of horizontalPasses, incremented in resolveVertical.
     */
    private static int verticalPasses;
    /**
     * A single LinearSystem reused by the final sweep in solveConstraints, whereas the resolve
     * methods create a fresh LinearSystem for each updateFromSolver call.
     */
    private static LinearSystem scratch;

    static {
        horizontalPasses = 0;
        verticalPasses = 0;
        scratch = new LinearSystem();
    }

    /**
     * An axis counts as known when it is FIXED or WRAP_CONTENT or already has a known size. A
     * MATCH_CONSTRAINT axis also counts when it is type 0 with no ratio and resolvesDimension
     * holds, or type 1 with a resolvable ratio for its current size. With a positive
     * dimensionRatio one known axis is enough; otherwise both axes must be known.
     */
    private static boolean canResolve(ConstraintWidget constraintWidget) {
        DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
        DimensionBehaviour wrapContent = DimensionBehaviour.WRAP_CONTENT;
        DimensionBehaviour fixed = DimensionBehaviour.FIXED;
        DimensionBehaviour horizontalDimensionBehaviour = constraintWidget.getHorizontalDimensionBehaviour();
        DimensionBehaviour verticalDimensionBehaviour = constraintWidget.getVerticalDimensionBehaviour();
        ConstraintWidget parentWidget = constraintWidget.parent;
        ConstraintState parentState = parentWidget != null ? (ConstraintState) parentWidget : null;
        if (parentState != null) {
            parentState.getHorizontalDimensionBehaviour();
        }
        if (parentState != null) {
            parentState.getVerticalDimensionBehaviour();
        }
        boolean resolvable = false;
        // Example: a widget that is FIXED horizontally and MATCH_CONSTRAINT type 0 vertically,
        // where resolvesDimension(1) is false, is not resolvable with ratio 0. With ratio 1.5 it
        // is resolvable, because the horizontal axis alone is known.
        int horizontalKnown = horizontalDimensionBehaviour == fixed || (constraintWidget.isHorizontalSizeKnown() || horizontalDimensionBehaviour == wrapContent || ((horizontalDimensionBehaviour == matchConstraint && constraintWidget.horizontalMatchConstraintType == 0 && constraintWidget.dimensionRatio == 0.0f && constraintWidget.resolvesDimension(0)) || (horizontalDimensionBehaviour == matchConstraint && constraintWidget.horizontalMatchConstraintType == 1 && constraintWidget.hasResolvableRatio(0, constraintWidget.getWidth())))) ? 1 : 0;
        int verticalKnown = verticalDimensionBehaviour == fixed || (constraintWidget.isVerticalSizeKnown() || verticalDimensionBehaviour == wrapContent || ((verticalDimensionBehaviour == matchConstraint && constraintWidget.verticalMatchConstraintType == 0 && constraintWidget.dimensionRatio == 0.0f && constraintWidget.resolvesDimension(1)) || (verticalDimensionBehaviour == matchConstraint && constraintWidget.verticalMatchConstraintType == 1 && constraintWidget.hasResolvableRatio(1, constraintWidget.getHeight())))) ? 1 : 0;
        if (constraintWidget.dimensionRatio > 0.0f && (horizontalKnown != 0 || verticalKnown != 0)) {
            return true;
        }
        if (horizontalKnown != 0 && verticalKnown != 0) {
            resolvable = true;
        }
        return resolvable;
    }

    /**
     * Returns early for a widget that is already horizontally resolved; this check is what stops
     * repeated visits through the recursion below. Otherwise it walks the dependents of the left
     * anchor, then those of the right anchor, then calls finalizeHorizontal.
     */
    private static void resolveHorizontal(int depth, ConstraintWidget constraintWidget, EventCallback eventCallback, boolean optimizable) {
        DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
        if (constraintWidget.isHorizontallyResolved()) {
            return;
        }
        horizontalPasses++;
        // The root ConstraintState is excluded here because solveConstraints sets its frame itself
        // before the first call.
        if (!(constraintWidget instanceof ConstraintState) && constraintWidget.isSolvable() && canResolve(constraintWidget)) {
            ConstraintState.updateFromSolver(constraintWidget, eventCallback, new LinearSystem(), 0);
        }
        ConstraintAnchor anchor = constraintWidget.getAnchor(AnchorType.LEFT);
        ConstraintAnchor anchor2 = constraintWidget.getAnchor(AnchorType.RIGHT);
        // Both edges are read once before the loops; every dependent is placed relative to these
        // values.
        int solvedPosition = anchor.getSolvedPosition();
        int solvedPosition2 = anchor2.getSolvedPosition();
        // Dependents are walked only after this anchor has a solved position. Until then they wait
        // for another path or for the final sweep.
        if (anchor.getDependents() != null && anchor.isResolved()) {
            for (ConstraintAnchor dependent : (HashSet<ConstraintAnchor>) anchor.getDependents()) {
                ConstraintWidget owner = dependent.owner;
                int nextDepth = depth + 1;
                boolean ownerResolvable = canResolve(owner);
                // A dependent that can be sized on its own is solved in isolation; the isSolvable
                // check further down then keeps it from being placed directly.
                if (owner.isSolvable() && ownerResolvable) {
                    ConstraintState.updateFromSolver(owner, eventCallback, new LinearSystem(), 0);
                }
                // the opposite side of the dependent widget is already resolved
                boolean bothSidesResolved = dependent == owner.leftAnchor && owner.rightAnchor.target != null && owner.rightAnchor.target.isResolved()
                        || dependent == owner.rightAnchor && owner.leftAnchor.target != null && owner.leftAnchor.target.isResolved();
                // A MATCH_CONSTRAINT width that canResolve cannot settle is handled only in the
                // simple stretch case: non-negative min and max, visibility 8 or type 0 without a
                // ratio, no chain, and both sides resolved. Any other case is left unplaced.
                if (owner.getHorizontalDimensionBehaviour() == matchConstraint && !ownerResolvable) {
                    if (owner.getHorizontalDimensionBehaviour() == matchConstraint && owner.maxWidth >= 0 && owner.minWidth >= 0 && (owner.getVisibility() == 8 || (owner.horizontalMatchConstraintType == 0 && owner.dimensionRatio == 0.0f))
                            && !owner.hasHorizontalChain() && !owner.isInChain() && bothSidesResolved && !owner.hasHorizontalChain()) {
                        solveHorizontalCenter(nextDepth, constraintWidget, eventCallback, owner, optimizable);
                    }
                    continue;
                }
                if (owner.isSolvable()) {
                    continue;
                }
                ConstraintAnchor ownerLeft = owner.leftAnchor;
                // Attached on the left only, the left edge is the anchor position plus the margin.
                // Example: anchor at 100, margin 16, width 40 gives a frame of 116..156.
                if (dependent == ownerLeft && owner.rightAnchor.target == null) {
                    int margin = ownerLeft.getMargin() + solvedPosition;
                    owner.setHorizontalFrame(margin, owner.getWidth() + margin);
                } else {
                    ConstraintAnchor ownerRight = owner.rightAnchor;
                    // Reached when the dependent is tied on both sides, or is attached through a
                    // side other than left or right. Such a widget is centered only when its
                    // opposite target is resolved and it is not in a chain; otherwise it is
                    // skipped for now.
                    if (dependent != ownerRight || ownerLeft.target != null) {
                        if (bothSidesResolved && !owner.hasHorizontalChain()) {
                            centerHorizontal(nextDepth, eventCallback, owner, optimizable);
                        }
                        continue;
                    }
                    // Attached on the right only, the right edge is the anchor position minus the
                    // margin. Example: anchor at 300, margin 8, width 50 gives a frame of
                    // 242..292.
                    int margin = solvedPosition - ownerRight.getMargin();
                    owner.setHorizontalFrame(margin - owner.getWidth(), margin);
                }
                // Recursing after a placement passes the new edges on to widgets anchored to this
                // owner.
                resolveHorizontal(nextDepth, owner, eventCallback, optimizable);
            }
        }
        // A guideline stops after its left-side dependents and does not reach finalizeHorizontal
        // in this method.
        if ((constraintWidget instanceof ConstraintWidget2)) {
            return;
        }
        // Same walk as above, with the right anchor's solved position as the reference edge.
        if (anchor2.getDependents() != null && anchor2.isResolved()) {
            for (ConstraintAnchor dependent : (HashSet<ConstraintAnchor>) anchor2.getDependents()) {
                ConstraintWidget owner = dependent.owner;
                int nextDepth = depth + 1;
                boolean ownerResolvable = canResolve(owner);
                if (owner.isSolvable() && ownerResolvable) {
                    ConstraintState.updateFromSolver(owner, eventCallback, new LinearSystem(), 0);
                }
                boolean bothSidesResolved = dependent == owner.leftAnchor && owner.rightAnchor.target != null && owner.rightAnchor.target.isResolved()
                        || dependent == owner.rightAnchor && owner.leftAnchor.target != null && owner.leftAnchor.target.isResolved();
                if (owner.getHorizontalDimensionBehaviour() == matchConstraint && !ownerResolvable) {
                    if (owner.getHorizontalDimensionBehaviour() == matchConstraint && owner.maxWidth >= 0 && owner.minWidth >= 0 && (owner.getVisibility() == 8 || (owner.horizontalMatchConstraintType == 0 && owner.dimensionRatio == 0.0f))
                            && !owner.hasHorizontalChain() && !owner.isInChain() && bothSidesResolved && !owner.hasHorizontalChain()) {
                        solveHorizontalCenter(nextDepth, constraintWidget, eventCallback, owner, optimizable);
                    }
                    continue;
                }
                if (owner.isSolvable()) {
                    continue;
                }
                ConstraintAnchor ownerLeft = owner.leftAnchor;
                if (dependent == ownerLeft && owner.rightAnchor.target == null) {
                    int margin = ownerLeft.getMargin() + solvedPosition2;
                    owner.setHorizontalFrame(margin, owner.getWidth() + margin);
                } else {
                    ConstraintAnchor ownerRight = owner.rightAnchor;
                    if (dependent != ownerRight || ownerLeft.target != null) {
                        if (bothSidesResolved && !owner.hasHorizontalChain()) {
                            centerHorizontal(nextDepth, eventCallback, owner, optimizable);
                        }
                        continue;
                    }
                    int margin = solvedPosition2 - ownerRight.getMargin();
                    owner.setHorizontalFrame(margin - owner.getWidth(), margin);
                }
                resolveHorizontal(nextDepth, owner, eventCallback, optimizable);
            }
        }
        constraintWidget.finalizeHorizontal();
    }

    /**
     * Stretches or sizes a MATCH_CONSTRAINT child between its two resolved targets, shifted inward
     * by the margins, and does nothing when the margins overlap. For a visible child, type 2 takes
     * the child's horizontal bias times half the reference width, and type 0 fills the whole gap.
     * The result is then clamped to minWidth and, when maxWidth is positive, to maxWidth. A child
     * with visibility 8 keeps its current width.
     */
    private static void solveHorizontalCenter(int depth, ConstraintWidget constraintWidget, EventCallback eventCallback, ConstraintWidget child, boolean optimizable) {
        float horizontalBiasPercent = child.getHorizontalBiasPercent();
        int solvedPosition = child.leftAnchor.target.getSolvedPosition();
        int margin = child.leftAnchor.getMargin() + solvedPosition;
        int margin2 = child.rightAnchor.target.getSolvedPosition() - child.rightAnchor.getMargin();
        if (margin2 >= margin) {
            int width = child.getWidth();
            if (child.getVisibility() != 8) {
                int matchConstraintType = child.horizontalMatchConstraintType;
                if (matchConstraintType == 2) {
                    // The reference is the widget itself when it is a ConstraintState, otherwise
                    // its parent.
                    ConstraintWidget reference = constraintWidget instanceof ConstraintState ? constraintWidget : constraintWidget.parent;
                    width = (int) (child.getHorizontalBiasPercent() * 0.5f * reference.getWidth());
                } else if (matchConstraintType == 0) {
                    width = margin2 - margin;
                }
                width = Math.max(child.minWidth, width);
                int maxWidth = child.maxWidth;
                if (maxWidth > 0) {
                    width = Math.min(maxWidth, width);
                }
            }
            // Leftover space is split by the bias. Example: edges 10 and 110, width 40, bias 0.5
            // gives 10 + (int)(0.5*60 + 0.5) = 40, so the frame is 40..80.
            int position = margin + ((int) ((horizontalBiasPercent * ((margin2 - margin) - width)) + 0.5f));
            child.setHorizontalFrame(position, width + position);
            resolveHorizontal(depth + 1, child, eventCallback, optimizable);
        }
    }

    /**
     * Vertical counterpart of solveHorizontalCenter. Here type 2 scales the reference height by
     * half of the vertical bias, and the clamps use minHeight and maxHeight.
     */
    private static void solveVerticalCenter(int depth, ConstraintWidget constraintWidget, EventCallback eventCallback, ConstraintWidget child) {
        float verticalBiasPercent = child.getVerticalBiasPercent();
        int solvedPosition = child.topAnchor.target.getSolvedPosition();
        int margin = child.topAnchor.getMargin() + solvedPosition;
        int margin2 = child.bottomAnchor.target.getSolvedPosition() - child.bottomAnchor.getMargin();
        if (margin2 >= margin) {
            int height = child.getHeight();
            if (child.getVisibility() != 8) {
                int matchConstraintType = child.verticalMatchConstraintType;
                if (matchConstraintType == 2) {
                    ConstraintWidget reference = constraintWidget instanceof ConstraintState ? constraintWidget : constraintWidget.parent;
                    height = (int) (verticalBiasPercent * 0.5f * reference.getHeight());
                } else if (matchConstraintType == 0) {
                    height = margin2 - margin;
                }
                height = Math.max(child.minHeight, height);
                int maxHeight = child.maxHeight;
                if (maxHeight > 0) {
                    height = Math.min(maxHeight, height);
                }
            }
            int position = margin + ((int) ((verticalBiasPercent * ((margin2 - margin) - height)) + 0.5f));
            child.setVerticalFrame(position, height + position);
            resolveVertical(depth + 1, child, eventCallback);
        }
    }

    /**
     * The order matters: every widget is reset before any resolve call, because the resolve
     * methods return early for widgets already marked resolved. Within each axis, guidelines are
     * resolved before the root and barriers after it. All horizontal work finishes before vertical
     * work begins.
     */
    public static void solveConstraints(ConstraintState constraintState, EventCallback eventCallback) {
        DimensionBehaviour fixed = DimensionBehaviour.FIXED;
        DimensionBehaviour horizontalDimensionBehaviour = constraintState.getHorizontalDimensionBehaviour();
        DimensionBehaviour verticalDimensionBehaviour = constraintState.getVerticalDimensionBehaviour();
        horizontalPasses = 0;
        verticalPasses = 0;
        constraintState.resetSolverVariables();
        ArrayList<ConstraintWidget> children = constraintState.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            children.get(i).resetSolverVariables();
        }
        boolean isOptimizable = constraintState.isOptimizable();
        // A FIXED width pins the root to 0..width; otherwise only its start is pinned at 0.
        if (horizontalDimensionBehaviour == fixed) {
            constraintState.setHorizontalFrame(0, constraintState.getWidth());
        } else {
            constraintState.setHorizontalStart(0);
        }
        boolean horizontalBarriers = false;
        boolean horizontalGuidelines = false;
        for (int i = 0; i < size; i++) {
            ConstraintWidget child = children.get(i);
            if ((child instanceof ConstraintWidget2)) {
                ConstraintWidget2 guideline = (ConstraintWidget2) child;
                // Orientation 1 guidelines get their value from the begin offset if it is not -1.
                // Otherwise, when the root width is known, the value is width minus the end
                // offset, or else the rounded percentage of the width. Example: percent 0.25 of
                // width 1080 gives (int)(270 + 0.5) = 270. With an unknown width and no begin
                // offset, no value is set.
                if (guideline.getOrientation() == 1) {
                    if (guideline.getGuideBegin() != -1) {
                        guideline.setGuideValue(guideline.getGuideBegin());
                    } else if (guideline.getGuideEnd() != -1 && constraintState.isHorizontalSizeKnown()) {
                        guideline.setGuideValue(constraintState.getWidth() - guideline.getGuideEnd());
                    } else if (constraintState.isHorizontalSizeKnown()) {
                        guideline.setGuideValue((int) ((guideline.getGuidePercent() * constraintState.getWidth()) + 0.5f));
                    }
                    // The flag is raised for every orientation 1 guideline, including one that
                    // received no value above.
                    horizontalGuidelines = true;
                }
            } else if ((child instanceof Barrier) && ((Barrier) child).getBarrierType() == 0) {
                horizontalBarriers = true;
            }
        }
        // Guidelines are resolved before the root, so widgets anchored to them are placed before
        // the root's dependents are walked.
        if (horizontalGuidelines) {
            for (int i = 0; i < size; i++) {
                ConstraintWidget child = children.get(i);
                if ((child instanceof ConstraintWidget2)) {
                    ConstraintWidget2 guideline = (ConstraintWidget2) child;
                    if (guideline.getOrientation() == 1) {
                        resolveHorizontal(0, guideline, eventCallback, isOptimizable);
                    }
                }
            }
        }
        resolveHorizontal(0, constraintState, eventCallback, isOptimizable);
        // Only type 0 barriers that allow solving are resolved, and only after the root pass has
        // placed the widgets they may depend on.
        if (horizontalBarriers) {
            for (int i = 0; i < size; i++) {
                ConstraintWidget child = children.get(i);
                if ((child instanceof Barrier)) {
                    Barrier barrier = (Barrier) child;
                    if (barrier.getBarrierType() == 0 && barrier.allowsSolving()) {
                        resolveHorizontal(1, barrier, eventCallback, isOptimizable);
                    }
                }
            }
        }
        // Vertical phase: it mirrors the horizontal one, using the root height, orientation 0
        // guidelines and type 1 barriers.
        if (verticalDimensionBehaviour == fixed) {
            constraintState.setVerticalFrame(0, constraintState.getHeight());
        } else {
            constraintState.setVerticalStart(0);
        }
        boolean verticalGuidelines = false;
        boolean verticalBarriers = false;
        for (int i = 0; i < size; i++) {
            ConstraintWidget child = children.get(i);
            if ((child instanceof ConstraintWidget2)) {
                ConstraintWidget2 guideline = (ConstraintWidget2) child;
                if (guideline.getOrientation() == 0) {
                    if (guideline.getGuideBegin() != -1) {
                        guideline.setGuideValue(guideline.getGuideBegin());
                    } else if (guideline.getGuideEnd() != -1 && constraintState.isVerticalSizeKnown()) {
                        guideline.setGuideValue(constraintState.getHeight() - guideline.getGuideEnd());
                    } else if (constraintState.isVerticalSizeKnown()) {
                        guideline.setGuideValue((int) ((guideline.getGuidePercent() * constraintState.getHeight()) + 0.5f));
                    }
                    verticalGuidelines = true;
                }
            } else if ((child instanceof Barrier) && ((Barrier) child).getBarrierType() == 1) {
                verticalBarriers = true;
            }
        }
        if (verticalGuidelines) {
            for (int i = 0; i < size; i++) {
                ConstraintWidget child = children.get(i);
                if ((child instanceof ConstraintWidget2)) {
                    ConstraintWidget2 guideline = (ConstraintWidget2) child;
                    if (guideline.getOrientation() == 0) {
                        resolveVertical(1, guideline, eventCallback);
                    }
                }
            }
        }
        resolveVertical(0, constraintState, eventCallback);
        if (verticalBarriers) {
            for (int i = 0; i < size; i++) {
                ConstraintWidget child = children.get(i);
                if ((child instanceof Barrier)) {
                    Barrier barrier = (Barrier) child;
                    if (barrier.getBarrierType() == 1 && barrier.allowsSolving()) {
                        resolveVertical(1, barrier, eventCallback);
                    }
                }
            }
        }
        // The final sweep picks up any child that is still solvable and resolvable, solving it
        // with the shared scratch system and then propagating from it. Axes that are already
        // resolved return at once.
        for (int i = 0; i < size; i++) {
            ConstraintWidget child = children.get(i);
            if (child.isSolvable() && canResolve(child)) {
                ConstraintState.updateFromSolver(child, eventCallback, scratch, 0);
                if ((child instanceof ConstraintWidget2)) {
                    // a guideline is only resolved along its own orientation
                    if (((ConstraintWidget2) child).getOrientation() != 0) {
                        resolveHorizontal(0, child, eventCallback, isOptimizable);
                        continue;
                    }
                } else {
                    resolveHorizontal(0, child, eventCallback, isOptimizable);
                }
                resolveVertical(0, child, eventCallback);
            }
        }
    }

    /**
     * Mirrors resolveHorizontal on the top and bottom anchors. After those it also handles
     * dependents attached through their baseline, then calls finalizeVertical.
     */
    private static void resolveVertical(int depth, ConstraintWidget constraintWidget, EventCallback eventCallback) {
        DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
        if (constraintWidget.isVerticallyResolved()) {
            return;
        }
        verticalPasses++;
        if (!(constraintWidget instanceof ConstraintState) && constraintWidget.isSolvable() && canResolve(constraintWidget)) {
            ConstraintState.updateFromSolver(constraintWidget, eventCallback, new LinearSystem(), 0);
        }
        ConstraintAnchor anchor = constraintWidget.getAnchor(AnchorType.TOP);
        ConstraintAnchor anchor2 = constraintWidget.getAnchor(AnchorType.BOTTOM);
        int solvedPosition = anchor.getSolvedPosition();
        int solvedPosition2 = anchor2.getSolvedPosition();
        if (anchor.getDependents() != null && anchor.isResolved()) {
            for (ConstraintAnchor dependent : (HashSet<ConstraintAnchor>) anchor.getDependents()) {
                ConstraintWidget owner = dependent.owner;
                int nextDepth = depth + 1;
                boolean ownerResolvable = canResolve(owner);
                if (owner.isSolvable() && ownerResolvable) {
                    ConstraintState.updateFromSolver(owner, eventCallback, new LinearSystem(), 0);
                }
                // the opposite side of the dependent widget is already resolved
                boolean bothSidesResolved = dependent == owner.topAnchor && owner.bottomAnchor.target != null && owner.bottomAnchor.target.isResolved()
                        || dependent == owner.bottomAnchor && owner.topAnchor.target != null && owner.topAnchor.target.isResolved();
                if (owner.getVerticalDimensionBehaviour() == matchConstraint && !ownerResolvable) {
                    if (owner.getVerticalDimensionBehaviour() == matchConstraint && owner.maxHeight >= 0 && owner.minHeight >= 0 && (owner.getVisibility() == 8 || (owner.verticalMatchConstraintType == 0 && owner.dimensionRatio == 0.0f))
                            && !owner.hasVerticalChain() && !owner.isInChain() && bothSidesResolved && !owner.hasVerticalChain()) {
                        solveVerticalCenter(nextDepth, constraintWidget, eventCallback, owner);
                    }
                    continue;
                }
                if (owner.isSolvable()) {
                    continue;
                }
                ConstraintAnchor ownerTop = owner.topAnchor;
                if (dependent == ownerTop && owner.bottomAnchor.target == null) {
                    int margin = ownerTop.getMargin() + solvedPosition;
                    owner.setVerticalFrame(margin, owner.getHeight() + margin);
                } else {
                    ConstraintAnchor ownerBottom = owner.bottomAnchor;
                    if (dependent != ownerBottom || ownerTop.target != null) {
                        if (bothSidesResolved && !owner.hasVerticalChain()) {
                            centerVertical(nextDepth, eventCallback, owner);
                        }
                        continue;
                    }
                    int margin = solvedPosition - ownerBottom.getMargin();
                    owner.setVerticalFrame(margin - owner.getHeight(), margin);
                }
                resolveVertical(nextDepth, owner, eventCallback);
            }
        }
        // A guideline stops after its top-side dependents and skips the bottom, baseline and
        // finalizeVertical steps.
        if ((constraintWidget instanceof ConstraintWidget2)) {
            return;
        }
        if (anchor2.getDependents() != null && anchor2.isResolved()) {
            for (ConstraintAnchor dependent : (HashSet<ConstraintAnchor>) anchor2.getDependents()) {
                ConstraintWidget owner = dependent.owner;
                int nextDepth = depth + 1;
                boolean ownerResolvable = canResolve(owner);
                if (owner.isSolvable() && ownerResolvable) {
                    ConstraintState.updateFromSolver(owner, eventCallback, new LinearSystem(), 0);
                }
                boolean bothSidesResolved = dependent == owner.topAnchor && owner.bottomAnchor.target != null && owner.bottomAnchor.target.isResolved()
                        || dependent == owner.bottomAnchor && owner.topAnchor.target != null && owner.topAnchor.target.isResolved();
                if (owner.getVerticalDimensionBehaviour() == matchConstraint && !ownerResolvable) {
                    if (owner.getVerticalDimensionBehaviour() == matchConstraint && owner.maxHeight >= 0 && owner.minHeight >= 0 && (owner.getVisibility() == 8 || (owner.verticalMatchConstraintType == 0 && owner.dimensionRatio == 0.0f))
                            && !owner.hasVerticalChain() && !owner.isInChain() && bothSidesResolved && !owner.hasVerticalChain()) {
                        solveVerticalCenter(nextDepth, constraintWidget, eventCallback, owner);
                    }
                    continue;
                }
                if (owner.isSolvable()) {
                    continue;
                }
                ConstraintAnchor ownerTop = owner.topAnchor;
                if (dependent == ownerTop && owner.bottomAnchor.target == null) {
                    int margin = ownerTop.getMargin() + solvedPosition2;
                    owner.setVerticalFrame(margin, owner.getHeight() + margin);
                } else {
                    ConstraintAnchor ownerBottom = owner.bottomAnchor;
                    if (dependent != ownerBottom || ownerTop.target != null) {
                        if (bothSidesResolved && !owner.hasVerticalChain()) {
                            centerVertical(nextDepth, eventCallback, owner);
                        }
                        continue;
                    }
                    int margin = solvedPosition2 - ownerBottom.getMargin();
                    owner.setVerticalFrame(margin - owner.getHeight(), margin);
                }
                resolveVertical(nextDepth, owner, eventCallback);
            }
        }
        // Only a dependent attached through its own baseline anchor is moved here, and only when
        // it is not solvable and its height is not an unresolved MATCH_CONSTRAINT. Its baseline
        // distance becomes the solved baseline plus the margin; for example, a baseline at 200
        // with margin 4 gives 204.
        ConstraintAnchor baselineAnchor = constraintWidget.getAnchor(AnchorType.BASELINE);
        if (baselineAnchor.getDependents() != null && baselineAnchor.isResolved()) {
            int solvedPosition3 = baselineAnchor.getSolvedPosition();
            for (ConstraintAnchor dependent : (HashSet<ConstraintAnchor>) baselineAnchor.getDependents()) {
                ConstraintWidget owner = dependent.owner;
                int nextDepth = depth + 1;
                boolean ownerResolvable = canResolve(owner);
                if (owner.isSolvable() && ownerResolvable) {
                    ConstraintState.updateFromSolver(owner, eventCallback, new LinearSystem(), 0);
                }
                if ((owner.getVerticalDimensionBehaviour() != matchConstraint || ownerResolvable) && !owner.isSolvable() && dependent == owner.baselineAnchor) {
                    owner.setBaselineDistance(solvedPosition3 + dependent.getMargin());
                    resolveVertical(nextDepth, owner, eventCallback);
                }
            }
        }
        constraintWidget.finalizeVertical();
    }

    /**
     * Places a widget of fixed width between two resolved targets. When both targets sit at the
     * same position, the bias becomes 0.5 and the margins are ignored. Otherwise the span runs
     * between the margin-adjusted edges. When the span is reversed, the leftover space is measured
     * from the other side and the frame runs from the position toward lower values.
     */
    private static void centerHorizontal(int depth, EventCallback eventCallback, ConstraintWidget constraintWidget, boolean optimizable) {
        float horizontalBiasPercent = constraintWidget.getHorizontalBiasPercent();
        int solvedPosition = constraintWidget.leftAnchor.target.getSolvedPosition();
        int solvedPosition2 = constraintWidget.rightAnchor.target.getSolvedPosition();
        int margin = constraintWidget.leftAnchor.getMargin() + solvedPosition;
        int margin2 = solvedPosition2 - constraintWidget.rightAnchor.getMargin();
        if (solvedPosition == solvedPosition2) {
            horizontalBiasPercent = 0.5f;
        } else {
            solvedPosition = margin;
            solvedPosition2 = margin2;
        }
        int width = constraintWidget.getWidth();
        int space = (solvedPosition2 - solvedPosition) - width;
        if (solvedPosition > solvedPosition2) {
            space = (solvedPosition - solvedPosition2) - width;
        }
        // Positive space is rounded to nearest and negative space is truncated. Example: targets 0
        // and 200, margins 10, width 60, bias 0.3 give a span of 10..190, space 120, offset 36 and
        // frame 46..106. With both targets at 100 and width 40, space is -40, so the frame is
        // 80..120, centered on 100.
        int position = (int) (space > 0 ? horizontalBiasPercent * space + 0.5f : horizontalBiasPercent * space) + solvedPosition;
        constraintWidget.setHorizontalFrame(position, solvedPosition > solvedPosition2 ? position - width : position + width);
        resolveHorizontal(depth + 1, constraintWidget, eventCallback, optimizable);
    }

    /**
     * Vertical counterpart of centerHorizontal. When the start exceeds the end, the offset is
     * subtracted from the start and the frame extends upward by the height.
     */
    private static void centerVertical(int depth, EventCallback eventCallback, ConstraintWidget constraintWidget) {
        float verticalBiasPercent = constraintWidget.getVerticalBiasPercent();
        int solvedPosition = constraintWidget.topAnchor.target.getSolvedPosition();
        int solvedPosition2 = constraintWidget.bottomAnchor.target.getSolvedPosition();
        int margin = constraintWidget.topAnchor.getMargin() + solvedPosition;
        int margin2 = solvedPosition2 - constraintWidget.bottomAnchor.getMargin();
        if (solvedPosition == solvedPosition2) {
            verticalBiasPercent = 0.5f;
        } else {
            solvedPosition = margin;
            solvedPosition2 = margin2;
        }
        int height = constraintWidget.getHeight();
        int space = (solvedPosition2 - solvedPosition) - height;
        if (solvedPosition > solvedPosition2) {
            space = (solvedPosition - solvedPosition2) - height;
        }
        // Example: top target 0, bottom target 300, margins 20, height 100, bias 0.5 give a span
        // of 20..280, space 160, offset 80 and frame 100..200.
        int offset = (int) (space > 0 ? verticalBiasPercent * space + 0.5f : verticalBiasPercent * space);
        int top = solvedPosition + offset;
        int bottom = top + height;
        if (solvedPosition > solvedPosition2) {
            top = solvedPosition - offset;
            bottom = top - height;
        }
        constraintWidget.setVerticalFrame(top, bottom);
        resolveVertical(depth + 1, constraintWidget, eventCallback);
    }
}

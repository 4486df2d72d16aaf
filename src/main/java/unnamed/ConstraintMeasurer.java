/*
 * Measures a constraint container and its children in one of two ways. When flag 128 or 64 allows
 * it, and no child has a dependency or is a ChildItemGroup, the container's own measurer solves
 * the exact axes directly. Otherwise each child is measured through the container's EventCallback.
 * The container is then laid out at its starting size. Widgets with a MATCH_CONSTRAINT axis,
 * gathered in wrapList, are re-measured for up to two more layout passes while their sizes or
 * baselines keep changing. measureWidget moves data in and out of one reused MeasureState, and
 * performLayout sets the pass number and calls layout.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * 测量约束布局。
 */
public class ConstraintMeasurer
{
    /**
     * collectMatchWidgets fills this on each measure with the children that have a
     * MATCH_CONSTRAINT width or height; the re-measure loops go through only this list.
     */
    private final ArrayList wrapList = new ArrayList(); // 布局过程用的顺序子控件集.

    /**
     * Reused for every measureWidget call: inputs are written before the callback runs and the
     * results are read back right after, so its contents hold for one call only.
     */
    private MeasureState measureState = new MeasureState(); // 构造一个度量状态

    /**
     * The wrap-bound offsets, and performLayout's pass number and layout call, use this field and
     * not the container passed to measure.
     */
    private ConstraintState container; // 构造时传入的约束容器

    /**
     * 测量容器及其子控件
     *
     * @param container 约束容器
     * @param layoutFlags 布局标记
     * @param widthSpec 宽度测量模式
     * @param widthSize 宽度
     * @param heightSpec 高度测量模式
     * @param heightSize 高度
     * @return 始终为0
     */
    public long measure(ConstraintState container, int layoutFlags, int widthSpec, int widthSize, int heightSpec,
            int heightSize)
    {
        AnchorSide bottom = AnchorSide.BOTTOM;
        AnchorSide right = AnchorSide.RIGHT;
        int resolvedCount = 0;
        DimensionBehaviour match = DimensionBehaviour.MATCH_CONSTRAINT;

        EventCallback callback = container.getEventCallback();
        int childCount = container.children.size(); // 子控件数量
        // Taken before the direct path can resize the container, so performLayout later lays out
        // at this starting size.
        int paddingX = container.getWidth(); // 宽
        int paddingY = container.getHeight(); // 高
        // Flag 128 alone enables the direct path whatever the specs are; flag 64 enables it only
        // when both specs are EXACTLY.
        boolean ensureWidthAfraid = ConstraintFlags.hasFlag(layoutFlags, 128);
        boolean ensureHeightAfraid =
                ensureWidthAfraid || ConstraintFlags.hasFlag(layoutFlags, 64);

        // A child that is a ChildItemGroup, or that has a horizontal or vertical dependency,
        // cannot be solved directly, so a single such child turns the direct path off for the
        // whole container.
        if (ensureHeightAfraid)
        {
            for (int i = 0; i < childCount; i++)
            {
                ConstraintWidget child = (ConstraintWidget) container.children.get(i);
                boolean isMatchParentWidth = child.getWidthBehavior() == match;
                boolean isMatchParentHeight = child.getHeightBehavior() == match;
                boolean isMatchParent = isMatchParentWidth && isMatchParentHeight && child.dimensionRatio > 0;
                if ((child.hasHorizontalDependency() && isMatchParent)
                        || (child.hasVerticalDependency() && isMatchParent) || child instanceof ChildItemGroup
                        || child.hasHorizontalDependency() || child.hasVerticalDependency())
                {
                    ensureHeightAfraid = false;
                    break;
                }
            }
        }
        boolean ensureHeightFixedWidth = false;
        // 所有子控件都可直接求解，且宽高均为精确值或设置了对应标记
        boolean canMeasureDirectly = ensureHeightAfraid
                && ((widthSpec == View.MeasureSpec.EXACTLY && heightSpec == View.MeasureSpec.EXACTLY) || ensureWidthAfraid);

        // On the direct path, each axis with spec value EXACTLY is first forced to the given
        // size. For example, a minimum width of 500 with widthSize
        // 400 gives 400.
        if (canMeasureDirectly)
        {
            int minWidth = widthSize;
            int minHeight = heightSize;
            if (widthSpec == View.MeasureSpec.EXACTLY && container.getWidth() != minWidth)
            {
                container.setWidth(minWidth);
                container.measurer.invalidate();
            }
            if (heightSpec == View.MeasureSpec.EXACTLY && container.getHeight() != minHeight)
            {
                container.setHeight(minHeight);
                container.measurer.invalidate();
            }
            // With both axes exact, the whole system is solved at once and counts as two resolved
            // axes, which lets the fallback below be skipped.
            if (widthSpec == View.MeasureSpec.EXACTLY && heightSpec == View.MeasureSpec.EXACTLY)
            {
                ensureHeightFixedWidth = container.measurer.directMeasure(ensureWidthAfraid);
                resolvedCount = 2;
            }
            else
            {
                // One-axis case: axis 0 goes with the width spec and axis 1 with the height spec,
                // and the result is true only if every axis tried succeeded. If neither spec is
                // EXACTLY, which flag 128 allows, res stays true and resolvedCount stays 0.
                container.measurer.prepare();
                boolean res = true;
                if (widthSpec == View.MeasureSpec.EXACTLY)
                {
                    res = container.measurer.directMeasureAxis(ensureWidthAfraid, 0) & res;
                    resolvedCount = 1;
                }
                ensureHeightFixedWidth = res;
                if (heightSpec == View.MeasureSpec.EXACTLY)
                {
                    ensureHeightFixedWidth &= container.measurer.directMeasureAxis(ensureWidthAfraid, 1);
                    resolvedCount++;
                }
            }
            // Marks on the container which axes were measured exactly; this happens only when
            // every axis tried succeeded.
            if (ensureHeightFixedWidth)
            {
                container.applyMeasuredFlags(widthSpec == View.MeasureSpec.EXACTLY, heightSpec == View.MeasureSpec.EXACTLY);
            }
        }
        // The fallback is skipped only when the direct path solved both axes; for example, one
        // exact axis gives resolvedCount 1 and still runs the full measure.
        if (!ensureHeightFixedWidth || resolvedCount != 2)
        {
            // The flags saved here are put back by restoreLayoutFlags at the end of the fallback.
            int optimizationLevel2 = container.saveLayoutFlags();
            if (childCount > 0)
            {
                int count = container.children.size();
                boolean optimize = container.hasFlag(64);
                EventCallback callback2 = container.getEventCallback();
                for (int i = 0; i < count; i++)
                {
                    ConstraintWidget widget = (ConstraintWidget) container.children.get(i);
                    // Guides, barriers and dummy widgets get no first-pass measure; with flag 64
                    // set, a widget whose two rule dimensions are both resolved is skipped too.
                    if (!(widget instanceof Guide) && !(widget instanceof Barrier) && !widget.isDummy())
                    {
                        if (!optimize || widget.horizontalRule == null || widget.verticalRule == null ||
                                !widget.horizontalRule.dimension.resolutionType
                                || !widget.verticalRule.dimension.resolutionType)
                        {
                            DimensionBehaviour widthBehavior = widget.getBehavior(0);
                            DimensionBehaviour heightBehavior = widget.getBehavior(1);
                            // A widget stretched on both axes, with neither match mode equal to 1,
                            // gets its size from the constraints, so the callback is not asked to
                            // measure it.
                            boolean bypassMeasure = (widthBehavior == match && widget.horizontalMatchMode != 1)
                                    && (heightBehavior == match && widget.verticalMatchMode != 1);
                            // With container flag 1, more widgets that are not groups skip
                            // measuring: one axis stretched with match mode 0 while the other is
                            // not stretched and the widget has no horizontal dependency, or any
                            // stretched axis with a positive dimensionRatio.
                            if (!bypassMeasure && container.hasFlag(1) && !(widget instanceof ChildItemGroup))
                            {
                                boolean measurable = (widthBehavior == match && widget.horizontalMatchMode == 0
                                        && (heightBehavior != match && !widget.hasHorizontalDependency()));
                                if (measurable)
                                {
                                    bypassMeasure = true;
                                }
                                measurable =  heightBehavior == match && widget.verticalMatchMode == 0
                                        && (widthBehavior != match && !widget.hasHorizontalDependency());
                                if (measurable)
                                {
                                    bypassMeasure = true;
                                }
                                if ((widthBehavior == match || heightBehavior == match) && widget.dimensionRatio > 0)
                                {
                                    bypassMeasure = true;
                                }
                            }
                            if (!bypassMeasure)
                            {
                                // Pass 0 marks this as the first measure.
                                measureWidget(callback2, widget, 0);
                            }
                        }
                    }
                }
                // Signals the callback once after the whole first pass, even when every widget was
                // skipped.
                callback2.onFinished();
            }
            collectMatchWidgets(container); // 所有拉伸型子控件加入到布局顺序集
            int wrapListSize = wrapList.size();
            if (childCount > 0)
            {
                // Lays out at the size taken before any direct-path resize, with pass number 0.
                performLayout(container, 0, paddingX, paddingY);
            }
            if (wrapListSize > 0)
            {
                boolean horizontalWrap = container.getWidthBehavior() == DimensionBehaviour.WRAP_CONTENT;
                // 记录容器高度是否为WRAP_CONTENT
                boolean verticalWrap = container.getHeightBehavior() == DimensionBehaviour.WRAP_CONTENT;
                // Lower bounds for the wrap-content extents. They grow only when a re-measured
                // widget starts past the current bound, to its x plus right anchor size or its y
                // plus bottom anchor size.
                int w = Math.max(container.getWidth(), this.container.getOffsetX());
                int h = Math.max(container.getHeight(), this.container.getOffsetY());
                int passIdx = 0;
                boolean foundNewBounds = false;
                // ChildItemGroup widgets in wrapList are re-measured first with pass 1; any size
                // change or measured report sets foundNewBounds, and that value carries into the
                // loop below.
                while (passIdx < wrapListSize)
                {
                    ConstraintWidget widget = (ConstraintWidget) wrapList.get(passIdx);
                    if (widget instanceof ChildItemGroup)
                    {
                        int preWidth = widget.getWidth();
                        int preHeight = widget.getHeight();
                        foundNewBounds |= measureWidget(callback, widget, 1);
                        int wWidth = widget.getWidth();
                        int wHeight = widget.getHeight();
                        if (wWidth != preWidth)
                        {
                            widget.setWidth(wWidth);
                            if (horizontalWrap && widget.getX() > w)
                            {
                                w = Math.max(w, widget.getX() + widget.getAnchor(right).getSize());
                            }
                            foundNewBounds = true;
                        }
                        if (wHeight != preHeight)
                        {
                            widget.setHeight(wHeight);
                            if (verticalWrap && widget.getY() > h)
                            {
                                h = Math.max(h, widget.getY() + widget.getAnchor(bottom).getSize());
                            }
                            foundNewBounds = true;
                        }
                        ChildItemGroup group = (ChildItemGroup) widget;
                        foundNewBounds |= false;
                    }
                    passIdx++;
                }
                passIdx = 0;
                // At most two rounds: round 0 measures with pass flag 1 and round 1 with flag 2. A
                // round that changes anything triggers a layout with pass 1 or 2, and a quiet
                // round ends the loop. For example, a widget growing from 100 to 120 in round 0
                // leads to performLayout with pass 1 and then a second round.
                while (passIdx < 2)
                {
                    for (int k = 0; k < wrapListSize; k++)
                    {
                        ConstraintWidget widget = (ConstraintWidget) wrapList.get(k);
                        // Skips helpers, guides, widgets with visibility 8 (View.GONE),
                        // ChildItemGroup widgets already handled above, and, on the direct path,
                        // widgets whose rule dimensions were both resolved.
                        if ((!(widget instanceof Helper) || widget instanceof ChildItemGroup)
                                && !(widget instanceof Guide)
                                && widget.getVisibility() != 8
                                && (!canMeasureDirectly || !widget.horizontalRule.dimension.resolutionType
                                        || !widget.verticalRule.dimension.resolutionType)
                                && !(widget instanceof ChildItemGroup))
                        {
                            int preWidth = widget.getWidth();
                            int preHeight = widget.getHeight();
                            int preBaseline = widget.getBaseline();
                            int passFlag = 1;
                            if (passIdx == 1)
                            {
                                passFlag = 2;
                            }
                            // The callback's own measured report is OR-ed with changes found
                            // earlier in this round, so one quiet widget cannot clear them.
                            boolean foundNewBoundsPass = foundNewBounds;
                            foundNewBounds = measureWidget(callback, widget, passFlag);
                            foundNewBounds = foundNewBounds | foundNewBoundsPass;
                            int wWidth = widget.getWidth();
                            int wHeight = widget.getHeight();
                            if (wWidth != preWidth)
                            {
                                widget.setWidth(wWidth);
                                if (horizontalWrap && widget.getX() > w)
                                {
                                    w = Math.max(w, widget.getX() + widget.getAnchor(right).getSize());
                                }
                                foundNewBounds = true;
                            }
                            if (wHeight != preHeight)
                            {
                                widget.setHeight(wHeight);
                                if (verticalWrap && widget.getY() > h)
                                {
                                    h = Math.max(h, widget.getY() + widget.getAnchor(bottom).getSize());
                                }
                                foundNewBounds = true;
                            }
                            // A baseline shift also forces another layout, but only for widgets
                            // that define a baseline.
                            if (widget.isBaselineDefined() && preBaseline != widget.getBaseline())
                            {
                                foundNewBounds = true;
                            }
                        }
                    }
                    if (foundNewBounds)
                    {
                        passIdx++;
                        performLayout(container, passIdx, paddingX, paddingY);
                        foundNewBounds = false;
                    }
                    else
                    {
                        break;
                    }
                }
            }
            // Puts back the flags saved before the fallback, so measuring leaves them as it found
            // them.
            container.restoreLayoutFlags(optimizationLevel2);
        }
        // The result is always 0; callers read sizes from the container and its widgets.
        return 0L;
    }

    /**
     * 收集宽度或高度为MATCHCONSTRAINT的子控件
     * @param container 约束容器
     */
    public void collectMatchWidgets(ConstraintState container)
    {
        // Cleared first so that repeated measure calls do not pile up widgets.
        wrapList.clear();
        for (int i = 0, s = container.children.size(); i < s; i++)
        {
            ConstraintWidget widget = (ConstraintWidget) container.children.get(i);
            DimensionBehaviour widthBehavior = widget.getWidthBehavior();
            DimensionBehaviour heightBehavior = widget.getHeightBehavior();
            if (widthBehavior == DimensionBehaviour.MATCH_CONSTRAINT
                    || heightBehavior == DimensionBehaviour.MATCH_CONSTRAINT)
            {
                wrapList.add(widget);
            }
        }
        // Invalidates the container's measurer each time the list is rebuilt, even when no widget
        // was added.
        container.measurer.invalidate();
    }

    public ConstraintMeasurer(ConstraintState container)
    {
        this.container = container;
    }

    /**
     * 测量一个子控件. 通过调用在容器中注册的监听器进行测量。
     * @param callback 事件监听器
     * @param widget 将要测量的控件
     * @param pass 测量是在布局哪一轮次
     * @return boolean
     */
    private boolean measureWidget(EventCallback callback, ConstraintWidget widget, int pass)
    {
        DimensionBehaviour fixed = DimensionBehaviour.FIXED;
        measureState.horizontal = widget.getWidthBehavior();
        measureState.vertical = widget.getHeightBehavior();
        measureState.width = widget.getWidth();
        measureState.height = widget.getHeight();
        measureState.measured = false;
        measureState.mode = pass;

        boolean matchHorizontal = measureState.horizontal == DimensionBehaviour.MATCH_CONSTRAINT;
        boolean matchVertical = measureState.vertical == DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalDimensionFixed = matchHorizontal && widget.dimensionRatio > 0;
        boolean verticalDimensionFixed = matchVertical && widget.dimensionRatio > 0;
        // A stretched axis with a positive dimensionRatio and behavior code 4 is reported to the
        // callback as FIXED instead of MATCH_CONSTRAINT; the widget's own behavior is not changed.
        if (horizontalDimensionFixed && widget.behaviors[0] == 4)
        {
            measureState.horizontal = fixed;
        }
        if (verticalDimensionFixed && widget.behaviors[1] == 4)
        {
            measureState.vertical = fixed;
        }
        callback.onEvent(widget, measureState); // 通过监听器进行实际测量工作
        // The callback's size and position results are copied back into the widget. Mode is then
        // reset to 0 so the shared state does not keep a stale pass number.
        widget.setWidth(measureState.measuredWidth);
        widget.setHeight(measureState.measuredHeight);
        widget.setY(measureState.measuredY);
        widget.setX(measureState.measuredX);
        measureState.mode = 0;
        // True when the callback reported that it measured the widget; the re-measure loops treat
        // this as a reason for another layout.
        return measureState.measured;
    }

    /**
     * 手动指定容器的宽高后进行布局
     * @param container 约束容器
     * @param flag 标记
     * @param widthSize 宽度
     * @param heightSize 高度
     */
    private void performLayout(ConstraintState container, int flag, int widthSize, int heightSize)
    {
        // The offsets are saved, set to zero while the size is applied to the passed container,
        // and then restored.
        int real_w_off = container.getOffsetX();
        int real_h_off = container.getOffsetY();

        container.setOffsetX(0);
        container.setOffsetY(0);
        container.setWidth(widthSize);
        container.setHeight(heightSize);

        container.setOffsetX(real_w_off);
        container.setOffsetY(real_h_off);

        // The pass number and the layout call go to the container held by this measurer.
        this.container.setPass(flag);
        this.container.layout();
    }
}

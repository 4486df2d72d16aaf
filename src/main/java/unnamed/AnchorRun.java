/*
 * Resolves a single position for a ConstraintWidget2 through a dependency graph. applyRule picks
 * one source node on widget.U's d or e run, chosen by orientation, and stores either a margin or a
 * percent mode on startTarget. It then makes the widget's own run's start and end targets depend
 * on startTarget. Once the node is ready, onUpdate computes the percent case, and updateDimension
 * passes the resolved value to I0 or J0, again chosen by orientation.
 */
package unnamed;

class AnchorRun extends BaseAnchorRule {
    public AnchorRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
        constraintWidget.d.computeMatch();
        constraintWidget.e.computeMatch();
        this.offset = ((ConstraintWidget2) constraintWidget).getOrientation();
    }

    /**
     * Records the edge in both directions: pin becomes a dependent of startTarget, and startTarget
     * becomes one of pin's targets.
     */
    private void addTarget(BaseRequest pin) {
        this.startTarget.dependents.add(pin);
        pin.targets.add(this.startTarget);
    }

    @Override
    public void updateDimension() {
        if (((ConstraintWidget2) this.widget).getOrientation() == 1) {
            this.widget.I0(this.startTarget.value);
        } else {
            this.widget.J0(this.startTarget.value);
        }
    }

    @Override
    void computeMatch() {
        this.startTarget.reset();
    }

    @Override
    void applyRule() {
        ConstraintWidget2 guide = (ConstraintWidget2) this.widget;
        int guideBegin = guide.getRelativeBegin();
        int guideEnd = guide.getRelativeEnd();
        if (guide.getOrientation() == 1) {
            // A begin value wins whenever it isn't -1, so the end value is ignored in that case.
            // An end value is stored as a negative margin, so an end of 20 gives a margin of -20
            // from the end target.
            if (guideBegin != -1) {
                this.startTarget.targets.add(this.widget.U.d.startTarget);
                this.widget.U.d.startTarget.dependents.add(this.startTarget);
                this.startTarget.margin = guideBegin;
            } else if (guideEnd != -1) {
                this.startTarget.targets.add(this.widget.U.d.endTarget);
                this.widget.U.d.endTarget.dependents.add(this.startTarget);
                this.startTarget.margin = -guideEnd;
            } else {
                // With neither begin nor end set, the percent mode targets the end node, and
                // onUpdate later scales that node's value.
                this.startTarget.delegateToRun = true;
                this.startTarget.targets.add(this.widget.U.d.endTarget);
                this.widget.U.d.endTarget.dependents.add(this.startTarget);
            }
            addTarget(this.widget.d.startTarget);
            addTarget(this.widget.d.endTarget);
            return;
        }
        // Orientations other than 1 mirror the branch above, using the e runs instead of d.
        if (guideBegin != -1) {
            this.startTarget.targets.add(this.widget.U.e.startTarget);
            this.widget.U.e.startTarget.dependents.add(this.startTarget);
            this.startTarget.margin = guideBegin;
        } else if (guideEnd != -1) {
            this.startTarget.targets.add(this.widget.U.e.endTarget);
            this.widget.U.e.endTarget.dependents.add(this.startTarget);
            this.startTarget.margin = -guideEnd;
        } else {
            this.startTarget.delegateToRun = true;
            this.startTarget.targets.add(this.widget.U.e.endTarget);
            this.widget.U.e.endTarget.dependents.add(this.startTarget);
        }
        addTarget(this.widget.e.startTarget);
        addTarget(this.widget.e.endTarget);
    }

    @Override
    public void onUpdate(Dependency node) {
        if (this.startTarget.ready && !this.startTarget.resolved) {
            // Rounds half up by adding 0.5 before truncating: a percent of 0.25 on a value of 400
            // gives 100.5, which becomes 100.
            this.startTarget.resolve((int) ((((float) ((ConstraintWidget2) this.widget).getRelativePercent()) * ((BaseRequest) this.startTarget.targets.get(0)).value) + 0.5f));
        }
    }

    @Override
    boolean isSupported() {
        return false;
    }
}

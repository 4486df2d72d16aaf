/*
 * Resolves one axis of a widget's layout as a run of linked requests: a start target, an end
 * target and a size. addTarget and addDependency wire rules together by recording which request
 * depends on which, and subclasses supply applyRule, updateDimension, isSupported and
 * computeMatch. applyAnchorPair is the shared placement step. Once both anchor targets have
 * values, it settles the size from the match-constraint mode, then positions start and end between
 * the anchors, using the widget's bias when the size leaves free space.
 */
package unnamed;

public abstract class BaseAnchorRule implements Dependency {
   /**
    * Read only when the dimension behaviour is MATCH_CONSTRAINT. applyAnchorPair handles modes 0
    * to 3 and leaves the size unresolved for any other value.
    */
   public int matchConstraintMode;
   DependencyNode dependencyNode;
   protected DimensionBehaviour dimensionBehavior;
   DimensionalRequest dimension = new DimensionalRequest(this);
   public int offset = 0;
   boolean resolved = false;
   public BaseRequest startTarget = new BaseRequest(this);
   public BaseRequest endTarget = new BaseRequest(this);
   protected Anchor resolutionType = Anchor.NONE;
   ConstraintWidget widget;

   public BaseAnchorRule(ConstraintWidget widget) {
      this.widget = widget;
   }

   @Override
   public void onUpdate(Dependency dependency) {
   }

   /**
    * Makes target depend on node: node lists target as a dependent, target lists node as a
    * dependency, and the margin is stored on node.
    */
   protected final void addTarget(BaseRequest node, BaseRequest target, int margin) {
      node.dependents.add(target);
      node.offset = margin;
      target.dependencies.add(node);
   }

   /**
    * Like addTarget, but node also lists this rule's dimension as a dependent and records
    * sourceRequest with sourceOffset. sourceRequest also lists node as a dependency.
    */
   protected final void addDependency(BaseRequest node, BaseRequest target, int sourceOffset, DimensionalRequest sourceRequest) {
      node.dependents.add(target);
      node.dependents.add(this.dimension);
      node.sourceOffset = sourceOffset;
      node.sourceRequest = sourceRequest;
      target.dependencies.add(node);
      sourceRequest.dependencies.add(node);
   }

   abstract void applyRule();

   abstract void updateDimension();

   abstract boolean isSupported();

   abstract void computeMatch();

   /**
    * Limits size by the widget's minimum and maximum for the axis: orientation 0 uses width, any
    * other value uses height. A maximum of 0 or less means no upper bound. With min 10 and max 50,
    * size 80 gives 50 and size 5 gives 10. If the minimum exceeds the maximum, as with min 60 and
    * max 50, size 20 gives 50, so the maximum wins.
    */
   protected final int clampDimension(int size, int orientation) {
      ConstraintWidget owner;
      int max;
      int limited;
      if (orientation == 0) {
         owner = this.widget;
         max = owner.maxWidth;
         limited = Math.max(owner.minWidth, size);
         if (max > 0) {
            // the upper bound is taken against the size after the lower bound
            limited = Math.min(max, limited);
         }

         if (limited == size) {
            return size;
         }
      } else {
         owner = this.widget;
         max = owner.maxHeight;
         limited = Math.max(owner.minHeight, size);
         if (max > 0) {
            limited = Math.min(max, limited);
         }

         if (limited == size) {
            return size;
         }
      }

      size = limited;
      return size;
   }

   /**
    * Maps the anchor's target to a node on the target widget. Type ordinals 1 and 3 give the
    * horizontal start and end, 2 and 4 give the vertical start and end, and 5 gives the vertical
    * baseline. No target, or any other ordinal, gives null.
    */
   protected final BaseRequest getTargetNode(ConstraintAnchor anchor) {
      ConstraintAnchor target = anchor.target;
      if (target == null) {
         return null;
      } else {
         ConstraintWidget owner = target.owner;
         switch (target.type.ordinal()) {
            case 1:
               return owner.horizontalRun.startTarget;
            case 2:
               return owner.verticalRun.startTarget;
            case 3:
               return owner.horizontalRun.endTarget;
            case 4:
               return owner.verticalRun.endTarget;
            case 5:
               return owner.verticalRun.baseline;
            default:
               return null;
         }
      }
   }

   /**
    * Unlike getTargetNode, the run is chosen by orientation rather than by anchor type. Ordinals 1
    * or 2 give that run's start, 3 or 4 give its end, and any other ordinal gives null.
    */
   protected final BaseRequest getTargetAnchor(ConstraintAnchor anchor, int orientation) {
      ConstraintAnchor target = anchor.target;
      if (target == null) {
         return null;
      } else {
         ConstraintWidget owner = target.owner;
         BaseAnchorRule run;
         if (orientation == 0) {
            run = owner.horizontalRun;
         } else {
            run = owner.verticalRun;
         }

         int ordinal = target.type.ordinal();
         if (ordinal != 1 && ordinal != 2) {
            if (ordinal != 3 && ordinal != 4) {
               return null;
            } else {
               return run.endTarget;
            }
         } else {
            return run.startTarget;
         }
      }
   }

   // Resolves a match-constraint size from its mode, then places the start and end targets between both anchors.
   protected void applyAnchorPair(ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
      BaseRequest startNode = this.getTargetNode(startAnchor);
      BaseRequest endNode = this.getTargetNode(endAnchor);
      // Both anchor targets must already hold values; otherwise nothing is placed on this call.
      if (startNode.resolved && endNode.resolved) {
         // Margins pull the span inward: targets at 0 and 100 with margins of 8 each give start 8,
         // end 92 and distance 84.
         int start = startNode.value + startAnchor.getMargin();
         int end = endNode.value - endAnchor.getMargin();
         int distance = end - start;
         DimensionalRequest dimension = this.dimension;
         boolean dimensionResolved = dimension.resolved;
         DimensionBehaviour matchConstraint;
         if (!dimensionResolved) {
            DimensionBehaviour behaviour = this.dimensionBehavior;
            matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
            if (behaviour == matchConstraint) {
               int mode = this.matchConstraintMode;
               if (mode != 0) {
                  if (mode == 1) {
                     // Mode 1 takes the clamped dimension count but never more than the span
                     // between the anchors.
                     int wrapSize = this.clampDimension(dimension.count, orientation);
                     this.dimension.dispatch(Math.min(wrapSize, distance));
                  } else if (mode != 2) {
                     if (mode == 3) {
                        // Mode 3 derives this size from the other axis through dimensionRatio, and
                        // only once that axis has resolved.
                        BaseAnchorRule horizontalRun = this.widget.horizontalRun;
                        BaseAnchorRule verticalRun;
                        // a ratio cannot be applied when both sides depend on it
                        if (horizontalRun.dimensionBehavior != matchConstraint || horizontalRun.matchConstraintMode != 3
                              || (verticalRun = this.widget.verticalRun).dimensionBehavior != matchConstraint
                              || verticalRun.matchConstraintMode != 3) {
                           BaseAnchorRule otherRun;
                           if (orientation == 0) {
                              otherRun = this.widget.verticalRun;
                           } else {
                              otherRun = horizontalRun;
                           }

                           DimensionalRequest otherDimension = otherRun.dimension;
                           if (otherDimension.resolved) {
                              float ratio = this.widget.dimensionRatio;
                              int size;
                              if (orientation == 1) {
                                 // Rounded by adding 0.5 and truncating. With ratio 2 and another
                                 // side of 100, a vertical run gets 100 / 2 = 50, while a
                                 // horizontal run gets 2 * 100 = 200.
                                 size = (int)((float)otherDimension.value / ratio + 0.5F);
                              } else {
                                 size = (int)(ratio * (float)otherDimension.value + 0.5F);
                              }

                              dimension.dispatch(size);
                           }
                        }
                     }
                  } else {
                     // Mode 2 takes a percentage of the parent's resolved size on the same axis.
                     // Without a parent, or before the parent's size resolves, nothing is
                     // dispatched.
                     ConstraintWidget parent = this.widget.parent;
                     if (parent != null) {
                        BaseAnchorRule parentRun;
                        if (orientation == 0) {
                           parentRun = parent.horizontalRun;
                        } else {
                           parentRun = parent.verticalRun;
                        }

                        DimensionalRequest parentDimension = parentRun.dimension;
                        if (parentDimension.resolved) {
                           ConstraintWidget owner = this.widget;
                           float percent;
                           if (orientation == 0) {
                              percent = owner.horizontalPercent;
                           } else {
                              percent = owner.verticalPercent;
                           }

                           // A parent size of 300 with percent 0.25 gives 75.5, truncated to 75,
                           // before min and max clamping.
                           int size = (int)((float)parentDimension.value * percent + 0.5F);
                           dimension.dispatch(this.clampDimension(size, orientation));
                        }
                     }
                  }
               } else {
                  // Mode 0 fills the whole span between the anchors, clamped by min and max.
                  int size = this.clampDimension(distance, orientation);
                  dimension.dispatch(size);
               }
            }
         }

         // Placement needs a resolved size; when no mode could settle it, the targets are left
         // untouched.
         if (!this.dimension.resolved) {
            return;
         }

         // A size that exactly fills the span pins both ends to the anchors without using the
         // bias.
         if (this.dimension.value == distance) {
            this.startTarget.dispatch(start);
            this.endTarget.dispatch(end);
         } else {
            float bias;
            if (orientation == 0) {
               bias = this.widget.getHorizontalBias();
            } else {
               bias = this.widget.getVerticalBias();
            }

            // When both anchors target the same node, margins are dropped and the widget is
            // centred on that node's value.
            if (startNode == endNode) {
               start = startNode.value;
               end = endNode.value;
               bias = 0.5F;
            }

            // With start 0, end 100, size 40 and bias 0.5, free space is 60 and the start is 0 +
            // 0.5 + 30 = 30.5, truncated to 30. The end then becomes 70.
            int freeSpace = end - start - this.dimension.value;
            this.startTarget.dispatch((int)((float)start + 0.5F + (float)freeSpace * bias));
            this.endTarget.dispatch(this.startTarget.value + this.dimension.value);
         }
      }

   }

   /**
    * Returns 0 until the dimension has resolved, so an unresolved size looks the same as a
    * resolved size of zero.
    */
   public long getResolvedSize() {
      DimensionalRequest dimension = this.dimension;
      return dimension.resolved ? (long)dimension.value : 0L;
   }

   /**
    * This is the rule's own flag, separate from the resolved flags of its dimension and targets.
    */
   public boolean isResolved() {
      return this.resolved;
   }
}

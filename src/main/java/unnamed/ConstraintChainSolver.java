/*
 * Groups the widgets of a constraint layout into WidgetGroup objects per axis, then uses those
 * groups to turn a WRAP_CONTENT container size into a fixed one. applyChainConstraints first
 * checks every widget's dimension behaviours and sorts widgets by kind and by which anchors are
 * free. It then calls resolveChain for each list and for each dependent of the container's
 * anchors, all horizontal (0) work before vertical (1). resolveChain places a widget in a group,
 * merging groups that meet, and follows the widget's anchors so connected widgets join it. The
 * shared groups list is changed throughout; groups spanning both axes get orientation 2 before
 * measuring.
 */
package unnamed;

import java.util.ArrayList;

public class ConstraintChainSolver
{
  /**
   * Returns the group the widget belongs to on the given axis (0 uses horizontalGroupId, 1
   * verticalGroupId). If the widget's id already equals chain's id, chain comes back at once
   * without adding or following anchors. This early exit stops the anchor walk from revisiting the
   * same widget.
   */
  public static WidgetGroup resolveChain(ConstraintWidget widget, int orientation, ArrayList<WidgetGroup> groups,
          WidgetGroup chain) {
    int startHorizontal = orientation == 0 ? widget.horizontalGroupId : widget.verticalGroupId;
    // Example: widget.horizontalGroupId 3, chain id 5. Group 3 is found in groups, chain.mergeInto
    // is called with it, group 5 is removed and group 3 becomes chain. If no group has id 3, chain
    // is left as passed, possibly null.
    if (startHorizontal != -1 && (chain == null || startHorizontal != chain.id)) {
      for (int i = 0; i < groups.size(); i++) {
        WidgetGroup element = (WidgetGroup) groups.get(i);
        if (element.id == startHorizontal) {
          if (chain != null) {
            chain.mergeInto(orientation, element);
            groups.remove(chain);
          }
          chain = element;
          break;
        }
      }
    } else if (startHorizontal != -1) {
      return chain;
    }
    // A helper with no group of its own borrows the group of the first referenced widget that has
    // an id on this axis; otherwise a new WidgetGroup for this axis is made.
    if (chain == null) {
      if (widget instanceof HelperWidget) {
        HelperWidget helperWidget = (HelperWidget) widget;
        int foundGroupId = -1;
        for (int i = 0; i < helperWidget.widgetCount; i++) {
          ConstraintWidget temp = helperWidget.widgets[i];
          if (orientation == 0 && temp.horizontalGroupId != -1) {
            foundGroupId = temp.horizontalGroupId;
            break;
          }
          if (orientation == 1 && temp.verticalGroupId != -1) {
            foundGroupId = temp.verticalGroupId;
            break;
          }
        }
        if (foundGroupId != -1) {
          for (int ix = 0; ix < groups.size(); ix++) {
            WidgetGroup group = (WidgetGroup) groups.get(ix);
            if (group.id == foundGroupId) {
              chain = group;
              break;
            }
          }
        }
      }
      if (chain == null) {
        chain = new WidgetGroup(orientation);
      }
      groups.add(chain);
    }
    // The widget is tagged and its anchors followed only when addWidget returns true. The id is
    // set before the anchors are resolved, so a later call for this widget with the same group
    // takes the early exit.
    if (chain.addWidget(widget)) {
      // A ConstraintWidget2 also pulls its main chain into the current group, resolved on the axis
      // opposite its own orientation.
      if (widget instanceof ConstraintWidget2) {
        ConstraintWidget2 sc = (ConstraintWidget2) widget;
        sc.getMainChain().resolve(sc.getOrientation() == 0 ? 1 : 0, groups, chain);
      }
      if (orientation == 0) {
        widget.horizontalGroupId = chain.id;
        widget.left.resolve(orientation, groups, chain);
        widget.right.resolve(orientation, groups, chain);
      } else {
        widget.verticalGroupId = chain.id;
        widget.top.resolve(orientation, groups, chain);
        widget.baseline.resolve(orientation, groups, chain);
        widget.bottom.resolve(orientation, groups, chain);
      }
      // Horizontal groups follow left and right, vertical groups follow top, baseline and bottom,
      // and center is followed on both axes.
      widget.center.resolve(orientation, groups, chain);
    }
    return chain;
  }

  /**
   * Returns true only when the container is WRAP_CONTENT on an axis and some group on that axis
   * measures above zero; that axis then becomes FIXED with the measured size. Returns false at
   * once if any widget fails resolveDimensions, and also when at most one group results.
   */
  public static boolean applyChainConstraints(ConstraintState cs, EventCallback callback) {
    DimensionBehaviour d0 = DimensionBehaviour.FIXED;
    DimensionBehaviour d1 = DimensionBehaviour.WRAP_CONTENT;
    AnchorType t0 = AnchorType.CENTER;
    ArrayList<ConstraintWidget> widgets = cs.widgets;
    int steps = widgets.size();
    // All-or-nothing check: a single widget whose behaviours fail resolveDimensions aborts the
    // whole pass before any group is built.
    for (int i = 0; i < steps; i++) {
      ConstraintWidget widget = (ConstraintWidget) widgets.get(i);
      if (!resolveDimensions(cs.getHorizontalBehaviour(), cs.getVerticalBehaviour(), widget.getHorizontalBehaviour(),
              widget.getVerticalBehaviour())) {
        return false;
      }
    }
    ArrayList<ConstraintWidget2> chains = null;
    ArrayList<HelperWidget> verticalChain = null;
    ArrayList<ConstraintWidget2> tempChain = null;
    ArrayList<ConstraintWidget> horizontalWrapContent = null;
    ArrayList<HelperWidget> verticalWrapContent = null;
    ArrayList<ConstraintWidget> verticalZeroDimensionWidgets = null;
    for (int startWidget = 0; startWidget < steps; startWidget++) {
      ConstraintWidget endWidget = (ConstraintWidget) widgets.get(startWidget);
      if (!resolveDimensions(cs.getHorizontalBehaviour(), cs.getVerticalBehaviour(), endWidget.getHorizontalBehaviour(),
              endWidget.getVerticalBehaviour())) {
        ConstraintState.applyWidgetConstraints(endWidget, callback, cs.layoutMeasurer, 0);
      }
      boolean isChainElement = endWidget instanceof ConstraintWidget2;
      if (isChainElement) {
        ConstraintWidget2 chainElement = (ConstraintWidget2) endWidget;
        // The list names don't follow the axes. Orientation 0 elements go to tempChain, which is
        // resolved vertically below; orientation 1 elements go to chains, which is resolved
        // horizontally.
        if (chainElement.getOrientation() == 0) {
          if (tempChain == null) {
            tempChain = new ArrayList<>();
          }
          tempChain.add(chainElement);
        }
        if (chainElement.getOrientation() == 1) {
          if (chains == null) {
            chains = new ArrayList<>();
          }
          chains.add(chainElement);
        }
      }
      // Barriers go into one list chosen by their orientation. Other helpers go into both lists,
      // so they are resolved on both axes. verticalChain is resolved on axis 0 and
      // verticalWrapContent on axis 1.
      if (endWidget instanceof HelperWidget) {
        if (endWidget instanceof BarrierWidget) {
          BarrierWidget barrierWidget = (BarrierWidget) endWidget;
          if (barrierWidget.getOrientation() == 0) {
            if (verticalChain == null) {
              verticalChain = new ArrayList<>();
            }
            verticalChain.add(barrierWidget);
          }
          if (barrierWidget.getOrientation() == 1) {
            if (verticalWrapContent == null) {
              verticalWrapContent = new ArrayList();
            }
            verticalWrapContent.add(barrierWidget);
          }
        } else {
          HelperWidget helperWidget = (HelperWidget) endWidget;
          if (verticalChain == null) {
            verticalChain = new ArrayList<>();
          }
          verticalChain.add(helperWidget);
          if (verticalWrapContent == null) {
            verticalWrapContent = new ArrayList();
          }
          verticalWrapContent.add(helperWidget);
        }
      }
      // Widgets with neither horizontal anchor connected, excluding chain elements and barriers,
      // are seeded horizontally after the container's anchors. The next test does the same
      // vertically with top, bottom and baseline.
      if (endWidget.left.target == null && endWidget.right.target == null && !isChainElement && !(endWidget instanceof BarrierWidget)) {
        if (horizontalWrapContent == null) {
          horizontalWrapContent = new ArrayList();
        }
        horizontalWrapContent.add(endWidget);
      }
      if (endWidget.top.target == null && endWidget.bottom.target == null && endWidget.baseline.target == null && !isChainElement && !(endWidget instanceof BarrierWidget)) {
        if (verticalZeroDimensionWidgets == null) {
          verticalZeroDimensionWidgets = new ArrayList();
        }
        verticalZeroDimensionWidgets.add(endWidget);
      }
    }
    // Per axis, seeding runs in this order: chain elements, then helpers (each followed by
    // resolveHelper and group.resolve), then owners of anchors attached to the container, then the
    // unconnected widgets.
    ArrayList<WidgetGroup> groups = new ArrayList<>();
    if (chains != null) {
      for (ConstraintWidget2 chainElement : chains) {
        resolveChain(chainElement, 0, groups, null);
      }
    }
    if (verticalChain != null) {
      for (HelperWidget helper : verticalChain) {
        WidgetGroup group = resolveChain(helper, 0, groups, null);
        helper.resolveHelper(groups, 0, group);
        group.resolve(groups);
      }
    }
    ConstraintAnchor anchor = cs.getAnchor(AnchorType.LEFT);
    if (anchor.getDependents() != null) {
      for (Object dependent : anchor.getDependents()) {
        ConstraintAnchor dependentAnchor = (ConstraintAnchor) dependent;
        resolveChain(dependentAnchor.owner, 0, groups, null);
      }
    }
    anchor = cs.getAnchor(AnchorType.RIGHT);
    if (anchor.getDependents() != null) {
      for (Object dependent : anchor.getDependents()) {
        ConstraintAnchor dependentAnchor = (ConstraintAnchor) dependent;
        resolveChain(dependentAnchor.owner, 0, groups, null);
      }
    }
    // The container's center anchor dependents are seeded here horizontally and again below
    // vertically.
    anchor = cs.getAnchor(t0);
    if (anchor.getDependents() != null) {
      for (Object dependent : anchor.getDependents()) {
        ConstraintAnchor dependentAnchor = (ConstraintAnchor) dependent;
        resolveChain(dependentAnchor.owner, 0, groups, null);
      }
    }
    if (horizontalWrapContent != null) {
      for (ConstraintWidget widget : horizontalWrapContent) {
        resolveChain(widget, 0, groups, null);
      }
    }
    if (tempChain != null) {
      for (ConstraintWidget2 chainElement : tempChain) {
        resolveChain(chainElement, 1, groups, null);
      }
    }
    if (verticalWrapContent != null) {
      for (HelperWidget helper : verticalWrapContent) {
        WidgetGroup group = resolveChain(helper, 1, groups, null);
        helper.resolveHelper(groups, 1, group);
        group.resolve(groups);
      }
    }
    anchor = cs.getAnchor(AnchorType.TOP);
    if (anchor.getDependents() != null) {
      for (Object dependent : anchor.getDependents()) {
        ConstraintAnchor dependentAnchor = (ConstraintAnchor) dependent;
        resolveChain(dependentAnchor.owner, 1, groups, null);
      }
    }
    anchor = cs.getAnchor(AnchorType.BASELINE);
    if (anchor.getDependents() != null) {
      for (Object dependent : anchor.getDependents()) {
        ConstraintAnchor dependentAnchor = (ConstraintAnchor) dependent;
        resolveChain(dependentAnchor.owner, 1, groups, null);
      }
    }
    anchor = cs.getAnchor(AnchorType.BOTTOM);
    if (anchor.getDependents() != null) {
      for (Object dependent : anchor.getDependents()) {
        ConstraintAnchor dependentAnchor = (ConstraintAnchor) dependent;
        resolveChain(dependentAnchor.owner, 1, groups, null);
      }
    }
    anchor = cs.getAnchor(t0);
    if (anchor.getDependents() != null) {
      for (Object dependent : anchor.getDependents()) {
        ConstraintAnchor dependentAnchor = (ConstraintAnchor) dependent;
        resolveChain(dependentAnchor.owner, 1, groups, null);
      }
    }
    if (verticalZeroDimensionWidgets != null) {
      for (ConstraintWidget widget : verticalZeroDimensionWidgets) {
        resolveChain(widget, 1, groups, null);
      }
    }
    // A widget that is MATCH_CONSTRAINT on both axes ties its two groups together. Example:
    // horizontal group 2 and vertical group 7. Group 2 is passed to mergeInto with group 7, group
    // 7 gets orientation 2, and group 2 is dropped. Group 7 is then measured for both width and
    // height below.
    for (int i = 0; i < steps; i++) {
      ConstraintWidget widget = (ConstraintWidget) widgets.get(i);
      boolean matchConstraintBoth = widget.dimensionBehaviors[0] == DimensionBehaviour.MATCH_CONSTRAINT && widget.dimensionBehaviors[1] == DimensionBehaviour.MATCH_CONSTRAINT;
      if (matchConstraintBoth) {
        WidgetGroup horizontal = findChainByAnchor(groups, widget.horizontalGroupId);
        WidgetGroup vertical = findChainByAnchor(groups, widget.verticalGroupId);
        if (horizontal != null && vertical != null) {
          horizontal.mergeInto(0, vertical);
          vertical.orientation = 2;
          groups.remove(horizontal);
        }
      }
    }
    // With one group or none, false is returned and the container's behaviours and size are left
    // unchanged.
    if (groups.size() <= 1) {
      return false;
    } else {
      WidgetGroup widestGroup = null;
      int maxSize;
      WidgetGroup tallestGroup = null;
      // Groups whose orientation isn't 1 (horizontal or merged) are measured on axis 0, and the
      // largest size strictly above 0 wins. Example: sizes 120, 80 and 0 give a width of 120 and
      // FIXED; if all measure 0, nothing changes.
      if (cs.getHorizontalBehaviour() == d1) {
        maxSize = 0;
        for (WidgetGroup group : groups) {
          if (group.orientation != 1) {
            int size = group.measure(cs.getMeasurer(), 0);
            if (size > maxSize) {
              widestGroup = group;
              maxSize = size;
            }
          }
        }
        if (widestGroup != null) {
          cs.dimensionBehaviors[0] = d0;
          cs.setWidthFromChain(maxSize);
        }
      }
      // Same selection for height, over groups whose orientation isn't 0.
      if (cs.getVerticalBehaviour() == d1) {
        maxSize = 0;
        for (WidgetGroup wg : groups) {
          if (wg.orientation != 0) {
            int size = wg.measure(cs.getMeasurer(), 1);
            if (size > maxSize) {
              tallestGroup = wg;
              maxSize = size;
            }
          }
        }
        if (tallestGroup != null) {
          cs.dimensionBehaviors[1] = d0;
          cs.setHeightFromChain(maxSize);
        }
      }
      return widestGroup != null || tallestGroup != null;
    }
  }

  /**
   * Linear search by group id; null when no group matches.
   */
  private static WidgetGroup findChainByAnchor(ArrayList<WidgetGroup> groups, int id) {
    int size = groups.size();
    for (int i = 0; i < size; i++) {
      WidgetGroup group = (WidgetGroup) groups.get(i);
      if (id == group.id) {
        return group;
      }
    }
    return null;
  }

  /**
   * Parameters 0 and 1 are the container's horizontal and vertical behaviours, 2 and 3 the
   * widget's. An axis passes if the widget is FIXED or WRAP_CONTENT, or MATCH_PARENT while the
   * container's same axis isn't WRAP_CONTENT; && binds tighter than ||, so the container test
   * applies only to MATCH_PARENT. One passing axis is enough. Example: MATCH_CONSTRAINT width with
   * MATCH_PARENT height in a WRAP_CONTENT-height container gives false.
   */
  public static boolean resolveDimensions(DimensionBehaviour behaviour0, DimensionBehaviour behaviour1,
          DimensionBehaviour behaviour2, DimensionBehaviour behaviour3) {
    boolean flag = false;
    DimensionBehaviour matchBehaviour = DimensionBehaviour.MATCH_PARENT;
    DimensionBehaviour matchBehaviour1 = DimensionBehaviour.WRAP_CONTENT;
    DimensionBehaviour fixedBehaviour = DimensionBehaviour.FIXED;
    if (behaviour2 == fixedBehaviour || behaviour2 == matchBehaviour1 || behaviour2 == matchBehaviour
            && behaviour0 != matchBehaviour1) {
      flag = true;
    }
    boolean flag1 = false;
    if (behaviour3 == fixedBehaviour || behaviour3 == matchBehaviour1 || behaviour3 == matchBehaviour
            && behaviour1 != matchBehaviour1) {
      flag1 = true;
    }
    return flag || flag1;
  }
}

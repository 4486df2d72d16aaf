/*
 * Groups constraint widgets for one orientation and measures the group's extent with a
 * LinearSystem. measure rebuilds the solver from the first widget's state and every widget,
 * applies chains for the requested axis, solves, records a ChainLink per widget, and returns end
 * minus start. mergeInto and resolve copy widgets into the group marked by targetId, and resolve
 * drops this group from the list once it is empty. Each new group takes the next id from the
 * shared static counter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class WidgetGroup {
	static int nextId;
	ArrayList widgets;
	int id;
	int orientation;
	ArrayList groups;
	private int targetId;

	public int measure(LinearSystem system, int i) {

		if (widgets.size() == 0) {
			return 0;
		}
		ConstraintState state = (ConstraintState) (((ConstraintWidget) widgets.get(0)).state);
		system.reset();
		state.addToSolver(system, false);
		for (int index = 0; index < widgets.size(); index++) {
			((ConstraintWidget) widgets.get(index)).addToSolver(system, false);
		}
		// Chains are applied only for the axis being measured: 0 for horizontal, 1 for vertical.
		if (i == 0 && state.horizontalChainCount > 0) {
			ChainSolver.applyChain(state, system, widgets, 0);
		}
		if (i == 1 && state.verticalChainCount > 0) {
			ChainSolver.applyChain(state, system, widgets, 1);
		}
		try {
			system.solve();
		} catch (Exception e) {
			e.printStackTrace();
		}
		groups = new ArrayList();
		for (int index = 0; index < widgets.size(); index++) {
			ConstraintWidget widget = (ConstraintWidget) widgets.get(index);
			ChainLink chainLink = new ChainLink(this, widget, system, i);
			groups.add(chainLink);
		}
		int start;
		if (i == 0) {
			start = system.getSolverValue(state.startHorizontal);
			// i is reused to hold the end value. Example: start 10 and end 250 give a result of
			// 240.
			i = system.getSolverValue(state.endHorizontal);
		} else {
			start = system.getSolverValue(state.startVertical);
			i = system.getSolverValue(state.endVertical);
		}
		// The solver is reset again, so none of this group's rows stay in system for the caller.
		system.reset();
		return i - start;
	}

	public void mergeInto(int orientation, WidgetGroup target) {
		for (Iterator iterator = widgets.iterator(); iterator.hasNext();) {
			ConstraintWidget widget = (ConstraintWidget) iterator.next();
			target.addWidget(widget);
			if (orientation == 0) {
				// Each copied widget records the target's id for that axis, so its group id points
				// at the target group.
				widget.horizontalGroupId = target.id;
			} else {
				widget.verticalGroupId = target.id;
			}
		}

		targetId = target.id;
	}

	@Override
	public String toString() {
		String string;
		if (orientation == 0) {
			string = "Horizontal";
		} else if (orientation == 1) {
			string = "Vertical";
		} else if (orientation == 2) {
			string = "Both";
		} else {
			string = "Unknown";
		}
		string += " [" + id + "] <";
		for (Iterator iterator = widgets.iterator(); iterator.hasNext(); string += " " + ((ConstraintWidget) iterator.next()).getDebugName()) {
		}

		string += " >";
		return string;
	}

	public WidgetGroup(int groupOrientation) {
		widgets = new ArrayList();
		id = -1;
		orientation = 0;
		targetId = -1;
		groups = null;
		id = nextId++;
		orientation = groupOrientation;
	}

	public boolean addWidget(ConstraintWidget constraintwidget) {
		if (widgets.contains(constraintwidget)) {
			return false;
		} else {
			widgets.add(constraintwidget);
			return true;
		}
	}

	public void resolve(ArrayList arraylist) {
		int i = widgets.size();
		// Merging runs only when a target is set and this group has widgets. An empty group is
		// removed from the list instead.
		if (targetId != -1 && i > 0) {
			int j = 0;
			do {
				if (j >= arraylist.size()) {
					break;
				}
				WidgetGroup widgetgroup = (WidgetGroup) arraylist.get(j);
				if (targetId == widgetgroup.id) {
					mergeInto(orientation, widgetgroup);
				}
				j++;
			} while (true);
		}
		if (i == 0) {
			arraylist.remove(this);
		}
	}
}

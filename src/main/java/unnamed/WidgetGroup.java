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

	/**
	 * Adds every widget to the solver, solves, and records a ChainLink per widget. Returns end
	 * minus start of the first widget's state: horizontal when i is 0, vertical otherwise. An
	 * empty group measures 0.
	 */
	public int measure(LinearSystem t, int i) {

		if (widgets.size() == 0) {
			return 0;
		}
		ArrayList widgets1 = widgets;
		ConstraintState i2 = (ConstraintState) (((ConstraintWidget) widgets1.get(0)).state);
		t.reset();
		i2.addToSolver(t, false);
		for (int i3 = 0; i3 < widgets1.size(); i3++) {
			((ConstraintWidget) widgets1.get(i3)).addToSolver(t, false);
		}
		if (i == 0 && i2.horizontalChainCount > 0) {
			ChainSolver.applyChain(i2, t, widgets1, 0);
		}
		if (i == 1 && i2.verticalChainCount > 0) {
			ChainSolver.applyChain(i2, t, widgets1, 1);
		}
		try {
			// A solver failure is only printed. Measuring continues with whatever values the
			// solver holds.
			t.solve();
		} catch (Exception e) {
			e.printStackTrace();
		}
		groups = new ArrayList();
		for (int i1 = 0; i1 < widgets1.size(); i1++) {
			ConstraintWidget widget = (ConstraintWidget) widgets1.get(i1);
			ChainLink chainLink = new ChainLink(this, widget, t, i);
			groups.add(chainLink);
		}
		int i4;
		if (i == 0) {
			i4 = t.getSolverValue(i2.startHorizontal);
			// i is reused for the end value. Example: start 10 and end 110 give 100.
			i = t.getSolverValue(i2.endHorizontal);
		} else {
			i4 = t.getSolverValue(i2.startVertical);
			i = t.getSolverValue(i2.endVertical);
		}
		// The solver is reset again, so none of this group's rows stay in t for the caller.
		t.reset();
		return i - i4;
	}

	public void mergeInto(int i, WidgetGroup widgetgroup) {
		for (Iterator iterator = widgets.iterator(); iterator.hasNext();) {
			ConstraintWidget widget = (ConstraintWidget) iterator.next();
			widgetgroup.addWidget(widget);
			if (i == 0) {
				widget.horizontalGroupId = widgetgroup.id;
			} else {
				widget.verticalGroupId = widgetgroup.id;
			}
		}

		// resolve looks up the target group by this id.
		targetId = widgetgroup.id;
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

	public WidgetGroup(int i) {
		widgets = new ArrayList();
		id = -1;
		orientation = 0;
		targetId = -1;
		groups = null;
		// The -1 set above is overwritten. Ids come from the shared static counter in creation
		// order.
		id = nextId++;
		orientation = i;
	}

	public boolean addWidget(ConstraintWidget constraintwidget) {
		if (widgets.contains(constraintwidget)) {
			return false;
		} else {
			widgets.add(constraintwidget);
			return true;
		}
	}

	/**
	 * A merged, non-empty group copies its widgets into every listed group whose id equals
	 * targetId. It keeps its own widgets. Only a group with no widgets removes itself from the
	 * list.
	 */
	public void resolve(ArrayList arraylist) {
		int i = widgets.size();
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

/*
 * Keeps a goal row as a list of SolverVariables, each carrying a nine-entry weight array h, plus a
 * constant. addSingleVariable and addRow put variables in. addRow also substitutes another row's
 * definition into the goal: it folds the pivot variable's weights into each term and then drops
 * the pivot. pickPivotCandidate scans the list for the variable to pivot on. A single
 * VariableCursor is shared and repointed before each use, so calls on one instance must not
 * overlap.
 */
package unnamed;

import java.util.Arrays;

public class GoalRow extends LinearSystemRow
{

	public GoalRow(TableSet tableset)
	{
		super(tableset);
		capacity = 128;
		variables = new SolverVariable[capacity];
		sortBuffer = new SolverVariable[capacity];
		variableCount = 0;
		cursor = new VariableCursor(this, this);
	}

	/**
	 * Appends the variable and sets its a flag, growing the arrays first when the list is full.
	 * When the ordering check on b fires, the list is copied to sortBuffer, sorted with
	 * VariableComparator and copied back.
	 */
	private final void addToBasis(SolverVariable solvervariable)
	{
		if (variableCount + 1 > variables.length)
		{
			variables = Arrays.copyOf(variables, variables.length * 2);
			SolverVariable asolvervariable[] = variables;
			SolverVariable asolvervariable1[] = variables;
			sortBuffer = Arrays.copyOf(asolvervariable, asolvervariable1.length * 2);
		}
		variables[variableCount] = solvervariable;
		variableCount = 1 + variableCount;
		if (variableCount > 1 && variables[variableCount - 1].b > solvervariable.b)
		{
			for (int i = 0; i < variableCount; i++)
			{
				sortBuffer[i] = variables[i];
			}

			Arrays.sort(sortBuffer, 0, variableCount, new VariableComparator(this));
			for (int j = 0; j < variableCount; j++)
			{
				variables[j] = sortBuffer[j];
			}

		}
		solvervariable.a = true;
		solvervariable.a(this);
	}

	/**
	 * Removes by identity, shifting later entries left by one and clearing the a flag; a variable
	 * that is not in the list is ignored.
	 */
	private final void removeFromBasis(SolverVariable solvervariable)
	{
		for (int i = 0; i < variableCount; i++)
		{
			if (variables[i] != solvervariable)
			{
				continue;
			}
			for (; i < -1 + variableCount; i++)
			{
				variables[i] = variables[i + 1];
			}

			variableCount = -1 + variableCount;
			solvervariable.a = false;
			return;
		}

	}

	@Override
	public void addRow(LinearSystem linearsystem, LinearSystemRow linearsystemrow1, boolean flag)
	{
		SolverVariable solvervariable = linearsystemrow1.variable;
		// A row with no variable attached contributes nothing to the goal.
		if (solvervariable == null)
		{
			return;
		}
		LinearRow linearrow = linearsystemrow1.row;
		int i = linearrow.getSize();
		for (int j = 0; j < i; j++)
		{
			SolverVariable solvervariable1 = linearrow.variableAt(j);
			float f = linearrow.coefficientAt(j);
			cursor.variable = solvervariable1;
			// Set when the variable still has to be added to the goal
			boolean flag1 = true;
			// For a term already in the goal, f times the pivot's weight is added at each of the
			// nine levels, and sums smaller than 0.0001 are snapped to zero. If all nine weights
			// end at zero, the term leaves the goal. For example, f = 2, a pivot weight of 0.5 and
			// a current weight of -1 give 0 at that level.
			if (solvervariable1.a)
			{
				int k = 0;
				do
				{
					if (k >= 9)
					{
						break;
					}
					cursor.variable.h[k] = f * solvervariable.h[k] + cursor.variable.h[k];
					if (Math.abs(cursor.variable.h[k]) < 0.0001F)
					{
						cursor.variable.h[k] = 0.0F;
					} else
					{
						flag1 = false;
					}
					k++;
				} while (true);
				if (flag1)
				{
					cursor.goal.removeFromBasis(cursor.variable);
				}
				flag1 = false;
			} else
			{
				// For a term not yet in the goal, the weights become f times the pivot's, with
				// tiny products snapped to zero, and the term is then added even if every weight
				// is zero.
				for (int l = 0; l < 9; l++)
				{
					if (solvervariable.h[l] != 0.0F)
					{
						float f1 = f * solvervariable.h[l];
						if (Math.abs(f1) < 0.0001F)
						{
							f1 = 0.0F;
						}
						cursor.variable.h[l] = f1;
					} else
					{
						cursor.variable.h[l] = 0.0F;
					}
				}
			}
			if (flag1)
			{
				addToBasis(solvervariable1);
			}
			constant = constant + f * linearsystemrow1.constant;
		}
		// The pivot leaves the goal once its definition has been substituted into every term.
		removeFromBasis(solvervariable);
	}

	@Override
	public void addSingleVariable(SolverVariable solvervariable)
	{
		cursor.variable = solvervariable;
		// Resets the weights so that only the level at index d holds 1; for example, d = 2 gives h
		// = [0, 0, 1, 0, ..., 0].
		Arrays.fill(solvervariable.h, 0.0F);
		solvervariable.h[solvervariable.d] = 1.0F;
		addToBasis(solvervariable);
	}

	@Override
	public boolean isEmpty()
	{
		return variableCount == 0;
	}


	/**
	 * Skips variables marked in aflag, which is indexed by b. The first variable whose highest
	 * nonzero weight is negative seeds the choice, and any later variable that compares smaller
	 * from index 8 downward replaces it. For example, h[8] = -2 beats h[8] = -1, and when the top
	 * entries are equal the lower indices decide. Returns null if no variable qualifies.
	 */
	@Override
	public SolverVariable pickPivotCandidate(LinearSystem linearsystem, boolean aflag[])
	{
		int i = -1;
		for (int j = 0; j < variableCount; j++)
		{
			SolverVariable solvervariable = variables[j];
			if (!aflag[solvervariable.b])
			{
				VariableCursor aggVariableCursor = cursor;

				aggVariableCursor.variable = solvervariable;
				if (i == -1)
				{
					boolean flag2 = false;
					for (int k = 8; k >= 0; k--)
					{
						float f1 = aggVariableCursor.variable.h[k];
						if (f1 > 0.0F)
						{
							flag2 = false;
							break;
						}
						if (f1 < 0.0F)
						{
							flag2 = true;
							break;
						}
					}

					if (flag2)
					{
						i = j;
					}
					continue;
				}
				SolverVariable solvervariable1 = variables[i];
				boolean flag1 = false;
				for (int l = 8; l >= 0; l--)
				{
					float f = solvervariable1.h[l];
					float f2 = aggVariableCursor.variable.h[l];
					if (f2 == f)
					{
						continue;
					}
					if (f2 < f)
					{
						flag1 = true;
					}
					break;
				}

				if (flag1)
				{
					i = j;
				}
			}
		}

		if (i == -1)
		{
			return null;
		} else
		{
			return variables[i];
		}
	}

	@Override
	public void reset()
	{
		// Only the count and the constant are cleared; the variables keep their a flags and
		// weights.
		variableCount = 0;
		constant = 0.0F;
	}

	@Override
	public String toString()
	{
		String s = (new StringBuilder()).append(" goal -> (").append(constant).append(") : ").toString();
		for (int i = 0; i < variableCount; i++)
		{
			cursor.variable = variables[i];
			s = StringUtils.newBuilder(s).append(cursor).append(" ").toString();
		}

		return s;
	}

	private int capacity;
	private SolverVariable variables[];
	private SolverVariable sortBuffer[];
	private int variableCount;
	VariableCursor cursor;
}

/*
 * Pairs a GoalRow with a SolverVariable slot that GoalRow repoints before each use. toString
 * prints the variable's nine h weights, then the variable itself.
 */
package unnamed;

class VariableCursor
{

	@Override
	public String toString()
	{
		String s = "[ ";
		if (variable != null)
		{
			for (int i = 0; i < 9; i++)
			{
				s = StringUtils.newBuilder(s).append(variable.h[i]).append(" ").toString();
			}

		}
		s = (new StringBuilder()).append(s).append("] ").append(variable).toString();
		return s;
	}

	SolverVariable variable;
	final GoalRow goal;

	/**
	 * Only the first row is kept; the second argument is ignored.
	 */
	public VariableCursor(GoalRow goal, GoalRow unused)
	{
		this.goal = goal;
	}
}

/*
 * Five constants, UNRESTRICTED through UNKNOWN, with ordinals 0 to 4.
 */
package unnamed;

public enum VariableType
{
	UNRESTRICTED,
	CONSTANT,
	SLACK,
	ERROR,
	UNKNOWN;
}

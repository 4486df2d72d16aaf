/*
 * Subclass whose g and h defer to the superclass and whose e and f throw a NullPointerException
 * through throw null.
 */
package unnamed;

public class LoaderInfo extends androidx.lifecycle.r
{
	@Override
	public void g(androidx.lifecycle.s s)
	{
		super.g(s);
	}

	@Override
	public void h(Object obj)
	{
		super.h(obj);
	}

	@Override
	protected void e()
	{
		throw null;
	}

	@Override
	protected void f()
	{
		throw null;
	}

	@Override
	public String toString()
	{
		// Produces LoaderInfo{hex identity hash #0 : summary}}, where the summary is whatever
		// CompassUtils.appendObjectSummary writes for a null object.
		StringBuilder stringbuilder = new StringBuilder(64);
		stringbuilder.append("LoaderInfo{");
		stringbuilder.append(Integer.toHexString(System.identityHashCode(this)));
		stringbuilder.append(" #");
		stringbuilder.append(0);
		stringbuilder.append(" : ");
		CompassUtils.appendObjectSummary(null, stringbuilder);
		stringbuilder.append("}}");
		return stringbuilder.toString();
	}
}

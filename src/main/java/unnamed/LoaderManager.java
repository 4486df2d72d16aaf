/*
 * Abstract manager with two operations. getInstance builds a new LoaderManagerImpl on every call
 * and needs its argument to also be a D.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderManager
{

	public LoaderManager()
	{
	}

	public static LoaderManager getInstance(androidx.lifecycle.k k)
	{
		return new LoaderManagerImpl(k, ((androidx.lifecycle.D)k).d());
	}

	@Deprecated
	public abstract void dump(String s, FileDescriptor filedescriptor, PrintWriter printwriter, String as[]);

	public abstract void markForRedelivery();
}

/*
 * Wraps a font lookup as a Callable: the constructor captures the name, context, request and
 * flags, and call passes them unchanged to FontProviderWorker.load and returns its result.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

class  FontLoadTask implements Callable
{
    final Context context;
    final FontRequest request;
    final int flags;
    final String name;
    
    FontLoadTask(final String mName, final Context mContext, final FontRequest mRequest, final int mFlags) {
        this.name = mName;
        this.context = mContext;
        this.request = mRequest;
        this.flags = mFlags;
    }

    @Override
    public Object call() {
        return FontProviderWorker.load(this.name, this.context, this.request, this.flags);
    }
}

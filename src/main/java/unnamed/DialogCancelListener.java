/*
 * Adapts a dialog's cancel event to a DismissCallback, calling onDismiss when a callback was
 * supplied; with a null callback a cancel does nothing.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener
{
	public DialogCancelListener(DismissCallback dismissCallback)
	{
		callback = dismissCallback;
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface)
	{
		if (callback != null)
		{
			callback.onDismiss();
		}
	}

	
	public final DismissCallback callback;

}

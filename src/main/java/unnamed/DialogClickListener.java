/*
 * Adapts a dialog button click to a DismissCallback: every button index triggers onDismiss, and
 * with a null callback a click does nothing.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements android.content.DialogInterface.OnClickListener
{
	public DialogClickListener(DismissCallback dismissCallback)
	{
		callback = dismissCallback;
	}

	@Override
	public final void onClick(DialogInterface dialog, int i)
	{
		if (callback != null)
		{
			callback.onDismiss();
		}
	}

	public final DismissCallback callback;
}

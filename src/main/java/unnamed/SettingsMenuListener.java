/*
 * Handles popup menu clicks by opening SettingActivity for the setting_license item only. The
 * Intent is wrapped in an IntentWrapper and started from the fragment's activity.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.huawei.compass.R;
import com.huawei.compass.SettingActivity;

class SettingsMenuListener implements PopupMenu.OnMenuItemClickListener {
	final MenuClickListener owner;

	public boolean onMenuItemClick(MenuItem menuItem) {
		// Returning false leaves other items unhandled here.
		if (menuItem.getItemId() != R.id.setting_license) {
			return false;
		}
		Intent intent = new Intent(owner.fragment.getProvider().getActivity(), SettingActivity.class);
		IntentWrapper safeIntent = new IntentWrapper(intent);
		BaseActivity baseActivity = owner.fragment.getProvider().getActivity();
		String message = "safeStartActivityForResult: throwable";
		// Launch failures are logged rather than thrown, and the click is still reported as
		// handled.
		try {
			baseActivity.startActivity(safeIntent, null);
		} catch (ActivityNotFoundException e) {

			Logger.error("IntentUtils", "safeStartActivity: ActivityNotFoundException " + e.getMessage());
		} catch (Exception exception) {

			message = "safeStartActivityForResult: Exception";
			Logger.warn("IntentUtils", message);
		} catch (Throwable throwable) {

			Logger.warn("IntentUtils", message);
		}
		// Zero for both animation resources turns off the transition for this launch.
		owner.fragment.getProvider().getActivity().overridePendingTransition(0, 0);
		return true;
	}

	SettingsMenuListener(MenuClickListener owner) {
		this.owner = owner;
	}
}

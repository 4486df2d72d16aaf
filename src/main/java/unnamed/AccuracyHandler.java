/*
 * Polls the model for orientation accuracy on the given looper. Each message 1 checks once: if
 * accuracy is reported, it hands off to the first-run dialog check, and otherwise it posts message
 * 1 to the page's uiHandler 200 ms later.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.compass.model.environmentdata.OrientationAccuracyEnvironmentData;

class AccuracyHandler extends Handler {
	final MainFeaturePage owner;

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			default:
				return;
	
			case 1:
				boolean hasAccuracy;
				OrientationAccuracyEnvironmentData accuracyData = owner.getModelManager().getEnvironmentData(OrientationAccuracyEnvironmentData.class);
				// A missing accuracy entry counts as no accuracy yet, so polling continues.
				if (accuracyData != null) {
					hasAccuracy = accuracyData.hasGotAccuracy();
				} else {
					hasAccuracy = false;
				}
				if (hasAccuracy) {
					MainFeaturePage.checkFirstRunDialog(owner);
				} else {
					owner.uiHandler.sendEmptyMessageDelayed(1, 200L);
				}
				break;
		}
	}

	AccuracyHandler(MainFeaturePage page, Looper looper) {
		super(looper);
		owner = page;
	}
}

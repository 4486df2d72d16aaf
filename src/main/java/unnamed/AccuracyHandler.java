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
			// Message codes other than 1 are ignored.
			default:
				String tag = MainFeaturePage.TAG;
				int level = Logger.level;
				return;
	
			// Polls every 200 ms until orientation accuracy is reported, then runs the first-run
			// dialog check. Missing accuracy data counts as not yet accurate.
			case 1:
				boolean flag;
				OrientationAccuracyEnvironmentData orientationaccuracyenvirontmentdata = (OrientationAccuracyEnvironmentData) owner.getModelManager().getEnvironmentData(OrientationAccuracyEnvironmentData.class);
				if (orientationaccuracyenvirontmentdata != null) {
					flag = orientationaccuracyenvirontmentdata.hasGotAccuracy();
				} else {
					flag = false;
				}
				if (flag) {
					MainFeaturePage.checkFirstRunDialog(owner);
				} else {
					owner.uiHandler.sendEmptyMessageDelayed(1, 200L);
				}
				break;
		}
	}

	AccuracyHandler(MainFeaturePage mainfeaturepage, Looper looper) {
		super(looper);
		owner = mainfeaturepage;
	}
}

/*
 * Polls the orientation sensor's accuracy once per second after init, and ends calibration by
 * calling the listener's finish once the accuracy is good enough or enough polls have passed.
 * Sensor code feeds in the accuracy through setOrientationAccuracy, the posted runnable reads it
 * on the handler's thread, and destroy cancels any pending poll.
 */
package com.huawei.compass.ui.page.calibrate;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.LayoutInflater;

import com.huawei.compass.R;

public class CalibrateDOEView extends CalibrateView {
    private static final String TAG = "COMPASS_APP_" + CalibrateDOEView.class.getSimpleName();

    private Handler mHandler = new Handler();

    private boolean mCalibrateFinish = false;

    private int mAccuracy = 0;

    /**
     * Counts the polls since init, and sets how strict the accuracy check is.
     */
    private int mCheckTurn = 0;

    public CalibrateDOEView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.calibrate_draw8_layout, this);
    }

    public void init() {
        mCalibrateFinish = false;
        mAccuracy = 0;
        mCheckTurn = 0;
        // The first poll runs one second later, and each poll that does not finish reposts itself
        // with the same delay.
        mHandler.postDelayed(checkAccuracyRunnable, 1000);
    }

    @Override
    public boolean drawContent(Canvas canvas) {
        return mCalibrateFinish;
    }

    public void destroy() {
        // Cancels a pending poll, so no finish call follows destruction.
        mHandler.removeCallbacks(checkAccuracyRunnable);
        mCalibrateFinish = false;
    }

    @Override
    public void setOrientation(int[] values) {
        // Do not process
    }

    public void setOrientationAccuracy(int accuracy) {
        mAccuracy = accuracy;
    }

    Runnable checkAccuracyRunnable = new Runnable() {

        @Override
        public void run() {
            mCheckTurn++;
            // Level 3 ends at once. Polls 1 to 4 wait for it, polls 5 to 7 also accept level 2,
            // and poll 8 accepts any level, so accuracy 1 finishes after about eight seconds.
            if (mAccuracy == 3) {
                setCurrentAccuracy(mAccuracy);
                mCalibrateFinish = true;
            } else if (mCheckTurn < 5) {
                mCalibrateFinish = false;
            } else if (mCheckTurn < 8) {
                if (mAccuracy >= 2) {
                    setCurrentAccuracy(mAccuracy);
                    mCalibrateFinish = true;
                } else {
                    mCalibrateFinish = false;
                }
            } else {
                setCurrentAccuracy(mAccuracy);
                mCalibrateFinish = true;
            }
            if (mCalibrateFinish || (mCheckTurn > 8)) {
                mHandler.removeCallbacks(this);
                mCalibrateProcessListener.finish();
                mCalibrateFinish = false;
            } else {
                mHandler.postDelayed(checkAccuracyRunnable, 1000);
            }
        }
    };
}

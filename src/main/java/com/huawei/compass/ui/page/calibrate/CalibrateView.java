/*
 * A RelativeLayout that inflates the calibration layout and decides from an accuracy level when
 * calibration is done. start() seeds the level from the model given to setStateData, zeroes the
 * second counter and schedules CalibrateCheckTask on the handler. The task reposts itself each
 * second until level 3, or level 2 after five seconds, and then calls the listener. setLevel feeds
 * in new accuracy between runs, and stop() cancels the pending check. onDraw also finishes when it
 * finds completed set.
 */
package com.huawei.compass.ui.page.calibrate;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.huawei.compass.R;
import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.OrientationAccuracyEnvironmentData;

import unnamed.CalibrateListener;
import com.huawei.compass.util.HwCompassBigDataReport;
import unnamed.CompassUtils;

public class CalibrateView extends RelativeLayout {
    protected Context context;
    protected CalibrateListener listener;
    private long startTime = 0L;
    private AbstractModelManager stateData;
    boolean completed;
    /**
     * Created on the constructing thread, so that thread needs a Looper; checkTask runs there.
     */
    Handler handler;
    Runnable checkTask;
    int elapsedSeconds;
    int level;

    static {
        CompassUtils.getAppPrefKey("CalibrateView");
    }

    public CalibrateView(Context context) {
        super(context);

        this.context = context;
        this.startTime = System.currentTimeMillis();
        this.setWillNotDraw(false);
        this.checkTask = new CalibrateCheckTask(this);
        this.handler = new Handler();
        this.completed = false;
        this.level = 0;
        this.elapsedSeconds = 0;
        LayoutInflater inflater = context.getSystemService(LayoutInflater.class);
        inflater.inflate(R.layout.calibrate_draw8_layout, this);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Read before super.onDraw. A listener must be set before completion, since onFinish is
        // called here without a null check.
        boolean clSuccess = this.completed;
        super.onDraw(canvas);
        if (clSuccess) {
            // Whole seconds since construction, e.g. 12,900 ms gives "12".
            String time = "" + (System.currentTimeMillis() - this.startTime) / 1000L;
            HwCompassBigDataReport.reportComRecordLeaveCalibratePageTime(this.context, time);
            this.listener.onFinish();
        }

    }

    public void stop() {
        this.handler.removeCallbacks(this.checkTask);
        this.completed = false;
    }

    public void start() {
        this.completed = false;
        this.level = 0;
        // With the model at hand, the check starts from the accuracy the sensor already reports.
        if (this.stateData != null) {
            OrientationAccuracyEnvironmentData accuracy =
                    this.stateData.getEnvironmentData(OrientationAccuracyEnvironmentData.class);
            if (accuracy != null) {
                this.level = accuracy.getAccuracy();
            }
        }
        // Zeroed here so the five-second rule at level 2 counts from this start.
        this.elapsedSeconds = 0;
        this.handler.postDelayed(this.checkTask, 1000L);
    }

    public void setCalibrateListener(CalibrateListener listener) {
        this.listener = listener;
    }

    /**
     * The model whose orientation accuracy start() begins from; null starts from 0.
     */
    public void setStateData(AbstractModelManager stateData) {
        this.stateData = stateData;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}

/*
 * Custom view that draws the normal bubble level and shows its tilt angle as text.
 * LevelSensorListener only invalidates the view; pitch and roll arrive through updateOrientation.
 * onDraw turns them into a whole-degree reading, passes them to LevelNormalDrawer, then updates
 * the degree text, its colour, the accessibility announcement and a one-time vibration on reaching
 * level. A tap near the screen centre toggles record mode, which stores the current pitch and roll
 * as a zero reference so later readings are relative to it. The record flag itself lives in
 * RecordDegreeStatusEnvironmentData, reached through the hosting MainActivity.
 */
package com.huawei.compass.ui.page.level;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import com.huawei.compass.CompassApp;
import com.huawei.compass.MainActivity;
import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.LevelDegreeEnvironmentData;
import com.huawei.compass.model.environmentdata.MainFeaturePageChangeEnvironmentData;
import com.huawei.compass.model.environmentdata.RecordDegreeStatusEnvironmentData;
import com.huawei.compass.model.environmentdata.ScreenSizeEnvironmentData;

import java.lang.ref.WeakReference;

import unnamed.AccessibilityAnnouncer;
import unnamed.CompassUtils;
import com.huawei.compass.util.HwCompassBigDataReport;
import unnamed.MainThreadRunner;
import unnamed.MultiWindowParams;
import unnamed.VibrationHelper;

/**
 * 正常水平仪的自定义View
 *
 */
public class LevelNormalLayout extends View {
    private static final String TAG = CompassUtils.getAppPrefKey(LevelNormalLayout.class.getSimpleName());

    private final Point center = new Point();

    private final DrawFilter drawFilter;

    private final Context context;

    /**
     * Held weakly so the view does not keep the activity alive; assigned only when the context is
     * a MainActivity.
     */
    private WeakReference<MainActivity> activityRef;

    private TextView degreeText;

    private LevelNormalDrawer scaleDrawer;

    private LevelSensorListener sensorListener;

    private float pitch;

    private float roll;

    /**
     * 归零时pitch值
     */
    private float recordPitch;

    /**
     * 归零时roll值
     */
    private float recordRoll;

    private float touchDownX;

    private float touchDownY;

    /**
     * 记录相对变化的角度
     */
    private int levelDegree = 0;

    /**
     * Last text shown, used for hover announcements and to announce only when the text changes;
     * starts as the label for 0 degrees.
     */
    private String lastDegreeText;

    private HwLevelingView levelingView;

    /**
     * Stays true while the reading is 0, so the vibration fires once on arriving at level rather
     * than on every frame.
     */
    private boolean recordPending = false;

    /**
     * Time record mode was entered, used to delay the usage report by one second.
     */
    private long recordStartTime;

    /**
     * Ensures the record report is sent at most once per record session; reset on each entry into
     * record mode.
     */
    private boolean degreeRecorded = false;

    /**
     * A false argument clears the stored record flag and returns false; a true argument leaves the
     * flag unchanged and returns true.
     */
    public boolean resolveRecordState(boolean shouldRecord) {
        if (!shouldRecord) {
            setRecord(false);
            return false;
        }
        return true;
    }


    public LevelNormalLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        if (context instanceof MainActivity) {
            this.activityRef = new WeakReference<>((MainActivity) context);
        }
        // Enables anti-aliasing and bitmap filtering for everything drawn on the canvas.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        lastDegreeText = getResources().getString(R.string.unit_degree_format,
                MultiWindowParams.getAngleLabels().get(levelDegree));
        sensorListener = new LevelSensorListener(this, context);
    }

    private boolean isRecord() {
        MainActivity activity = activityRef.get();
        if (activity != null) {
            RecordDegreeStatusEnvironmentData envData = activity
                    .getModelManager().getEnvironmentData(
                            RecordDegreeStatusEnvironmentData.class);
            // Record mode is on only when the status is exactly 1; it also reads as off while the
            // activity is gone.
            return envData.getRecordStatus() == 1;
        }
        return false;
    }

    private void setRecord(boolean record) {
        MainActivity activity = activityRef.get();
        if (activity != null) {
            RecordDegreeStatusEnvironmentData envData = activity
                    .getModelManager().getEnvironmentData(
                            RecordDegreeStatusEnvironmentData.class);
            envData.setRecordStatus(record ? 1 : 0);
        }
    }

    /**
     * The center is half the measured size, e.g. 1080x1920 gives (540, 960); the drawer is rebuilt
     * only when that point moves or no drawer exists.
     */
    private void updateCenter() {
        int oldX = center.x;
        int oldY = center.y;
        // Integer division truncates, so odd sizes such as 1081 wide give 540.
        center.x = getMeasuredWidth() / 2;
        center.y = getMeasuredHeight() / 2;
        if (center.x == oldX && center.y == oldY && scaleDrawer != null) {
            return;
        }
        // 刻度绘制中心发生变化时，需要重新初始化drawer
        scaleDrawer = new LevelNormalDrawer(context, center);
        if (levelingView != null) {
            levelingView.setRadius(MultiWindowParams.getDialScale());
        }
    }

    void onScreenSizeChanged(EnvironmentData envData) {
        if (envData instanceof ScreenSizeEnvironmentData) {
            updateCenter();
        }
    }

    void setDegreeTextView(TextView textView) {
        degreeText = textView;
    }

    void setLevelingView(HwLevelingView levelingView) {
        this.levelingView = levelingView;
        levelingView.setRadius(MultiWindowParams.getDialScale());
    }

    /**
     * Arrays with fewer than 3 values are ignored; index 1 is pitch and index 2 is roll. Nothing
     * is invalidated here; the next sensor event redraws.
     */
    void updateOrientation(float[] orientations) {
        if (orientations.length < 3) {
            return;
        }
        pitch = orientations[1];
        roll = orientations[2];
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (sensorListener != null) {
            // Sensors stay registered only while attached; onDetachedFromWindow unregisters them.
            sensorListener.registerSensors(context);
        }
    }

    private void setRecordPending(boolean record) {
        if (record) {
            if (!recordPending) {
                recordPending = true;
                // Vibration needs the setting on, a live activity and page 1 current, and is
                // posted to the main thread.
                if (MultiWindowParams.isVibrateOn(this.context) && activityRef.get() != null &&
                        MainFeaturePageChangeEnvironmentData.currentPage == 1){
                    MainThreadRunner.post(VibrationHelper::vibrate);
                }
            }
        } else {
            recordPending = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (sensorListener != null) {
            sensorListener.unregisterSensors();
        }
        // Dropping the drawer makes updateCenter rebuild it on the next measure even if the size
        // is unchanged.
        if (scaleDrawer != null) {
            scaleDrawer = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateCenter();
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);
        // Hover entry repeats the last reading without waiting for it to change.
        if (event != null && event.getEventType() == AccessibilityEvent.TYPE_VIEW_HOVER_ENTER) {
            AccessibilityAnnouncer.getInstance().announceForHover(this, lastDegreeText);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        canvas.setDrawFilter(drawFilter);

        float curPitch = pitch;
        float curRoll = roll;
        boolean record = isRecord();
        // Record example: reference pitch 5 and roll -3, current pitch 7 and roll 1 give relative
        // 2 and 4, so levelDegree is 4.
        if (record) {
            curPitch = pitch - recordPitch;
            curRoll = roll - recordRoll;
            int recPitch = Math.round(Math.max(Math.abs(recordPitch), Math.abs(recordRoll)));
            levelDegree = Math.round(Math.max(Math.abs(curPitch), Math.abs(curRoll)));
            MainActivity activity = activityRef.get();
            if (activity != null) {
                // Only in record mode is the relative degree published to
                // LevelDegreeEnvironmentData for other parts of the app.
                activity
                        .getModelManager().getEnvironmentData(LevelDegreeEnvironmentData.class)
                        .setLevelDegree(levelDegree);
            }
            // Checked on each draw; the report goes out once, on the first frame after record mode
            // has lasted over 1000 ms.
            if (!degreeRecorded && System.currentTimeMillis() - recordStartTime > 1000L) {
                degreeRecorded = true;
                HwCompassBigDataReport.reportComNormalLevelRecordDegree(context, "Normal Level Record Degree");
            }
        } else {
            // The reading is the larger absolute angle, rounded: pitch -2.6 and roll 1.2 give 3.
            levelDegree = Math.round(Math.max(Math.abs(curPitch), Math.abs(curRoll)));
        }
        if (scaleDrawer != null) {
            scaleDrawer.drawLevel(canvas, curPitch, curRoll, record);
        }
        // Readings from 51 to 129 still draw the dial but stop here, so the text, colour, pending
        // flag and announcement keep their previous values.
        if (levelDegree > 50 && levelDegree < 130) {
            return;
        }

        if (MultiWindowParams.isEmuiAtLeast25()) {
            // Only an exact 0 marks arrival; any other reading clears the flag so the next return
            // to 0 vibrates again.
            if (levelDegree == 0) {
                setRecordPending(true);
            } else {
                setRecordPending(false);
            }
        }
        // The displayed label is looked up by the degree, using the same list that gave the
        // initial text.
        String degreeText = getResources().getString(R.string.unit_degree_format,
                MultiWindowParams.getAngleLabels().get(levelDegree));

        if (MainFeaturePageChangeEnvironmentData.currentPage == 1 &&
                AccessibilityAnnouncer.getInstance().isEnabled()) {
            // Announces only when page 1 is current, accessibility is on and the text changed;
            // lastDegreeText is updated in every case.
            if (!TextUtils.equals(lastDegreeText, degreeText)) {
                AccessibilityAnnouncer.getInstance().announce(this, degreeText);
            }
        }
        lastDegreeText = degreeText;
        if (this.degreeText != null) {
            this.degreeText.setText(degreeText);
            setContentDescription(degreeText);
        }
        int palmLevel = levelDegree;
        if (this.degreeText != null) {
            int color;
            float alpha;
            // The highlight colour at full alpha appears only when level outside record mode;
            // otherwise the primary text colour uses the theme's content alpha.
            if (!record && palmLevel == 0) {
                // The phone's theme colour exists only from EMUI 2.5 on, as in CubicBall.
                color = MultiWindowParams.isEmuiAtLeast25() ? CompassUtils.getThemeColor(context, 33620227)
                        : context.getColor(R.color.level_degree_highlight);
                alpha = 1;
            } else {
                color = CompassUtils.getThemeColor(context, android.R.attr.textColorPrimary);
                alpha = MultiWindowParams.getThemeFloat(CompassApp.getThemeWrapper(),
                        android.R.attr.primaryContentAlpha);
            }
            this.degreeText.setTextColor(color);
            this.degreeText.setAlpha(alpha);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A tap counts only if it started within a density-scaled 130 of the screen
                // centre, as computed below, and moved under 10 px before release.
                float difX = MultiWindowParams.getScreenWidth() / 2.0f - touchDownX;
                float difY = MultiWindowParams.getScreenWidth() / 2.0f - touchDownX;
                float logicY = MultiWindowParams.getScreenHeight() / 2.0f - touchDownY;
                float logicX = difX * difY + logicY * logicY;
                double valueR = Math.sqrt(logicX);
                if (valueR < MultiWindowParams.scaleByDensity(130)) {
                    float upX = event.getX();
                    float upY = event.getY();
                    float temp = upX - touchDownX;
                    float tempPlus = upY - touchDownY;
                    double valueS = Math.sqrt(temp * temp + tempPlus * tempPlus);
                    if (valueS < 10) {
                        // Entering record mode captures the current pitch and roll as the new zero
                        // and restarts the report timer; leaving it keeps the old references.
                        boolean record = isRecord();
                        if (!record) {
                            degreeRecorded = false;
                            recordPitch = pitch;
                            recordRoll = roll;
                            recordStartTime = System.currentTimeMillis();
                        }
                        setRecord(!record);
                    }
                }
                break;
            default:
                break;

        }
        // Every event is consumed, null included, so the view keeps receiving the rest of each
        // gesture.
        return true;
    }
}

/*
 * Shows the real-level dial: setDegrees stores the display rotation and radius in a
 * LevelDialState, and onDraw folds the rotation into a signed angle that LevelDialRenderer draws
 * before the content description and accessibility announcement are updated. A tap near the dial's
 * center toggles a recording mode that saves the current angle and rotation as offsets in that
 * same state object. Layout changes reach updateCenter through onMeasure or a
 * ScreenSizeEnvironmentData event, and it rebuilds the renderer only when the center actually
 * moves.
 */
package com.huawei.compass.ui.page.level;

import static java.lang.Math.abs;
import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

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

import com.huawei.animationkit.neumorphism.view.compass.BaseCompassView;
import com.huawei.compass.R;
import com.huawei.compass.model.ModelManager;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.MainFeaturePageChangeEnvironmentData;
import com.huawei.compass.model.environmentdata.ScreenSizeEnvironmentData;
import com.huawei.compass.model.environmentdata.TipsChangeData;

import unnamed.AccessibilityAnnouncer;
import unnamed.CompassUtils;
import com.huawei.compass.util.HwCompassBigDataReport;
import unnamed.Logger;
import unnamed.MultiWindowParams;

public class LeveRealLayout extends View {

    private static final String TAG = CompassUtils.getAppPrefKey("LeveRealLayout");

    private final Context context;

    private final DrawFilter drawFilter;

    private final Point center = new Point();

    private final LevelDialState degreeModel = new LevelDialState();

    private BaseCompassView compassView;

    private boolean paused;

    private boolean recording;

    private boolean recordTipShown;

    private boolean compactMode;

    private ModelManager modelManager;

    private LevelDialRenderer levelRenderer;

    private float touchDownX;

    private float touchDownY;

    private long touchTime;

    private String lastDescription;

    /**
     * Only taps inside a circle around the center are handled; every other gesture returns false
     * and is left to other views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                // Returning true on a down event near the center keeps the rest of the gesture
                // coming to this view, and the tips data is notified at once.
                if (isTouchNearCenter()) {
                    if (modelManager != null) {
                        final TipsChangeData data =
                            modelManager.getEnvironmentData(TipsChangeData.class);
                        data.notifyChange();
                    }
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // This tests the stored down point again, not the up point; the up point only
                // feeds the drift check below.
                if (!isTouchNearCenter()) {
                    return false;
                }
                final float dx = event.getX() - touchDownX;
                final float dy = event.getY() - touchDownY;
                // A finger that drifts 10 px or more between down and up counts as a drag, not a
                // tap, and leaves the recording state as it was.
                if (sqrt(dx * dx + dy * dy) >= 10) {
                    Logger.info(TAG, "over move distance, ignored");
                    return false;
                }

                // Each tap flips recording: stopping clears the width offset, and starting saves
                // the current angle and display rotation as offsets and restarts the timer.
                if (recording) {
                    degreeModel.setWidthOffset(0);
                    recording = false;
                } else {
                    recordTipShown = false;
                    touchTime = System.currentTimeMillis();
                    degreeModel.setWidthOffset(degreeModel.getAngle());
                    degreeModel.setHeightOffset(degreeModel.getDisplayRotation());
                    recording = true;
                }
                // Reports once when recording stops after its start time, with whole seconds above
                // 1: after 1500 ms (1500 / 1000 = 1) nothing is sent, after 2500 ms (2) it is.
                if (!recording && !recordTipShown && ((System.currentTimeMillis() - touchTime) / 1000) > 1) {
                    recordTipShown = true;
                    HwCompassBigDataReport.reportComRealLevelRecordDegree(context, "Real Level Record Degree");
                }
                break;
            default:
                return false;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null || paused) {
            return;
        }
        canvas.setDrawFilter(drawFilter);
        canvas.translate(center.x, center.y);

        // Keeps tilt equal to the display rotation on every frame before the angle is derived from
        // it.
        if (abs(degreeModel.getTilt() - degreeModel.getDisplayRotation()) > 0) {
            degreeModel.setTilt(degreeModel.getDisplayRotation());
        }

        int angle;
        // Folds the rotation into 45-degree bands and negates every odd band. For example, 50
        // gives band 1 and remainder 5, so the angle is -(45 - 5) = -40, while 100 gives band 2
        // and an angle of 10.
        if (recording) {
            final int displayRotation = degreeModel.getDisplayRotation();
            final int positivity = (displayRotation / 45) % 2;
            angle = displayRotation % 45;
            if (positivity != 0) {
                angle = -(45 - angle);
            }
        } else {
            final int tilt = Math.round(degreeModel.getTilt());
            final int positivity = (tilt / 45) % 2;
            angle = tilt % 45;
            if (positivity != 0) {
                angle = -(45 - angle);
            }
        }

        if (levelRenderer != null) {
            levelRenderer.drawLevel(canvas, angle, recording, compactMode, degreeModel);
        }

        final String description = getResources()
            .getString(R.string.unit_degree_format, MultiWindowParams.getAngleLabels().get(angle));
        // Announces only on page 1 with accessibility enabled, and only when the text changed, so
        // a redraw at the same angle does not speak again.
        if (MainFeaturePageChangeEnvironmentData.currentPage == 1 && AccessibilityAnnouncer.getInstance().isEnabled()
            && !TextUtils.equals(lastDescription, description)) {
            AccessibilityAnnouncer.getInstance().announce(this, description);
        }
        setContentDescription(description);
        lastDescription = description;
    }

    public LeveRealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Turns on anti-aliasing and bitmap filtering for everything drawn through this canvas in
        // onDraw.
        this.drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        lastDescription = getResources().getString(R.string.unit_degree_format,
            MultiWindowParams.getAngleLabels().get(degreeModel.getRadius()));
        levelRenderer = new LevelDialRenderer(context, compactMode);
    }

    private boolean isTouchNearCenter() {
        final double dx = pow(center.x - touchDownX, 2);
        final double dy = pow(center.y - touchDownY, 2);
        // The hit radius is 130 scaled by screen density, measured from the down point to the
        // view's center.
        return sqrt(dx + dy) < MultiWindowParams.scaleByDensity(130);
    }

    private void updateCenter() {
        final int centerX = center.x;
        final int centerY = center.y;
        center.x = getMeasuredWidth() / 2;
        center.y = getMeasuredHeight() / 2;

        // An unchanged center keeps the current renderer; a moved one gets a new renderer and a
        // refreshed compass radius.
        if (center.x == centerX && center.y == centerY) {
            return;
        }

        levelRenderer = new LevelDialRenderer(context, compactMode);
        if (compassView != null) {
            compassView.setRadius(MultiWindowParams.getDialScale());
        }
    }

    void detach() {
        // Once paused is set, onDraw returns early, and the cleared model manager means a tap no
        // longer notifies tips.
        paused = true;
        modelManager = null;
    }

    void onEnvironmentChanged(EnvironmentData data) {
        if (data instanceof ScreenSizeEnvironmentData) {
            updateCenter();
        }
    }

    void setDegrees(float displayRotation, float radius) {
        degreeModel.setRotation(displayRotation);
        degreeModel.setRadius(radius);
        // invalidate is posted to the view's thread, so rotation updates can come from another
        // thread.
        post(this::invalidate);
    }

    void attachCompassView(BaseCompassView compassView) {
        this.compassView = compassView;
        compassView.setRadius(MultiWindowParams.getDialScale());
    }

    void setRecordingEnabled(boolean recording) {
        // Only turns recording off, without clearing the width offset the way a tap does; passing
        // true has no effect.
        if (!recording) {
            this.recording = false;
        }
    }

    void setModelManager(ModelManager modelManager) {
        this.modelManager = modelManager;
    }

    void setCompactMode(boolean compact) {
        // The flag is passed to drawLevel on every frame, but the renderer only picks it up when a
        // new renderer is built.
        compactMode = compact;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateCenter();
    }

}

/*
 * Custom view that draws the compass dial, north line and tilt ball, eases the shown heading
 * toward the sensor target on each draw, and lets a tap near the screen centre toggle an
 * angle-measuring mode. CompassSensorListener writes targetAngle, tilt and dialRotation. The
 * overridden invalidate lets a redraw through only while active and not yet at the target, and
 * onDraw moves currentAngle part of the way each frame; further frames come from later sensor
 * events. startCompass and stopCompass register and unregister the sensors and set the active
 * flag. The centre is recomputed on measure and on screen-size changes, and the painters are
 * rebuilt whenever it moves.
 */
package com.huawei.compass.ui.page.compass;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.huawei.animationkit.neumorphism.view.compass.BaseCompassView;
import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.MainFeaturePageChangeEnvironmentData;
import com.huawei.compass.model.environmentdata.ScreenSizeEnvironmentData;
import com.huawei.compass.ui.baseview.CubicBall;

import unnamed.AccessibilityAnnouncer;
import unnamed.AngleMath;
import com.huawei.compass.util.HwCompassBigDataReport;
import unnamed.CompassUtils;
import unnamed.Logger;
import unnamed.MultiWindowParams;

@SuppressLint("DrawAllocation")
public class CompassView extends View {
    static final String TAG = CompassUtils.getAppPrefKey("CompassView");
    private final DrawFilter drawFilter;
    private final Point center = new Point();
    private CompassSensorListener sensorListener;
    private BaseCompassView dialView;
    private CompassDialDrawer tickPainter;
    private CubicBall dialPainter;
    private Context context;
    private String unitLabel;
    private View accessibilityView;
    private String lastDescription;

    /**
     * Touch-down position, used at ACTION_UP both for the distance from the centre and for how far
     * the tap moved.
     */
    private float downX = 0;
    private float downY = 0;

    /**
     * True when the smoothed tilt is 120 or more; the shown heading is then mirrored as 540 −
     * currentAngle.
     */
    private boolean overTurned = false;
    private boolean measuring = false;
    /**
     * One-shot flag set by startCompass so the next invalidate redraws even if the angle has
     * settled.
     */
    private boolean skipInvalidate = false;
    /**
     * Makes the pose report go out once per view instance.
     */
    private boolean reported = false;
    /**
     * Together with lastRecordTime, sends the record report once per measurement, after it has run
     * for more than 1000 ms.
     */
    private boolean degreeRecorded = false;
    private long lastRecordTime = 0;
    private float smoothing;
    /**
     * True between startCompass and stopCompass; while false, invalidate drops angle-driven
     * redraws.
     */
    private boolean active = false;
    private boolean pageVisible = true;

    /**
     * Package-private for CompassSensorListener: targetAngle is the heading to reach, lastTarget
     * is the target at the last accepted event, and currentAngle is the eased value kept by
     * onDraw.
     */
    float lastTarget = 0;
    float targetAngle;
    float currentAngle;
    float dialRotation;
    float tilt;
    float smoothedTilt;

    /**
     * Heading captured when measuring starts; the relative angle is measured from it.
     */
    private float lastAngle;
    private float displayAngle;

    public static final int ZERO = 0;

    /**
     * Looks up the sibling accessibility view once, since later calls return while it is set. It
     * makes the view focusable with the "enable measurement" description and places it over the
     * dial. Does nothing when the parent is not a ViewGroup or has no such child.
     */
    public static void attachAccessibilityView(CompassView view) {
        if (!(view.getParent() instanceof ViewGroup) || view.accessibilityView != null) {
            return;
        }

        view.accessibilityView = ((ViewGroup) view.getParent()).findViewById(R.id.temp_accessibility_view);
        if (view.accessibilityView == null) {
            return;
        }

        view.accessibilityView.setFocusable(true);
        view.accessibilityView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        view.accessibilityView.setContentDescription(view.getResources().getText(R.string.angle_measurement_feature_enable));
        view.updateAccessibilityLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: // 单指触摸
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP: // 离开屏幕
                // The distance is taken from the screen centre, not from this view's bounds.
                double distance = Math.sqrt((MultiWindowParams.getScreenWidth() / 2.0 - downX)
                        * (MultiWindowParams.getScreenWidth() / 2.0 - downX)
                        + (MultiWindowParams.getScreenHeight() / 2.0 - downY)
                        * (MultiWindowParams.getScreenHeight() / 2.0 - downY));
                if (distance >= MultiWindowParams.scaleByDensity(130)) {
                    break;
                }

                float moveX = ev.getX() - downX;
                float moveY = ev.getY() - downY;
                double trueDownDistance = Math.sqrt(moveY * moveY + moveX * moveX);
                if (trueDownDistance >= 10) { // 判断是否点的距离大于10，不是则拦截
                    break;
                }

                if (measuring) {
                    lastAngle = ZERO;
                } else {
                    degreeRecorded = false;
                    lastRecordTime = System.currentTimeMillis();
                    // When overturned, displayAngle holds 540 − currentAngle, so this stores
                    // currentAngle itself.
                    lastAngle = overTurned ? 540 - displayAngle : displayAngle;
                }
                if (accessibilityView != null) {
                    accessibilityView.performClick();
                }

                setMeasuring(!measuring);
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    public CompassView(Context context, AttributeSet attributes) {
        super(context, attributes);
        this.context = context;

        // The painters below share the center Point, which stays (0, 0) until the first measure.
        unitLabel = context.getString(R.string.compass_location_unit_du);

        drawFilter = new PaintFlagsDrawFilter(
                0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG
        );

        // Fraction of the remaining gap covered per frame; AccelerateInterpolator's default curve
        // is t², so 0.5 gives 0.25.
        smoothing = new AccelerateInterpolator().getInterpolation(.5f);
        sensorListener = new CompassSensorListener(this, context);
        dialPainter = new CubicBall(this.context, center);
        tickPainter = new CompassDialDrawer(this.context, center);
        tickPainter.hapticEnabled = pageVisible;
    }

    /**
     * Registers the sensors, marks the view active and refreshes the centre before forcing one
     * redraw.
     */
    void startCompass() {
        sensorListener.registerSensors(context);
        active = true;
        updateCenter();

        // let the next invalidate() through even if the angle has not changed
        skipInvalidate = true;
        invalidate();
    }

    /**
     * Stretches the accessibility view to full width and covers the dial square vertically.
     * Example: radius 300 and centre.y 800 give height 600 and top margin 500. Skipped when its
     * layout params have no margins.
     */
    private void updateAccessibilityLayout() {
        if (accessibilityView == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = accessibilityView.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        int dialRadius = (int) MultiWindowParams.getDimenPx(R.dimen.compass_dial_radius);
        Rect rect = new Rect(center.x - dialRadius, center.y - dialRadius, center.x + dialRadius, center.y + dialRadius);
        marginLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        marginLayoutParams.height = rect.height();
        marginLayoutParams.topMargin = rect.top;
        accessibilityView.setLayoutParams(marginLayoutParams);
    }

    /**
     * The centre is half the measured size. When it changes, the painters are rebuilt around it
     * with the current haptic setting, the dial radius is refreshed and the accessibility overlay
     * is moved. An unchanged centre does nothing.
     */
    private void updateCenter() {
        Point lastCenter = new Point(center.x, center.y);
        center.x = getMeasuredWidth() / 2;
        center.y = getMeasuredHeight() / 2;
        if (center.x == lastCenter.x && center.y == lastCenter.y) {
            return;
        }

        Logger.debug(TAG, "updateCenterPoint last:(" + lastCenter.x + ", " + lastCenter.y + "), cur:(" + center.x + ", " + center.y + ")");
        dialPainter = new CubicBall(context, center);
        tickPainter = new CompassDialDrawer(context, center);
        tickPainter.hapticEnabled = pageVisible;
        if (dialView != null) {
            dialView.setRadius(MultiWindowParams.getDialScale());
        }

        updateAccessibilityLayout();
    }

    /**
     * Requests a redraw only once after startCompass, or while active with the eased angle not yet
     * at the target; other calls are dropped once the angle has settled or the compass is stopped.
     */
    @Override
    public void invalidate() {
        if (skipInvalidate) {
            skipInvalidate = false;
            super.invalidate();
            return;
        }

        if (!AngleMath.isEqualFloat(currentAngle, targetAngle) && active) {
            super.invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        canvas.setDrawFilter(drawFilter);
        float target = targetAngle;
        float cur = currentAngle;
        // take the shorter way round the circle
        if (target - cur > 180) {
            target -= 360;
        } else if (target - cur < -180) {
            target += 360;
        }

        currentAngle = ((target - cur) * smoothing + cur + 720) % 360;
        displayAngle = currentAngle;
        smoothedTilt = tilt;
        // Tilt below 3 is flattened to 0 for drawing the ball.
        if (tilt < 3) {
            smoothedTilt = ZERO;
        }

        overTurned = smoothedTilt >= 120;
        displayAngle = overTurned ? 540 - currentAngle : currentAngle;
        if (!reported) {
            reported = true;
            HwCompassBigDataReport.reportComPose(context, overTurned ? "Compass Is Over Turn" : "Compass Is Normal");
        }

        // Signed, rounded difference from lastAngle, going the short way when the two are more
        // than 180 apart. Last 10 and display 350 give a gap of 340, so 20 × 1 = 20; last 350 and
        // display 10 give 20 × −1 = −20. The sign is then flipped unless the dial is overturned.
        int relativeAngle = Math.abs(lastAngle - displayAngle) > 180 ?
                Math.round(360 - Math.abs(lastAngle - displayAngle)) * (lastAngle > 180 ? -1 : 1)
                : Math.round(lastAngle - displayAngle);
        relativeAngle = overTurned ? relativeAngle : -relativeAngle;
        if (tickPainter != null) {
            tickPainter.drawDial(canvas, toDisplayAngle(displayAngle));
        }

        if (measuring) {
            // lastRecordTime was set at the tap, so this fires once a measurement has lasted more
            // than a second.
            if (!degreeRecorded && System.currentTimeMillis() - lastRecordTime > 1000) {
                degreeRecorded = true;
                HwCompassBigDataReport.reportComRecordDegree(context, "Compass Record Degree");
            }

            // Undoes the overturn mirror, since 540 − (540 − c) = c, so the north line below is
            // drawn from currentAngle while measuring.
            displayAngle = overTurned ? 540 - displayAngle : displayAngle;
            // The label list is indexed by the unsigned relative angle.
            String angleLabel = MultiWindowParams.getAngleLabels().get(Math.abs(relativeAngle));
            boolean isRTL = context != null &&
                    context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            StringBuilder angleAccessibility = new StringBuilder();
            // In right-to-left layouts the unit comes before the number.
            if (isRTL) {
                angleAccessibility.append(unitLabel).append(angleLabel);
            } else {
                angleAccessibility.append(angleLabel).append(unitLabel);
            }

            String angleAccessibilityString = angleAccessibility.toString();
            // Announces only while the accessibility view has focus and the text differs from the
            // last frame, so a steady reading is not repeated.
            if (accessibilityView != null && accessibilityView.isAccessibilityFocused() && !TextUtils.equals(lastDescription, angleAccessibilityString)) {
                AccessibilityAnnouncer.getInstance().announce(this, angleAccessibilityString, 1000);
            }

            lastDescription = angleAccessibilityString;
            if (tickPainter != null) {
                tickPainter.drawRelativeArc(canvas, relativeAngle, angleLabel, angleAccessibilityString);
            }
        }

        if (tickPainter != null) {
            tickPainter.drawNorthLine(canvas, displayAngle);
        }

        // The rotation is applied after the dial and lines are drawn, so only the ball follows
        // dialRotation.
        canvas.rotate(toDisplayAngle(dialRotation), center.x, center.y);
        if (dialPainter != null) {
            dialPainter.drawBall(canvas, (int) smoothedTilt);
        }
    }

    /**
     * Offsets an angle for the UI mode from MultiWindowParams: mode 2 adds 180, mode 1 subtracts
     * 90 and mode 3 adds 90. The result is not wrapped; for example, 300 in mode 3 gives 390.
     */
    private float toDisplayAngle(float angle) {
        switch (MultiWindowParams.getUiMode()) {
            case 2:
                angle += 180;
                break;
            case 1:
                angle -= 90;
                break;
            case 3:
                angle += 90;
                break;
            default:
                break;
        }
        return angle;
    }

    /**
     * Clearing lastDescription on stop makes the first reading of the next measurement get
     * announced, and the accessibility description switches to offer the opposite action.
     */
    private void setMeasuring(boolean isMeasuring) {
        measuring = isMeasuring;
        if (!isMeasuring) {
            lastDescription = null;
        }

        if (accessibilityView != null) {
            accessibilityView.setContentDescription(isMeasuring ?
                    getResources().getText(R.string.angle_measurement_feature_disable) :
                    getResources().getText(R.string.angle_measurement_feature_enable));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Deferred with post so the sibling lookup runs after the current inflation pass.
        post(() -> attachAccessibilityView(this));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateCenter();
    }

    /**
     * Page 0 turns on haptics and starts the sensors, and any other page turns them off and stops
     * them. A screen-size change recomputes the centre.
     */
    void onEnvironmentData(EnvironmentData data) {
        if (data instanceof MainFeaturePageChangeEnvironmentData) {
            if (((MainFeaturePageChangeEnvironmentData) data).getCurrentPage() == 0) {
                pageVisible = true;
                if (tickPainter != null) {
                    tickPainter.hapticEnabled = true;
                }
                startCompass();
            } else {
                pageVisible = false;
                if (tickPainter != null) {
                    tickPainter.hapticEnabled = false;
                }
                stopCompass();
            }
            return;
        }

        if (data instanceof ScreenSizeEnvironmentData) {
            updateCenter();
        }
    }

    /**
     * Unregisters the sensors, ends any measurement and clears active, so later invalidate calls
     * no longer redraw apart from the one-shot flag.
     */
    void stopCompass() {
        sensorListener.unregisterSensors();
        setMeasuring(false);
        active = false;
    }

    void setDialView(BaseCompassView dialView) {
        this.dialView = dialView;
        this.dialView.setRadius(MultiWindowParams.getDialScale());
    }

    /**
     * Keeps the accessibility overlay and the dial view shown or hidden together with this view.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (accessibilityView != null) {
            accessibilityView.setVisibility(visibility);
        }

        if (dialView != null) {
            dialView.setVisibility(visibility);
        }
    }
}

/*
 * Draws a compass dial whose needle follows the device heading, easing each frame toward the
 * latest sensor reading, and can sweep the dial toward a new bearing on a timer. The inner
 * listener turns orientation or rotation-vector events into targetAngle and accelerometer or
 * gravity events into pitch and roll, and asks for a redraw when the heading has moved enough.
 * onDraw blends smoothedAngle toward targetAngle, mirrors the needle when pitch reaches 120, and
 * hands the angles to the dial drawer. setBearing, onDraw and the timer task all lock the view
 * itself. startSensors must run before heading differences alone can trigger redraws.
 */
package com.huawei.compass.ui.page.compass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.Arrays;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AngleMath;
import unnamed.CompassUtils;
import unnamed.Logger;
import unnamed.MultiWindowParams;
import unnamed.OrientationSensorListener2;
import unnamed.SensorUtil;

/**
 * 自定义指南针-地图模块
 */
public class MapCompassView extends View {
    /**
     * 日志tag
     */
    private static final String TAG = CompassUtils.getAppPrefKey("MapCompassView");

    public static final int ZERO = 0;

    /**
     * 圆心坐标
     */
    private final Point center = new Point();

    /**
     * 上下文
     */
    private Context context;

    /**
     * 平滑滤镜
     */
    private final DrawFilter drawFilter;
    /**
     * 角度插值器
     */
    private float interpolation;

    /**
     * 指针根据倾斜角度翻转，此成员用来记录时候翻转过
     */
    private boolean reverse = false;

    /**
     * 保存当前倾斜的角度
     */
    private float tipAngle = 0;

    /**
     * 当前当前传感器方向角度
     */
    private float targetAngle;

    /**
     * 平滑显示过的指北针角度
     */
    private float smoothedAngle;

    /**
     * 正北角度
     */
    private double bearing = 0;

    /**
     * One-shot flag that makes the next invalidate() redraw whatever the angles are; that call
     * clears it.
     */
    private boolean needsRedraw = false;

    /**
     * True between startSensors and stopSensors; while false, invalidate() ignores any gap between
     * the smoothed and target angles.
     */
    private boolean running = false;

    /**
     * 上一次当前传感器方向角度
     */
    private float lastTargetAngle = 0;

    /**
     * 显示字符串
     */
    private String centerName;

    /**
     * Set from the second element of the converted accelerometer or gravity vector; onDraw treats
     * values under 3 as flat and mirrors the needle at 120 or more.
     */
    private float pitch;
    /**
     * Set from the first element of the converted vector and used for the final canvas rotation
     * about the center.
     */
    private float roll;

    /**
     * Built for the current center and rebuilt by updateCenterPoint whenever the measured center
     * moves.
     */
    private CompassDialDrawer overlay;

    /**
     * 最终实际指北针显示角度
     */
    private float displayAngle;

    private OrientationListener orientationListener;

    /**
     * 指南针动画定时器
     */
    private Timer animTimer;

    /**
     * Set together with animTimer in setBearing and cleared together with it in stopAnimation.
     */
    private TimerTask animTask;

    /**
     * The display angle captured when a sweep starts; while animTimer is set, the dial is drawn
     * from this fixed angle instead of the live one.
     */
    private float animStartAngle;

    /**
     * 指北针显示位置偏离正北的偏移角度
     */
    private float animOffset;

    /**
     * Signed sweep target for animOffset: a positive value steps the offset up, zero or a negative
     * value steps it down.
     */
    private float animDelta;

    /**
     * 结束动画
     */
    static void stopAnimation(MapCompassView compassView) {
        // Both the timer and the task are dereferenced, so this only runs while a sweep is active;
        // nulling the timer lets onDraw and the listener return to the live heading.
        compassView.animTimer.cancel();
        compassView.animTimer = null;
        compassView.animTask.cancel();
        compassView.animTask = null;
        compassView.animStartAngle = 0.0f;
        compassView.animOffset = 0.0f;
        compassView.animDelta = 0.0f;
    }


    public MapCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // 平滑滤镜，平滑
        this.drawFilter = new PaintFlagsDrawFilter(0, 3);
        // A fixed blend factor: with the default factor the accelerate curve at 0.5 gives 0.25, so
        // each frame closes a quarter of the remaining gap.
        this.interpolation = new AccelerateInterpolator().getInterpolation(0.5f);
        this.orientationListener = new OrientationListener(this.context);
        this.overlay = new CompassDialDrawer(this.context, this.center);
    }

    /**
     * Compensates for display rotation: 90 subtracts 90 degrees, 180 adds 180, 270 adds 90, and
     * any other value returns the angle unchanged. The result is not wrapped, so 10 at rotation 90
     * gives -80.
     */
    private float adjustForRotation(float angle) {
        int rotation = MultiWindowParams.getRotation();
        return rotation != Surface.ROTATION_90 ? rotation != Surface.ROTATION_180 ? rotation != Surface.ROTATION_270 ? angle : angle + 90.0f : angle + 180.0f : angle - 90.0f;
    }

    /**
     * Puts the center at half the measured size; when the center is unchanged the existing drawer
     * is kept.
     */
    private void updateCenterPoint() {
        int lastX = this.center.x;
        int lastY = this.center.y;
        this.center.x = getMeasuredWidth() / 2;
        this.center.y = getMeasuredHeight() / 2;
        if (this.center.x == lastX && this.center.y == lastY) {
            return;
        }
        Logger.info(TAG, "updateCenterPoint last:(" + lastX + ", " + lastY + "), cur:(" + this.center.x + ", " + this.center.y + ")");
        this.overlay = new CompassDialDrawer(this.context, this.center);
    }

    /**
     * A pending needsRedraw always passes and is consumed. Otherwise a redraw happens only while
     * the sensors run and the smoothed angle still differs from the target.
     */
    @Override
    public void invalidate() {
        if (this.needsRedraw) {
            this.needsRedraw = false;
            super.invalidate();
        } else if (!AngleMath.isEqualFloat(this.smoothedAngle, this.targetAngle) && this.running) {
            super.invalidate();
        }
    }

    /**
     * 停止传感器
     */
    public void stopSensors() {
        // Afterwards only explicit needsRedraw requests reach super.invalidate().
        this.orientationListener.unregisterSensors();
        this.running = false;
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        canvas.setDrawFilter(this.drawFilter);
        float target = this.targetAngle;
        float smoothed = this.smoothedAngle;
        float diff = target - smoothed;
        // 取最短路径方向
        if (diff > 180.0f) {
            target -= 360.0f;
        } else if (diff < -180.0f) {
            target += 360.0f;
        }
        // The +720 keeps the sum positive before %, so the result lies in [0, 360). For example,
        // smoothed 350 and target 10 give a diff of -340, so the target becomes 370 and the result
        // is (20 * 0.25 + 350 + 720) % 360 = 355.
        float revolved360 = (((target - smoothed) * this.interpolation + smoothed + 720.0f) % 360.0f);
        this.smoothedAngle = revolved360;
        this.displayAngle = revolved360;
        float tilt = this.pitch;
        this.tipAngle = tilt;
        // Readings under 3 degrees count as lying flat.
        if (tilt < 3.0f) {
            tilt = 0.0f;
        }
        this.tipAngle = tilt;
        // 倾斜大于等于120度时翻转指针方向
        boolean reversed = tilt >= 120.0f;
        this.reverse = reversed;
        float display = this.displayAngle;
        if (reversed) {
            // 540 - a differs from 180 - a by one full turn, so 30 becomes 510, which points the
            // same way as 150.
            display = 540.0f - display;
        }
        this.displayAngle = display;
        CompassDialDrawer overlay = this.overlay;
        if (overlay != null) {
            // 执行动画时，用起始角度作为基准
            if (this.animTimer == null) {
                overlay.drawDial(canvas, adjustForRotation(this.displayAngle), (float) this.bearing, CompassDialDrawer.NO_ANIMATION, this.centerName);
            } else {
                // During a sweep the growing animOffset is passed separately, so heading changes
                // do not move the dial until the sweep ends.
                overlay.drawDial(canvas, adjustForRotation(this.animStartAngle), (float) this.bearing, this.animOffset, this.centerName);
            }
        }
        // 绘制箭头
        CompassDialDrawer overlay2 = this.overlay;
        if (overlay2 != null) {
            // Drawn from the live display angle, even during a sweep.
            overlay2.drawNorthLine(canvas, this.displayAngle);
        }
        // 根据倾斜角度旋转表盘
        canvas.rotate(adjustForRotation(this.roll), (float) this.center.x, (float) this.center.y);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputing the center after each measure keeps the drawer aligned when the size
        // changes.
        updateCenterPoint();
    }

    /**
     * 启动传感器
     */
    public void startSensors() {
        this.orientationListener.registerSensors(this.context);
        this.running = true;
        updateCenterPoint();
        // Forces the first frame even if the smoothed and target angles already match.
        this.needsRedraw = true;
        invalidate();
    }

    /**
     * Without animation, one forced redraw is requested. With animation, the sweep is measured
     * from the current display angle. A call during a sweep resets animOffset and replaces
     * animDelta, but it keeps the running timer and its period.
     */
    public synchronized void setBearing(double bearing, String centerName, boolean animate) {
        this.bearing = bearing;
        this.centerName = centerName;
        if (!animate) {
            this.needsRedraw = true;
            invalidate();
            return;
        }
        this.animStartAngle = this.displayAngle;
        this.animOffset = 0.0f;
        CompassDialDrawer compassOverlay = this.overlay;
        float adjustedStart = adjustForRotation(this.animStartAngle);
        float bearingAngle = (float) this.bearing;
        // Throws NullPointerException when there is no dial drawer.
        Objects.requireNonNull(compassOverlay);
        // For example, bearing 30 and an adjusted start of 200 give 230, which is over 180 and so
        // becomes -130, the shorter way round.
        float delta = (bearingAngle + adjustedStart) % 360.0f;
        if (delta > 180.0f) {
            delta = 0.0f - (360.0f - delta);
        }
        this.animDelta = delta;
        // Larger sweeps tick faster: a delta of 0 gives 150 ms, and -130 gives 150 / 14, which
        // truncates to 10 ms.
        int period = (int) (150.0f / ((Math.abs(delta) / 10.0f) + 1.0f));
        // Only one timer runs at a time; an active one keeps going and steps toward the new delta.
        if (this.animTimer != null) {
            return;
        }
        this.animTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            public void run() {
                synchronized (MapCompassView.this) {
                    // The offset moves 10 degrees per tick toward the delta, and the last step
                    // snaps exactly onto it. With a delta of -25 the offsets are -10, -20, then
                    // -25, and then the timer stops. The timer thread asks the UI thread to draw.
                    if (Math.abs(MapCompassView.this.animOffset) >= Math.abs(MapCompassView.this.animDelta)) {
                        // This also handles a zero delta, which stops on the first tick without
                        // requesting a redraw.
                        MapCompassView.stopAnimation(MapCompassView.this);
                    } else if (Math.abs(MapCompassView.this.animOffset) + 10.0f >= Math.abs(MapCompassView.this.animDelta)) {
                        MapCompassView.this.animOffset = MapCompassView.this.animDelta;
                        MapCompassView.this.needsRedraw = true;
                        MapCompassView.this.postInvalidate();
                        MapCompassView.stopAnimation(MapCompassView.this);
                    } else {
                        if (MapCompassView.this.animDelta > 0.0f) {
                            MapCompassView.this.animOffset += 10.0f;
                        } else {
                            MapCompassView.this.animOffset -= 10.0f;
                        }
                        MapCompassView.this.needsRedraw = true;
                        MapCompassView.this.postInvalidate();
                    }
                }
            }
        };
        this.animTask = timerTask;
        // The first tick runs at once, then repeats every period milliseconds.
        this.animTimer.schedule(timerTask, 0, (long) period);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * 方向监听器
     */
    private class OrientationListener extends OrientationSensorListener2 {
        OrientationListener(Context context) {
            super(context);
        }

        /**
         * Orientation and rotation-vector events set the heading. Accelerometer events set pitch
         * and roll only when there is no gravity sensor, and gravity events only when there is
         * one. Tilt events need at least three values.
         */
        public void onSensorChanged(SensorEvent sensorEvent) {
            if (sensorEvent != null && sensorEvent.sensor != null && sensorEvent.values != null) {
                int type = sensorEvent.sensor.getType();
                if (type != Sensor.TYPE_ACCELEROMETER) {
                    if (type == Sensor.TYPE_ORIENTATION) {
                        MapCompassView mapCompassView = MapCompassView.this;
                        float sign = -1.0f;
                        float heading = sensorEvent.values[0];
                        // Negates the heading so the needle turns against the device, then wraps
                        // it; a heading of 90 gives (-90 + 720) % 360 = 270.
                        float target = ((sign * heading) + 720.0f) % 360.0f;
                        mapCompassView.targetAngle = target;
                        // A redraw is asked for unless AngleMath.isWithin reports the new target
                        // within 0.05 of the last accepted one and it is also under 1 degree from
                        // the smoothed angle. None is asked for during a sweep.
                        if (!AngleMath.isWithin(MapCompassView.this.lastTargetAngle, target, 0.05f) || Math.abs(MapCompassView.this.targetAngle - MapCompassView.this.smoothedAngle) >= 1.0f) {
                            MapCompassView mapCompassView2 = MapCompassView.this;
                            mapCompassView2.lastTargetAngle = mapCompassView2.targetAngle;
                            if (MapCompassView.this.animTimer == null) {
                                MapCompassView.this.invalidate();
                            }
                        }
                        Logger.debug(MapCompassView.TAG, "TYPE_ORIENTATION", Arrays.toString(sensorEvent.values));
                    } else if (type != Sensor.TYPE_GRAVITY) {
                        if (type != Sensor.TYPE_ROTATION_VECTOR) {
                            // Other sensor types are ignored.
                            return;
                        }
                        MapCompassView mapCompassView3 = MapCompassView.this;
                        float sign = -1.0f;
                        float[] angles = AngleMath.quaternionToEuler(sensorEvent.values, false);
                        // The first converted angle is used as the heading, the same way as in the
                        // orientation case.
                        float heading = angles[MapCompassView.ZERO];
                        float target = ((sign * heading) + 720.0f) % 360.0f;
                        mapCompassView3.targetAngle = target;
                        if (!AngleMath.isWithin(MapCompassView.this.lastTargetAngle, target, 0.05f) || Math.abs(MapCompassView.this.targetAngle - MapCompassView.this.smoothedAngle) >= 1.0f) {
                            MapCompassView mapCompassView4 = MapCompassView.this;
                            mapCompassView4.lastTargetAngle = mapCompassView4.targetAngle;
                            if (MapCompassView.this.animTimer == null) {
                                MapCompassView.this.invalidate();
                            }
                        }
                        Logger.debug(MapCompassView.TAG, "TYPE_ROTATION_VECTOR", Arrays.toString(sensorEvent.values));
                    } else if (SensorUtil.hasGravitySensor(context) && sensorEvent.values.length >= 3) {
                        float[] angles = AngleMath.vectorToAngles(sensorEvent.values);
                        // The same mapping as the accelerometer path: index 1 feeds pitch and
                        // index 0 feeds roll.
                        MapCompassView.this.pitch = angles[1];
                        MapCompassView.this.roll = angles[0];
                        Logger.debug(MapCompassView.TAG, "TYPE_GRAVITY", Arrays.toString(sensorEvent.values));
                    }
                } else if (!SensorUtil.hasGravitySensor(context) && sensorEvent.values.length >= 3) {
                    float[] angles = AngleMath.vectorToAngles(sensorEvent.values);
                    MapCompassView.this.pitch = angles[1];
                    MapCompassView.this.roll = angles[0];
                    Logger.debug(MapCompassView.TAG, "TYPE_ACCELEROMETER", Arrays.toString(sensorEvent.values));
                }
            }
        }
    }
}

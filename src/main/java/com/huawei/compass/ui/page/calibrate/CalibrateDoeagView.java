/*
 * Draws a calibration ring of 180 tick marks and fills in a 2-degree sector once the device leans
 * past 25 degrees toward that direction. It reports progress until at most one sector is
 * unfinished and sensor accuracy is above 1. Rotation-vector samples reach rawSensorValues through
 * OrientationSensorListener under sensorLock. RenderThread copies them about every 16 ms, runs
 * updateOrientation to get a lean direction and tilt, eases smoothedAngle toward that direction
 * and posts invalidate. onDraw then updates sectorStates, starts a DotAnimatorListener animation
 * for each newly done sector and places a marker bitmap at the eased angle. Attaching to a window
 * starts the sensor and a fresh render thread, and detaching stops both.
 */
package com.huawei.compass.ui.page.calibrate;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.huawei.animationkit.neumorphism.view.compass.BaseCompassView;
import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationAccuracyEnvironmentData;
import com.huawei.compass.model.environmentdata.ScreenSizeEnvironmentData;

import unnamed.AngleMath;
import unnamed.CalibrateListener;
import com.huawei.compass.util.HwCompassBigDataReport;
import unnamed.CompassUtils;
import unnamed.Logger;
import unnamed.MultiWindowParams;

public class CalibrateDoeagView extends View {
    private static final String TAG = CompassUtils.getAppPrefKey("CalibrateDOEAGView");
    /**
     * Ticks span from radius lineStartY to radius lineEndY around center, both in px from
     * dimensions reloaded by initPaints.
     */
    private float lineStartY;
    private float lineEndY;
    private BaseCompassView compassView;
    private int dotRadius;
    private float dotToBorderOffset;
    private int circleColor;
    private int circleAlpha;
    private int lineColor;
    /**
     * Stays 0 until RenderThread's first update, which copies the target angle into smoothedAngle
     * outright and sets this to -1; later updates interpolate.
     */
    int startupFlag;
    /**
     * Sector seen on the previous frame; -5 means none, and since a valid sector is 0 to 179, -5
     * plus or minus 2 never matches one.
     */
    private int lastSectorIndex;
    private int orientationAccuracy;
    private final Paint strokePaint;
    private final android.graphics.Path tickPath;
    private Bitmap cachedBitmap;
    /**
     * Marker direction in degrees, written by RenderThread and read by onDraw on the UI thread.
     */
    float smoothedAngle;
    private CalibrateListener callback;
    /**
     * Index 0 is the lean direction in degrees and index 1 is the larger of absolute pitch and
     * roll; updateOrientation sets both.
     */
    float[] orientationValues;
    /**
     * One entry per 2-degree sector of direction: 0 untouched, 1 tilted 10 to 25 degrees, 2 tilted
     * past 25 degrees and counted as done.
     */
    private int[] sectorStates;
    private int lastRoundedAngle;
    /**
     * Sum of whole-degree changes of the rounded in-range direction, sent with the leave-page
     * report when calibration finishes.
     */
    private int totalDrift;
    /**
     * Drawing state per sector, created lazily in onDraw: 0 idle, 1 animating, 2 finished;
     * DotAnimatorListener writes the path and the final state.
     */
    CalibrateData[] dots;
    /**
     * Length of a finished sector line (lineStartY + 5 dp - lineEndY); the dot animation shrinks
     * back to this length before state 2 takes over.
     */
    float lineGap;
    /**
     * When and at which direction the device was last found flat (tilt of 4 degrees or less); a
     * levelStartTime of 0 means not flat.
     */
    private float levelStartAngle;
    private long levelStartTime;
    /**
     * Last in-range direction used for the marker; it is kept when the direction leaves the sector
     * range, and it starts at 90.
     */
    private double rawAngle;
    private final Paint bitmapPaint;
    private final Rect bitmapRect;
    private final Point outerPoint;
    private final Point innerPoint;
    private final Point center;
    private final DrawFilter drawFilter;
    /**
     * Marker angle drawn on the previous frame and the start point of each smoothAngle step.
     */
    private float previousAngle;
    /**
     * A value of 0 disables logLaunch; it is set on attach and cleared by resetState.
     */
    private long lastLogTime;
    private RenderThread renderThread;
    /**
     * Cleared on detach so RenderThread stops updating before its loop exits.
     */
    volatile boolean running;
    private float[] computedOrientation;
    private int sampleIndex;
    /**
     * Ring buffers of the last 10 pitch and roll values that updateOrientation averages.
     */
    private float[] pitchHistory;
    private float[] rollHistory;
    private final OrientationSensorListener sensorListener;
    /**
     * The sensor listener writes rawSensorValues and RenderThread copies it into
     * copiedSensorValues, both under sensorLock.
     */
    final Object sensorLock;
    final float[] rawSensorValues;
    final float[] copiedSensorValues;

    public CalibrateDoeagView(Context context) {
        this(context, null);
    }

    public CalibrateDoeagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.center = new Point();
        this.sectorStates = new int[180];
        this.dots = new CalibrateData[180];
        this.rawAngle = 90.0D;
        this.lastSectorIndex = -5;
        this.sampleIndex = 0;
        this.startupFlag = 0;
        this.orientationAccuracy = 0;
        this.pitchHistory = new float[10];
        this.rollHistory = new float[10];
        this.smoothedAngle = 0.0F;
        this.orientationValues = new float[2];
        this.computedOrientation = new float[3];
        this.lastRoundedAngle = 0;
        this.totalDrift = 0;
        this.strokePaint = new Paint();
        this.sensorLock = new Object();
        this.rawSensorValues = new float[3];
        this.copiedSensorValues = new float[3];
        this.lastLogTime = 0L;
        // Sets flags 1 and 2 (anti-aliasing and bitmap filtering) on every draw call and clears
        // none.
        this.drawFilter = new PaintFlagsDrawFilter(0, 3);
        this.bitmapPaint = new Paint();
        this.bitmapRect = new Rect();
        this.levelStartTime = 0L;
        this.levelStartAngle = 0.0F;
        this.outerPoint = new Point();
        this.innerPoint = new Point();
        this.tickPath = new android.graphics.Path();
        this.sensorListener = new OrientationSensorListener(this, context);
        this.initPaints(context);
    }

    private void initPaints(Context context) {
        // initPaints also runs on each center change, so previousAngle restarts at 360 then.
        this.previousAngle = 360.0F;
        ContextThemeWrapper drawCompassContext = new ContextThemeWrapper(context, 33947656);
        this.circleColor = drawCompassContext.getColor(R.color.calibrate_circle);
        // The theme float in 0..1 is scaled to 0..255, and a fully opaque result is replaced by
        // 38.
        this.circleAlpha = (int)(MultiWindowParams.getThemeFloat(drawCompassContext, 33620260) * 255.0F);
        if (this.circleAlpha == 255) {
            this.circleAlpha = 38;
        }

        this.lineColor = CompassUtils.getThemeColor(drawCompassContext, android.R.attr.colorControlActivated);
        this.dotRadius = (int)MultiWindowParams.getDimenPx(R.dimen.calibrate_dot_radius);
        this.lineStartY = MultiWindowParams.getDimenPx(R.dimen.calibrate_line_start_y);
        this.lineEndY = MultiWindowParams.getDimenPx(R.dimen.calibrate_line_end_y);
        // Same length as the finished line drawn for state-2 dots, which runs from radius lineEndY
        // to lineStartY + 5 dp.
        this.lineGap = this.lineStartY + (float)MultiWindowParams.scaleByDensity(5) - this.lineEndY;
        this.dotToBorderOffset = MultiWindowParams.getDimenPx(R.dimen.calibrate_dot_to_border_offset);
        this.bitmapPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.bitmapPaint.setColor(this.lineColor);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeWidth((float)MultiWindowParams.scaleByDensity(1));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(this.circleColor);
        this.strokePaint.setAlpha(this.circleAlpha);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears sectors and lastLogTime before sampling starts; lastLogTime is then set so
        // logging counts from now.
        this.resetState();
        OrientationSensorListener.register(this.sensorListener);
        this.lastLogTime = System.currentTimeMillis();
        this.running = true;
        // A new thread is made on each attach, because a Java Thread that has ended cannot be
        // started again.
        this.renderThread = new RenderThread(this, "Rendering_" + TAG);
        if (!this.renderThread.isAlive()) {
            try {
                this.renderThread.start();
            } catch (IllegalThreadStateException e) {
                Logger.error(TAG, "IllegalThreadStateException");
            }
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both flags drop: the view flag stops updates at once, and the thread flag ends its loop
        // after the current pass.
        this.running = false;
        this.renderThread.running = false;
        this.renderThread = null;
        OrientationSensorListener.unregister(this.sensorListener);
        this.resetState();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.updateCenter();
    }

    private void updateCenter() {
        int oldCx = this.center.x;
        int oldCy = this.center.y;
        this.center.x = (int)((float)this.getMeasuredWidth() / 2.0F);
        this.center.y = (int)((float)this.getMeasuredHeight() / 2.0F);
        // Only a real change reloads dimensions, drops the cached marker bitmap so onDraw rebuilds
        // it, and rescales the compass dial.
        if (this.center.x != oldCx || this.center.y != oldCy) {
            this.initPaints(this.getContext());
            this.cachedBitmap = null;
            if (this.compassView != null) {
                this.compassView.setRadius(MultiWindowParams.getDialScale());
            }

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas != null) {
            canvas.setDrawFilter(this.drawFilter);
            String tag = "else";
            // Tracks how long the device has stayed flat. Turning more than 5 degrees while flat
            // restarts the timer, unless the previous marker angle already sits on a cardinal, in
            // which case smoothedAngle is pulled back to it and the timer is kept.
            if (this.orientationValues[1] <= 4.0F) {
                if (this.levelStartTime == 0L) {
                    this.levelStartTime = System.currentTimeMillis();
                    this.levelStartAngle = this.smoothedAngle;
                } else if (!(Math.abs(this.smoothedAngle - this.levelStartAngle) > 5.0F)) {
                    int logLevel = Logger.logLevel;
                } else if (AngleMath.isEqualFloat(this.previousAngle, this.snapToCardinal(this.previousAngle))) {
                    this.smoothedAngle = this.previousAngle;
                } else {
                    this.levelStartTime = 0L;
                }
            } else {
                this.levelStartTime = 0L;
            }

            float interpolatedAngle;
            // Flat for over a second without turning 5 degrees: the marker eases toward the
            // nearest of 0, 90, 180 or 270, and no sectors are marked.
            if (this.orientationValues[1] <= 4.0F && this.levelStartTime != 0L && System.currentTimeMillis() - this.levelStartTime > 1000L && Math.abs(this.smoothedAngle - this.levelStartAngle) < 5.0F) {
                tag = "if";
                float snappedAngle = this.snapToCardinal(this.previousAngle);
                interpolatedAngle = this.smoothAngle(this.previousAngle, snappedAngle);
            } else {
                float pitch = this.orientationValues[1];
                float azimuth = this.smoothedAngle;
                // Sectors are 2 degrees wide, e.g. direction 37.6 gives sector 18; only directions
                // above -2 and below 360 map into 0 to 179.
                int currentSector = (int)(azimuth / 2.0F);
                if (currentSector >= 0 && currentSector < 180) {
                    // Tilt of 10 to 25 degrees only raises an untouched sector to 1, and tilt
                    // above 25 always sets 2. Tilt of 10 or less changes nothing.
                    if (pitch > 10.0F && pitch <= 25.0F) {
                        if (this.sectorStates[currentSector] == 0) {
                            this.sectorStates[currentSector] = 1;
                        }

                        // A jump of exactly two sectors also marks the skipped one, e.g. last 10
                        // and current 12 fill 11.
                        if (this.lastSectorIndex + 2 == currentSector || this.lastSectorIndex - 2 == currentSector) {
                            // Both indexes are 0 to 179 here, so the sum is non-negative and the
                            // unsigned shift halves it.
                            int intermediateSector = this.lastSectorIndex + currentSector >>> 1;
                            if (intermediateSector >= 0 && intermediateSector < this.sectorStates.length && this.sectorStates[intermediateSector] == 0) {
                                this.sectorStates[intermediateSector] = 1;
                            }
                        }
                    } else if (pitch > 25.0F) {
                        this.sectorStates[currentSector] = 2;
                        if (this.lastSectorIndex + 2 == currentSector || this.lastSectorIndex - 2 == currentSector) {
                            int intermediateSector = this.lastSectorIndex + currentSector >>> 1;
                            if (intermediateSector >= 0 && intermediateSector < this.sectorStates.length) {
                                this.sectorStates[intermediateSector] = 2;
                            }
                        }
                    }

                    this.rawAngle = (double)azimuth;
                    // Adds whole-degree steps of the rounded direction, e.g. 10.4 to 12.6 rounds
                    // 10 to 13 and adds 3.
                    if (Math.abs(Math.round(this.rawAngle) - (long)this.lastRoundedAngle) >= 1L) {
                        this.totalDrift = (int)(Math.abs(Math.round(this.rawAngle) - (long)this.lastRoundedAngle) + (long)this.totalDrift);
                    }

                    this.lastRoundedAngle = (int)Math.round(this.rawAngle);
                    this.lastSectorIndex = currentSector;
                } else {
                    // Out of range: the last sector is forgotten so the next valid one is not
                    // taken as a two-sector jump.
                    this.lastSectorIndex = -5;
                }

                // Eases from the last drawn angle toward the last in-range direction.
                interpolatedAngle = this.smoothAngle(this.previousAngle, (float)this.rawAngle);
            }

            this.logLaunch(tag);
            canvas.save();
            this.tickPath.reset();

            // Builds one path of 180 ticks, one every 2 degrees, and strokes it in a single draw
            // call.
            for(int tickIdx = 0; tickIdx < 360; tickIdx += 2) {
                float degree = (float)tickIdx;
                double radian = this.angleToRadians(degree);
                this.setPolarPoint(this.center, this.outerPoint, radian, (double)this.lineStartY);
                this.setPolarPoint(this.center, this.innerPoint, radian, (double)this.lineEndY);
                this.tickPath.moveTo((float)this.outerPoint.x, (float)this.outerPoint.y);
                this.tickPath.lineTo((float)this.innerPoint.x, (float)this.innerPoint.y);
            }

            this.strokePaint.setColor(this.circleColor);
            this.strokePaint.setAlpha(this.circleAlpha);
            canvas.drawPath(this.tickPath, this.strokePaint);
            canvas.restore();

            // State 1 dots draw their partly grown path. State 2 dots draw a fixed line from
            // radius lineEndY to lineStartY + 5 dp along the stored angle.
            for (CalibrateData dot : this.dots) {
                if (dot != null && dot.getState() == 1 && dot.getPath() != null) {
                    this.strokePaint.setColor(this.lineColor);
                    canvas.drawPath(dot.getPath(), this.strokePaint);
                }

                if (dot != null && dot.getState() == 2) {
                    android.graphics.Path finishLine = new android.graphics.Path();
                    finishLine.reset();
                    Point lineEnd = dot.getEndPoint();
                    Point lineStart = dot.getCenterPoint();
                    this.setPolarPoint(dot.getStartPoint(), lineEnd, dot.getAngle(), (double)(this.lineStartY + (float)MultiWindowParams.scaleByDensity(5)));
                    this.setPolarPoint(dot.getStartPoint(), lineStart, dot.getAngle(), (double)this.lineEndY);
                    finishLine.moveTo((float)lineStart.x, (float)lineStart.y);
                    finishLine.lineTo((float)lineEnd.x, (float)lineEnd.y);
                    PathMeasure pathMeasure = new PathMeasure();
                    pathMeasure.setPath(finishLine, false);
                    this.strokePaint.setColor(this.lineColor);
                    canvas.drawPath(finishLine, this.strokePaint);
                }
            }

            // Counts sectors not yet at state 2 in sectorStates, which sets the progress below.
            int unfinished = 0;

            for(int sec = 0; sec < 180; ++sec) {
                if (this.dots[sec] == null) {
                    this.dots[sec] = new CalibrateData();
                }

                // Undone sectors keep their dot idle. A newly done sector whose dot is idle gets
                // its line built and its 800 ms animation started, only once.
                if (this.sectorStates[sec] != 2) {
                    ++unfinished;
                    this.dots[sec].setState(0);
                } else if (this.dots[sec].getState() != 1 && this.dots[sec].getState() != 2) {
                    this.dots[sec].setState(1);
                    android.graphics.Path dotLine = new android.graphics.Path();
                    dotLine.reset();
                    // Sector s is drawn at ring degree 2s + 92. For example, sector 0 sits at 92,
                    // just clockwise of the right-hand side, and sector 179 sits at 450, which
                    // angleToRadians treats like 90.
                    float angleDeg = (float)sec * 2.0F + 92.0F;
                    double angleRad = this.angleToRadians(angleDeg);
                    this.dots[sec].setAngle(angleRad);
                    // This line runs from radius lineEndY out to lineStartY + 14 dp, 9 dp longer
                    // than the finished line.
                    this.setPolarPoint(this.center, this.outerPoint, angleRad, (double)(this.lineStartY + (float)MultiWindowParams.scaleByDensity(14)));
                    this.setPolarPoint(this.center, this.innerPoint, angleRad, (double)this.lineEndY);
                    this.dots[sec].setStartPoint(this.center);
                    this.dots[sec].setCenterPoint(this.innerPoint);
                    dotLine.moveTo((float)this.innerPoint.x, (float)this.innerPoint.y);
                    this.dots[sec].setEndPoint(this.outerPoint);
                    dotLine.lineTo((float)this.outerPoint.x, (float)this.outerPoint.y);
                    PathMeasure pm = new PathMeasure(dotLine, false);
                    pm.setPath(dotLine, false);
                    android.graphics.Path animatedPath = new android.graphics.Path();
                    animatedPath.reset();
                    animatedPath.moveTo((float)this.innerPoint.x, (float)this.innerPoint.y);
                    ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
                    animator.setDuration(800L);
                    // Starts the dot with an empty path at its inner point, which
                    // DotAnimatorListener then grows.
                    pm.getSegment(0.0F, 0.0F, animatedPath, true);
                    this.dots[sec].setPath(animatedPath);
                    animator.addUpdateListener(new DotAnimatorListener(this, animator, pm, animatedPath, sec));
                    animator.start();
                }
            }

            // The marker bitmap is the shadow stretched to w by h, with the mark drawn at size by
            // size in its top-left corner. It is rebuilt only after updateCenter clears it.
            if (this.cachedBitmap == null) {
                Drawable mark = this.getContext().getDrawable(R.drawable.ic_correct_combined_shape);
                Drawable shadow = this.getContext().getDrawable(R.drawable.ic_little_shadow);
                if (mark != null && shadow != null) {
                    int w = (int)MultiWindowParams.pxToDialUnits(MultiWindowParams.scaleByDensity(42));
                    int h = (int)MultiWindowParams.pxToDialUnits(MultiWindowParams.scaleByDensity(41));
                    int size = (int)MultiWindowParams.pxToDialUnits(mark.getIntrinsicWidth());
                    // If any size is not positive, all three fall back to 24 dp.
                    if (w <= 0 || h <= 0 || size <= 0) {
                        w = h = size = MultiWindowParams.scaleByDensity(24);
                    }

                    // Keeps an alpha channel unless the mark drawable reports itself opaque.
                    Bitmap.Config config = mark.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
                    this.cachedBitmap = Bitmap.createBitmap(w, h, config);
                    Canvas bmpCanvas = new Canvas(this.cachedBitmap);
                    shadow.setBounds(0, 0, w, h);
                    shadow.draw(bmpCanvas);
                    mark.setBounds(0, 0, size, size);
                    mark.draw(bmpCanvas);
                } else {
                    this.cachedBitmap = null;
                }
            }

            if (this.cachedBitmap != null) {
                float dotAngle = interpolatedAngle;
                switch(MultiWindowParams.getUiMode()) {
                    case 1:
                        dotAngle -= 90.0F;
                        break;
                    case 2:
                        dotAngle += 180.0F;
                        break;
                    case 3:
                        dotAngle += 90.0F;
                }

                dotAngle %= 360.0F;
                switch(MultiWindowParams.getUiMode()) {
                    case 1:
                        dotAngle += 90.0F;
                        break;
                    case 2:
                        dotAngle += 180.0F;
                        break;
                    case 3:
                        dotAngle += 270.0F;
                }

                // The marker sits on a circle of radius lineEndY - dotRadius - dotToBorderOffset,
                // where 0 degrees points right and angles run clockwise on screen. The bitmap's
                // top-left corner is placed dotRadius up and left of that point.
                int cx = this.center.x + (int)((double)(this.lineEndY - (float)this.dotRadius - this.dotToBorderOffset) * Math.cos(Math.PI * (double)dotAngle / 180.0D));
                int cy = this.center.y + (int)((double)(this.lineEndY - (float)this.dotRadius - this.dotToBorderOffset) * Math.sin(Math.PI * (double)dotAngle / 180.0D));
                this.bitmapRect.left = cx - this.dotRadius;
                this.bitmapRect.top = cy - this.dotRadius;
                this.bitmapRect.right = this.bitmapRect.left + this.cachedBitmap.getWidth();
                this.bitmapRect.bottom = this.bitmapRect.top + this.cachedBitmap.getHeight();
                canvas.drawBitmap(this.cachedBitmap, null, this.bitmapRect, this.bitmapPaint);
            }

            // Counts dots that are still idle or animating.
            int totalTrackedPoints = 0;

            for(CalibrateData d : this.dots) {
                if (d != null && d.getState() != 2) {
                    ++totalTrackedPoints;
                }
            }

            // Progress continues while more than one dot is unfinished or accuracy is 1 or lower.
            // Otherwise the drift total is reported and onFinish is called.
            if (totalTrackedPoints > 1 || this.orientationAccuracy <= 1) {
                // E.g. 45 done sectors leave 135 unfinished, giving (180 - 135) / 180 = 0.25.
                float progress = (float)(180 - unfinished) * 1.0F / 180.0F;
                if (this.callback != null) {
                    this.callback.onProgress(progress);
                }
            } else {
                HwCompassBigDataReport.reportComRecordLeaveCalibratePage(this.getContext(), String.valueOf(this.totalDrift));
                if (this.callback != null) {
                    this.callback.onFinish();
                }
            }

            // The next frame smooths from the angle drawn now.
            this.previousAngle = interpolatedAngle;
        }
    }

    /**
     * Screen y grows downward, so a positive angle turns clockwise from the right-hand side;
     * results are truncated to whole pixels.
     */
    private void setPolarPoint(Point center, Point destination, double angle, double distance) {
        destination.x = (int)(Math.cos(angle) * distance) + center.x;
        destination.y = (int)(Math.sin(angle) * distance) + center.y;
    }

    /**
     * Subtracting 90 puts ring degree 0 at the top. Inputs above 270 subtract 450 instead, which
     * gives the same direction one full turn lower, e.g. 300 gives -150 degrees, equal to 210.
     */
    private double angleToRadians(float degrees) {
        float offset = degrees >= 0.0F && degrees <= 270.0F ? 90.0F : 450.0F;
        return Math.toRadians((double)(degrees - offset));
    }

    /**
     * Picks the nearest cardinal with ties going up, e.g. 44.9 gives 0, 45 gives 90 and 300 gives
     * 270; any negative input gives 0.
     */
    private float snapToCardinal(float angle) {
        if (!(angle >= 315.0F) && !(angle < 45.0F)) {
            if (angle >= 45.0F && angle < 135.0F) {
                return 90.0F;
            } else {
                return angle >= 135.0F && angle < 225.0F ? 180.0F : 270.0F;
            }
        } else {
            return 0.0F;
        }
    }

    // Moves part of the way along the shorter arc; larger gaps move in smaller steps.
    private float smoothAngle(float from, float to) {
        float startAngle = AngleMath.normalizeAngle(from);
        float endAngle = AngleMath.normalizeAngle(to);
        float diff = endAngle - startAngle;
        // E.g. from 350 to 10: the diff of -340 is over half a turn, so delta becomes +20, which
        // is above 15 and is halved to 10, giving 360 before normalizing.
        if (Math.abs(diff) > 0.1F) {
            float ratio = 1.0F;
            float deltaMagnitude = Math.abs(diff);
            boolean increase = diff > 0.0F;
            boolean moreThanHalfCircle = Math.abs(diff) > 180.0F;
            // Crossing the 0/360 seam flips the direction the raw difference suggests.
            boolean increment = increase ^ moreThanHalfCircle;
            float delta = (moreThanHalfCircle ? 360.0F - deltaMagnitude : deltaMagnitude) * (float)(increment ? 1 : -1);
            if (Math.abs(delta) > 135.0F) {
                ratio = 0.125F;
            } else if (Math.abs(delta) > 90.0F) {
                ratio = 0.167F;
            } else if (Math.abs(delta) > 30.0F) {
                ratio = 0.25F;
            } else if (Math.abs(delta) > 15.0F) {
                ratio = 0.5F;
            }

            delta *= ratio;
            startAngle = AngleMath.normalizeAngle(startAngle + delta);
        }

        return startAngle;
    }

    /**
     * Clears sector progress but leaves the dots; onDraw resets the dots of undone sectors to idle
     * on its next pass.
     */
    public void resetState() {
        this.lastLogTime = 0L;
        for (int i = 0; i < 180; i++) {
            this.sectorStates[i] = 0;
        }
    }

    /**
     * Logs at most about every six seconds, because whole seconds must exceed 5, and never while
     * lastLogTime is 0.
     */
    private void logLaunch(String launchCase) {
        if (this.lastLogTime != 0L && (System.currentTimeMillis() - this.lastLogTime) / 1000L > 5L) {
            Logger.info(TAG, "DOEAG launch \"" + launchCase + "\" values[1]=" + this.orientationValues[1] + ";mBeOnLevelTime=" + this.levelStartTime + ";mBeOnLevelDirection=" + this.levelStartAngle + ";mDirectAngelY=" + this.smoothedAngle);
            this.lastLogTime = System.currentTimeMillis();
        }

    }

    /**
     * view must not be null; the dial radius is set here at once and again on each center change.
     */
    public void setCompassView(BaseCompassView view) {
        this.compassView = view;
        this.compassView.setRadius(MultiWindowParams.getDialScale());
    }

    public void setCallback(CalibrateListener callback) {
        this.callback = callback;
    }

    public void onEnvironmentData(EnvironmentData data) {
        if (data instanceof OrientationAccuracyEnvironmentData) {
            // Read by onDraw: at 1 or lower, calibration never finishes there.
            this.orientationAccuracy = ((OrientationAccuracyEnvironmentData)data).getAccuracy();
            Logger.info(TAG, "mCurrentAccuracy is :" + this.orientationAccuracy);
        } else if (data instanceof ScreenSizeEnvironmentData) {
            this.updateCenter();
        }

    }

    /**
     * Does nothing for arrays shorter than 3. Maps the Euler values into signed pitch and roll,
     * averages the last 10 of each, and derives lean direction and tilt.
     */
    void updateOrientation(float[] rotation) {
        if (rotation.length >= 3) {
            this.computedOrientation[0] = rotation[0];
            this.computedOrientation[1] = rotation[1];
            this.computedOrientation[2] = rotation[2] - 180.0F;
            if (this.computedOrientation[1] > 180.0F) {
                // Folds to a signed angle around 0, e.g. 350 becomes 10 and 20 becomes -20.
                this.computedOrientation[1] = 360.0F - this.computedOrientation[1];
            } else {
                this.computedOrientation[1] = 0.0F - this.computedOrientation[1];
            }

            // Roll near 0 (270 and up, or 90 and below) is folded the same way; otherwise it keeps
            // rotation[2] - 180.
            if (rotation[2] >= 270.0F || rotation[2] <= 90.0F) {
                this.computedOrientation[2] = rotation[2];
                if (this.computedOrientation[2] > 180.0F) {
                    this.computedOrientation[2] = 360.0F - this.computedOrientation[2];
                } else {
                    this.computedOrientation[2] = 0.0F - this.computedOrientation[2];
                }
            }

            // Rolling average over the last 10 samples.
            if (this.sampleIndex == 9) {
                this.sampleIndex = 0;
            } else {
                ++this.sampleIndex;
            }

            // The index advances before each write, so slots fill 1 to 9 and then 0.
            this.pitchHistory[this.sampleIndex] = this.computedOrientation[1];
            this.rollHistory[this.sampleIndex] = this.computedOrientation[2];
            this.computedOrientation[1] = AngleMath.average(this.pitchHistory);
            this.computedOrientation[2] = AngleMath.average(this.rollHistory);
            // E.g. pitch 10 and roll 0: atan2 gives 90, which the shift below turns into 180.
            this.orientationValues[0] = (float)(Math.atan2((double)this.computedOrientation[1], (double)this.computedOrientation[2]) * 180.0D / Math.PI);
            if (this.orientationValues[0] < 0.0F) {
                this.orientationValues[0] += 360.0F;
            }

            this.orientationValues[0] = (this.orientationValues[0] + 90.0F) % 360.0F;
            // In UI mode 3 the direction can go negative, e.g. 100 becomes -170, which onDraw
            // treats as out of range.
            if (MultiWindowParams.getUiMode() == 3) {
                this.orientationValues[0] -= 270.0F;
            }

            float incline = Math.abs(this.computedOrientation[1]);
            float rollIncline = Math.abs(this.computedOrientation[2]);
            // Tilt is the larger lean on either axis, e.g. pitch -12 and roll 30 give 30.
            this.orientationValues[1] = Math.max(incline, rollIncline);
        }

    }
}

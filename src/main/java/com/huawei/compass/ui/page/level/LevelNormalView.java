/*
 * Turns sensor updates into a level reading. While the previous tilt is under 100, it averages the
 * last 20 pitch and roll samples. Otherwise it reads the orientation values directly, for a device
 * near upside down. Either way it derives a degree and a tilt, holds or snaps the degree near
 * level, and hands the values to LevelNormalLayout, invalidating it when the smoothed degree
 * moves. The constructor finds or inflates the view, while loadSensorData and screen-size changes
 * reactivate it and reapply the text size and dial offset.
 */
package com.huawei.compass.ui.page.level;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.compass.CompassApp;
import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.ScreenSizeEnvironmentData;

import unnamed.ActivityBinding;
import unnamed.AngleMath;
import unnamed.CompassUtils;
import unnamed.DeviceHelper;
import unnamed.FontUtil;
import unnamed.Logger;
import unnamed.MultiWindowParams;
import unnamed.ToastUtils;

public class LevelNormalView extends LevelInfoView {
    private static final String TAG = CompassUtils.getAppPrefKey("LevelNormalView");
    private boolean active = true;
    private LevelNormalLayout layout;
    private ViewGroup dialContainer;
    private TextView degreeText;
    private float smoothedDegree = 0.0001F;
    private float degree;
    private float tilt;
    private float[] tiltAngles = new float[4];
    /**
     * These are ring buffers indexed by historyIndex, which advances before each write, so the
     * first sample lands in slot 1.
     */
    private float[] pitchHistory = new float[20];
    private float[] rollHistory = new float[20];
    private float stableDegree;
    private float[] averages = new float[3];
    private int historyIndex = 0;

    /**
     * This is -1 until the first reading outside the near-level band. After that it stays 0 for
     * the object's life, because nothing sets it back.
     */
    private float savedDegree = -1f;
    private boolean toastShown = false;

    LevelNormalView(int viewRes, ActivityBinding binding) {
        super(binding);

        ViewGroup parent = getRootGroup();
        if (null == parent) {
            return;
        }
        view = parent.findViewById(R.id.level_normal_view);
        // The existing view is reused if the parent already holds it; otherwise the layout is
        // inflated once and looked up again.
        if (view == null) {
            page.getModelManager().getLayoutLoader().inflate(viewRes, parent);
            view = parent.findViewById(R.id.level_normal_view);
        }

        dialContainer = view.findViewById(R.id.level_normal_dial_container);
        layout = view.findViewById(R.id.level_normal_layout);
        layout.setLevelingView(view.findViewById(R.id.level_normal_dial));
        degreeText = view.findViewById(R.id.level_degree_tv);
        degreeText.setTypeface(FontUtil.getSansSerifLightTypeface());
        if (DeviceHelper.isTabletDevice()) {
            if (degreeText != null) {
                degreeText.setFontFeatureSettings("ss01");
            }
        }
        layout.setDegreeTextView(degreeText);
        updateTextSize();
        updateDialOffset();
    }

    private void updateTextSize() {
        if (this.view == null || this.view.getContext() == null) {
            return;
        }
        TextView degreeTextView = this.view.findViewById(R.id.level_degree_tv);
        // Only ConstraintLayout params carry verticalBias. With any other parent layout, the
        // method returns before setting the text size too.
        if (!(degreeTextView.getLayoutParams() instanceof androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)) {
            return;
        }
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams layoutParams = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)
                degreeTextView.getLayoutParams();
        layoutParams.verticalBias = DeviceHelper.getLayerAdapter().getDegreeTextLayoutParam();
        degreeTextView.setLayoutParams(layoutParams);

        float textSize;
        // There are four cases. A tablet in half or left-right split uses the compensated
        // headline2 theme size. A one-third split uses its dimension plus the converted split
        // offset and returns early. Any other split uses the split dimension, and full screen uses
        // the layer adapter's size.
        if (MultiWindowParams.isSplitMode()) {
            if (DeviceHelper.isTabletDevice()
                    && (MultiWindowParams.isSplitOneHalf()
                    || MultiWindowParams.isSplitLeftRight())) {
                textSize = MultiWindowParams.compensateFontScale(MultiWindowParams.getThemeTextSize(
                        CompassApp.getThemeWrapper(), R.style.textSizeHeadline2));
            } else if (MultiWindowParams.isSplitOneThird()) {
                float baseSize = MultiWindowParams.pxToDialFontUnits(this.view.getResources().getDimensionPixelSize(
                        R.dimen.multi_split_mode_13_level_degree_text_size));
                degreeTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, baseSize + MultiWindowParams.pxToDialUnits(
                                MultiWindowParams.getSplitOffsetY()));
                return;
            } else {
                textSize = MultiWindowParams.pxToDialFontUnits(this.view.getResources().getDimensionPixelSize(
                        R.dimen.multi_split_mode_level_degree_text_size));
            }
        } else {
            textSize = DeviceHelper.getLayerAdapter().getDegreeTextSize();
        }
        degreeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    @Override
    public void onHide() {
        active = false;
        layout.resolveRecordState(false);
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onSensorDataUpdated() {
        if (layout == null || degreeText == null) {
            return;
        }

        // tilt still holds the previous call's value, so the choice of branch lags one sample
        // behind. The first call takes this branch because tilt starts at 0.
        if (tilt < 100) {
            showToast("Level Is Normal");
            tiltAngles = AngleMath.vectorToAngles(accelerometer);

            historyIndex++;
            historyIndex = historyIndex % 20;

            pitchHistory[historyIndex] = -orientation[1];
            rollHistory[historyIndex] = orientation[2];


            // Pitch was stored negated, so averages[1] follows orientation[1] and
            // averages[2] is negated roll. averages[0] is never written and stays 0.
            averages[1] = -AngleMath.average(pitchHistory);
            averages[2] = -AngleMath.average(rollHistory);

            // atan2 gives -180 to 180 degrees. For example, averages of (1, 0) give 90.
            this.degree = (float) (Math.atan2(
                    averages[1], averages[2]) * 180.0 / Math.PI);
            this.degree = degree % 360;

            // Tilt is the larger magnitude of the two averaged angles.
            tilt = Math.max(Math.abs(averages[1]), Math.abs(averages[2]));

            // Below 3, the tilt is floored and the degree is held at the last stable value, or at
            // 0 before any large tilt. From 3 up to 5, the held stable value is shown. At 5 and
            // above, the snapped degree becomes the new stable value, so -100 stores 270.
            if (tilt < 3.0f) {
                tilt = (float) Math.floor(tilt);
                if (savedDegree != -1f) {
                    degree = stableDegree;
                } else {
                    degree = 0;
                }

            } else if (tilt < 5.0f) {
                degree = snapDegree(stableDegree);
            } else {
                savedDegree = 0;
                stableDegree = snapDegree(degree);
            }

            layout.updateOrientation(averages);
        } else {
            showToast("Level Is Over Turn");
            tiltAngles = AngleMath.vectorToAngles(accelerometer);

            // Angles above 180 are wrapped to -180..180 and then negated. Tilt is the smaller
            // distance of either angle from 180: a pitch of 190 becomes -170, then 170, which
            // gives 10.
            if (orientationValues[1] > 180) {
                orientationValues[1] -= 360;
            }
            if (orientationValues[2] > 180) {
                orientationValues[2] -= 360;
            }

            orientationValues[1] = -orientationValues[1];
            orientationValues[2] = -orientationValues[2];

            degree = tiltAngles[0];
            tilt = Math.min(Math.abs(180 - Math.abs(orientationValues[1])),
                Math.abs(180 - Math.abs(orientationValues[2])));

            // Tilt between 178 and 179 takes this first branch, so the else below covers only tilt
            // at or below 175.
            if (tilt > 178) {
                tilt = (float) Math.ceil(tilt);
                if (savedDegree != -1f) {
                    degree = stableDegree;
                } else {
                    degree = 0;
                }


            } else if (tilt < 179 && tilt > 175) {
                degree = stableDegree;
            } else {
                savedDegree = 0;
                stableDegree = snapDegree(degree);
            }

            layout.updateOrientation(orientationValues);
        }

        // Smoothing and the redraw happen only while active, so after onHide or onShow the display
        // freezes until onActivated runs.
        if (!AngleMath.isEqualFloat(degree, smoothedDegree)) {
            if (this.active) {
                smoothedDegree = AngleMath.interpolateFineAngle(degree, smoothedDegree);
                layout.invalidate();
            }
        }

        // A 10 px top padding applies only to a phone or unfolded device in a one-third split with
        // the navigation bar visible.
        if (MultiWindowParams.isMode101() && (DeviceHelper.isPhone() || DeviceHelper.isUnfolded())
                && MultiWindowParams.isSplitOneThird() && CompassUtils.isNavigationBarVisible()) {
            degreeText.setPadding(0, 10, 0, 0);
        } else {
            degreeText.setPadding(0, 0, 0, 0);
        }
    }

    private void updateDialOffset() {
        if (dialContainer != null) {
            dialContainer.setTranslationY(MultiWindowParams.getSplitOffsetY());
        }
    }

    /**
     * Returns the nearest of 0, 90, 180 or 270 within 45. A gap of exactly 45 goes to the value
     * checked first. Angles below -45 are first moved up by 360, so -100 gives 270.
     */
    private int snapDegree(float degree) {
        if (degree < -45) {
            degree += 360;
        }
        if (Math.abs(degree) <= 45) {
            return 0;
        }
        if (Math.abs(degree - 90) <= 45) {
            return 90;
        }
        if (Math.abs(degree - 180) <= 45) {
            return 180;
        }
        if (Math.abs(degree - 270) <= 45) {
            return 270;
        }
        // Reached for input above 315, such as 320, which is 50 away from 270. These inputs still
        // return 0 after logging.
        Logger.error(TAG, "floorDegree", "other");
        return 0;
    }

    private void showToast(String text) {
        if (getModelManager() == null) {
            return;
        }

        long toastThreshold = 1000L;
        // currentTimeMillis() counts from the epoch and is far above 1000, so only toastShown
        // blocks a repeat. That allows one toast per activation, and onActivated resets it.
        if (toastShown || (System.currentTimeMillis() - 0 <= toastThreshold)) {
            return;
        }
        toastShown = true;
        ToastUtils.show(getModelManager().getContext(), text);
    }

    @Override
    public void onShow() {
        // Like onHide, this clears active, which pauses smoothing until onActivated runs again.
        active = false;
        layout.resolveRecordState(false);

    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onEnvironmentDataChanged(EnvironmentData data, boolean isTopLevel) {
        super.onEnvironmentDataChanged(data, isTopLevel);
        // A screen-size change reactivates the view and redoes its layout. Every kind of data is
        // still forwarded to the layout below.
        if (data instanceof ScreenSizeEnvironmentData) {
            onActivated();
            updateTextSize();
            updateDialOffset();
        }
        if (layout != null) {
            layout.onScreenSizeChanged(data);
        }
    }

    @Override
    public void loadSensorData() {
        super.loadSensorData();

        onActivated();

        view.setVisibility(View.VISIBLE);

        updateTextSize();
        updateDialOffset();
    }

    @Override
    public void onActivated() {
        toastShown = false;
        active = true;
        stableDegree = 0;
    }
}

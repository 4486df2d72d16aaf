/*
 * Compound button that shows an icon and a label, or a progress bar while calibrating, with dark
 * variants for real mode. When location is unavailable it shows the GPS icon with the
 * location_button text and no progress. Otherwise it shows a rotate icon if a location permission
 * is granted and location is enabled, and the GPS icon if not. setCalibrating and setRealMode set
 * the two flags that updateProgress reads to choose a progress bar, and clicks are routed to the
 * inner icon.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.compass.R;

import java.util.Locale;

import unnamed.AppContextHolder;
import unnamed.DisplayUtils;
import unnamed.MultiWindowParams;
import unnamed.ResourceHelper;

/**
 * CalibrateImageButton
 *
 */
public class CalibrateImageButton extends FrameLayout {
    private ImageView icon;
    private TextView word;
    /**
     * Changes only while location is available; it decides whether the icon or a progress bar is
     * shown.
     */
    private boolean calibrating;
    private ProgressBar progress;
    private ProgressBar progressReal;
    private boolean realMode;

    public CalibrateImageButton(Context context) {
        this(context, null);
    }

    public CalibrateImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalibrateImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CalibrateImageButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View view = LayoutInflater.from(context)
            .inflate(R.layout.widget_calibrate_image_button, this, true);
        icon = view.findViewById(R.id.image);
        word = view.findViewById(R.id.word);
        progress = view.findViewById(R.id.progress);
        progressReal = view.findViewById(R.id.progress_real);
    }

    /**
     * Does nothing without location. Otherwise one progress bar is visible while calibrating
     * (progressReal in real mode), and none is visible when not calibrating.
     */
    private void updateProgress() {
        if (!AppContextHolder.isLocationAvailable) {
            return;
        }
        if (!calibrating) {
            progress.setVisibility(View.GONE);
            progressReal.setVisibility(View.GONE);
        } else {
            if (realMode) {
                progress.setVisibility(View.GONE);
                progressReal.setVisibility(View.VISIBLE);
            } else {
                progress.setVisibility(View.VISIBLE);
                progressReal.setVisibility(View.GONE);
            }
        }
    }

    public boolean isCalibrating() {
        return calibrating;
    }

    /**
     * There is no first-call flag, so an initial false changes nothing; the icon set in
     * onFinishInflate covers that case.
     */
    public void setRealMode(boolean real) {
        if (this.realMode != real) {
            this.realMode = real;
            updateIcon();
        }
    }

    public void setCalibrating(boolean isCalibration) {
        // Without location, the icon and word are forced visible and the calibrating flag is left
        // unchanged; repeated calls with the same value are ignored.
        if (!AppContextHolder.isLocationAvailable) {
            icon.setVisibility(View.VISIBLE);
            word.setVisibility(View.VISIBLE);
            return;
        }
        if (this.calibrating == isCalibration) {
            return;
        }

        this.calibrating = isCalibration;
        if (isCalibration) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
        }
        // The label follows the icon, so both are hidden together while calibrating.
        word.setVisibility(icon.getVisibility());
        updateProgress();
    }

    public void updateIcon() {
        if (!AppContextHolder.isLocationAvailable) {
            icon.setImageDrawable(realMode ? ResourceHelper
                .getDrawable(getContext(), R.drawable.ic_location_gps_dark) : ResourceHelper
                .getDrawable(getContext(), R.drawable.ic_location_gps));
            icon.setContentDescription(getResources().getString(R.string.location_button));
            word.setText(R.string.location_button);
            icon.setVisibility(View.VISIBLE);
            word.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
            progressReal.setVisibility(View.GONE);
            return;
        }
        // The button offers refresh only when both checks pass; otherwise it offers to enable
        // location.
        boolean showRotateIcon =
            MultiWindowParams.hasAnyLocationPermission() && DisplayUtils.isLocationEnabled(AppContextHolder.getContext());
        if (realMode) {
            icon.setImageDrawable(showRotateIcon ? ResourceHelper
                .getDrawable(getContext(), R.drawable.ic_rotate_real)
                : ResourceHelper.getDrawable(getContext(), R.drawable.ic_location_gps_dark));
        } else {
            icon.setImageDrawable(showRotateIcon ? ResourceHelper
                .getDrawable(getContext(), R.drawable.ic_rotate)
                : ResourceHelper.getDrawable(getContext(), R.drawable.ic_location_gps));
        }
        // The same string is used for the content description and the visible label.
        String contentDescription = getResources().getString(showRotateIcon ? R.string.refresh_button : R.string.location_button);
        icon.setContentDescription(contentDescription);
        word.setText(contentDescription);
        updateProgress();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        updateIcon();
        // Deferred to a posted runnable. It forces a square size of calibrate_button_width_height
        // and, for language tags starting with "mr" or "mn", an end margin of margin_s. It then
        // sets the loading drawables for both progress bars.
        post(() -> {
            int calibrateButtonWidthHeight = getResources()
                .getDimensionPixelOffset(R.dimen.calibrate_button_width_height);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = calibrateButtonWidthHeight;
            layoutParams.height = calibrateButtonWidthHeight;
            String language = Locale.getDefault().toLanguageTag();
            setLayoutParams(layoutParams);
            if (layoutParams instanceof MarginLayoutParams) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                if (language.startsWith("mr") || language.startsWith("mn")) {
                    marginLayoutParams.setMarginEnd((int) getContext().getResources().getDimension(R.dimen.margin_s));
                    setLayoutParams(marginLayoutParams);
                }
            }
            progress.setIndeterminateDrawable(getResources().getDrawable(R.drawable.ic_loading));
            progressReal.setIndeterminateDrawable(getResources().getDrawable(R.drawable.ic_loading_real));
        });
    }

    @Override
    public boolean performClick() {
        // Clicks are delegated to the inner icon, which also receives the listener set below, so
        // the FrameLayout itself holds no listener.
        return icon.performClick();
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        icon.setOnClickListener(listener);
    }

    @Override
    public void setVisibility(int visibility) {
        // Hiding clears the calibrating state and the progress bars; this has effect only while
        // location is available, because setCalibrating returns early otherwise.
        if (visibility == GONE) {
            setCalibrating(false);
        }
        super.setVisibility(visibility);
    }
}

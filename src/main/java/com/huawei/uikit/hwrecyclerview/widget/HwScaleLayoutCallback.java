/*
 * Scales each laid-out child by its distance from the list's vertical center, following a downward
 * parabola that peaks at 1.12 in the middle and is clamped at zero. The coefficient is fixed at
 * construction from screen density. Text views inside the child get a hardware layer while the
 * scale is positive and no layer at zero.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scaling the callback class of the subclass
 *
 */
public class HwScaleLayoutCallback extends HwLinearLayoutManager$LayoutCallback {
    private static final float MAX_SCALE = 1.12f;

    private static final float MIN_SCALE = 0.0f;

    private static final float SCALE_FACTOR = -0.34f;

    private static final float BASE_SCALE = 2f;

    private static final int BASE_SIZE_DP = 76;

    private static final float DEFAULT_DENSITY = 3.0f;

    private float scaleCoefficient;

    /**
     * Construction Method
     */
    public HwScaleLayoutCallback(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // This also catches NaN, since every comparison with NaN is false.
        if (!(density > 0)) {
            density = DEFAULT_DENSITY;
        }
        float baseSize = density * BASE_SIZE_DP;
        // Makes the scale drop by 0.34 at an offset of 76 dp: for example, density 3 gives 228 px,
        // and the scale there is 0.78.
        scaleCoefficient = SCALE_FACTOR / (baseSize * baseSize);
    }

    private void applyScaleRecursively(View parent, float scale) {
        // Only descendants are visited, so a text view passed in directly is not changed.
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup)parent;
        int count = viewGroup.getChildCount();
        View childView;
        for (int index = 0; index < count; index++) {
            childView = viewGroup.getChildAt(index);
            if (childView instanceof ViewGroup) {
                applyScaleRecursively(childView, scale);
            } else if (childView instanceof TextView) {
                applyLayerType(childView, scale);
            }
        }
    }

    private void applyLayerType(View childView, float scale) {
        int layerType = childView.getLayerType();
        // The layer type is changed only when it differs from the wanted one.
        if (Float.compare(scale, MIN_SCALE) == 0 && layerType != View.LAYER_TYPE_NONE) {
            childView.setLayerType(View.LAYER_TYPE_NONE, null);
            return;
        }
        if (Float.compare(scale, MIN_SCALE) > 0 && layerType != View.LAYER_TYPE_HARDWARE) {
            childView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @Override
    public void onLayoutFinished(View child, RecyclerView parent) {
        if (parent.getHeight() == 0) {
            // With no height yet the center is unknown, so the work is deferred by posting to the
            // list.
            parent.post(new RequestLayoutRunnable(this, parent));
            return;
        }
        if (parent.getAdapter() != null) {
            float center = parent.getHeight() / BASE_SCALE;
            float offset = (child.getTop() + child.getBottom()) / BASE_SCALE - center;
            float scale = Math.max(MIN_SCALE, MAX_SCALE + scaleCoefficient * offset * offset);
            child.setScaleX(scale);
            child.setScaleY(scale);
            applyScaleRecursively(child, scale);
        }
    }
}

/*
 * Holds the latitude and longitude label, value and wrapper views for one layout, bound from
 * either the normal or the multi-line ids, and keeps their texts and the wrappers' accessibility
 * descriptions in step. The static helpers take the holder as an argument, and one of the bind
 * methods must run first, because every other helper dereferences the bound fields. When location
 * is unavailable, both updaters write a dash instead of the strings they are given.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.compass.R;

import unnamed.AppContextHolder;

class LatLngInfoViews {
    TextView latInfo;

    TextView lngInfo;

    TextView latData;

    TextView lngData;

    ViewGroup latWrapper;

    ViewGroup lngWrapper;

    LatLngInfoViews() {
    }

    static void bindNormalViews(LatLngInfoViews views, View itemView) {
        views.latInfo = itemView.findViewById(R.id.lat_info);
        views.latData = itemView.findViewById(R.id.lat_data);
        views.lngInfo = itemView.findViewById(R.id.lng_info);
        views.lngData = itemView.findViewById(R.id.lng_data);
        views.latWrapper = itemView.findViewById(R.id.ll_latitude_wrapper);
        views.lngWrapper = itemView.findViewById(R.id.ll_longitude_wrapper);
    }

    static void bindMultiLineViews(LatLngInfoViews views, View itemView) {
        views.latInfo = itemView.findViewById(R.id.lat_info_multi_line);
        views.latData = itemView.findViewById(R.id.lat_data_multi_line);
        views.lngInfo = itemView.findViewById(R.id.lng_info_multi_line);
        views.lngData = itemView.findViewById(R.id.lng_data_multi_line);
        views.latWrapper = itemView.findViewById(R.id.ll_latitude_wrapper_multi_line);
        views.lngWrapper = itemView.findViewById(R.id.ll_longitude_wrapper_multi_line);
    }

    static void setWrapperVisibility(LatLngInfoViews views, int visibility) {
        views.latWrapper.setVisibility(visibility);
        views.lngWrapper.setVisibility(visibility);
    }

    /**
     * Writes both info labels, latInfo and lngInfo; the two value views are written by
     * updateLongitude.
     */
    static void updateLatitude(LatLngInfoViews views, String latInfoString,
            String lngInfoString, boolean isRealShow) {
        // With no location, both labels show a dash, and passing true makes the descriptions fall
        // back to the default resource strings.
        if (!AppContextHolder.isLocationAvailable) {
            views.latInfo.setText("—");
            views.lngInfo.setText("—");
            views.updateContentDescriptions(true);
            return;
        }
        views.latInfo.setText(latInfoString);
        views.lngInfo.setText(lngInfoString);
        views.updateContentDescriptions(isRealShow);
    }

    /**
     * Each updater rebuilds the descriptions from the current text of all four views, so they
     * always reflect the latest texts from either call.
     */
    static void updateLongitude(LatLngInfoViews views, String latDataString,
            String lngDataString, boolean isRealShow) {
        if (!AppContextHolder.isLocationAvailable) {
            views.latData.setText("—");
            views.lngData.setText("—");
            views.updateContentDescriptions(true);
            return;
        }
        views.latData.setText(latDataString);
        views.lngData.setText(lngDataString);
        views.updateContentDescriptions(isRealShow);
    }

    /**
     * With isRealShow true, the wrappers get the fixed default latitude and longitude strings.
     * Otherwise each wrapper gets its label followed by its value with no separator, e.g. label
     * "A" and value "12" give "A12".
     */
    private void updateContentDescriptions(boolean isRealShow) {
        CharSequence latStr;
        CharSequence lngStr;
        if (isRealShow) {
            Resources resources = lngWrapper.getResources();
            latStr = resources.getText(R.string.default_latitude);
            lngStr = resources.getText(R.string.default_longtitude);
        } else {
            latStr = latInfo.getText().toString() + latData.getText().toString();
            lngStr = lngInfo.getText().toString() + lngData.getText().toString();
        }
        latWrapper.setContentDescription(latStr);
        lngWrapper.setContentDescription(lngStr);
    }
}

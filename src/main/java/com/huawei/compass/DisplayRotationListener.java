/*
 * Forwards the display's current rotation to MultiWindowParams.setUiMode whenever the physical
 * orientation reading falls within a band around 0, 90, 180 or 270 degrees. Readings between the
 * bands leave the UI mode untouched. If no WindowManager was obtained, the mode is still set, with
 * rotation 0.
 */
package com.huawei.compass;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import unnamed.Logger;
import unnamed.MultiWindowParams;

class DisplayRotationListener extends OrientationEventListener {
    private WindowManager mWindowManager;

    DisplayRotationListener(Context context, EmptyPlaceholder placeholder) {
        super(context);
        this.mWindowManager = context.getSystemService(WindowManager.class);
    }

    @Override // android.view.OrientationEventListener
    public void onOrientationChanged(int orientation) {
        int rotation = 0;
        // Only react when the device is within 10 degrees of a right angle
        boolean nearRightAngle = orientation > 350 || orientation < 10
                || (orientation > 80 && orientation < 100)
                || (orientation > 170 && orientation < 190)
                || (orientation > 260 && orientation < 280);
        if (nearRightAngle) {
            WindowManager windowManager = this.mWindowManager;
            if (windowManager == null) {
                Logger.error(MainActivity.TAG, "getDisplayRotation, mWindowManager is null");
            } else {
                // Passes on the display's rotation, not the sensor angle. For example, orientation
                // 95 lies in the 80–100 band, but the value sent is whatever getRotation reports.
                rotation = windowManager.getDefaultDisplay().getRotation();
            }
            MultiWindowParams.setUiMode(rotation);
        }
    }
}

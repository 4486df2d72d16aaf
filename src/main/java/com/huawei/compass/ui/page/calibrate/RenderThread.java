/*
 * A background loop that turns sensor samples into redraws for CalibrateDoeagView. Each pass
 * copies rawSensorValues under sensorLock and runs updateOrientation. Unless the rounded smoothed
 * angle already matches the target and tilt rounds to zero, it moves smoothedAngle toward
 * orientationValues[0] and posts invalidate to the UI thread. The first move jumps straight to the
 * target, and later moves go through AngleMath.interpolateDegreeAngle.
 */
package com.huawei.compass.ui.page.calibrate;

import unnamed.AngleMath;

class RenderThread extends Thread {
    final CalibrateDoeagView view;
    volatile boolean running = true;

    @Override
    public void run() {
        while (this.running) {
            long before = System.currentTimeMillis();
            if (view.running) {
                synchronized (this.view.sensorLock) {
                    System.arraycopy(view.rawSensorValues, 0, view.copiedSensorValues, 0, view.rawSensorValues.length);
                }

                view.updateOrientation(view.copiedSensorValues);
                if (Math.round(view.smoothedAngle) != Math.round(view.orientationValues[0]) || Math.round(view.orientationValues[1]) != 0) {
                    if (view.startupFlag == 0) {
                        view.startupFlag = -1;
                        view.smoothedAngle = view.orientationValues[0];
                    } else {
                        view.smoothedAngle = AngleMath.interpolateDegreeAngle(view.orientationValues[0], view.smoothedAngle);
                    }

                    view.post(() -> {
                        view.invalidate();
                    });
                }
            }

            // Aim for one update roughly every 16 ms.
            long elapsed = System.currentTimeMillis() - before;
            // E.g. a pass taking 5 ms sleeps 11 ms; a pass of 16 ms or more goes straight on, and
            // an interrupt ends the loop.
            if (elapsed < 16L) {
                try {
                    Thread.sleep(16L - elapsed);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }

        this.interrupt();
    }

    RenderThread(CalibrateDoeagView view, String name) {
        this.view = view;
        this.setName(name);
    }
}

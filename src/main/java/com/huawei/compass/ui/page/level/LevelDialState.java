/*
 * Holds dial geometry and orientation values for the level page. setRadius clamps the radius and
 * derives an angle from it. getDisplayRotation turns the stored rotation according to the current
 * UI mode.
 */
package com.huawei.compass.ui.page.level;

import unnamed.MultiWindowParams;

class LevelDialState {
    private int radius;

    private int heightOffset;

    private int widthOffset;

    private int angle;

    private float rotation;

    private float tilt;

    /**
     * Mode 1 subtracts 90, mode 3 adds 90, mode 2 adds 180, and any other mode leaves the value
     * unchanged. The result is rounded but not wrapped, so 300 in mode 3 gives 390.
     */
    int getDisplayRotation() {
        float angle = rotation;
        switch (MultiWindowParams.getUiMode()) {
            case 1:
                angle -= 90;
                break;
            case 3:
                angle += 90;
                break;
            case 2:
                angle += 180;
                break;
            default:
                break;
        }
        return Math.round(angle);
    }

    int getHeightOffset() {
        return heightOffset;
    }

    int getWidthOffset() {
        return widthOffset;
    }

    int getAngle() {
        return angle;
    }

    int getRadius() {
        return radius;
    }

    float getTilt() {
        return tilt;
    }

    void setHeightOffset(int heightOffset) {
        this.heightOffset = heightOffset;
    }

    void setWidthOffset(int widthOffset) {
        this.widthOffset = widthOffset;
    }

    void setRotation(float rotation) {
        this.rotation = rotation;
    }

    void setRadius(float radius) {
        this.radius = Math.round(radius);
        // The radius is kept within 50 to 130, which keeps 1 - radius / 90 between about -0.44 and
        // 0.44, inside the domain of acos. For example, radius 90 gives acos(0) = pi/2, and the
        // angle becomes 180.
        this.radius = Math.max(this.radius, 50);
        this.radius = Math.min(this.radius, 130);
        double acos = Math.acos(1 - this.radius / 90.0);
        // twice the angle, converted to degrees
        angle = (int) (acos * 114.59155902616465);
    }

    void setTilt(float tilt) {
        this.tilt = tilt;
    }
}

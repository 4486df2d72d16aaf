/*
 * Mutable holder for one calibration drawing step: start, end and center points, a Path, an angle
 * and an integer state. Each getter returns the stored reference as it is, and no setter copies or
 * checks its input.
 */
package com.huawei.compass.ui.page.calibrate;

import android.graphics.Path;
import android.graphics.Point;

public class CalibrateData {
    private Point centerPoint;
    private Point endPoint;
    private Path path;
    /**
     * Defaults to 0.0 until setAngle is called.
     */
    private double angle;
    private Point startPoint;
    /**
     * Starts at 0, and only setState changes it.
     */
    private int state = 0;

    public Point getStartPoint() {
        return this.startPoint;
    }

    public Path getPath() {
        return this.path;
    }

    public Point getCenterPoint() {
        return this.centerPoint;
    }

    public double getAngle() {
        return this.angle;
    }

    public Point getEndPoint() {
        return this.endPoint;
    }

    public int getState() {
        return this.state;
    }

    public void setStartPoint(Point point) {
        this.startPoint = point;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public void setCenterPoint(Point point) {
        this.centerPoint = point;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public void setEndPoint(Point point) {
        this.endPoint = point;
    }

    public void setState(int state) {
        this.state = state;
    }
}

/*
 * Carries a start and end time with two integer scores as a plain bean; setters store values
 * unchecked, so start may be later than end.
 */
package com.huawei.compass.weatherkit;

public class WeatherInfoDateGlow {

    public long end;

    /**
     * Stays 0 when unset, the same as a real zero.
     */
    public int prob;

    public int quality;

    public long start;

    public long getEnd() {
        return end;
    }

    public int getProb() {
        return prob;
    }

    public int getQuality() {
        return quality;
    }

    public long getStart() {
        return start;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setProb(int prob) {
        this.prob = prob;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setStart(long start) {
        this.start = start;
    }
}

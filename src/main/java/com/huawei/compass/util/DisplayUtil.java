package com.huawei.compass.util;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * DisplayUtil method .
 *
 */
public class DisplayUtil {
    /**
     * Ui font-related interface , based on font information obtained font baseline.
     * @param fontSize int
     * @param face Typeface
     * @return the baseline of the font.
     */
    public static int getFontBaseLine(int fontSize, Typeface face) {
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        paint.setTypeface(face);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so descent minus ascent is the full line height. Half of that minus
        // descent is the baseline offset from the vertical centre. Example: ascent -22 and descent
        // 6 give 14 - 6 = 8.
        double baseline = Math.ceil(fm.descent - fm.ascent) / 2 - fm.descent;
        return (int) baseline;
    }
	
    /**
     * Get the height of the font.
     * @param fontSize int
     * @param face Typeface
     * @return the height of the font.
     */
    public static int getFontHeight(int fontSize, Typeface face) {
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        paint.setTypeface(face);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }
}

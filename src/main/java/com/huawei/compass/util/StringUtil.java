/*
 * Loads fonts on first use from fixed paths under /system/fonts, keeps each in a static Typeface
 * field, and applies them to TextViews; it also has a blank-string test. A getter and a setter for
 * the same font share one field, so whichever runs first loads the file and later calls reuse it.
 * Every font method is static synchronized on the class, so two first calls cannot both load the
 * same file. If loading throws, the error is logged and the field stays null, so the next call
 * tries again.
 */
package com.huawei.compass.util;

import android.graphics.Typeface;
import android.widget.TextView;

public class StringUtil {
    private final static String TAG = "COMPASS_APP_" + StringUtil.class.getSimpleName();

    /**
     * Slim font, shared by getChinesesLimTypeFace and setChinesesLimTypeFace; it stays null until
     * a load succeeds.
     */
    private static Typeface sDroidSansChineseLimFont = null;

    /**
     * Only setChinesesTypeFace fills and reads this field.
     */
    private static Typeface sDroidSansChineseFont = null;

    /**
     * Shared by getRobotLightTypeFace and setRobotLightTypeFace, so the light font is loaded once
     * for both.
     */
    private static Typeface sDroidRobotLightFont = null;

    /**
     * Only getRobotThinTypeFace fills this field.
     */
    private static Typeface sDroidRobotThinFont = null;

    /**
     * Only setRobotRegularTypeFace fills this field.
     */
    private static Typeface sDroidRobotRegularFont = null;

    public static boolean isEmptyString(String str) {
        // A string of only whitespace counts as empty: null, "" and "   " all give true, while " a
        // " gives false.
        if (str == null || str.trim().equals("")) {
            return true;
        }
        return false;
    }

    public static synchronized Typeface getRobotThinTypeFace(){
        if (sDroidRobotThinFont == null) {
            try{
                sDroidRobotThinFont = Typeface.createFromFile("/system/fonts/Roboto-Thin.ttf");
            }catch(Exception e){
                HwLog.e(TAG, "getRobotThinTypeFace Exception");
            }
        }
        // After a failed load this returns null, so callers must be ready for null.
        return sDroidRobotThinFont;
    }

    public static synchronized Typeface getRobotLightTypeFace(){
        if (sDroidRobotLightFont == null) {
            try{
                sDroidRobotLightFont = Typeface.createFromFile("/system/fonts/Roboto-Light.ttf");
            }catch(Exception e){
                HwLog.e(TAG, "getRobotLightTypeFace Exception");
            }
        }
        return sDroidRobotLightFont;
    }

    public static synchronized Typeface getChinesesLimTypeFace(){
        if (sDroidSansChineseLimFont == null) {
            try{
                sDroidSansChineseLimFont = Typeface.createFromFile("/system/fonts/slim.ttf");
            }catch(Exception e){
                HwLog.e(TAG, "setChinesesLimTypeFace Exception");
            }
        }
        return sDroidSansChineseLimFont;
    }

    public static synchronized void setRobotLightTypeFace(TextView textView) {
        // A null view returns before any font is loaded, so no file is read for it.
        if (textView != null) {
            if (sDroidRobotLightFont == null) {
                try{
                    sDroidRobotLightFont = Typeface.createFromFile("/system/fonts/Roboto-Light.ttf");
                }catch(Exception e){
                    HwLog.e(TAG, "setRobotLightTypeFace Exception");
                }
            }
            // This is checked again because the load above may have failed and left the field
            // null; the view then keeps its current typeface.
            if (sDroidRobotLightFont != null) {
                textView.setTypeface(sDroidRobotLightFont);
            }
        }
    }

    public static synchronized void setRobotRegularTypeFace(TextView textView){
        if(textView != null){
            if(sDroidRobotRegularFont == null){
                try{
                    sDroidRobotRegularFont = Typeface.createFromFile("/system/fonts/Roboto-Regular.ttf");
                }catch(Exception e){
                    HwLog.e(TAG, "setRobotRegularTypeFace Exception");
                }
            }
            if(sDroidRobotRegularFont != null){
                textView.setTypeface(sDroidRobotRegularFont);
            }
        }
    }

    /**
     * set Chineses lim font type
     *
     * @param textView the view to apply the font to
     */
    public static synchronized void setChinesesLimTypeFace(TextView textView) {
        if (textView != null) {
            if (sDroidSansChineseLimFont == null) {
                try{
                    sDroidSansChineseLimFont = Typeface.createFromFile("/system/fonts/slim.ttf");
                }catch(Exception e){
                    HwLog.e(TAG, "setChinesesLimTypeFace Exception");
                }
            }
            if (sDroidSansChineseLimFont != null) {
                textView.setTypeface(sDroidSansChineseLimFont);
            }
        }
    }

    /**
     * set Chineses font type
     *
     * @param textView the view to apply the font to
     */
    public static synchronized void setChinesesTypeFace(TextView textView){
        if (textView != null) {
            if (sDroidSansChineseFont == null) {
                try{
                    sDroidSansChineseFont = Typeface.createFromFile("/system/fonts/DroidSansChinese.ttf");
                }catch(Exception e){
                    HwLog.e(TAG, "setChinesesTypeFace Exception");
                }
            }
            if (sDroidSansChineseFont != null) {
                textView.setTypeface(sDroidSansChineseFont);
            }
        }
    }

}

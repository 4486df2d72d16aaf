package com.huawei.compass.util;

import android.content.Context;
import android.util.Log;

import com.huawei.bd.Reporter;

/**
 * Big data report global class.
 */
public class HwCompassBigDataReport {

    /**
     * Each public method is bound to a fixed event number from 1 to 10, and 8 is not used here.
     * Failures in the call are caught and logged, so callers get false instead of an exception.
     */
    private static boolean report(Context context, int eventId) {
        boolean isReported = false;
        try {
            isReported = Reporter.c(context, eventId);
        } catch (Exception e) {
            Log.e("HwCOMPASSBigDataReport",
                    "report-->LauncherReporter got exception" + e.getMessage());
        }

        return isReported;
    }

    /**
     * Same as above, but an info string is sent with the event.
     */
    private static boolean report(Context context, int eventId, String info) {
        boolean isReported = false;
        try {
            isReported = Reporter.e(context, eventId, info);
        } catch (Exception e) {
            Log.e("HwCOMPASSBigDataReport",
                    "report-->LauncherReporter got exception" + e.getMessage());
        }

        return isReported;
    }

    /**
     * Send an event, and the detail content is sent as a member.
     *
     * @param context
     *            Used to access application-specific resources and classes, as well as up-calls for
     *            application-level operations such as launching activities, broadcasting and
     *            receiving intents, etc.
     * @param id
     *            event content
     * @return isReported
     */
    public static boolean reportComMode(Context context, String id) {
        // The verbose log line includes the raw id.
        Log.v("HwCOMPASSBigDataReport", "reportComMode-->" + id);
        // id is inserted unquoted and unescaped; a null id becomes the text null.
        return report(context, 1, String.format("{COMPASS_MODE:%s}", id));
    }

    /**
     * Send an event, and the detail content is sent as a member.
     *
     * @param context
     *            Used to access application-specific resources and classes, as well as up-calls for
     *            application-level operations such as launching activities, broadcasting and
     *            receiving intents, etc.
     * @param id
     *            event content
     * @return isReported
     */
    public static boolean reportComPose(Context context, String id) {
        Log.v("HwCOMPASSBigDataReport", "reportComPose-->" + id);
        return report(context, 2,
                String.format("{COMPASS_POSE:%s}", id));
    }

    /**
     * Send an event.
     *
     * @param context
     *            Used to access application-specific resources and classes, as well as up-calls for
     *            application-level operations such as launching activities, broadcasting and
     *            receiving intents, etc.
     * @param id
     *            logged content
     * @return isReported
     */
    public static boolean reportComRecordDegree(Context context, String id) {
        Log.v("HwCOMPASSBigDataReport", "reportComRecordDegree-->" + id);
        // id is only logged; event 3 carries no detail.
        return report(context, 3);
    }

    /**
     * Send an event, and the detail content is sent as a member.
     *
     * @param context
     *            Used to access application-specific resources and classes, as well as up-calls for
     *            application-level operations such as launching activities, broadcasting and
     *            receiving intents, etc.
     * @param id
     *            event content
     * @return isReported
     */
    public static boolean reportLevelMode(Context context, String id) {
        Log.v("HwCOMPASSBigDataReport", "reportLevelMode-->" + id);
        return report(context, 4, String.format("{LEVEL_MODE:%s}", id));
    }

    /**
     * Send an event.
     *
     * @param context
     *            Used to access application-specific resources and classes, as well as up-calls for
     *            application-level operations such as launching activities, broadcasting and
     *            receiving intents, etc.
     * @param id
     *            logged content
     * @return isReported
     */
    public static boolean reportComNormalLevelRecordDegree(Context context, String id) {
        Log.v("HwCOMPASSBigDataReport", "reportComNormalLevelRecordDegree-->" + id);
        // id is only logged; event 5 carries no detail.
        return report(context, 5);
    }

    /**
     * Send an event.
     *
     * @param context
     *            Used to access application-specific resources and classes, as well as up-calls for
     *            application-level operations such as launching activities, broadcasting and
     *            receiving intents, etc.
     * @param id
     *            logged content
     * @return isReported
     */
    public static boolean reportComRealLevelRecordDegree(Context context, String id) {
        Log.v("HwCOMPASSBigDataReport", "reportComRealLevelRecordDegree-->" + id);
        // id is only logged; event 6 carries no detail.
        return report(context, 6);
    }

    /**
     * Send an event.
     *
     * @param context
     *            Used to access application-specific resources and classes, as well as up-calls for
     *            application-level operations such as launching activities, broadcasting and
     *            receiving intents, etc.
     * @param id
     *            logged content
     * @return isReported
     */
    public static boolean reportComIsOpenAutoCalibrateAltitute(Context context, String id) {
        Log.v("HwCOMPASSBigDataReport", "reportComIsOpenAutoCalibrateAltitute-->" + id);
        // id is only logged; event 7 carries no detail.
        return report(context, 7);
    }

    /**
     * Report leave calibration page recode degree.
     * @param context context
     * @param id recorded degree
     * @return is already ported
     */
    public static boolean reportComRecordLeaveCalibratePage(Context context, String id) {
        Log.v("HwCOMPASSBigDataReport", "reportComRecordLeaveCalibratePage->" + id);
        // Event 9 sends the id under Recorder_degree, and event 10 sends it under Recorder_time.
        return report(context, 9, String.format("{Recorder_degree:%s}", id));
    }

    /**
     * Report leave calibration page recode.
     * @param context context
     * @param id recorded time
     * @return is already ported
     */
    public static boolean reportComRecordLeaveCalibratePageTime(Context context, String id) {
        Log.v("HwCOMPASSBigDataReport", "reportComRecordLeaveCalibratePageTime->" + id);
        return report(context, 10, String.format("{Recorder_time:%s}", id));
    }
}

/*
 * Shows and closes the app's alert dialogs: a generic two-button dialog built from four resource
 * ids, and permission dialogs whose positive button opens the app's system settings page. Every
 * show path goes through showDialogSafely, which records the dialog in the static currentDialog;
 * while that field is non-null, each show method returns without showing another. Before showing,
 * isContextUnsafe requires an Activity, given directly or as a ContextWrapper's base, that is not
 * finishing or destroyed and, for MainActivity, not in CalibrateState. Exceptions from show,
 * cancel and dismiss are caught and logged.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.huawei.compass.MainActivity;
import com.huawei.compass.R;
import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.state.CalibrateState;

import java.util.List;
import java.util.Locale;

/**
 * 处理对话框
 *
 */
public class DialogUtils {
    private static final String TAG = CompassUtils.getAppPrefKey("DialogUtil");

    /**
     * 用来记录当前的对话框
     */
    public static AlertDialog currentDialog;

    /**
     * 显示弹框
     *
     * @param context 上下文
     * @param attrs 属性
     * @param positiveCallback 事件处理
     * @param negativeListener 事件处理
     * @param cancelListener 事件处理
     *
     * @return 对话框
     */
    public static AlertDialog showDialog(Context context, int[] attrs,
            final DismissCallback positiveCallback, final DismissCallback negativeListener,
            final DismissCallback cancelListener) {
        // attrs must hold exactly four ids, in the order title, message, positive label, negative
        // label; any other length, or an unsafe context, returns null.
        if (isContextUnsafe(context, false) || attrs.length != 4) {
            return null;
        }
        if (currentDialog != null) {
            Logger.info(TAG, "has showDialog");
            return null;
        }

        final int titleId = attrs[0];
        final int messageId = attrs[1];
        final int positiveId = attrs[2];
        final int negativeId = attrs[3];

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A zero message or title id leaves that part out; zero button ids fall back to the
        // platform OK and Cancel strings.
        if (messageId != 0) {
            builder.setMessage(messageId);
        }
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        String positiveLabel = context.getString(positiveId == 0 ? android.R.string.ok : positiveId);
        // Labels are upper-cased with Locale.ENGLISH, so the casing rules do not depend on the
        // device locale; the cancel listener is attached in every case.
        builder.setPositiveButton(positiveLabel.toUpperCase(Locale.ENGLISH),
                new DialogClickListener(positiveCallback)).setOnCancelListener(new DialogCancelListener(cancelListener));

        String negativeLabel = context.getString(negativeId == 0 ? android.R.string.cancel : negativeId)
                .toUpperCase(Locale.ENGLISH);
        // The negative button is added only when a negative callback is given.
        if (null != negativeListener) {
            builder.setNegativeButton(negativeLabel, (dialog, which) -> cancelDialog(negativeListener, dialog, which));
        }
        AlertDialog dialog = showDialogSafely(builder, "showDialog");
        if (dialog != null) {
            // Lets a long negative label wrap onto several lines.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setSingleLine(false);
        }
        return dialog;
    }

    /**
     * 取消对话框
     *
     * @param listener 事件处理
     * @param dialog 对话框
     * @param which 按钮的ID
     */
    static void cancelDialog(DismissCallback listener, DialogInterface dialog, int which) {
        // The callback runs before the dialog is cancelled, and cancel() also dismisses the
        // dialog.
        listener.onDismiss();
        if (dialog != null) {
            try {
                dialog.cancel();
            } catch (IllegalArgumentException e) {
                Logger.error(TAG, "cancelDialog, IllegalArgumentException");
            } catch (Exception e) {
                Logger.error(TAG,
                    StringUtils.newBuilder("cancelDialog, Exception e:").append(e.getClass().getSimpleName())
                        .toString());
            }
        }

    }

    /**
     * 显示内部权限对话框
     *
     * @param activity 界面
     */
    public static void showInternalPermissionDialog(Activity activity) {
        Logger.info(TAG, "showInternalPermissionDialog");
        if (isContextUnsafe(activity, false)) {
            Logger.warn(TAG, "showInternalPermissionDialog activity is null");
            return;
        }
        if (currentDialog != null) {
            Logger.info(TAG, "accurate dialog has showed");
            return;
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        // Both permission dialogs inflate the same layout; an empty message hides its text view
        // instead of leaving it blank.
        View parentView = LayoutInflater.from(activity).inflate(R.layout.dialog_request_permissions, null, false);
        TextView textViewTitle = parentView.findViewById(R.id.request_title);
        TextView textViewMessage = parentView.findViewById(R.id.request_message);
        String title = activity.getString(R.string.request_location_title);
        String message = activity.getString(R.string.compass_remind_turn_on_precise_location);
        textViewTitle.setText(title);
        if (TextUtils.isEmpty(message)) {
            textViewMessage.setVisibility(View.GONE);
        } else {
            textViewMessage.setText(message);
        }
        // Not cancelable, so only the buttons close it: the negative button has no listener and
        // just closes the dialog, and the positive one opens the app's settings page.
        alertDialogBuilder.setView(parentView).setCancelable(false)
                .setNegativeButton(R.string.cancel_tips, null)
                .setPositiveButton(R.string.hw_grantpermission_dlg_set, (dialogInterface, i) ->
                        redirectToPermissionRequest(activity));
        showDialogSafely(alertDialogBuilder, "showInternalPermissionDialog");
    }

    /**
     * 显示权限对话框
     *
     * @param activity 界面
     * @param permissionList 权限列表
     */
    public static void showPermissionDialog(Activity activity, List permissionList) {
        Logger.info(TAG, "showInternalPermissionDialog");
        // A null or empty list returns early; only the first permission in the list picks the
        // text.
        if (isContextUnsafe(activity, false) || permissionList == null || permissionList.size() <= 0) {
            Logger.warn(TAG, "showInternalPermissionDialog activity is null");
            return;
        }
        if (currentDialog != null) {
            Logger.info(TAG, "permission dialog has showed ");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String permission = (String) permissionList.get(0);
        View parentView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_request_permissions, null, false);
        TextView textViewTitle = parentView.findViewById(R.id.request_title);
        TextView textViewMessage = parentView.findViewById(R.id.request_message);
        String title;
        String message;
        // CAMERA gets the camera title and message; any other permission gets the location text.
        if ("android.permission.CAMERA".equals(permission)) {
            title = activity.getString(R.string.request_camera_title);
            message = activity.getString(R.string.request_camera_message);
        } else {
            title = activity.getString(R.string.request_location_title);
            message = activity.getString(R.string.location_permission_request_message);
        }
        textViewTitle.setText(title);
        if (TextUtils.isEmpty(message)) {
            textViewMessage.setVisibility(View.GONE);
        } else {
            textViewMessage.setText(message);
        }
        builder.setView(parentView).setCancelable(false).setNegativeButton(R.string.cancel_tips, null).setPositiveButton(
                R.string.hw_grantpermission_dlg_set, (dialogInterface, i) -> redirectToPermissionRequest(activity));
        showDialogSafely(builder, "showInternalPermissionDialog");
    }

    /**
     * 关闭指定的对话框.
     *
     * @param dialog the dialog to be dismissed
     */
    public static void dismissDialog(Dialog dialog) {
        // Passing true means only a finishing or destroyed activity blocks the dismiss; the
        // calibration state is not checked here.
        if (dialog != null && !isContextUnsafe(dialog.getContext(), true)) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                Logger.error(TAG, "dismissDialog, IllegalArgumentException");
            } catch (Exception e) {
                Logger.error(TAG,
                    StringUtils.newBuilder("dismissDialog, Exception e:").append(e.getClass().getSimpleName())
                        .toString());
            }
        }
    }

    /**
     * 判断当前的界面是否安全
     *
     * @param activity 界面
     * @param alwaysSafe 是否安全
     * @return true：是 ，false ：否
     */
    private static boolean isUnsafeActivity(Activity activity, boolean alwaysSafe) {
        // A finishing or destroyed activity is unsafe whatever alwaysSafe says.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        if (alwaysSafe) {
            return false;
        }
        // Only a MainActivity with a model manager is checked further: it is unsafe while its
        // current state is CalibrateState, so no dialog is shown during calibration.
        if (activity instanceof MainActivity) {
            AbstractModelManager manager = ((MainActivity) activity).getModelManager();
            if (manager != null) {
                return manager.getCurrentState() instanceof CalibrateState;
            }
        }
        return false;
    }

    /**
     * 判断上下文
     *
     * @param context 上下文
     * @param alwaysSafe 是否安全
     * @return true：是 ，false ：否
     */
    private static boolean isContextUnsafe(Context context, boolean alwaysSafe) {
        Activity activity;
        // Only one ContextWrapper level is unwrapped, so a wrapper whose base is another wrapper,
        // or any other context that is not an Activity, counts as unsafe.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            if (!(context instanceof ContextWrapper)) {
                return true;
            }
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (!(baseContext instanceof Activity)) {
                return true;
            }
            activity = (Activity) baseContext;
        }
        return isUnsafeActivity(activity, alwaysSafe);
    }

    /**
     * 跳转到权限设置页面
     *
     * @param activity 界面
     * @return true：是 ，false ：否
     */
    public static boolean redirectToPermissionRequest(Activity activity) {
        Logger.info(TAG, "redirectToPermissionRequest");
        if (activity == null) {
            Logger.warn(TAG, "redirectToPermissionRequest activity is null");
            return false;
        }
        // Targets this app's details screen in system settings with a package-scheme URI built
        // from the activity's package name.
        Intent intent = new IntentWrapper(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            // Any exception or error from starting the activity is logged and returned as false;
            // true means the start call returned normally.
            activity.startActivity(intent);
        } catch (IllegalStateException exception) {
            Logger.error(TAG, " -- init IllegalStateException !!");
            return false;
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, "redirectToPermissionRequest startActivity ActivityNotFoundException");
            return false;
        } catch (Exception exception) {
            Logger.error(TAG, "redirectToPermissionRequest startActivity Exception");
            return false;
        } catch (Throwable exception2) {
            Logger.error(TAG, "redirectToPermissionRequest Exception: throwable");
            return false;
        }
        return true;
    }

    /**
     * 释放资源
     */
    public static void releaseDialog() {
        try {
            // Dismisses the dialog only while it is showing.
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, "releaseDialog, IllegalArgumentException");
        } catch (Exception e) {
            Logger.error(TAG,
                StringUtils.newBuilder("releaseDialog, Exception e:").append(e.getClass().getSimpleName())
                    .toString());
        }
    }

    /**
     * 安全方法展示对话框
     *
     * @param builder 信息
     * @param tips 标题
     * @return 对话框
     */
    private static AlertDialog showDialogSafely(AlertDialog.Builder builder, String tips) {
        if (builder == null) {
            Logger.info(TAG, "builder is null");
            return null;
        }
        AlertDialog dialog = null;
        try {
            // currentDialog is set before show(), so if show() throws, the field is reset but the
            // created dialog is still returned; a create() failure returns null.
            dialog = builder.create();
            currentDialog = dialog;
            // Every dialog shown here gets the same shared dismiss listener.
            dialog.setOnDismissListener(DismissListeners.CLOSE_LISTENER);
            dialog.show();
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, "showDialogSafely " + tips + " IllegalArgumentException");
            currentDialog = null;
        } catch (Exception e) {
            Logger.error(TAG, "showDialogSafely " + tips + " e:" + e.getClass().getSimpleName());
            currentDialog = null;
        }
        return dialog;
    }
}

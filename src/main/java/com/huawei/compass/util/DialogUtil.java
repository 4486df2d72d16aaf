/*
 * Builds and shows alert dialogs whose message area is an inflated custom layout, with an optional
 * centred 14sp title, and routes every way of closing them to caller-supplied listeners. Both
 * public builders fill the layout from resource ids, where 0 means leave unset. They then pass the
 * builder to setDialogMessage, which adds the buttons, shows the dialog and wires the cancel and
 * dismiss callbacks. In the checkbox variant, each listener first receives the checkbox state
 * through check, and then its onClick runs. The context must be an Activity, because it is cast
 * for the layout lookup and passed on.
 */
package com.huawei.compass.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.huawei.compass.R;

/**
 * Dialog util class.
 */
public class DialogUtil {

    /**
     * show dialog.
     * 
     * @param context
     *            context
     * @param titleSourceId
     *            titleSourceId
     * @param contentSourceId
     *            contentSourceId
     * @param summarySourceId
     *            summarySourceId
     * @param saveButtonSourceId
     *            saveButtonSourceId
     * @param cancelButtonSourceId
     *            cancelButtonSourceId
     * @param positiveButtonClickListener
     *            positiveButtonClickListener
     * @param negativeButtonClickListener
     *            negativeButtonClickListener
     * @param cancelButtonClickListener
     *            cancelButtonClickListener
     * @param dismissButtonClickListener
     *            dismissButtonClickListener
     * @return the dialog
     */
    public static AlertDialog showDialog(Context context, int titleSourceId, int contentSourceId, int summarySourceId,
            int saveButtonSourceId, int cancelButtonSourceId, DialogButtonClickListener positiveButtonClickListener,
            DialogButtonClickListener negativeButtonClickListener,
            DialogButtonClickListener cancelButtonClickListener,
            DialogButtonClickListener dismissButtonClickListener) {
        // The inflater below is taken from the builder's context, so the inflated message views
        // use the dialog's theme.
        AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(context);

        LayoutInflater factory = LayoutInflater.from(mAlertDialogBuilder.getContext());
        // The cast needs an Activity; any other Context throws ClassCastException here.
        final View dialogMessageView =
                factory.inflate(R.layout.dialog_message_layout,
                        (ViewGroup) ((Activity) context).findViewById(R.id.dialog_layout));
        mAlertDialogBuilder.setView(dialogMessageView);

        // An id of 0 leaves the layout's own text in place; the same rule applies to the summary
        // and the title.
        if (contentSourceId != 0) {
            TextView textContentView = dialogMessageView.findViewById(R.id.message_content);
            textContentView.setText(contentSourceId);
        }
        if (summarySourceId != 0) {
            TextView textSummaryView = dialogMessageView.findViewById(R.id.message_summary);
            textSummaryView.setText(summarySourceId);
        }
        mAlertDialogBuilder.setView(dialogMessageView);

        // With no title id, no custom title is set, so the dialog shows no title.
        if (titleSourceId != 0) {
            TextView myView = new TextView(context);
            myView.setText(titleSourceId);
            myView.setGravity(Gravity.CENTER);
            myView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mAlertDialogBuilder.setCustomTitle(myView);
        }
        // Passes a null checkbox, so listeners get only onClick, never check.
        return setDialogMessage((Activity) context, saveButtonSourceId, cancelButtonSourceId,
                positiveButtonClickListener, negativeButtonClickListener, cancelButtonClickListener,
                dismissButtonClickListener, mAlertDialogBuilder, null);
    }

    /**
     * show checkbox dialog.
     * 
     * @param context
     *            context
     * @param titleSourceId
     *            titleSourceId
     * @param contentSourceId
     *            contentSourceId
     * @param summarySourceId
     *            summarySourceId
     * @param checkboxContentSourceId
     *            checkboxContentSourceId
     * @param saveButtonSourceId
     *            saveButtonSourceId
     * @param cancelButtonSourceId
     *            cancelButtonSourceId
     * @param positiveButtonClickListener
     *            positiveButtonClickListener
     * @param negativeButtonClickListener
     *            negativeButtonClickListener
     * @param cancelButtonClickListener
     *            cancelButtonClickListener
     * @param dismissButtonClickListener
     *            dismissButtonClickListener
     * @return the dialog
     */
    public static AlertDialog showCheckboxDialog(Context context, int titleSourceId, int contentSourceId,
            int summarySourceId, int checkboxContentSourceId, int saveButtonSourceId, int cancelButtonSourceId,
            DialogButtonClickListener positiveButtonClickListener,
            DialogButtonClickListener negativeButtonClickListener,
            DialogButtonClickListener cancelButtonClickListener,
            DialogButtonClickListener dismissButtonClickListener) {
        // Same flow as showDialog, but it uses network_dialog_message_layout, which adds a
        // checkbox and its label.
        AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(context);

        LayoutInflater factory = LayoutInflater.from(mAlertDialogBuilder.getContext());
        final View dialogMessageView =
                factory.inflate(R.layout.network_dialog_message_layout,
                        (ViewGroup) ((Activity) context).findViewById(R.id.dialog_layout));
        mAlertDialogBuilder.setView(dialogMessageView);

        if (contentSourceId != 0) {
            TextView textContentView = dialogMessageView.findViewById(R.id.message_content);
            textContentView.setText(contentSourceId);
        }
        if (summarySourceId != 0) {
            TextView textSummaryView = dialogMessageView.findViewById(R.id.message_summary);
            textSummaryView.setText(summarySourceId);
        }

        // The label gets the robot regular typeface before its text is set.
        if (checkboxContentSourceId != 0) {
            TextView textContentView = dialogMessageView.findViewById(R.id.message_checkbox_content);
            StringUtil.setRobotRegularTypeFace(textContentView);
            textContentView.setText(checkboxContentSourceId);
        }

        // Looked up unconditionally and read only when a callback fires, so each listener sees the
        // state at close time.
        CheckBox checkBoxView = dialogMessageView.findViewById(R.id.message_checkbox);
        mAlertDialogBuilder.setView(dialogMessageView);

        if (titleSourceId != 0) {
            TextView myView = new TextView(context);
            myView.setText(titleSourceId);
            myView.setGravity(Gravity.CENTER);
            myView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mAlertDialogBuilder.setCustomTitle(myView);
        }
        // Passing the checkbox makes every listener receive check(isChecked) before onClick.
        return setDialogMessage((Activity) context, saveButtonSourceId, cancelButtonSourceId,
                positiveButtonClickListener, negativeButtonClickListener, cancelButtonClickListener,
                dismissButtonClickListener, mAlertDialogBuilder, checkBoxView);
    }

    /**
     * Adds the buttons, shows the dialog and attaches the callbacks, then returns the dialog that
     * is already showing.
     */
    private static AlertDialog setDialogMessage(Activity activity, int positiveButtonSourceId,
            int negativeButtonSourceId, final DialogButtonClickListener positiveButtonClickListener,
            final DialogButtonClickListener negativeButtonClickListener,
            final DialogButtonClickListener cancelButtonClickListener,
            final DialogButtonClickListener dismissButtonClickListener, AlertDialog.Builder mAlertDialogBuilder,
            final CheckBox checkBox) {
        AlertDialog mAlertDialog;
        // A positive button is always added; id 0 falls back to the platform OK text. With a null
        // listener, a tap only closes the dialog.
        mAlertDialogBuilder.setPositiveButton(positiveButtonSourceId == 0 ? android.R.string.ok : positiveButtonSourceId,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (null != positiveButtonClickListener) {
                            if (null != checkBox) {
                                positiveButtonClickListener.check(checkBox.isChecked());
                            }
                            positiveButtonClickListener.onClick();
                        }
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {

            // Runs on a back press or an outside touch, and also through the cancel() call in the
            // negative handler.
            @Override
            public void onCancel(DialogInterface dialog) {
                if (null != cancelButtonClickListener) {
                    if (null != checkBox) {
                        cancelButtonClickListener.check(checkBox.isChecked());
                    }
                    cancelButtonClickListener.onClick();
                }
            }
        });

        // A negative button exists only when a negative listener is given; id 0 falls back to the
        // platform Cancel text.
        if (null != negativeButtonClickListener) {
            mAlertDialogBuilder.setNegativeButton(
                    negativeButtonSourceId == 0 ? android.R.string.cancel : negativeButtonSourceId,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (null != negativeButtonClickListener) {
                                if (null != checkBox) {
                                    negativeButtonClickListener.check(checkBox.isChecked());
                                }
                                negativeButtonClickListener.onClick();
                            }
                            // Calling cancel() routes a negative tap through the cancel listener
                            // too. A negative tap therefore fires the negative, cancel and dismiss
                            // listeners in that order, while a positive tap fires positive, then
                            // dismiss.
                            dialog.cancel();
                        }
                    });
        }

        // The dismiss listener is attached to the shown dialog rather than the builder; it is
        // still in place before any close can happen.
        mAlertDialog = mAlertDialogBuilder.show();
        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismiss follows every close path, so this is always the last callback to run.
                if (null != dismissButtonClickListener) {
                    if (null != checkBox) {
                        dismissButtonClickListener.check(checkBox.isChecked());
                    }
                    dismissButtonClickListener.onClick();
                }
            }
        });

        return mAlertDialog;
    }

    /**
     * DialogButtonClickListener.
     * 
     */
    public interface DialogButtonClickListener {

        /**
         * onClick. just callback when button is clicked
         */
        void onClick();

        /**
         * check box is checked.
         * 
         * @param isChecked
         *            is checkbox is checked.
         */
        void check(boolean isChecked);
    }
}

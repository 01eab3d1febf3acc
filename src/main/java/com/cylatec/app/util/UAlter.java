/*
 * Singleton that shows a modal two-button alert, inflated from a layout and filled with a
 * DialogBean's title, content and button texts. doAlert makes the dialog non-cancelable, stretches
 * it to the screen width and shows it. It then wires each button to dismiss the dialog before
 * calling the bean's cancel or confirm callback, and returns the shown dialog.
 */
package com.cylatec.app.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cylatec.app.R;
import com.cylatec.app.dialog.DialogBean;

public class UAlter {

    public interface ICancelDialog {
        void doCancel();
    }

    public interface IConfirmDialog {
        void doConfirm();
    }

    private UAlter() {
    }

    /**
     * Created at class load, so getInstance always returns this one instance.
     */
    private static final UAlter alter = new UAlter();

    public static synchronized UAlter getInstance() {
        return alter;
    }

    @SuppressLint("NewApi")
    public Dialog doAlert(Context context, final DialogBean dialogBean) {
        View view = LayoutInflater.from(context).inflate(R.layout.alert_common_dialog, null);
        final TextView title = view.findViewById(R.id.title_popup_text);
        final TextView content = view.findViewById(R.id.title_popup_content);
        final TextView cancel = view.findViewById(R.id.ui_cancle);
        final TextView confirm = view.findViewById(R.id.ui_return);

        title.setText(dialogBean.getTitleStr());
        content.setText(dialogBean.getContentStr());
        cancel.setText(dialogBean.getCancelStr());
        confirm.setText(dialogBean.getConfirmStr());

        final Dialog dialog = new Dialog(context, R.style.CustomDialog);
        // Back presses and outside touches can't close it, so the only exits are the two buttons
        // or a call to dismiss on the returned Dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Must come before setContentView; requesting a window feature after content is added
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        // set dialog size
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full display width in pixels; the height stays as the theme sets it.
        lp.width = DeviceInfo.getScreenWidth(context);

        dialogWindow.setAttributes(lp);
        // set dialog position
        dialogWindow.setGravity(Gravity.CENTER);

        dialog.show();

        // Listeners attached after show still work, since clicks arrive later on the same thread.
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Dismiss runs first, so the callback sees a closed dialog; a null iCancelDialog()
                // throws here after the dialog has closed.
                dialogBean.iCancelDialog().doCancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogBean.iConfirmDialog().doConfirm();
            }
        });


        return dialog;
    }


}

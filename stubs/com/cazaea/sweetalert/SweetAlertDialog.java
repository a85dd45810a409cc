// Stand-in for cazaea's SweetAlertDialog (com.cazaea:sweet-alert-dialog, not served by any
// registry): a title, a message and confirm/cancel buttons, handing on to the platform
// AlertDialog. A button without a click listener just closes the dialog.
package com.cazaea.sweetalert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SweetAlertDialog extends AlertDialog {

    public static final int NORMAL_TYPE = 0;
    public static final int WARNING_TYPE = 3;

    private OnSweetClickListener confirmListener;
    private OnSweetClickListener cancelListener;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        if (alertType == WARNING_TYPE) {
            setIcon(android.R.drawable.ic_dialog_alert);
        }
    }

    public SweetAlertDialog setTitleText(String text) {
        setTitle(text);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        setMessage(text);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        setButton(BUTTON_POSITIVE, text, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Unlike the library's dialog, where a set confirm listener keeps the dialog open
                // until the listener dismisses it, this platform AlertDialog button closes the
                // dialog itself after the listener runs.
                if (confirmListener != null) {
                    confirmListener.onClick(SweetAlertDialog.this);
                }
            }
        });
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        setButton(BUTTON_NEGATIVE, text, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (cancelListener != null) {
                    cancelListener.onClick(SweetAlertDialog.this);
                }
            }
        });
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelListener = listener;
        return this;
    }
}

// Stand-in for the billing SDK's input dialog: a plain dialog with a title, one text field and
// two buttons; the OK button hands the text to the listener, which closes the dialog.
package com.evtatro.sdk.payment.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

public class InputDialogZX {

    public interface OnOkListener {
        void onInputBack(InputDialogZX dialog, String backString);
    }

    private final AlertDialog dialog;
    private final EditText editText;

    public InputDialogZX(Context context, String title, String hint, String text, String okText,
                         String cancelText, final OnOkListener listener) {
        editText = new EditText(context);
        editText.setHint(hint);
        if (text != null) {
            editText.setText(text);
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton(okText, null)
                .setNegativeButton(cancelText, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onInputBack(InputDialogZX.this, editText.getText().toString());
                        }
                    }
                }));
    }

    public InputDialogZX show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

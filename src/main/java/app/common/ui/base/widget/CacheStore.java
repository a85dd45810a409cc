/*
 * Shows an inflated loading layout inside an AlertDialog, with a message label set from a string
 * or string resource id. The constructor resolves the text and builds the view and dialog at once,
 * so show, setText, isShowing and dismiss all act on objects that already exist.
 */
package app.common.ui.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.OpenMtaSDK.R;

@SuppressLint("InflateParams")
public class CacheStore {
    public Context context;
    public String text;
    public boolean cancelable;

    public AlertDialog dialog;
    public LayoutInflater inflater;
    public View view;
    public TextView messageView;

    public CacheStore(Context context, Object message) {
        this.context = context;
        // resolveText returns "" rather than null, so the null check in initView passes and
        // messageView is assigned, which setText relies on.
        this.text = resolveText(context, message);

        initView();
    }

    public CacheStore show() {
        dialog.show();
        // The content view is set after show because AlertDialog installs its own content when
        // first shown, which would replace a view set earlier.
        dialog.setContentView(view);
        return this;
    }

    public final void initView() {
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.xmta_mpd_loading, null);
        if (this.text != null) {
            messageView = view.findViewById(R.id.loading_text);
            messageView.setText(this.text);
        }
        // cancelable is still its default false here, since initView runs inside the constructor
        // before anything assigns it.
        dialog = new AlertDialog.Builder(context, R.style.MyAlertDialogSmall)
                .setCancelable(cancelable)
                .create();
    }

    public final String resolveText(Context context, Object value) {
        if (context != null && value != null) {
            if (value instanceof Integer) {
                return context.getResources().getString((Integer) value);
            } else if (value instanceof String) {
                return (String) value;
            }
        }
        return "";
    }

    public void setText(Object text) {
        this.text = resolveText(context, text);
        messageView.setText(this.text);
    }

    public boolean isShowing() {
        return dialog == null ? false : dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.cancel();
        }
    }


}

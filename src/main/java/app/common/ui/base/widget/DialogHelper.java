/*
 * Builds and shows AlertDialogs from loose Object arguments. The convenience methods fill in
 * defaults and pass down a chain to the ten-argument showDialog, which calls createDialog and then
 * resizes the message text. resolveText turns an Integer into a string resource, keeps a String,
 * and calls toString on anything else. A null result makes createDialog leave out that title,
 * message or button. Button clicks go to a QueryBuilder, whose SimpleCallback base lets callers
 * implement only sure.
 */
package app.common.ui.base.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.normedex.sdk.ui.BaseUtils;

public class DialogHelper {

    public static void showMessageDialog(Context context, Object msg) {
        // ""+msg turns a null message into the text "null" instead of dropping it; the -1 size is
        // below 12, so the message keeps its default size.
        DialogHelper.showAlertDialog(context, "提示", ""+msg, "关闭", -1);
    }

    public static void showTitledDialog(Context context, Object title, Object content, Object btnTxt) {
        DialogHelper.showAlertDialog(context, title, content, btnTxt, -1);
    }

    public static void showSimpleDialog(Context context, Object title, Object content, Object sureText, Object cancelText,
                                            QueryBuilder listener) {
        DialogHelper.showDialogWithButtons(context, title, content, sureText, cancelText, listener, -1);
    }

    public static void showDebugDialog(final Context context, Object content) {
        if (context == null || content == null) {
            return;
        }
        // The text is resolved once so that share and copy act on the same string the dialog
        // displays.
        final String str = DialogHelper.resolveText(context, content);
        DialogHelper.showDialogFull(context, "欢迎进入调试模式", ""+str, "分享", "复制", "关闭"
                , new SimpleCallback() {
                    @Override
                    public void sure() {
                        BaseUtils.shareText(context,str);
                    }

                    @Override
                    public void neutral() {
                        BaseUtils.copyText(context,str);
                    }
                }, 12);
    }

    public static void showDialogFull(Context context, Object title, Object content,
                                             Object sureBtnTxt, Object neutralBtnTxt, Object cancelBtnTxt,
                                             QueryBuilder listener, float textSize) {
        DialogHelper.showDialog(context,
                title, content,
                sureBtnTxt, neutralBtnTxt, cancelBtnTxt,
                listener, textSize, true);
    }

    public static void showDialogWithButtons(Context context, Object title, Object content,
                                                 Object sureBtnTxt, Object cancelBtnTxt,
                                                 QueryBuilder listener, float textSize) {
        // Null neutral text means createDialog adds no neutral button.
        DialogHelper.showDialogFull(context, title, content, sureBtnTxt,
                null, cancelBtnTxt, listener, textSize);
    }

    public static void showAlertDialog(Context context, Object title, Object content,
                                           Object sureBtnTxt, float textSize) {
        // The one button text goes into the cancel slot, so it shows as the negative button with
        // no listener. Example: showMessageDialog ends with a single negative button and reaches
        // showDialog with dismissOnClick and cancelable both true.
        DialogHelper.showDialogWithButtons(context, title, content, null,
                sureBtnTxt, null, textSize);
    }

    public static void showItemsDialog(Context context, Object title, String[] items, Object sureBtnTxt,
                                           DialogInterface.OnClickListener listener) {
        if (context == null) {
            return;
        }
        final String title_str = DialogHelper.resolveText(context, title);
        final String sureBtn_str = DialogHelper.resolveText(context, sureBtnTxt);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // resolveText gives null for a null argument, so a null title or button text simply skips
        // that part.
        if (title_str != null){
            builder.setTitle(title_str);
        }
        if (items != null){
            builder.setItems(items,listener);
        }
        if (sureBtn_str != null){
            // With a null listener the button still closes the dialog, since AlertDialog dismisses
            // after a button click.
            builder.setPositiveButton(sureBtn_str, null);
        }
        builder.create().show();
    }

    public static void showDialog(Context context, Object title, Object content,
                                      Object sureBtnTxt, Object neutralBtnTxt, Object cancelBtnTxt,
                                      QueryBuilder listener, float textSize, boolean dismissOnClick) {
        // cancelable defaults to true, so the back key can close the dialog.
        DialogHelper.showDialog(context,title,content,sureBtnTxt,neutralBtnTxt,cancelBtnTxt,
                listener,textSize,dismissOnClick,true);
    }

    public static void showDialog(Context context, Object title, Object content,
                                      Object sureBtnTxt, Object neutralBtnTxt, Object cancelBtnTxt,
                                      QueryBuilder listener, float textSize, boolean dismissOnClick,
                                      boolean cancelable) {
        AlertDialog dialog = DialogHelper.createDialog(context, title, content,
                sureBtnTxt, neutralBtnTxt, cancelBtnTxt, listener, dismissOnClick, cancelable);
        // createDialog returns null only for a null context; that case logs and returns without
        // showing anything.
        if (dialog != null) {
            dialog.show();
        } else {
            System.err.println(DialogHelper.class.getName() + "::popDialog is error...");
            return;
        }
        // Message text size is only changed for sizes of at least 12sp
        if (textSize >= 12) {
            try {
                // The message view exists only once the dialog is shown, which is why this lookup
                // follows show(); a missing view throws inside the try and is printed. Example:
                // showDebugDialog passes 12 and gets 12sp text.
                TextView message = dialog.findViewById(android.R.id.message);
                float textSize_ = textSize < 12 ? 12 : textSize;
                message.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize_);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null for a null context or value, which callers take to mean "leave this out". An
     * Integer is always treated as a resource id, so an unknown id makes getString throw.
     */
    public static String resolveText(Context context, Object value) {
        String str = null;
        if (context != null && value != null) {
            if (value instanceof Integer) {
                str = context.getString((Integer) value);
            } else if (value instanceof String) {
                str = (String) value;
            } else {
                str = value.toString();
            }
        }
        return str;
    }

    public static AlertDialog createDialog(Context context, Object title, Object content,
                                               Object sureBtnTxt, Object neutralBtnTxt, Object cancelBtnTxt,
                                               final QueryBuilder listener, final boolean dismissOnClick,
                                               boolean cancelable) {
        if (context == null) return null;

        final String title_string = resolveText(context, title);
        final String content_string = resolveText(context, content);
        // The three button texts map to positive, neutral and negative buttons, and each button is
        // added only when its text is non-null.
        final String sureBtn_string = resolveText(context, sureBtnTxt);
        final String neutralBtn_string = resolveText(context, neutralBtnTxt);
        final String cancelBtn_string = resolveText(context, cancelBtnTxt);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (sureBtn_string != null) {
            builder.setPositiveButton(sureBtn_string, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (listener != null) {
                        // Both the no-argument and the two-argument forms are called, in that
                        // order, so a listener may implement either one.
                        listener.sure();
                        listener.sure(dialogInterface, i);
                    }
                    // With dismissOnClick set, the dialog is dismissed explicitly after the
                    // listener has run.
                    if (dismissOnClick) {
                        dialogInterface.dismiss();
                    }
                }
            });
        }
        if (neutralBtn_string != null) {
            builder.setNeutralButton(neutralBtn_string, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (listener != null) {
                        listener.neutral();
                        listener.neutral(dialogInterface, i);
                    }
                    if (dismissOnClick) {
                        dialogInterface.dismiss();
                    }
                }
            });
        }
        if (cancelBtn_string != null) {
            builder.setNegativeButton(cancelBtn_string, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (listener != null) {
                        listener.cancel();
                        listener.cancel(dialogInterface, i);
                    }
                    if (dismissOnClick) {
                        dialogInterface.dismiss();
                    }
                }
            });
        }
        AlertDialog dialog = builder.create();
        // Cancelable is applied to the built dialog and decides whether the back key can close it.
        dialog.setCancelable(cancelable);
        // Title and message are set after create; a null resolved value leaves that part out.
        if (title_string != null)
            dialog.setTitle(title_string);
        if (content_string != null)
            dialog.setMessage(content_string);

        return dialog;
    }

    /**
     * Button callback. createDialog calls only the no-argument and (dialog, which) forms; this
     * class never calls the Object forms.
     */
    public interface QueryBuilder {
        void sure();

        void sure(DialogInterface dialog, int buttonState);

        void sure(Object params);

        void neutral();

        void neutral(DialogInterface dialog, int buttonState);

        void cancel();

        void cancel(DialogInterface dialog, int buttonState);

        void cancel(Object params);

    }

    /**
     * Only sure() is abstract, and every other callback defaults to doing nothing.
     */
    public static abstract class SimpleCallback implements QueryBuilder {
        public SimpleCallback() {}

        @Override
        public abstract void sure();

        @Override
        public void neutral() {}

        @Override
        public void cancel() {}

        @Override
        public void sure(DialogInterface dialog, int buttonState) {}

        @Override
        public void neutral(DialogInterface dialog, int buttonState) {}

        @Override
        public void cancel(DialogInterface dialog, int buttonState) {}

        @Override
        public void sure(Object params) {}

        /**
         * neutral(Object) has no counterpart in QueryBuilder, so it can be reached only through a
         * SimpleCallback reference.
         */
        public void neutral(Object params) {}

        @Override
        public void cancel(Object params) {}
    }

}

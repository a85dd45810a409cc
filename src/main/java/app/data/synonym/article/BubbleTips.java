/*
 * Two static helpers build AlertDialogs from view bindings, put the guide text into tvContent and
 * show them at once. The rewrite guide also tells a GuideListener whether the user chose to try
 * the feature or closed the dialog.
 */
package app.data.synonym.article;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.ai.aiwenzhangshengchen.R;
import com.valsavia.specialword.databinding.HintSensitiveCheckBinding;
import com.valsavia.specialword.databinding.HintWeiYuanChuangBinding;

/**
 * The guide dialogs behind the hint buttons of the article and sensitive-word screens.
 */
public class BubbleTips {

    /**
     * Explains the article screen. "Try it" calls onConfirm; closing it any other way calls
     * onDismiss.
     */
    public static void showRewriteGuide(Activity activity, final GuideListener listener) {
        HintWeiYuanChuangBinding binding = HintWeiYuanChuangBinding.inflate(activity.getLayoutInflater());
        binding.tvContent.setText(R.string.guide_rewrite);
        // A one-element array lets the click listener record the choice from inside an anonymous
        // class, where a plain local variable could not be reassigned.
        final boolean[] confirmed = new boolean[1];
        new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.guide_rewrite_try, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is also dismissed after a button click, so this flag keeps
                        // onDismiss from firing after onConfirm.
                        confirmed[0] = true;
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                })
                .setNegativeButton(R.string.guide_ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Reached after the OK button, Back or a tap outside; each of these counts
                        // as not confirmed.
                        if (!confirmed[0] && listener != null) {
                            listener.onDismiss();
                        }
                    }
                })
                .show();
    }

    /**
     * Explains the sensitive-word check.
     */
    public static void show(Activity activity) {
        // This guide takes no listener, and its only button just closes it.
        HintSensitiveCheckBinding binding = HintSensitiveCheckBinding.inflate(activity.getLayoutInflater());
        binding.tvContent.setText(R.string.guide_sensitive_check);
        new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.guide_ok, null)
                .show();
    }

    public interface GuideListener {
        void onDismiss();

        void onConfirm();
    }
}

/*
 * Builds a non-cancelable loading dialog in code: a square, rounded, tinted box that centres a
 * SpinKit spinner above an optional message line. The constructor assembles all views through
 * initViews, so spinner and messageView exist before any other method runs. setSpinnerStyle picks
 * the animation and shows the dialog, setMessage reveals the text and enlarges the box, and
 * hideLoading unschedules the animation and dismisses it.
 */
package app.ui.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ai.aiwenzhangshengchen.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.AlternateSpinner;
import com.github.ybq.android.spinkit.style.ArcSpinner;
import com.github.ybq.android.spinkit.style.ChasingDots;
import com.github.ybq.android.spinkit.style.CubeGrid;
import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.github.ybq.android.spinkit.style.FadingCircle;
import com.github.ybq.android.spinkit.style.Pulse;
import com.github.ybq.android.spinkit.style.RotatingCircle;
import com.github.ybq.android.spinkit.style.RotatingPlane;
import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.github.ybq.android.spinkit.style.WanderingCubes;
import com.github.ybq.android.spinkit.style.Wave;

import app.common.ACache.Utils2.DensityUtil;
import app.common.ACache.Utils2.ScreenUtil;

public class LoadingDialog extends Dialog {

    public SpinKitView spinner;
    public TextView messageView;
    public Sprite spinnerDrawable;

    public LoadingDialog(Context context) {
        // initViews runs here, so the views and the window size are already set when the
        // constructor returns.
        super(context, R.style.uq);
        initViews(context);
    }

    /**
     * 隐藏
     */
    public void hideLoading() {
        if (null == spinner) {
            return;
        }
        // spinnerDrawable stays null until setSpinnerStyle has matched a style, so there is
        // nothing to unschedule before that.
        if (null != spinnerDrawable) {
            spinner.unscheduleDrawable(spinnerDrawable);
        }
        dismiss();
    }

    /**
     * 设置弹框大小
     *
     * @param size 宽高
     */
    public final void setDialogSize(int size) {
        Window window = getWindow();
        if (null == window) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // The dim level is stored in the params, but dimming only takes effect once
        // FLAG_DIM_BEHIND is added below.
        params.dimAmount = 0.1f;
        params.width = size;
        params.height = size;
        window.setAttributes(params);
        // 背景变暗
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 设置Loading显示框样式并显示
     */
    public void setSpinnerStyle(int style) {
        // Styles 0 to 11 each map to one SpinKit animation, for example 9 gives ArcSpinner. Any
        // other value leaves spinnerDrawable unchanged, which is null on a first call.
        switch (style) {
            case 0:
                spinnerDrawable = new RotatingPlane();
                break;
            case 1:
                spinnerDrawable = new DoubleBounce();
                break;
            case 2:
                spinnerDrawable = new Wave();
                break;
            case 3:
                spinnerDrawable = new ThreeBounce();
                break;
            case 4:
                spinnerDrawable = new WanderingCubes();
                break;
            case 5:
                spinnerDrawable = new ChasingDots();
                break;
            case 6:
                spinnerDrawable = new FadingCircle();
                break;
            case 7:
                spinnerDrawable = new Pulse();
                break;
            case 8:
                spinnerDrawable = new CubeGrid();
                break;
            case 9:
                spinnerDrawable = new ArcSpinner();
                break;
            case 10:
                spinnerDrawable = new AlternateSpinner();
                break;
            case 11:
                spinnerDrawable = new RotatingCircle();
                break;
            default:
                break;
        }
        if (null != spinner) {
            spinner.setIndeterminateDrawable(spinnerDrawable);
        }
        // Showing the dialog at the end means that choosing a style also displays it.
        show();
    }

    /**
     * 初始化控件
     *
     * @param context 上下文
     */
    public final void initViews(final Context context) {
        //父布局
        LinearLayout parentLayout = new LinearLayout(context);
        parentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        parentLayout.setOrientation(LinearLayout.VERTICAL);
        //进度条
        spinner = new SpinKitView(context);
        //动画展示的颜色
        spinner.setColor(Color.parseColor("#01A59C"));
        //进度条大小
        int spinnerSize = ScreenUtil.getScreenWidth() / 5;
        parentLayout.addView(spinner, new ViewGroup.LayoutParams(spinnerSize, spinnerSize));
        messageView = new TextView(context);
        messageView.setTextColor(Color.parseColor("#eeeeee"));
        // The sp value is converted to pixels first and passed with COMPLEX_UNIT_PX, so the text
        // is not scaled a second time.
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.spToPx(14f));
        messageView.setTypeface(Typeface.DEFAULT_BOLD);
        // The message stays hidden until setMessage receives non-empty text.
        messageView.setVisibility(View.GONE);
        messageView.setPadding(0, DensityUtil.dpToPx(5f), 0, 0);
        parentLayout.addView(messageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //父布局
        RelativeLayout relativeLayout = new RelativeLayout(context);
        // CENTER_IN_PARENT keeps the spinner-and-text column centred however large the window is
        // set.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout.addView(parentLayout, params);

        GradientDrawable gradientDrawable = new GradientDrawable();
        //矩形
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        //弧度
        gradientDrawable.setCornerRadius(DensityUtil.dpToPx(10f));
        gradientDrawable.setColor(ContextCompat.getColor(context, R.color.jb));
        relativeLayout.setBackground(gradientDrawable);

        setContentView(relativeLayout);
        // intValue truncates the product, so a 1081 px screen gives 270 px rather than 270.25.
        setDialogSize((Float.valueOf(ScreenUtil.getScreenWidth() * 0.25f)).intValue());
        // Neither the back key nor an outside touch closes the dialog, so it stays up until
        // hideLoading or dismiss is called.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 设置弹出内容
     *
     * @param message 弹出内容
     */
    public void setMessage(String message) {
        if (null == messageView) {
            return;
        }
        // Null or empty text is ignored and leaves the current text and size unchanged.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The dialog is enlarged only when the message first becomes visible, and later calls only
        // replace the text.
        if (messageView.getVisibility() == View.GONE) {
            messageView.setVisibility(View.VISIBLE);
            //显示文字后加大弹框
            setDialogSize((Float.valueOf(ScreenUtil.getScreenWidth() * 0.35f)).intValue());
        }
        messageView.setText(message);
    }
}

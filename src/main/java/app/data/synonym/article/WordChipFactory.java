/*
 * Builds placeholder views in code, each a ConstraintLayout holding a centered message and, in two
 * variants, a tinted icon sized from the screen width. createErrorView shows a light red "功能失效!"
 * (function unavailable) message, and createEmptyView shows a grey "暂无数据!" (no data) message. In
 * the listener variants the text and the icon share one handler, which calls the optional
 * TapListener and then animates the icon. Every method accepts a null context and uses the context
 * from AppContext instead.
 */
package app.data.synonym.article;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ai.aiwenzhangshengchen.R;

import app.common.ACache.Utils2.DensityUtil;
import app.common.ACache.Utils2.ScreenUtil;
import app.common.ACache.Utils2.AppContext;
import app.colorpicker.listener.TapListener;

/**
 * 创建暂无数据与功能失效提示视图的工厂
 */

public class WordChipFactory {


    /**
     * 创建功能失效提示视图，点击文字或图标时回调并播放刷新动画
     *
     * @return View
     */
    public static View createErrorView(@Nullable Context context,
                                             TapListener listener) {

        // A null context falls back to AppContext.getContext(), so callers may pass null.
        if (context == null) {
            context = AppContext.getContext();
        }

        // A separate final copy is needed because context is reassigned above and the anonymous
        // click listeners may only capture effectively final locals.
        final Context clickContext = context;

        ViewGroup viewGroup = new ConstraintLayout(context);
        TextView errorTxt = new TextView(context);
        errorTxt.setTextColor(Color.parseColor("#FF8080"));
        // The size is converted to pixels by DensityUtil and applied in px units, so the TextView
        // does no second conversion.
        errorTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(18.0F));
        errorTxt.setText("功能失效!");

        // Generated ids are required by the constraints below, which refer to views by id.
        errorTxt.setId(View.generateViewId());

        ImageView refreshImg = new ImageView(context);
        refreshImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ex));
        refreshImg.setId(View.generateViewId());
        refreshImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.is)));

        int padding = DensityUtil.dp2px(5.0F);
        // The 5dp padding on every side shrinks the drawn icon inside its square bounds.
        refreshImg.setPadding(padding, padding, padding, padding);

        // Text and icon get identical handlers so either is a tap target; the animation plays even
        // when listener is null.
        errorTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTap();
                }
                refreshImg.startAnimation(AnimationUtils.loadAnimation(clickContext, R.anim.ac));
            }
        });

        refreshImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTap();
                }
                refreshImg.startAnimation(AnimationUtils.loadAnimation(clickContext, R.anim.ac));
            }
        });

        // The text spans parent top to bottom for vertical centering and forms a packed horizontal
        // chain with the icon, so the pair sits centered as one group.
        ConstraintLayout.LayoutParams errorTxtLp = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        errorTxtLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        errorTxtLp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        // Valid before the icon is added because its id was already generated.
        errorTxtLp.rightToLeft = refreshImg.getId();
        errorTxtLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        errorTxtLp.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED;

        viewGroup.addView(errorTxt, errorTxtLp);

        // Square icon one-twelfth of the screen width, e.g. a 1080 px wide screen gives 90 px.
        int imgSize = ScreenUtil.getScreenWidth() / 12;
        ConstraintLayout.LayoutParams refreshImgLp = new ConstraintLayout.LayoutParams(imgSize, imgSize);

        // Top and bottom tied to the text center the icon vertically on it; left to the text and
        // right to the parent close the horizontal chain.
        refreshImgLp.topToTop = errorTxt.getId();
        refreshImgLp.leftToRight = errorTxt.getId();
        refreshImgLp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        refreshImgLp.bottomToBottom = errorTxt.getId();

        viewGroup.addView(refreshImg, refreshImgLp);

        return viewGroup;

    }

    /**
     * 创建暂无数据提示视图
     *
     * @return View
     */
    public static View createEmptyView(@Nullable Context context) {

        if (context == null) {
            context = AppContext.getContext();
        }

        ViewGroup viewGroup = new ConstraintLayout(context);
        TextView emptyTxt = new TextView(context);
        emptyTxt.setTextColor(Color.parseColor("#999999"));
        emptyTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(16.0F));
        // A 5dp top padding shifts the text slightly downward within its wrap-content box.
        emptyTxt.setPadding(0, DensityUtil.dp2px(5f), 0, 0);
        emptyTxt.setText("暂无数据!");

        emptyTxt.setId(View.generateViewId());

        int imgSize = ScreenUtil.getScreenWidth() / 4;

        ConstraintLayout.LayoutParams emptyTxtLp = new ConstraintLayout.LayoutParams(imgSize, imgSize);
        emptyTxtLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        emptyTxtLp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        emptyTxtLp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        emptyTxtLp.bottomToTop = emptyTxt.getId();
        emptyTxtLp.verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED;

        ConstraintLayout.LayoutParams errorTxtLp = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        errorTxtLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        errorTxtLp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        errorTxtLp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        errorTxtLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

        // The text is added with wrap-content params constrained to all four parent edges, which
        // centers it both horizontally and vertically.
        viewGroup.addView(emptyTxt, errorTxtLp);

        return viewGroup;
    }

    /**
     * 创建带刷新图标的暂无数据视图，点击文字或图标时回调并播放刷新动画
     *
     * @return View
     */
    public static View createEmptyView(@Nullable Context context,
                                             TapListener listener) {

        if (context == null) {
            context = AppContext.getContext();
        }

        // Same final copy as in createErrorView, needed by the two click listeners below.
        final Context clickContext = context;

        ViewGroup viewGroup = new ConstraintLayout(context);
        TextView emptyTxt = new TextView(context);
        emptyTxt.setTextColor(Color.parseColor("#999999"));
        emptyTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(16.0F));
        // Unlike the single-argument overload, this text gets no top padding.
        emptyTxt.setText("暂无数据!");

        emptyTxt.setId(View.generateViewId());


        ImageView refreshImg = new ImageView(context);
        refreshImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ex));
        refreshImg.setId(View.generateViewId());
        refreshImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.is)));

        int padding = DensityUtil.dp2px(5.0F);
        refreshImg.setPadding(padding, padding, padding, padding);

        // Both views run the same logic as in createErrorView: the optional callback first, then
        // the icon animation.
        emptyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTap();
                }
                refreshImg.startAnimation(AnimationUtils.loadAnimation(clickContext, R.anim.ac));
            }
        });

        refreshImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTap();
                }
                refreshImg.startAnimation(AnimationUtils.loadAnimation(clickContext, R.anim.ac));
            }
        });

        // Layout mirrors createErrorView: text and icon form a packed horizontal chain centered in
        // the parent, with the text vertically centered.
        ConstraintLayout.LayoutParams emptyTxtLp = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        emptyTxtLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        emptyTxtLp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        emptyTxtLp.rightToLeft = refreshImg.getId();
        emptyTxtLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        emptyTxtLp.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED;

        viewGroup.addView(emptyTxt, emptyTxtLp);

        // Icon side is one-twelfth of the screen width, the same size as in the error view.
        int imgSize = ScreenUtil.getScreenWidth() / 12;
        ConstraintLayout.LayoutParams refreshImgLp = new ConstraintLayout.LayoutParams(imgSize, imgSize);

        refreshImgLp.topToTop = emptyTxt.getId();
        refreshImgLp.leftToRight = emptyTxt.getId();
        refreshImgLp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        refreshImgLp.bottomToBottom = emptyTxt.getId();

        viewGroup.addView(refreshImg, refreshImgLp);

        return viewGroup;

    }
}

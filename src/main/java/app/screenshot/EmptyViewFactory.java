/*
 * Builds an empty-state view in code: a grey "no data" label with a tinted refresh icon beside it,
 * centred as a pair in a ConstraintLayout. Tapping either child calls the callback's onComplete
 * and spins the icon with the rotate animation. A null context falls back to AppContext.get().
 */
package app.screenshot;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.valsavia.handwriting.R;

import app.common.ACache.Utils2.AppContext;
import app.common.ACache.Utils2.DensityUtil;
import app.common.ACache.Utils2.ScreenUtil;

public class EmptyViewFactory {

    public static View createEmptyView(Context context, CompletionCallback callback) {
        if (context == null) {
            context = AppContext.get();
        }
        //新建一个试图
        ConstraintLayout mParentViewGroup = new ConstraintLayout(context);

        //新建子试图
        TextView mDescTextView = new TextView(context);//提示

        ImageView mIconRefresh = new ImageView(context);//刷新

        mDescTextView.setTextColor(Color.parseColor("#999999"));
        mDescTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(16));
        mDescTextView.setText("暂无数据!");
        // Generated ids are needed because the constraints below refer to each child by id.
        mDescTextView.setId(View.generateViewId());

        mIconRefresh.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.svg_refresh));
        mIconRefresh.setId(View.generateViewId());
        mIconRefresh.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.secondary)));
        int p = DensityUtil.dp2px(5);
        mIconRefresh.setPadding(p, p, p, p);
        // The anonymous listeners can only capture effectively final locals, and context may be
        // reassigned above, so a final copy is captured instead.
        Context finalContext = context;
        mDescTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; when it is null, a tap only plays the animation.
                if (callback != null) callback.onComplete();
                mIconRefresh.startAnimation(AnimationUtils.loadAnimation(finalContext, R.anim.rotate_anim));
            }
        });
        mIconRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onComplete();
                mIconRefresh.startAnimation(AnimationUtils.loadAnimation(finalContext, R.anim.rotate_anim));
            }
        });

        ConstraintLayout.LayoutParams mDescPara = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        mDescPara.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        mDescPara.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        // The label's right edge points to the icon and the icon's left edge points to the label,
        // which forms a horizontal chain. The packed style set on the chain head keeps the two
        // adjacent and centres them together between the parent edges.
        mDescPara.rightToLeft = mIconRefresh.getId();
        mDescPara.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        mDescPara.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED;
        mParentViewGroup.addView(mDescTextView, mDescPara);

        // The icon is a square whose edge is one twelfth of the screen width, for example 90 px on
        // a screen 1080 px wide.
        int refreshEdge = ScreenUtil.getScreenWidth() / 12;

        ConstraintLayout.LayoutParams mRefreshPara = new ConstraintLayout.LayoutParams(refreshEdge, refreshEdge);
        // Tying the icon's top and bottom to the label centres it vertically on the text.
        mRefreshPara.topToTop = mDescTextView.getId();
        mRefreshPara.leftToRight = mDescTextView.getId();
        mRefreshPara.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        mRefreshPara.bottomToBottom = mDescTextView.getId();
        mParentViewGroup.addView(mIconRefresh, mRefreshPara);
        return mParentViewGroup;
    }
}

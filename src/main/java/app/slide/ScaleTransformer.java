/*
 * Lays out a stack of pages by position. The front page at position 0 gets maxScale and is raised
 * highest, while deeper pages shrink geometrically toward minScale and are raised less. Pages past
 * pageCount − 1, or at exactly −1, are hidden, and only the page at position 0 is left clickable.
 */
package app.slide;

import android.view.View;

import com.valsavia.specialword.stacklayout.StackLayout;

public final class ScaleTransformer extends StackLayout.PageTransformer {

    public float minScale;
    public float maxScale;
    public int pageCount;
    public float scaleStep;

    public ScaleTransformer() {
        this(0.8f, 0.95f, 5);
    }

    public ScaleTransformer(float minScale, float maxScale, int pageCount) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.pageCount = pageCount;

        if (maxScale < minScale) {
            throw new IllegalArgumentException("The Argument: maxScale must bigger than minScale !");
        }

        // Chosen so that maxScale × scaleStep^pageCount equals minScale; with the defaults 0.8,
        // 0.95 and 5, the step is about 0.966.
        scaleStep = (float) Math.pow(minScale / maxScale, 1 / (float) pageCount);
    }

    @Override
    public final void transformPage(View itemView, float position, boolean anim) {

        View parent = (View) itemView.getParent();
        int parentWidth = parent.getMeasuredWidth();
        int parentHeight = parent.getMeasuredHeight();

        // The pivot is the parent's bottom centre, so scaling shrinks a page toward that point.
        itemView.setPivotX(parentWidth / 2);
        itemView.setPivotY(parentHeight);

        float lastPosition = pageCount - 1F;

        // Clickability is cleared on every call and restored only at exactly position 0.
        if (itemView.isClickable()) {
            itemView.setClickable(false);
        }

        if (position == -1) {
            // 已滑出的页面隐藏
            itemView.setVisibility(View.GONE);

        } else if (position < 0) {
            // 正在滑出的页面保持最大缩放
            itemView.setVisibility(View.VISIBLE);

            itemView.setTranslationX(0);
            itemView.setScaleX(maxScale);
            itemView.setScaleY(maxScale);

        } else if (position <= lastPosition) {
            // 此时的position例如：2.3

            int indexAbove = (int) position;
            int indexUnder = indexAbove + 1;
            float ratioAbove = maxScale * (float) Math.pow(scaleStep, indexUnder);

            // The scale at whole position k is maxScale × scaleStep^k; at 2.3 with the defaults,
            // ratioUnder ≈ 0.887 and ratioAbove ≈ 0.857, and the interpolation below gives 0.857 +
            // 0.7 × 0.030 ≈ 0.878.
            float ratioUnder = maxScale * (float) Math.pow(scaleStep, indexAbove);
            // 得到缩放范围
            float rangeRatio = ratioUnder - ratioAbove;
            // 得到位移范围
            int offsetRangeY = parentHeight;

            itemView.setVisibility(View.VISIBLE);

            // 按位置向上平移
            float dX = offsetRangeY * (1f - maxScale) * (lastPosition - position) / lastPosition;
            // With the defaults (lastPosition 4), the front page moves up by 5% of the parent
            // height and the page at position 4 does not move.
            itemView.setTranslationY(-dX);

            // 在相邻两级缩放比之间按页内偏移插值
            float ratioAboutMe = (1f - Math.abs(position - indexAbove)) * rangeRatio + ratioAbove;

            itemView.setScaleX(ratioAboutMe);
            itemView.setScaleY(ratioAboutMe);

            // 只有最前面的页面可点击
            if (position == 0 && !itemView.isClickable()) {
                itemView.setClickable(true);
            }

        } else {
            itemView.setVisibility(View.GONE);
        }
    }
}

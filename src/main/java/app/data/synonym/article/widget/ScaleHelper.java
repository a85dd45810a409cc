/*
 * attachItem fixes a card's width when the card is created, and applyScale sets its side margins
 * for its position; both convert the dp fields with the view's density.
 */
package app.data.synonym.article.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the cards of a horizontal card gallery: each card is as wide as the list less a margin
 * and a peek of the neighbouring cards on both sides, and the first and last cards get the
 * outer margin, so every card can be centred.
 */
public class ScaleHelper {

    /**
     * Gap between two cards, in dp.
     */
    public int pagePadding = 15;
    /**
     * Width of a neighbouring card that shows beside the centred one, in dp.
     */
    public int showLeftCardWidth = 15;

    public void attachItem(ViewGroup parent, View itemView) {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // At density 3 on a 1080-pixel list, 30 dp is 90 pixels, so each card is 1080 - 180 = 900
        // wide, which leaves room to centre it.
        lp.width = parent.getWidth() - 2 * dp(parent, pagePadding + showLeftCardWidth);
        itemView.setLayoutParams(lp);
    }

    public void applyScale(View itemView, int position, int itemCount) {
        int half = dp(itemView, pagePadding) / 2;
        int outer = dp(itemView, pagePadding + showLeftCardWidth);
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            // Inner edges each get half the padding, so two neighbours are about pagePadding
            // apart: 45 / 2 = 22 by integer division, 44 in all. The outer 90 lets the first or
            // last card sit centred, and a single card gets the outer margin on both sides.
            mlp.setMargins(position == 0 ? outer : half, mlp.topMargin,
                    position == itemCount - 1 ? outer : half, mlp.bottomMargin);
            itemView.setLayoutParams(mlp);
        }
    }

    public static int dp(View view, int dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}

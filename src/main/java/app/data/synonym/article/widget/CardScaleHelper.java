/*
 * attachToRecyclerView hooks a scroll listener and a CardLinearSnapHelper to the list. Every
 * scroll re-runs applyScale on the visible children, and getCurrentPosition asks the snap helper
 * which child it would centre.
 */
package app.data.synonym.article.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavia.specialword.helper.gallery.CardLinearSnapHelper;

/**
 * Makes a horizontal RecyclerView a card gallery: a scroll snaps the nearest card to the centre,
 * cards shrink in height as they move away from the centre, and the centred card is the current
 * one.
 */
public class CardScaleHelper {

    /**
     * Height scale of a card one card width or more away from the centre.
     */
    public float scale = 0.9f;
    public RecyclerView recyclerView;
    public CardLinearSnapHelper snapHelper = new CardLinearSnapHelper();

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyScale();
            }
        });
        // The snap helper does the centring after a drag or fling; this class only adjusts
        // heights.
        snapHelper.attachToRecyclerView(recyclerView);
        // Posted so the first scaling runs after layout, when the children have widths; until
        // then, off-centre cards would keep full height.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                applyScale();
            }
        });
    }

    /**
     * Adapter position of the card nearest the centre; 0 before attaching or while the list is
     * empty.
     */
    public int getCurrentPosition() {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return 0;
        }
        View view = snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (view == null) {
            return 0;
        }
        int position = recyclerView.getLayoutManager().getPosition(view);
        // getPosition can return NO_POSITION (-1) for a view that is being removed, and that is
        // reported as 0.
        return Math.max(position, 0);
    }

    public final void applyScale() {
        float center = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            // A child that is not yet measured has width 0, which would divide by zero below.
            if (child.getWidth() == 0) {
                continue;
            }
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float fraction = Math.min(1f, Math.abs(childCenter - center) / child.getWidth());
            // With a list 1080 wide and a scale of 0.9, a card 900 wide centred at 990 is 450 from
            // the centre. That gives fraction 0.5 and scaleY 1 - 0.1 × 0.5 = 0.95.
            child.setScaleY(1f - (1f - scale) * fraction);
        }
    }
}

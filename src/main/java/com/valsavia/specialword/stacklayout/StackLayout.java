/*
 * Declares the PageTransformer contract and passes both constructor arguments on to FrameLayout,
 * adding no layout or drawing code of its own.
 */
package com.valsavia.specialword.stacklayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout whose children lie on top of each other as a stack of cards, the last child on top.
 * A PageTransformer places each card by its position in the stack: 0 for the top card, 1 for the
 * one under it, and so on.
 */
public class StackLayout extends FrameLayout {

    /**
     * Only this two-argument constructor exists, so the view is built from layout XML or with an
     * explicit AttributeSet.
     */
    public StackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class PageTransformer {

        /**
         * @param position the card's place in the stack, fractional while a card moves
         * @param anim     whether the change is animated
         */
        public abstract void transformPage(View itemView, float position, boolean anim);
    }
}

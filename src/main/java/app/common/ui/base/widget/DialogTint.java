/*
 * Returns a tinted copy of a drawable. A new instance from its constant state is mutated, so the
 * tint does not spread to drawables that share that state, and is then darkened with tintColor.
 */
package app.common.ui.base.widget;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DialogTint {

    public static int tintColor = 0x33000000;

    public static Drawable tint(Drawable drawable) {
        Drawable newDrawable = drawable.getConstantState().newDrawable().mutate();
        Drawable wrappedDrawable = DrawableCompat.wrap(newDrawable);
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.DARKEN);
        DrawableCompat.setTint(wrappedDrawable, tintColor);
        return wrappedDrawable;
    }

}

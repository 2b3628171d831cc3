package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;

/**
 * AppCompatDrawableManager's package-private tinting for callers outside appcompat: applies a
 * tint list and mode to a drawable for the given view state.
 */
public final class DrawableTinting {
    private DrawableTinting() {
    }

    public static void tint(Drawable drawable, TintInfo tint, int[] state) {
        AppCompatDrawableManager.tintDrawable(drawable, tint, state);
    }
}

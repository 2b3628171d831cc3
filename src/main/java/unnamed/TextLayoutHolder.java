/*
 * Builds MultiParagraphIntrinsics for the annotated text lazily. cachedLayout stays null until
 * update runs, so callers must call update with the current direction before reading it. Text
 * style, density, font resolver and text are fixed at construction, and entries is an empty list
 * passed as the intrinsics' placeholders. Several fields receive constants in the constructor and
 * are not read by update.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsics;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

// Keeps paragraph intrinsics and rebuilds them when the layout direction changes
// or the cached ones are stale.
public final class TextLayoutHolder {
    public ParagraphIntrinsics cachedLayout;
    public LayoutDirection lastKey;
    public final AnnotatedString owner;
    public final TextStyle scope;
    public final int isVisible;
    public final int index;
    public final boolean softWrap;
    public final int source;
    public final Density settings;
    public final FontFamily.Resolver value;
    public final List entries;

    public TextLayoutHolder(AnnotatedString annotatedText, TextStyle textStyle, boolean softWrap, Density density, FontFamily.Resolver fontFamilyResolver, int i) {
        this.owner = annotatedText;
        this.scope = textStyle;
        this.isVisible = Integer.MAX_VALUE;
        this.index = 1;
        this.softWrap = softWrap;
        this.source = 1;
        this.settings = density;
        this.value = fontFamilyResolver;
        this.entries = EmptyList.INSTANCE;
    }

    public final void update(LayoutDirection layoutDirection) {
        ParagraphIntrinsics paragraphIntrinsics = this.cachedLayout;
        // Rebuilds on the first call, on a direction change, or when resolved fonts became stale.
        // Switching from Ltr to Rtl rebuilds, while a second call with Rtl reuses the cache.
        if (paragraphIntrinsics == null || layoutDirection != this.lastKey || paragraphIntrinsics.getHasStaleResolvedFonts()) {
            this.lastKey = layoutDirection;
            // Style defaults are resolved against this direction, so the cached intrinsics match
            // only the direction stored in lastKey.
            TextStyle resolveDefaults = TextStyleKt.resolveDefaults(this.scope, layoutDirection);
            paragraphIntrinsics = new MultiParagraphIntrinsics(this.owner, resolveDefaults, this.entries, this.settings, this.value);
        }
        // Stores either the new intrinsics or the unchanged old ones, so after update the field is
        // never null.
        this.cachedLayout = paragraphIntrinsics;
    }
}

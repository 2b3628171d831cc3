package unnamed;

import kotlin.collections.EmptyList;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.ParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

// Keeps paragraph intrinsics and rebuilds them when the layout direction changes
// or the cached ones are stale.
public final class TextLayoutHolder {
    public ParagraphIntrinsics cachedLayout;
    public LayoutDirection lastKey;
    public final AnnotatedText owner;
    public final TextStyle scope;
    public final int isVisible;
    public final int index;
    public final boolean softWrap;
    public final int source;
    public final Density settings;
    public final FontFamilyResolver value;
    public final List entries;

    public TextLayoutHolder(AnnotatedText annotatedText, TextStyle textStyle, boolean softWrap, Density density, FontFamilyResolver fontFamilyResolver, int i) {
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
        // Intrinsics are rebuilt only if missing, stale, or computed for a different direction.
        if (paragraphIntrinsics == null || layoutDirection != this.lastKey || paragraphIntrinsics.isStale()) {
            this.lastKey = layoutDirection;
            // Style defaults depend on the layout direction, which is why a new direction forces a
            // rebuild.
            TextStyle resolveDefaults = TextStyleResolver.resolveDefaults(this.scope, layoutDirection);
            paragraphIntrinsics = new ParagraphIntrinsics(this.owner, resolveDefaults, this.entries, this.settings, this.value);
        }
        this.cachedLayout = paragraphIntrinsics;
    }
}

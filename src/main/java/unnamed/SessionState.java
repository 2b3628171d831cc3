/*
 * Mutable holder that groups a layout direction, a density, a font resolver and a text style with
 * a value and a packed long; it has no behavior of its own.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

public final class SessionState {
    public LayoutDirection layoutDirection;
    public Density density;
    public FontFamily.Resolver fontFamilyResolver;
    public TextStyle style;
    public Object value;
    public long packedValue;
}

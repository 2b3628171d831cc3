package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's LocalColorScheme, read by the toolbars for their secondary content color.
 */
public final class ContentColorLocals {
    public static final ProvidableCompositionLocal<ColorScheme> provider = ColorSchemeKt.getLocalColorScheme();

    private ContentColorLocals() {
    }
}

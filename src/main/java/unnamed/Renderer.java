/*
 * Contract that fills outPositions from a total size, per-child sizes, density and layout
 * direction; getAlpha returns 0 unless overridden.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface Renderer {
    void render(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    default float getAlpha() {
        return 0.0f;
    }
}

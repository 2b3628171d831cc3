package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Filled.FactCheck icon, built on first use by the test setup sections and cached here. */
public final class FactCheckIcon {
    public static ImageVector cached;

    private FactCheckIcon() {
    }
}

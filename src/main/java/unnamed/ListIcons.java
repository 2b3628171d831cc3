package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ListKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The list glyph of material-icons-core (Icons.AutoMirrored.Filled.List), used for the article
 * outline buttons and the list view toggle.
 */
public final class ListIcons {
    private ListIcons() {
    }

    public static ImageVector outlineList() {
        return ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static ImageVector compactList() {
        return ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE);
    }
}

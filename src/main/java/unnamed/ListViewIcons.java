package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The list-view toggle icon: the same list glyph as ListIcons.
 */
public final class ListViewIcons {
    private ListViewIcons() {
    }

    public static ImageVector listView() {
        return ListIcons.compactList();
    }
}

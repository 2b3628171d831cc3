package unnamed;

/**
 * Base of AbstractIconSet; its subclasses call no member of it.
 */
public abstract class IconSet {
    /** Icons.Filled.Search (AnimationRunner.search), under the name the search row's icon uses. */
    public static androidx.compose.ui.graphics.vector.ImageVector search() {
        return AnimationRunner.search();
    }
}

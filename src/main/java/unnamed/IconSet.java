package unnamed;

/**
 * Base of AbstractIconSet; its subclasses call no member of it.
 */
public abstract class IconSet {
    /** Filled.BarChart, built by the bottom bar's Stats item (ScreenContent kind 2) on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector barChartIcon;

    /** Icons.Filled.Search (AnimationRunner.search), under the name the search row's icon uses. */
    public static androidx.compose.ui.graphics.vector.ImageVector search() {
        return AnimationRunner.search();
    }
}

package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The image zoom badge's icon (ComposeContentLambda2 21): the magnifier, Icons.Filled.Search
 * (material-icons-core has no ZoomIn).
 */
public final class ImageVectors {
    private ImageVectors() {
    }

    public static ImageVector zoomIcon() {
        return AnimationRunner.search();
    }
}

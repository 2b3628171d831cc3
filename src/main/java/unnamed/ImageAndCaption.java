package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.example.domain.model.content.ContentImage;

/**
 * One content image with its caption, under the name the explanation exhibits use.
 */
public final class ImageAndCaption {
    private ImageAndCaption() {
    }

    public static void renderImage(ContentImage image, Modifier modifier, String caption, boolean showCaption, Composer composer,
            int changed, int mask) {
        ContentRenderer.renderImage(image, modifier, caption, showCaption, composer, changed, mask);
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.example.domain.model.content.ContentImage;

/**
 * Content renderers the screens call. The mask marks the arguments left to their defaults.
 */
public final class ContentRenderer {
    private ContentRenderer() {
    }

    /**
     * One content image with its caption (MediaViews.contentImage); the mask leaves modifier (2)
     * and showCaption (8, false) to their defaults.
     */
    public static void renderImage(ContentImage image, Modifier modifier, String caption, boolean showCaption, Composer composer,
            int changed, int mask) {
        MediaViews.contentImage(image, (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier, caption,
                (mask & 8) == 0 && showCaption, composer, 0);
    }
}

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
     * One content image card with its caption (ContentRenderer.kt's RenderImage, whose tap opens the
     * zoomable viewer); the mask leaves modifier (2) and fill (8, false) to their defaults.
     */
    public static void renderImage(ContentImage image, Modifier modifier, String caption, boolean fill, Composer composer,
            int changed, int mask) {
        ContentRendererKt.RenderImage(image, modifier == null ? Modifier.Companion : modifier, caption, fill, composer, 0,
                (mask & 10) | (modifier == null ? 2 : 0));
    }

    /**
     * A block list in the given style and color with the reader's highlights (RenderBlocks); the
     * mask leaves modifier (2) to its default.
     */
    public static void renderBlocks(java.util.List blocks, Modifier modifier, androidx.compose.ui.text.TextStyle style, long color,
            java.util.List highlights, long highlightColor, String tag, Composer composer, int changed, int mask) {
        QuestionRenderCalls.renderBlocks(blocks, (mask & 2) != 0 ? null : modifier, style, color, highlights, highlightColor, tag,
                composer, 0);
    }

    /** Formatted text with the reader's highlights (ContentRendererCalls.renderFormattedText, same mask). */
    public static void renderFormattedText(com.example.domain.model.content.FormattedText text, Modifier modifier,
            androidx.compose.ui.text.TextStyle style, long color, java.util.List highlights, long highlightColor,
            kotlin.jvm.functions.Function0 callback, String tag, Composer composer, int changed, int mask) {
        ContentRendererCalls.renderFormattedText(text, modifier, style, color, highlights, highlightColor, callback, tag, composer,
                changed, mask);
    }
}

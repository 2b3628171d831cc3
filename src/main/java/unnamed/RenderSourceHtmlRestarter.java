/*
 * Holds every argument of one renderSourceHtml call so that the Compose runtime can call the
 * function again when its recompose scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.example.domain.model.content.ContentBlock;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of HtmlBlockRenderer.renderSourceHtml: recomposes the block with the same
 * arguments.
 */
public final class RenderSourceHtmlRestarter implements Function2 {
    public final ContentBlock.SourceHtml sourceHtml;
    public final Modifier modifier;
    public final TextStyle baseTextStyle;
    public final long linkColor;
    public final boolean isDarkTheme;
    public final List highlights;
    public final String regionId;
    /**
     * The changed bits of the original call. On restart bit 1 is ORed in, which Compose reads as
     * forcing the composable to run rather than skip.
     */
    public final int changedFlags;

    public RenderSourceHtmlRestarter(ContentBlock.SourceHtml sourceHtml, Modifier modifier,
            TextStyle baseTextStyle, long linkColor, boolean isDarkTheme, List highlights,
            String regionId, int changedFlags) {
        this.sourceHtml = sourceHtml;
        this.modifier = modifier;
        this.baseTextStyle = baseTextStyle;
        this.linkColor = linkColor;
        this.isDarkTheme = isDarkTheme;
        this.highlights = highlights;
        this.regionId = regionId;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The captured arguments are passed unchanged, so a restart redraws with the values of the
        // last full composition.
        HtmlBlockRenderer.renderSourceHtml(sourceHtml, modifier, baseTextStyle, linkColor, isDarkTheme,
                highlights, regionId, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}

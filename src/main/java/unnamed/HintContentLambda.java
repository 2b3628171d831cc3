package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * The content of the animated hint section: the hint part of the split blocks, rendered like the
 * stem (same style, highlights and highlight color) under the tag "hint".
 */
public final class HintContentLambda implements Function3 {
    public final BlockSplit split;
    public final TextStyle textStyle;
    public final List highlights;
    public final long hintColor;
    public final int kind;

    public HintContentLambda(BlockSplit split, TextStyle textStyle, List highlights, long hintColor, int kind) {
        this.split = split;
        this.textStyle = textStyle;
        this.highlights = highlights;
        this.hintColor = hintColor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        long textColor = SchemeColors.onSurface((ColorScheme) composer.consume(ThemeColors.localColorScheme));
        ContentRenderer.renderBlocks(this.split.second, null, this.textStyle, textColor, this.highlights, this.hintColor, "hint", composer, 1572864, 2);
        return Unit.INSTANCE;
    }
}

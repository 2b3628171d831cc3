package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambdas of the bookmarks entry, built once (not the material3 Typography, which the
 * screens import by its full name).
 */
public final class Typography {
    /** The bookmarks entry's content: title, subtitle and bookmark icon in a row (ToolbarIconContent body 8). */
    public static final ComposableLambda bookmarksContent = ComposableLambdaKt.composableLambdaInstance(-1020930914, false, new ToolbarIconContent(8));

    private Typography() {
    }
}

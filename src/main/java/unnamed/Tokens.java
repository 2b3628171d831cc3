package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The alignment of the boxes that wrap a single icon (ComposeContentLambda2): Box's default, top
 * start.
 */
public final class Tokens {
    public static final Alignment padding = Alignment.Companion.getTopStart();

    private Tokens() {
    }
}

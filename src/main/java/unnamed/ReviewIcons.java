package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Icon-button contents of the attempt history header.
 */
public final class ReviewIcons {
    /** The back button's arrow. */
    public static final ComposableLambda BACK = ComposableLambdaKt.composableLambdaInstance(-1335081046, false, new BackIconContent());

    private ReviewIcons() {
    }
}

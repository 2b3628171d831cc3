package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;

/**
 * Divider and index helpers the screens call under this name.
 */
public final class Dividers {
    private Dividers() {
    }

    /** A horizontal divider line (ListFactory.divider); the mask marks defaulted arguments. */
    public static void horizontal(Modifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        ListFactory.divider(modifier, thickness, color, composer, changed, mask);
    }

    /** Throws ArithmeticException("Index overflow has happened."), as forEachIndexed does. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}

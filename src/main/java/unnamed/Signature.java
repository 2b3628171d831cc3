package unnamed;

import androidx.compose.foundation.text.selection.Direction;
import androidx.compose.foundation.text.selection.SelectionLayoutKt;

/**
 * A JVM signature of a function (kotlin-reflect's JvmFunctionSignature): describe() gives it as the
 * name followed by its descriptor, for example "<init>(I)V". The shrinker merged unrelated static
 * helpers into this holder as well.
 */
public abstract class Signature {
    public abstract String describe();

    /**
     * Compose's resolve2dDirection (text selection) over directions kept as ordinal + 1
     * (1 before, 2 on, 3 after): where a point lies given its x and y directions.
     */
    public static int compare(int x, int y) {
        Direction[] directions = Direction.values();
        return SelectionLayoutKt.resolve2dDirection(directions[x - 1], directions[y - 1]).ordinal() + 1;
    }

    /** The 22-unit accent icon (ComposeContentLambda2 11): Icons.Filled.CheckCircle; the code does not say which. */
    public static androidx.compose.ui.graphics.vector.ImageVector icon() {
        return androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}

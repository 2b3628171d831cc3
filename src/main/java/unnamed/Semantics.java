/*
 * Forwards Modifier.semantics to Compose's SemanticsModifierKt unchanged, so callers can reach it
 * through this static holder.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/**
 * Modifier.semantics(mergeDescendants, properties) under the holder name the screens use.
 */
public final class Semantics {
    private Semantics() {
    }

    /**
     * When mergeDescendants is true, the children's semantics merge into this node.
     */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}

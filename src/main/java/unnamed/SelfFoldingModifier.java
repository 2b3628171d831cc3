/*
 * Works as a single modifier element: foldIn applies the transform once to itself, and any tests
 * the predicate on itself only.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface SelfFoldingModifier extends Modifier.Element {
    @Override
    default Object foldIn(Object initial, Function2 transform) {
        // For example, foldIn(acc, f) returns f(acc, this).
        return transform.invoke(initial, this);
    }

    @Override
    default boolean any(Function1 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }
}

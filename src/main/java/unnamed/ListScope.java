package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;

/**
 * LazyListScope.item(key, content = ...) as the compiler expands a call that leaves out
 * contentType: mask bit 2 marks contentType as defaulted, so it goes to the library as null.
 */
public final class ListScope {
    private ListScope() {
    }

    public static void item(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item(key, null, content);
    }
}

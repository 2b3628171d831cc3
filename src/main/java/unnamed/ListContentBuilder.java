package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/**
 * LazyListScope.item with its content type left at the default (mask 2), as the catalogue list
 * adds its single medical library entry (PackageSyncAction).
 */
public final class ListContentBuilder {
    private ListContentBuilder() {
    }

    public static void item(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item(key, null, content);
    }
}

package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * listOf of kotlin.collections under another name.
 */
public final class Lists {
    private Lists() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}

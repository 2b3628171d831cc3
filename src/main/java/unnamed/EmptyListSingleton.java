package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The shared empty list of kotlin.collections (emptyList()) under another name.
 */
public final class EmptyListSingleton {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyListSingleton() {
    }
}

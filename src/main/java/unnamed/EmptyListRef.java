package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Kotlin's shared empty list (kotlin.collections.EmptyList.INSTANCE, what emptyList() returns)
 * under the name the catalog repository uses.
 */
public final class EmptyListRef {
    private EmptyListRef() {
    }

    public static final List INSTANCE = EmptyList.INSTANCE;
}

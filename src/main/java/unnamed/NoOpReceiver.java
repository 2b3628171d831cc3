package unnamed;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.internal.PersistentCompositionLocalMapKt;

/**
 * The empty composition-local map that a composition context without locals of its own hands out
 * (compose runtime's EmptyPersistentCompositionLocalMap, which is internal).
 */
public final class NoOpReceiver {
    public static final PersistentCompositionLocalMap INSTANCE = PersistentCompositionLocalMapKt.persistentCompositionLocalHashMapOf();

    private NoOpReceiver() {
    }
}

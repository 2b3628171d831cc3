package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * The shared empty map of kotlin.collections (emptyMap()) under another name.
 */
public final class EmptyMapSingleton {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMapSingleton() {
    }
}

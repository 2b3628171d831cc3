package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * The shared empty map of kotlin.collections (emptyMap()) under another name.
 */
public final class EmptyMaps {
    public static final Map EMPTY = MapsKt.emptyMap();
    /** No extra headers. */
    public static final Map EMPTY_HEADERS = MapsKt.emptyMap();

    private EmptyMaps() {
    }
}

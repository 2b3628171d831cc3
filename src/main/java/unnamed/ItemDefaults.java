package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The defaults LazyListScope.items fills in when the caller gives none.
 */
public final class ItemDefaults {
    /** contentType = { null }: every item of the same, unnamed content type. */
    public static final Function1 CONTENT_TYPE = index -> null;

    private ItemDefaults() {
    }
}

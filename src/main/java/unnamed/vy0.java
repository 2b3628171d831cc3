package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holder of kotlin.collections' empty list under its obfuscated name.
 */
public final class vy0 {
    /** emptyList(). */
    public static final List j = CollectionsKt.emptyList();

    private vy0() {
    }
}

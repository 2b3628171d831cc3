/*
 * Exposes one shared instance, created once during class initialisation.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DefaultRegistry {
    public static final DefaultRegistry INSTANCE;

    static {
        DefaultRegistry registry = new DefaultRegistry();
        new LinkedHashMap<>();
        INSTANCE = registry;
    }
}

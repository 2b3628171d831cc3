/*
 * Holds a per-instance config supplier and store function, while the registry set and its lock are
 * static and shared by every instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashSet;

public final class SharedRegistry {
    /**
     * LinkedHashSet keeps insertion order and is not synchronized on its own.
     */
    public static final LinkedHashSet registry = new LinkedHashSet<>();
    public static final Object lock = new Object();
    public final Function1 store = new SwitchLambda2(23);
    public final Function0 config;

    public SharedRegistry(Function0 config) {
        this.config = config;
    }
}

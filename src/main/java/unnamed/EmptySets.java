/*
 * Singleton SetSource whose keys, values and names are all Kotlin's shared empty set, so callers
 * get a source with no entries.
 */
package unnamed;

import kotlin.collections.EmptySet;

import java.util.Set;

public final class EmptySets extends SetSource {
    public static final EmptySets INSTANCE = new EmptySets();

    @Override
    public final Set getKeys() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getValues() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getNames() {
        return EmptySet.INSTANCE;
    }
}

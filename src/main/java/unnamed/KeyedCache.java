/*
 * Holds one HashMap in a public final field; the reference is fixed but the map stays mutable.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedCache {
    public final HashMap cache = new HashMap();
}

/*
 * Creates a map holding a copy of another LinkedMapBase's entries, taken from
 * LinkedMapDefaults.INSTANCE when the int constructor is used.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapCopy extends LinkedMapBase {
    public LinkedMapCopy(int i) {
        this(LinkedMapDefaults.INSTANCE);
    }

    public LinkedMapCopy(LinkedMapBase fromOther) {
        super(2);
        ((LinkedHashMap) this.map).putAll((LinkedHashMap) fromOther.map);
    }
}

/*
 * Holds two lookup tables built elsewhere: an EnumMap of values and a HashMap of values by name.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

public final class ValueTables {
    public final HashMap valuesByName;
    public final EnumMap enumValues;

    public ValueTables(EnumMap enumValues, HashMap map, HashMap valuesByName) {
        this.enumValues = enumValues;
        this.valuesByName = valuesByName;
    }
}

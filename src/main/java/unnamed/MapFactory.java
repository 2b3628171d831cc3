package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Map factories and helpers of kotlin.collections (mapOf, toMap, plus, getValue, ...) under another
 * name; every member hands on to the stdlib. The lookups take the key first and the map second.
 */
public final class MapFactory {
    private MapFactory() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> ofEntries(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> fromPairs(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.toMap(pairs);
    }

    public static <K, V> Map<K, V> fromPairs(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /** toMap() of a map: a new map with the same entries. */
    public static <K, V> Map<K, V> copyOf(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }

    /** A read-only view of the map (Kotlin's Map type over a mutable map). */
    public static <K, V> Map<K, V> readOnlyView(Map<K, V> map) {
        return Collections.unmodifiableMap(map);
    }

    /** plus(map): a new LinkedHashMap with the entries of both, the second winning. */
    public static <K, V> LinkedHashMap<K, V> plus(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        LinkedHashMap<K, V> result = new LinkedHashMap<>(map);
        result.putAll(other);
        return result;
    }

    public static <K, V> void putAll(Map<? super K, ? super V> map, Pair<? extends K, ? extends V>[] pairs) {
        MapsKt.putAll(map, pairs);
    }

    /** getValue(key): fails with NoSuchElementException when the key is missing. */
    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    public static <K, V> V getRequired(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    public static <K, V> V valueAt(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }
}

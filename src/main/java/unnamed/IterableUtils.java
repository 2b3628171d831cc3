/*
 * Static forwarders to CollectionsKt and SequencesKt that take the receiver as the first argument.
 * map, flatten and generate build new lazy sequences that compute nothing until iterated, while
 * firstOrNull walks the sequence only up to its first match.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Iterable and Sequence functions of the stdlib under another name.
 */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** The size of a collection, otherwise the default. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static Object firstOrNull(Sequence sequence, Function1 predicate) {
        return SequencesKt.firstOrNull(sequence, predicate);
    }

    public static Sequence flatten(Sequence sequence) {
        return SequencesKt.flatten(sequence);
    }

    /** generateSequence(seed, nextFunction). */
    public static Sequence generate(Object seed, Function1 nextFunction) {
        // Yields seed, then nextFunction applied to the previous value, stopping at the first
        // null; a null seed gives an empty sequence.
        return SequencesKt.generateSequence(seed, nextFunction);
    }

    public static Sequence map(Sequence sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}

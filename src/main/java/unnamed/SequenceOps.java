package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Sequence helpers of kotlin.sequences (asSequence, map, toList, joinToString) under another name;
 * every member hands on to the stdlib.
 */
public final class SequenceOps {
    private SequenceOps() {
    }

    public static <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        return SequencesKt.asSequence(iterator);
    }

    public static <T, R> Sequence<R> map(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.map(sequence, transform);
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }

    /**
     * joinToString$default: the mask says which of prefix (2), postfix (4), limit (8), truncated
     * (16) and transform (32) are defaults; here only the separator and prefix can be given.
     */
    public static <T> String joinToString(Sequence<? extends T> sequence, CharSequence separator, CharSequence prefix, int mask) {
        CharSequence usedPrefix = (mask & 2) != 0 || prefix == null ? "" : prefix;
        return SequencesKt.joinToString(sequence, separator, usedPrefix, "", -1, "...", null);
    }
}

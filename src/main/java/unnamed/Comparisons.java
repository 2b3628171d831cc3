package unnamed;

import kotlin.comparisons.ComparisonsKt;

/**
 * kotlin.comparisons' compareValues under another name: nulls order first.
 */
public final class Comparisons {
    private Comparisons() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}

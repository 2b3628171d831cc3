/*
 * Immutable holder of an optional Function1, equal to another only when both hold the same
 * function instance; the hash scales the function's own hash, or is 0 for null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueWrapper {
    public static final ValueWrapper DEFAULT = new ValueWrapper(null, 63);
    public final Function1 value;

    /**
     * When bit 0 of i is set the argument is discarded, so DEFAULT, built with 63, holds null.
     */
    public ValueWrapper(Function1 function1, int i) {
        Function1 function12 = (i & 1) != 0 ? null : function1;
        this.value = function12;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ValueWrapper) && this.value == ((ValueWrapper) obj).value;
    }

    @Override
    public final int hashCode() {
        Function1 function1 = this.value;
        return (function1 == null ? 0 : function1.hashCode()) * 28629151;
    }
}

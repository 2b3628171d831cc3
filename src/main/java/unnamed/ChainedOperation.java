/*
 * Joins two Modifier2 values into one, in which first is always visited before second.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChainedOperation implements Modifier2 {
    public final Modifier2 first;
    public final Modifier2 second;

    public ChainedOperation(Modifier2 first, Modifier2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        // Folds first, then passes its result in as the starting value for second, so the
        // operation sees first's elements before second's.
        Object acc = this.first.foldIn(initial, operation);
        return this.second.foldIn(acc, operation);
    }

    @Override
    public final boolean any(Function1 predicate) {
        // Stops after first if first already matches.
        return this.first.any(predicate) || this.second.any(predicate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ChainedOperation) {
            ChainedOperation that = (ChainedOperation) obj;
            // Each part is compared with the part in the same position of the other chain.
            return this.first.equals(that.first) && EqualityUtil.isEqual(this.second, that.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int firstHash = this.first.hashCode();
        // Example: a first hash of 7 and a second hash of 2 give 2*31+7 = 69, while the swapped
        // chain gives 7*31+2 = 219.
        return this.second.hashCode() * 31 + firstHash;
    }

    @Override
    public final String toString() {
        // Folds the whole chain from an empty string with Concatenation.INSTANCE, then wraps the
        // result in square brackets.
        String internalString = (String) foldIn("", Concatenation.INSTANCE);
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(internalString);
        sb.append(']');
        return sb.toString();
    }
}

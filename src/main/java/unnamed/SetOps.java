package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * kotlin.collections set operators (Set.minus / Set.plus of one element) under an invented
 * holder name; both return a new set.
 */
public final class SetOps {
    private SetOps() {
    }

    public static <T> Set<T> minusElement(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    public static <T> Set<T> plusElement(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The shared rank of each NamedKey, read by NamedKey.compareOrder; keys of equal rank compare as
 * unordered. Private, the only key in the tree, ranks lowest.
 */
public final class OrderRegistry {
    public static final Map orders;

    static {
        Map ranks = new HashMap();
        ranks.put(PrivateVisibility.PRIVATE, 0);
        orders = ranks;
    }
}

/*
 * Pair filter bound to a tree owner and a depth that delegates to the owner's applyFilter with
 * mode 1. It rejects outright when the depth is negative and the owner's attachment host reports
 * detached.
 */
package unnamed;

import java.util.ArrayList;

public final class FilterPredicate implements PairFilter {
    public final int depth;
    public final TreeOwner owner;

    public FilterPredicate(TreeOwner treeOwner, int i) {
        this.owner = treeOwner;
        this.depth = i;
    }

    @Override
    public final boolean test(ArrayList arrayList, ArrayList arrayList2) {
        TreeOwner treeOwner = this.owner;
        Attachment attachment = treeOwner.attachment;
        int i = this.depth;
        if (attachment != null && i < 0 && attachment.getHost().isDetached()) {
            return false;
        }
        return treeOwner.applyFilter(arrayList, arrayList2, i, 1);
    }
}

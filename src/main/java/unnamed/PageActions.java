/*
 * Adds page up, down, left and right accessibility actions to node info when the node supports
 * paging. Each action is added only if the node's semantics config holds an entry for it, and it
 * carries that entry's label. Actions are added in the order up, down, left, right.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class PageActions {
    public static final void addPageActions(final NodeInfoWrapper info, final SemanticsNodeRef node) {
        // Without paging support nothing is added, even if page entries exist in the config.
        final boolean pageable = ConstraintFactory.supportsPaging(node);
        final LinkedHashMap entries = node.config.entries;
        if (pageable) {
            final SemanticsAction pageUp = (SemanticsAction) entries.get(SemanticsProps.PAGE_UP);
            if (pageUp != null) {
                // Uses the platform's standard page action ids so that accessibility services see
                // the usual paging actions.
                info.addAction(new NodeAction(null, android.R.id.accessibilityActionPageUp, pageUp.label, null));
            }
            final SemanticsAction pageDown = (SemanticsAction) entries.get(SemanticsProps.PAGE_DOWN);
            if (pageDown != null) {
                info.addAction(new NodeAction(null, android.R.id.accessibilityActionPageDown, pageDown.label, null));
            }
            final SemanticsAction pageLeft = (SemanticsAction) entries.get(SemanticsProps.PAGE_LEFT);
            if (pageLeft != null) {
                info.addAction(new NodeAction(null, android.R.id.accessibilityActionPageLeft, pageLeft.label, null));
            }
            final SemanticsAction pageRight = (SemanticsAction) entries.get(SemanticsProps.PAGE_RIGHT);
            if (pageRight != null) {
                info.addAction(new NodeAction(null, android.R.id.accessibilityActionPageRight, pageRight.label, null));
            }
        }
    }
}

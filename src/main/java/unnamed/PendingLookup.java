/*
 * Holds the state for one selection lookup between startKey and endKey. It keeps the coordinates,
 * the direction flag, the source Selection, the listener, a long-to-int map and a list of pending
 * items. Its three indices start at -1, meaning unset, and resolveIndex reads currentIndex.
 */
package unnamed;

import androidx.collection.MutableLongIntMap;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.layout.LayoutCoordinates;
import java.util.ArrayList;

public final class PendingLookup {
    public int currentIndex;
    public int firstIndex;
    public int lastIndex;
    public final FileComparator listener;
    public final MutableLongIntMap queue;
    public final boolean reversed;
    public final long startKey;
    public final long endKey;
    public final LayoutCoordinates range;
    public final Selection source;
    public final ArrayList pendingItems = new ArrayList();

    public PendingLookup(long startKey, long endKey, LayoutCoordinates range, boolean reversed, Selection source, FileComparator listener) {
        this.startKey = startKey;
        this.endKey = endKey;
        this.range = range;
        this.reversed = reversed;
        this.source = source;
        this.listener = listener;
        int i = DefaultValues2.DEFAULT_VALUE;
        this.queue = new MutableLongIntMap(6);
        this.firstIndex = -1;
        this.lastIndex = -1;
        this.currentIndex = -1;
    }

    /**
     * Returns start unless it is -1. Otherwise the ordinal of comparing first with second picks
     * the result: 0 gives currentIndex - 1, 1 gives currentIndex, and 2 returns start, which is
     * -1. Example: with currentIndex 5 and ordinal 0, the result is 4.
     */
    public final int resolveIndex(int start, int first, int second) {
        if (start != -1) {
            return start;
        }
        int order = HtmlTemplate.ordinalOf(Signature.compare(first, second));
        if (order == 0) {
            return this.currentIndex - 1;
        }
        if (order == 1) {
            return this.currentIndex;
        }
        if (order != 2) {
            Preconditions.unreachable();
            return 0;
        }
        return start;
    }
}

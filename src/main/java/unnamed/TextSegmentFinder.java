/*
 * Adapts a Compose text SegmentFinder to the platform android.text.SegmentFinder API: each of the
 * four boundary queries is passed straight to the wrapped finder with the same position, and its
 * answer is returned unchanged.
 */
package unnamed;

import android.text.SegmentFinder;

public final class TextSegmentFinder extends SegmentFinder {
    public final androidx.compose.ui.text.android.selection.SegmentFinder layout;

    public TextSegmentFinder(androidx.compose.ui.text.android.selection.SegmentFinder layout) {
        this.layout = layout;
    }

    public final int nextEndBoundary(int pos) {
        return this.layout.nextEndBoundary(pos);
    }

    public final int nextStartBoundary(int pos) {
        return this.layout.nextStartBoundary(pos);
    }

    public final int previousEndBoundary(int pos) {
        return this.layout.previousEndBoundary(pos);
    }

    public final int previousStartBoundary(int pos) {
        return this.layout.previousStartBoundary(pos);
    }
}

/*
 * Describes a selection lying in a single selectable: the one SelectionInfo answers every first,
 * last, start and end query, and getSize is 1. isChangedFrom compares indices, the handle flag and
 * the info's id and offsets. toSelectionMap returns a one-entry map keyed by the info id,
 * correcting the crossed flag first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SingleSelectionLayout implements SelectionLayout {
    public final boolean isStartHandle;
    public final int startIndex;
    public final int endIndex;
    public final Selection bounds;
    /**
     * The only info; each per-position accessor returns it.
     */
    public final SelectionInfo info;

    public SingleSelectionLayout(boolean z, int i, int i2, Selection selection, SelectionInfo selectionInfo) {
        this.isStartHandle = z;
        this.startIndex = i;
        this.endIndex = i2;
        this.bounds = selection;
        this.info = selectionInfo;
    }

    @Override // unnamed.SelectionLayout
    public final boolean isStartHandle() {
        return this.isStartHandle;
    }

    @Override // unnamed.SelectionLayout
    public final SelectionInfo firstInfo() {
        return this.info;
    }

    @Override // unnamed.SelectionLayout
    public final Selection getBounds() {
        return this.bounds;
    }

    @Override // unnamed.SelectionLayout
    public final SelectionInfo lastInfo() {
        return this.info;
    }

    @Override // unnamed.SelectionLayout
    public final SelectionInfo startInfo() {
        return this.info;
    }

    @Override // unnamed.SelectionLayout
    public final int getStartIndex() {
        return this.startIndex;
    }

    @Override // unnamed.SelectionLayout
    public final boolean isChangedFrom(SelectionLayout selectionLayout) {
        boolean z = true;
        Object obj = this.bounds;
        if (obj != null && selectionLayout != null && (selectionLayout instanceof SingleSelectionLayout)) {
            SingleSelectionLayout singleSelectionLayout = (SingleSelectionLayout) selectionLayout;
            if (this.startIndex == singleSelectionLayout.startIndex && this.endIndex == singleSelectionLayout.endIndex && this.isStartHandle == singleSelectionLayout.isStartHandle) {
                SelectionInfo selectionInfo = singleSelectionLayout.info;
                SelectionInfo selectionInfo2 = this.info;
                if (selectionInfo2.id == selectionInfo.id && selectionInfo2.startOffset == selectionInfo.startOffset && selectionInfo2.endOffset == selectionInfo.endOffset) {
                    return false;
                }
            }
        }
        return z;
    }

    @Override // unnamed.SelectionLayout
    public final PathMap toSelectionMap(Selection selection) {
        boolean z = selection.handlesCrossed;
        Position position = selection.end;
        Position position2 = selection.start;
        // Flip the crossed flag when it does not match the actual handle order
        Selection selection2 = (!z && position2.offset > position.offset) || (z && position2.offset <= position.offset)
                ? Selection.copy(selection, (Position) null, (Position) null, !z, 3)
                : selection;
        long j = this.info.id;
        PathMap pathMap = PathMaps.EMPTY;
        // Fresh map holding exactly one entry, keyed by this layout's info id.
        PathMap pathMap2 = new PathMap();
        int iIndexFor = pathMap2.indexFor(j);
        pathMap2.keys[iIndexFor] = j;
        pathMap2.values[iIndexFor] = selection2;
        return pathMap2;
    }

    @Override // unnamed.SelectionLayout
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override // unnamed.SelectionLayout
    public final SelectionInfo endInfo() {
        return this.info;
    }

    @Override // unnamed.SelectionLayout
    public final int crossStatus() {
        // Different indices decide the result directly: start before end gives 2, start after end
        // gives 1. Equal indices defer to the info, which compares offsets within the selectable.
        int i = this.startIndex;
        int i2 = this.endIndex;
        if (i < i2) {
            return 2;
        }
        return i > i2 ? 1 : this.info.crossStatus();
    }

    @Override // unnamed.SelectionLayout
    public final void forEachInfo(Function1 ce) {
    }

    @Override // unnamed.SelectionLayout
    public final int getSize() {
        return 1;
    }

    /**
     * Reports the crossed state through describeCrossed of crossStatus, not the raw index pair.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SingleSelectionLayout(isStartHandle=");
        sb.append(this.isStartHandle);
        sb.append(", crossed=");
        sb.append(HtmlTemplate.describeCrossed(crossStatus()));
        sb.append(", info=\n\t");
        sb.append(this.info);
        sb.append(')');
        return sb.toString();
    }
}

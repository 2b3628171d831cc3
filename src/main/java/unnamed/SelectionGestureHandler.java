/*
 * Routes press-and-drag callbacks for one selection handle to one of two state holders, chosen by
 * the constructor: kind 0 drives a TextSelectionState and kind 1 drives a SelectionContext.
 * isStart picks the start or end handle in every branch. onDown records where the handle sits and
 * which handle is active. onLongPress adds each offset to a running delta and adjusts the
 * selection from it. onStart and onUp clear the handle state for both kinds, onCancel clears it
 * only for kind 0, and onMove re-anchors kind 0's base position.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.SelectionAdjustment;

public final class SelectionGestureHandler implements PressListener {
    /**
     * 0 means owner is a TextSelectionState, and any other value sends every switch to the
     * SelectionContext branch.
     */
    public final int kind;
    public final Object owner;
    public final boolean isStart;

    /**
     * Builds a kind-1 handler over a SelectionContext.
     */
    public SelectionGestureHandler(SelectionContext owner, boolean isStart) {
        this.kind = 1;
        this.owner = owner;
        this.isStart = isStart;
    }

    private final void ignore() {}

    private final void ignore(long delta) {}

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0:
                TextSelectionState textSelectionState = (TextSelectionState) this.owner;
                textSelectionState.ended = true;
                textSelectionState.reset();
                textSelectionState.handleType.setValue(null);
                textSelectionState.dragOffset.setValue(null);
                return;
            default:
                SelectionContext selectionContext = (SelectionContext) this.owner;
                selectionContext.handleType.setValue(null);
                selectionContext.dragPosition.setValue(null);
                selectionContext.updateSelection(true);
                return;
        }
    }

    @Override
    public final void onUp() {
        switch (this.kind) {
            case 0:
                TextSelectionState textSelectionState = (TextSelectionState) this.owner;
                textSelectionState.ended = true;
                textSelectionState.reset();
                textSelectionState.handleType.setValue(null);
                textSelectionState.dragOffset.setValue(null);
                return;
            default:
                SelectionContext selectionContext = (SelectionContext) this.owner;
                selectionContext.handleType.setValue(null);
                selectionContext.dragPosition.setValue(null);
                selectionContext.updateSelection(true);
                return;
        }
    }

    @Override
    public final void onMove(long j) {
        switch (this.kind) {
            case 0:
                TextSelectionState textSelectionState = (TextSelectionState) this.owner;
                // Without container coordinates there is no frame to convert into, so the call
                // changes nothing.
                if (textSelectionState.getContainerCoordinates() != null) {
                    Selection selection = textSelectionState.getSelection();
                    // Throws NullPointerException when there is no current selection.
                    selection.getClass();
                    boolean z = this.isStart;
                    Position position = z ? selection.start : selection.end;
                    // Looks up the Selectable that holds this handle's end of the selection, by
                    // its selectableId.
                    Object found = textSelectionState.registrar.map.get(position.selectableId);
                    if (found != null) {
                        Selectable selectable = (Selectable) found;
                        LayoutCoordinates layoutCoordinates = selectable.getLayoutCoordinates();
                        if (layoutCoordinates != null) {
                            long handlePosition = selectable.getHandlePosition(selection, z);
                            // An unspecified handle position leaves basePosition and dragDelta
                            // unchanged.
                            if (!SharedUtils.isUnspecified(handlePosition)) {
                                long textOffset = OffsetUtils.toTextOffset(handlePosition);
                                // Converts the handle position from the selectable's layout into
                                // the container's coordinate space.
                                long localPosition = textSelectionState.requireContainerCoordinates().localPositionOf(layoutCoordinates, textOffset);
                                textSelectionState.basePosition.setValue(new Offset(localPosition));
                                textSelectionState.dragDelta.setValue(new Offset(0L));
                            }
                        } else {
                            Preconditions.report("Current selectable should have layout coordinates.");
                        }
                    } else {
                        Preconditions.report("SelectionRegistrar should contain the current selection's selectableIds");
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDown() {
        int kind = this.kind;
        HandleType endHandle = HandleType.SelectionEnd;
        HandleType startHandle = HandleType.SelectionStart;
        boolean z = this.isStart;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                TextSelectionState textSelectionState = (TextSelectionState) owner;
                // Kind 0 acts only if the matching start or end position is set, a selection
                // exists, its Selectable is registered and has coordinates, and the handle
                // position is specified. If any of these fails, it returns with nothing changed
                // and, unlike onMove, reports nothing.
                if ((z ? (Offset) textSelectionState.startPosition.getValue() : (Offset) textSelectionState.endPosition.getValue()) != null) {
                    Selection selection = textSelectionState.getSelection();
                    if (selection != null) {
                        Position position = z ? selection.start : selection.end;
                        Selectable selectable = (Selectable) textSelectionState.registrar.map.get(position.selectableId);
                        if (selectable != null) {
                            LayoutCoordinates layoutCoordinates = selectable.getLayoutCoordinates();
                            if (layoutCoordinates != null) {
                                long handlePosition = selectable.getHandlePosition(selection, z);
                                if (!SharedUtils.isUnspecified(handlePosition)) {
                                    long textOffset = OffsetUtils.toTextOffset(handlePosition);
                                    long localPosition = textSelectionState.requireContainerCoordinates().localPositionOf(layoutCoordinates, textOffset);
                                    Offset offset = new Offset(localPosition);
                                    // dragOffset holds the handle's starting point in container
                                    // coordinates.
                                    textSelectionState.dragOffset.setValue(offset);
                                    HandleType handleType = z ? startHandle : endHandle;
                                    textSelectionState.handleType.setValue(handleType);
                                    // ended is set to false before reset(), whereas the clean-up
                                    // paths set it to true first.
                                    textSelectionState.ended = false;
                                    textSelectionState.reset();
                                }
                            }
                        }
                    }
                }
                return;
            default:
                SelectionContext selectionContext = (SelectionContext) owner;
                // Kind 1 sets the active handle before checking the layout, so the handle stays
                // set even when no layout or hover info is available.
                HandleType handleType2 = z ? startHandle : endHandle;
                selectionContext.handleType.setValue(handleType2);
                long handleOffset = OffsetUtils.toTextOffset(selectionContext.handleOffset(z));
                LayoutState layoutState = selectionContext.layout;
                if (layoutState != null) {
                    HoverInfo hoverInfo = layoutState.getHoverInfo();
                    if (hoverInfo != null) {
                        // dragStart is the handle offset mapped through hoverInfo, and later
                        // onLongPress calls add their accumulated delta to it.
                        long dragStart = selectionContext.dragStart = hoverInfo.toPosition(handleOffset);
                        Offset startOffset = new Offset(dragStart);
                        selectionContext.dragPosition.setValue(startOffset);
                        selectionContext.dragDelta = 0L;
                        selectionContext.anchorIndex = -1;
                        LayoutState layoutState2 = selectionContext.layout;
                        if (layoutState2 != null) {
                            // Marks the layout visible, then publishes the start of the drag with
                            // updateSelection(false).
                            layoutState2.isVisible.setValue(Boolean.TRUE);
                        }
                        selectionContext.updateSelection(false);
                    }
                }
                return;
        }
    }

    @Override
    public final void onLongPress(long j) {
        switch (this.kind) {
            case 0:
                TextSelectionState textSelectionState = (TextSelectionState) this.owner;
                MutableState mutableState = textSelectionState.basePosition;
                MutableState mutableState2 = textSelectionState.dragDelta;
                if (textSelectionState.getContainerCoordinates() != null) {
                    // For kind 0, j is added to dragDelta, and the candidate point is basePosition
                    // plus that delta. Example: base (10, 5), delta (0, 0) and j (3, 0) give a
                    // delta of (3, 0) and a candidate of (13, 5).
                    long delta = Offset.plus(((Offset) mutableState2.getValue()).packedValue, j);
                    mutableState2.setValue(new Offset(delta));
                    long plus = Offset.plus(((Offset) mutableState.getValue()).packedValue, ((Offset) mutableState2.getValue()).packedValue);
                    // If adjustSelection accepts the candidate, it becomes the new base and the
                    // delta returns to zero. If not, the delta is kept, so a further j of (2, 0)
                    // tests (15, 5) from the same base.
                    if (textSelectionState.adjustSelection(plus, ((Offset) textSelectionState.basePosition.getValue()).packedValue, this.isStart, SelectionAdjustments.HANDLE_DRAG)) {
                        mutableState.setValue(new Offset(plus));
                        mutableState2.setValue(new Offset(0L));
                    }
                }
                return;
            default:
                SelectionContext selectionContext = (SelectionContext) this.owner;
                // For kind 1, deltas add up from the zero set in onDown. With dragStart (100, 40)
                // and offsets of (5, 0) then (3, 2), dragDelta becomes (8, 2) and dragPosition
                // becomes (108, 42).
                long dragDelta = selectionContext.dragDelta = Offset.plus(selectionContext.dragDelta, j);
                long position = Offset.plus(selectionContext.dragStart, dragDelta);
                Offset offset = new Offset(position);
                selectionContext.dragPosition.setValue(offset);
                LayoutResult layoutResult = selectionContext.getLayoutResult();
                Offset dragOffset = selectionContext.getDragOffset();
                // Throws NullPointerException if getDragOffset returns null.
                dragOffset.getClass();
                long packedValue = dragOffset.packedValue;
                SelectionAdjustment adjustment = SelectionAdjustments.HANDLE_DRAG;
                // Moves this handle's end of the selection toward the drag offset, and
                // updateSelection(false) then publishes the result.
                SelectionContext.adjustSelection(selectionContext, layoutResult, packedValue, false, this.isStart, adjustment, true);
                selectionContext.updateSelection(false);
                return;
        }
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                TextSelectionState textSelectionState = (TextSelectionState) this.owner;
                textSelectionState.ended = true;
                textSelectionState.reset();
                textSelectionState.handleType.setValue(null);
                textSelectionState.dragOffset.setValue(null);
                return;
            default:
                return;
        }
    }

    /**
     * Builds a kind-0 handler. isStart comes first here, unlike in the SelectionContext
     * constructor.
     */
    public SelectionGestureHandler(boolean isStart, TextSelectionState owner) {
        this.kind = 0;
        this.isStart = isStart;
        this.owner = owner;
    }
}

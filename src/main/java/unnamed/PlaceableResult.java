/*
 * Pairs a Tracker with the placeable it belongs to, as an OwnerScope that stays valid only while
 * that placeable's coordinates are attached. Equality, hashing and toString cover both fields, so
 * two instances with equal tracker and placeable act as the same key.
 */
package unnamed;

import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.OwnerScope;

public final class PlaceableResult implements OwnerScope {
    public final Tracker result;
    public final LookaheadCapablePlaceable placeable;

    public PlaceableResult(Tracker tracker, LookaheadCapablePlaceable placeableNode) {
        this.result = tracker;
        this.placeable = placeableNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceableResult)) {
            return false;
        }
        PlaceableResult placeableResult = (PlaceableResult) obj;
        return this.result.equals(placeableResult.result) && this.placeable.equals(placeableResult.placeable);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the tracker's hash plus the placeable's, consistent with equals.
        return this.placeable.hashCode() + (this.result.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PlaceableResult(result=" + this.result + ", placeable=" + this.placeable + ")";
    }

    @Override
    public final boolean isValidOwnerScope() {
        return this.placeable.getCoordinates().isAttached();
    }
}

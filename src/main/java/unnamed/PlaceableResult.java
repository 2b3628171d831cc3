package unnamed;

public final class PlaceableResult implements ScopeOwner {
    public final Tracker result;
    public final PlaceableNode placeable;

    public PlaceableResult(Tracker tracker, PlaceableNode placeableNode) {
        this.result = tracker;
        this.placeable = placeableNode;
    }

    /**
     * Equality and hashCode both cover result and placeable; the hash is 31 * result + placeable.
     */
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
        return this.placeable.hashCode() + (this.result.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PlaceableResult(result=" + this.result + ", placeable=" + this.placeable + ")";
    }

    @Override
    public final boolean isZeroSized() {
        return this.placeable.coordinates().isAttached();
    }
}

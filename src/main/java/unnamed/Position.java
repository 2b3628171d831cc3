/*
 * An immutable value of direction, offset and selectable id with value-based equality. toString
 * labels it AnchorInfo.
 */
package unnamed;

public final class Position {
    public final DirectionKind direction;
    public final int offset;
    public final long selectableId;

    public Position(DirectionKind direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Position)) {
            return false;
        }
        Position position = (Position) obj;
        // Direction is compared by reference, so two instances of DirectionKind that are equal but
        // distinct count as different.
        if (this.direction != position.direction) {
            return false;
        }
        return this.offset == position.offset && this.selectableId == position.selectableId;
    }

    @Override
    public final int hashCode() {
        // Combines all three fields that equals compares, so equal positions hash alike.
        return Long.hashCode(this.selectableId) + HtmlBuilder.mixInt(this.offset, this.direction.hashCode() * 31, 31);
    }

    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ")";
    }
}

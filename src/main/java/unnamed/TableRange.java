/*
 * Value holding start and end positions and a non-null opening string, with data-class equals,
 * hashCode and toString over all three.
 */
package unnamed;

public final class TableRange {
    public final int end;
    public final String opening;
    public final int start;

    public TableRange(int i, int i2, String str) {
        // getClass throws NullPointerException on a null opening.
        str.getClass();
        this.start = i;
        this.end = i2;
        this.opening = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableRange)) {
            return false;
        }
        TableRange tableRange = (TableRange) obj;
        // All three fields must match; opening is compared through CanvasUtils.equal.
        if (this.start == tableRange.start && this.end == tableRange.end && CanvasUtils.equal(this.opening, tableRange.opening)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.opening.hashCode() + DataClassSupport.hashInt(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    public final String toString() {
        return FormatSupport.concat(DataClassSupport.concat("TableRange(start=", this.start, ", end=", this.end, ", opening="), this.opening, ")");
    }
}

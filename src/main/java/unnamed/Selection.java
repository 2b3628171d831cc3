/*
 * Holds two positions and a handlesCrossed flag, with equality and hashing over all three fields.
 */
package unnamed;

public final class Selection {
    public final Position start;
    public final Position end;
    public final boolean handlesCrossed;

    public Selection(Position start, Position end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Each bit set in i replaces the matching argument with the current value: 1 for start, 2 for
     * end, 4 for handlesCrossed. For example, i=2 takes start and z from the arguments and end
     * from selection.
     */
    public static Selection copy$default(Selection selection, Position start, Position end, boolean z, int i) {
        if ((i & 1) != 0) {
            start = selection.start;
        }
        if ((i & 2) != 0) {
            end = selection.end;
        }
        if ((i & 4) != 0) {
            z = selection.handlesCrossed;
        }
        // Throws NullPointerException for a null selection even when i is 0.
        selection.getClass();
        return new Selection(start, end, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) obj;
        if (!EqualityUtil.equal(this.start, selection.start)) {
            return false;
        }
        if (EqualityUtil.equal(this.end, selection.end)) {
            return this.handlesCrossed == selection.handlesCrossed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (start*31 + end)*31 plus the flag's hash, over the same fields equals compares.
        // A null start or end makes this throw.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}

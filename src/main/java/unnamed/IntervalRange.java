/*
 * Holds an immutable start and end pair of indices that checks itself on construction and
 * compares, hashes and prints by value.
 */
package unnamed;

public final class IntervalRange {
    public final int end;
    public final int start;

    public IntervalRange(int i, int i2) {
        this.start = i;
        this.end = i2;
        // Valid input needs 0 <= start <= end. So (3, 3) is accepted, while (-1, 4) fails the
        // first check and (5, 2) fails the second.
        if (i < 0) {
            ErrorReporter.fail("negative start index");
            throw null;
        }
        if (i2 < i) {
            ErrorReporter.fail("end index greater than start");
            throw null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntervalRange)) {
            return false;
        }
        IntervalRange intervalRange = (IntervalRange) obj;
        return this.start == intervalRange.start && this.end == intervalRange.end;
    }

    public int hashCode() {
        // Hashes as start * 31 + end, so (2, 5) gives 67.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Interval(start=");
        sb.append(this.start);
        sb.append(", end=");
        return KeyFormat.finish(sb, this.end, ')');
    }
}

package unnamed;

/**
 * The verification screen's event that access was confirmed for the verified account, from start
 * to end (epoch milliseconds).
 */
public final class AccessRange implements CodeUiState {
    public final long start;
    public final long end;

    public AccessRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessRange)) {
            return false;
        }
        AccessRange other = (AccessRange) obj;
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.start) * 31 + Long.hashCode(this.end);
    }

    @Override
    public String toString() {
        return "AccessRange(start=" + this.start + ", end=" + this.end + ")";
    }
}

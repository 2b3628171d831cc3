package unnamed;

import java.util.List;

/**
 * A question's blocks split at the "Show Hint" marker: first is the stem, second the hint part
 * (empty when the question has no hint).
 */
public final class BlockSplit {
    public final List first;
    public final List second;

    public BlockSplit(List first, List second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlockSplit)) {
            return false;
        }
        BlockSplit split = (BlockSplit) other;
        return first.equals(split.first) && second.equals(split.second);
    }

    @Override
    public int hashCode() {
        return first.hashCode() * 31 + second.hashCode();
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}

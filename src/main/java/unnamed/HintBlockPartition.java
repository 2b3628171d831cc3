/*
 * Holds a list of question blocks and a list of hint blocks, with value equality over both.
 */
package unnamed;

import java.util.List;

public final class HintBlockPartition {
    public final List questionBlocks;
    public final List hintBlocks;

    public HintBlockPartition(List questionBlocks, List hintBlocks) {
        this.questionBlocks = questionBlocks;
        this.hintBlocks = hintBlocks;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HintBlockPartition
                && questionBlocks.equals(((HintBlockPartition) obj).questionBlocks)
                && hintBlocks.equals(((HintBlockPartition) obj).hintBlocks)) {
            return true;
        }
        return false;
    }

    /**
     * Both lists must be non-null, since equals and hashCode call into them. The hash is 31 times
     * the question hash plus the hint hash.
     */
    public int hashCode() {
        return hintBlocks.hashCode() + questionBlocks.hashCode() * 31;
    }

    public String toString() {
        return "HintBlockPartition(questionBlocks=" + questionBlocks
                + ", hintBlocks=" + hintBlocks + ")";
    }
}

/*
 * An immutable pair of counts, solved and correct, with value semantics. Two instances are equal
 * when both counts match. hashCode is solvedCount times 31 plus correctCount, so (3, 2) gives 95,
 * and toString prints both counts.
 */
package unnamed;

public final class QBankProgressStats {
    public final int solvedCount;
    public final int correctCount;

    public QBankProgressStats(int solvedCount, int correctCount) {
        this.solvedCount = solvedCount;
        this.correctCount = correctCount;
    }

    public String toString() {
        return "QBankProgressStats(solvedCount=" + this.solvedCount + ", correctCount=" + this.correctCount + ")";
    }

    public int hashCode() {
        return (Integer.hashCode(this.solvedCount) * 31) + Integer.hashCode(this.correctCount);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QBankProgressStats)) {
            return false;
        }
        QBankProgressStats that = (QBankProgressStats) other;
        if (this.solvedCount != that.solvedCount) {
            return false;
        }
        return this.correctCount == that.correctCount;
    }
}

/*
 * Holds table headers, rows and an optional question header block index, with value equality and a
 * matching hash code.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StructuredAnswerTableModel {
    public final List headers;
    public final ArrayList rows;
    public final Integer questionHeaderBlockIndex;

    public StructuredAnswerTableModel(List headers, ArrayList rows, Integer questionHeaderBlockIndex) {
        // Throws NullPointerException for null headers, so hashCode can call headers.hashCode()
        // without a check; rows and the index may be null.
        headers.getClass();
        this.headers = headers;
        this.rows = rows;
        this.questionHeaderBlockIndex = questionHeaderBlockIndex;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // headers, rows and the index are compared null-safely.
        if (!(obj instanceof StructuredAnswerTableModel)
                || !EqualityUtil.equalsNullSafe(headers, ((StructuredAnswerTableModel) obj).headers)
                || !EqualityUtil.equalsNullSafe(rows, ((StructuredAnswerTableModel) obj).rows)
                || !EqualityUtil.equalsNullSafe(questionHeaderBlockIndex,
                ((StructuredAnswerTableModel) obj).questionHeaderBlockIndex)) {
            return false;
        }
        return true;
    }

    /**
     * A null rows list or index counts as 0. For example, headers h, rows r and a null index give
     * (h*31 + r)*31.
     */
    public int hashCode() {
        int result = headers.hashCode();
        result = result * 31;
        result = result + (rows == null ? 0 : rows.hashCode());

        result = result * 31;
        Integer hashCode = questionHeaderBlockIndex == null ? 0 : questionHeaderBlockIndex.hashCode();
        result = result + hashCode;

        return result;
    }

    public String toString() {
        return "StructuredAnswerTableModel(headers=" + headers + ", rows=" + rows + ", questionHeaderBlockIndex=" + questionHeaderBlockIndex + ")";
    }
}

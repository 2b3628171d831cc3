package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.internal.ProgressionUtilKt;

/**
 * Invented holder for small helpers: the last element of an int progression, and the index of a
 * result column by name (-1 when the statement has no such column).
 */
public final class RangeMath {
    private RangeMath() {
    }

    public static int alignProgressionStart(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    public static int findColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.columnIndexOf(statement, name);
    }
}

package unnamed;

import java.util.ArrayList;

/**
 * A content table laid out on a grid: every cell (MergedTableCell) placed at its row and column
 * with its spans, the number of rows, and the number of columns the widest row reaches.
 * widthScale is the column count, as the table is given at least 112dp per column.
 */
public class TableLayout {
    public final ArrayList cells;
    public final int rowCount;
    public final int columnCount;
    public final int widthScale;

    public TableLayout(ArrayList cells, int rowCount, int columnCount) {
        this.cells = cells;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.widthScale = columnCount;
    }
}

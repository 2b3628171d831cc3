package unnamed;

import java.util.ArrayList;

/** The grid ContentTableKt builds from a table block; the table rows draw it as a TableLayout. */
public final class TableGridLayout extends TableLayout {
    public TableGridLayout(ArrayList cells, int rowCount, int columnCount) {
        super(cells, rowCount, columnCount);
    }
}

/*
 * Lays out a table whose cells may span rows and columns across the full available width. Columns
 * divide the width evenly through scale, and each cell is measured at exactly its spanned width.
 * Row heights then grow, cell by cell in sorted order, until every cell fits its spanned rows. The
 * row heights give the row offsets, each cell's bounds go into the shared positions list, and
 * placement is handed to a TablePlacementBlock.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.IntRect;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WeightedColumnsMeasurePolicy extends MeasurePolicyBase {
    public final TableLayout layout;
    /**
     * A shared list that each measure call clears and refills with one IntRect per cell, in the
     * same order as tableLayout.cells.
     */
    public final List positions;

    public WeightedColumnsMeasurePolicy(TableLayout layout, List positions) {
        this.layout = layout;
        this.positions = positions;
    }

    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        int width = maxWidth(constraints);
        TableLayout tableLayout = this.layout;
        ArrayList placeables = new ArrayList(CollectionUtils.sizeOrDefault(measurables, 10));
        Iterator iterator = measurables.iterator();
        int index = 0;
        // measurables must line up with tableLayout.cells by index, since measurable i is measured
        // as cell i.
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            Measurable measurable = (Measurable) item;
            MergedTableCell cell = (MergedTableCell) tableLayout.cells.get(index);
            // The width is the difference of two column boundaries, so rounding leaves no gaps.
            // For example, a width of 100 over 3 columns gives boundaries 0, 33, 66 and 100, and a
            // cell at column 1 spanning 2 columns gets 100 - 33 = 67.
            int cellWidth = scale(width, tableLayout, cell.column + cell.columnSpan) - scale(width, tableLayout, cell.column);
            // The width is fixed exactly and the height is unbounded, so each cell reports its
            // natural height.
            placeables.add(measure(measurable, ConstraintFactory.constraintsOf(cellWidth, cellWidth, 0, Constraints.Infinity)));
            index = nextIndex;
        }
        int rowCount = tableLayout.rowCount;
        ArrayList cells = tableLayout.cells;
        int[] rowHeights = new int[rowCount];
        // Cell indices are visited in an order sorted by FileComparator. The order matters because
        // each cell adds only the height its rows still lack after the earlier cells.
        Iterator cellOrder = CollectionsKt.sortedWith(ListFactory.indices(cells), new FileComparator(3, tableLayout)).iterator();
        while (cellOrder.hasNext()) {
            int cellIndex = ((Number) cellOrder.next()).intValue();
            MergedTableCell cell = (MergedTableCell) cells.get(cellIndex);
            int row = cell.row;
            int rowSpan = cell.rowSpan;
            IntRange rows = RangeUtils.until(row, row + rowSpan);
            int cellHeight = ((Placeable) placeables.get(cellIndex)).getHeight();
            IntIterator rowIterator = rows.iterator();
            int allocated = 0;
            // The height the spanned rows already received from earlier cells.
            while (rowIterator.hasNext()) {
                allocated += rowHeights[rowIterator.nextInt()];
            }
            // Only the shortfall is added and never a negative amount, so rows grow but never
            // shrink.
            int missing = cellHeight - allocated;
            if (missing < 0) {
                missing = 0;
            }
            // Spread the missing height over the spanned rows; the first rows take the remainder.
            IntIterator spreadIterator = rows.iterator();
            int position = 0;
            while (spreadIterator.hasNext()) {
                int spannedRow = spreadIterator.nextInt();
                int nextPosition = position + 1;
                if (position < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                int previous = rowHeights[spannedRow];
                // For example, 10 missing pixels over 3 rows give 4, 3 and 3: each row gets 10 / 3
                // = 3, and the first 10 % 3 = 1 row gets one more.
                rowHeights[spannedRow] = missing / rowSpan + (position < missing % rowSpan ? 1 : 0) + previous;
                position = nextPosition;
            }
        }
        int rowTotal = tableLayout.rowCount;
        int offsetCount = rowTotal + 1;
        int[] rowOffsets = new int[offsetCount];
        IntIterator rowIndices = ArrayUtils.indices(rowHeights).iterator();
        while (rowIndices.hasNext()) {
            int rowIndex = rowIndices.nextInt();
            // rowOffsets[r] is the top of row r and rowOffsets[rowCount] is the total height; for
            // example, heights 20 and 30 give offsets 0, 20 and 50.
            rowOffsets[rowIndex + 1] = rowOffsets[rowIndex] + rowHeights[rowIndex];
        }
        List positions = this.positions;
        positions.clear();
        ArrayList cellBounds = new ArrayList(CollectionUtils.sizeOrDefault(cells, 10));
        for (MergedTableCell cell : (ArrayList<MergedTableCell>) cells) {
            int column = cell.column;
            int row = cell.row;
            // Left and right are column boundaries from scale, and top and bottom are the offsets
            // of the first spanned row and of the row just past the span.
            cellBounds.add(new IntRect(scale(width, tableLayout, column), rowOffsets[row],
                    scale(width, tableLayout, cell.columnSpan + column), rowOffsets[cell.rowSpan + row]));
        }
        positions.addAll(cellBounds);
        if (offsetCount != 0) {
            // The layout height is the last offset, the bottom of the final row.
            int height = rowOffsets[rowTotal];
            TablePlacementBlock placement = new TablePlacementBlock(placeables, tableLayout, rowOffsets, width);
            return measureScope.layout(width, height, EmptyMaps.EMPTY, placement);
        }
        ExceptionUtils.throwNoSuchElement("Array is empty.");
        return null;
    }

    public static final int scale(int width, TableLayout table, int colIndex) {
        // Multiplies in long before dividing, so colIndex * width cannot overflow int, and the
        // result is truncated. For example, colIndex 1, width 100 and columnCount 3 give 33, while
        // a columnCount of 0 throws ArithmeticException.
        return (int) ((long) colIndex * (long) width / (long) table.columnCount);
    }
}

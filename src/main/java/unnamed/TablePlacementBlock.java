package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Places the measured cells of a content table: each cell's placeable goes to the left edge of its
 * first column and the top of its first row. Placeables and the table's cells are paired by
 * position.
 */
public final class TablePlacementBlock implements Function1 {
    public final List placeables;
    public final TableLayout table;
    public final int[] rowOffsets;
    public final int width;

    public TablePlacementBlock(List placeables, TableLayout table, int[] rowOffsets, int width) {
        this.placeables = placeables;
        this.table = table;
        this.rowOffsets = rowOffsets;
        this.width = width;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        for (int i = 0; i < this.placeables.size(); i++) {
            MergedTableCell cell = (MergedTableCell) this.table.cells.get(i);
            scope.place((Placeable) this.placeables.get(i), WeightedColumnsMeasurePolicy.scale(this.width, this.table, cell.column),
                    this.rowOffsets[cell.row], 0.0f);
        }
        return Unit.INSTANCE;
    }
}

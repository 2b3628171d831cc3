/*
 * Renders a table content block inside a themed card. When the table changes, or on the first
 * composition, it lays out the header and body rows into a grid of merged cells that honour row
 * and column spans, and it caches that grid with remember. A second remembered value, a row list
 * keyed on the grid, is passed together with the grid to TableRowsContent, which draws the card's
 * content. changedFlags gives each of the six parameters a three-bit slot, and Compose uses these
 * slots to skip work when nothing has changed.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import androidx.compose.runtime.RecomposeScope;

import com.example.domain.model.content.ContentBlock;
import com.example.domain.model.content.FormattedText;
import com.example.domain.model.content.TableCellAlignment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class ContentTableKt {

    public static final void renderTable(ContentBlock.Table table, Modifier modifier, long bodyColor, long headerColor, List cellStyles, String blockId, Composer composer, int changedFlags) {
        table.getClass();
        modifier.getClass();
        cellStyles.getClass();
        // This restart group is closed by endRestartGroup at the end of the method, and the
        // recompose lambda is registered on it.
        composer.startRestartGroup(870204498);
        int dirty;
        // When a parameter's slot is 0, the composer compares that parameter itself and records 4
        // if it changed or 2 if it did not. Each later slot is shifted three bits left: modifier
        // uses 32 or 16, bodyColor 256 or 128, and so on.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(table) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changed(bodyColor) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.changed(headerColor) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composer.changedInstance(cellStyles) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= composer.changed(blockId) ? 131072 : 65536;
        }
        // The group is skipped only when every slot reads "unchanged" (2+16+128+1024+8192+65536 =
        // 74898), bit 0 is clear, and the composer allows skipping.
        if ((dirty & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean tableChanged = composer.changed(table);
            Object layout = composer.rememberedValue();
            Object emptyMarker = ComposerDefaults.empty;
            // The grid is rebuilt only when the table is not equal to the previous one, or when
            // nothing has been remembered yet.
            if (tableChanged || layout == emptyMarker) {
                boolean hasHeaders = !table.getHeaders().isEmpty();
                // When headers are present they become grid row 0, so the body row at list index i
                // sits at grid row i+1; bodyRowIndex subtracts this offset.
                int headerOffset = hasHeaders ? 1 : 0;
                EmptyList emptyList = EmptyList.INSTANCE;
                List allRows = CollectionsKt.plus(hasHeaders ? ListFactory.listOf(table.getHeaders()) : emptyList, table.getRows());
                // Column index -> first row index no longer covered by a row span
                LinkedHashMap occupiedUntil = new LinkedHashMap<>();
                ArrayList cells = new ArrayList<>();
                // columnCount starts at 1, so a table with no cells still reports one column.
                int columnCount = 1;
                int rowIndex = 0;
                for (Object rowObject : allRows) {
                    int nextRowIndex = rowIndex + 1;
                    if (rowIndex < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    Iterable row = (List) rowObject;
                    boolean isHeader = hasHeaders && rowIndex == 0;
                    int bodyRowIndex = rowIndex - headerOffset;
                    List columnSpans;
                    if (isHeader) {
                        columnSpans = table.getHeaderColumnSpans();
                    } else {
                        // When a body row has no span or alignment list, an empty list is used, so
                        // every cell in that row takes the defaults.
                        columnSpans = (List) CollectionsKt.getOrNull(table.getRowColumnSpans(), bodyRowIndex);
                        if (columnSpans == null) {
                            columnSpans = emptyList;
                        }
                    }
                    List rowSpans;
                    if (isHeader) {
                        rowSpans = table.getHeaderRowSpans();
                    } else {
                        rowSpans = (List) CollectionsKt.getOrNull(table.getRowRowSpans(), bodyRowIndex);
                        if (rowSpans == null) {
                            rowSpans = emptyList;
                        }
                    }
                    List alignments;
                    if (isHeader) {
                        alignments = table.getHeaderAlignments();
                    } else {
                        alignments = (List) CollectionsKt.getOrNull(table.getRowAlignments(), bodyRowIndex);
                        if (alignments == null) {
                            alignments = emptyList;
                        }
                    }
                    int cellIndex = 0;
                    int column = 0;
                    for (Object cellObject : row) {
                        int nextCellIndex = cellIndex + 1;
                        if (cellIndex < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        FormattedText text = (FormattedText) cellObject;
                        Integer columnSpanValue = (Integer) CollectionsKt.getOrNull(columnSpans, cellIndex);
                        // The column span defaults to 1 and is clamped to the range 1 to 20.
                        int columnSpan = IconButtonKt.coerceIn(columnSpanValue != null ? columnSpanValue.intValue() : 1, 1, 20);
                        Integer rowSpanValue = (Integer) CollectionsKt.getOrNull(rowSpans, cellIndex);
                        // The row span is clamped so it cannot reach past the last row. With 5
                        // rows, a cell in row 3 asking for 4 gets 2. The upper bound is never
                        // below 1 because rowIndex is less than the row count.
                        int rowSpan = IconButtonKt.coerceIn(rowSpanValue != null ? rowSpanValue.intValue() : 1, 1, allRows.size() - rowIndex);
                        int columnEnd;
                        // Move right until every column under the cell is free of spans from rows above
                        findFreeColumn:
                        while (true) {
                            columnEnd = column + columnSpan;
                            IntRange range = IconButtonKt.until(column, columnEnd);
                            if (range.isEmpty()) {
                                break;
                            }
                            IntIterator iterator = range.iterator();
                            while (iterator.hasNext()) {
                                Integer occupied = (Integer) occupiedUntil.get(iterator.nextInt());
                                // occupiedUntil holds the first row at which a column is free
                                // again. For example, a cell at row 0, column 0 with rowSpan 2
                                // stores 2. In row 1, since 2 > 1, column 0 is blocked and the
                                // search moves right; in row 2 the column is free.
                                if ((occupied != null ? occupied.intValue() : 0) > rowIndex) {
                                    // After moving one column right, the whole span is checked
                                    // again from its new start.
                                    column++;
                                    continue findFreeColumn;
                                }
                            }
                            break;
                        }
                        TableCellAlignment alignment = (TableCellAlignment) CollectionsKt.getOrNull(alignments, cellIndex);
                        // Header cells get an id from "_header_cell_" and the cell index. Body
                        // cells get an id from the body row and cell indices. A missing alignment
                        // defaults to START.
                        cells.add(new MergedTableCell(text, rowIndex, column, rowSpan, columnSpan,
                                isHeader ? HtmlTemplate.concatIndex("_header_cell_", cellIndex) : HtmlTemplate.concatIndices(bodyRowIndex, cellIndex, "_row_", "_cell_"),
                                alignment == null ? TableCellAlignment.START : alignment, isHeader));
                        // Every column the cell covers is marked as taken up to row rowIndex +
                        // rowSpan, exclusive.
                        IntIterator spanned = IconButtonKt.until(column, columnEnd).iterator();
                        while (spanned.hasNext()) {
                            occupiedUntil.put(spanned.nextInt(), rowIndex + rowSpan);
                        }
                        // A span can push the end of the widest row past the number of cells in
                        // any row, so the largest column end seen becomes the column count.
                        columnCount = Math.max(columnCount, columnEnd);
                        // The next cell starts right after this one, and the search loop still
                        // skips any column held by a span from a row above.
                        column = columnEnd;
                        cellIndex = nextCellIndex;
                    }
                    rowIndex = nextRowIndex;
                }
                // The row count includes the header row when there is one.
                layout = new TableGridLayout(cells, allRows.size(), columnCount);
                composer.updateRememberedValue(layout);
            }
            TableGridLayout grid = (TableGridLayout) layout;
            ProvidableCompositionLocal colorsLocal = ThemeLocals.colors;
            long borderColor = ((ContentThemeKeys) composer.consume(colorsLocal)).borderColor;
            // The divider colour is the theme's dividerBaseColor at 50% alpha.
            long halfAlphaColor = ColorUtils.withAlpha(0.5f, ((ContentThemeKeys) composer.consume(colorsLocal)).dividerBaseColor);
            boolean gridChanged = composer.changed(grid);
            Object rowList = composer.rememberedValue();
            // A new empty list is remembered whenever the grid changes, so TableRowsContent never
            // receives a list left over from an earlier grid.
            if (gridChanged || rowList == emptyMarker) {
                rowList = new ArrayList<>();
                composer.updateRememberedValue(rowList);
            }
            List rows = (List) rowList;
            // The card's modifier chain is built on the given modifier and carries
            // "content_table_card". The card has 8-unit rounded corners, a 1-unit border in
            // borderColor and the theme's card colour. The content lambda is remembered under a
            // fixed key.
            ThemeKeys.card(androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.k(modifier.then(androidx.compose.foundation.layout.c.a), 0.0f, 8.0f, 1), "content_table_card"), ShapeFactory.roundedCorner(8.0f), DelayUtils.cardColors(((ContentThemeKeys) composer.consume(colorsLocal)).cardColor, composer, 0), null, BorderStrokes.create(1.0f, borderColor), ComposableLambdas.remember(-243426016, new TableRowsContent(grid, rows, halfAlphaColor, borderColor, blockId, bodyColor, headerColor, cellStyles, 0), composer), composer, 196608, 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A non-null scope registers a lambda that calls this method again with the same arguments
        // and the original changedFlags.
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(table, modifier, bodyColor, headerColor, cellStyles, blockId, changedFlags, 1));
        }
    }
}

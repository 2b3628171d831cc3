/*
 * Immutable value for one table cell: its text, grid row and column, row and column spans, region
 * suffix, alignment and header flag. equals compares all eight fields, and hashCode and toString
 * each draw on all of them.
 */
package unnamed;

import com.example.domain.model.content.FormattedText;
import com.example.domain.model.content.TableCellAlignment;

public final class MergedTableCell {
    public final FormattedText text;
    public final int row;
    public final int column;
    public final int rowSpan;
    public final int columnSpan;
    public final String regionSuffix;
    public final TableCellAlignment alignment;
    public final boolean header;

    public MergedTableCell(FormattedText text, int row, int column, int rowSpan, int columnSpan, String regionSuffix, TableCellAlignment alignment, boolean header) {
        this.text = text;
        this.row = row;
        this.column = column;
        this.rowSpan = rowSpan;
        this.columnSpan = columnSpan;
        this.regionSuffix = regionSuffix;
        this.alignment = alignment;
        this.header = header;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MergedTableCell)) {
            return false;
        }
        MergedTableCell other = (MergedTableCell)obj;
        // text is compared through ArrayEquality.isEqual, regionSuffix through String.equals,
        // alignment by identity, and the numbers and header flag by value.
        return ArrayEquality.isEqual(this.text, other.text) && this.row == other.row && this.column == other.column && this.rowSpan == other.rowSpan && this.columnSpan == other.columnSpan && this.regionSuffix.equals(other.regionSuffix) && this.alignment == other.alignment && this.header == other.header;
    }

    @Override
    public int hashCode() {
        int textHash = this.text.hashCode() * 31;
        int row = this.row;
        int column = this.column;
        int rowSpan = this.rowSpan;
        int columnSpan = this.columnSpan;
        int alignmentHash = this.alignment.hashCode();
        // Folds text, row, column, rowSpan, columnSpan and regionSuffix in that order through the
        // DataClassHelpers calls with 31. It then adds alignment's hash, multiplies the sum by 31
        // and adds header's hash. A field added to equals must be added here too.
        return Boolean.hashCode(this.header) + (alignmentHash + DataClassHelpers.hashBoolean(DataClassHelpers.hashInt(columnSpan, DataClassHelpers.hashInt(rowSpan, DataClassHelpers.hashInt(column, DataClassHelpers.hashInt(row, textHash, 31), 31), 31), 31), 31, this.regionSuffix)) * 31;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder("MergedTableCell(text=").append(this.text).append(", row=").append(this.row).append(", column=");
        // Appends column, the rowSpan label, rowSpan and then the columnSpan label, so the next
        // append writes the columnSpan value.
        KeyFormat.appendFields(append, this.column, ", rowSpan=", this.rowSpan, ", columnSpan=");
        return append.append(this.columnSpan).append(", regionSuffix=").append(this.regionSuffix).append(", alignment=").append(this.alignment).append(", header=").append(this.header).append(')').toString();
    }
}

/*
 * Single-method contract taking a context, long offset, length and layout direction, returning an
 * int.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface ByteRangeReader {
    int read(ReadContext context, long offset, int length, LayoutDirection layoutDirection);
}

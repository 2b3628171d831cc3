package unnamed;

import androidx.compose.ui.text.TextRangeKt;

/**
 * Packs a text range's start and end into one long (start in the high 32 bits, end in the low 32
 * bits) through androidx.compose.ui.text's TextRange(start, end), which rejects negative values.
 */
public final class RangePacking {
    private RangePacking() {
    }

    public static long pack(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}

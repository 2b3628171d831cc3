package unnamed;

import androidx.compose.ui.text.TextRangeKt;

/**
 * Invented holder: pack(start, end) is the TextRange value (start in the high 32 bits, end in the
 * low 32 bits).
 */
public final class KotlinMath {
    private KotlinMath() {
    }

    public static long pack(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}

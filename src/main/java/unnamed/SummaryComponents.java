package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The completion summary's pieces (SummaryCards) with the argument order and masks the summary's
 * decompiled lambdas use.
 */
public final class SummaryComponents {
    private SummaryComponents() {
    }

    /** A labelled bar filled to percent; a color of 0 leaves the bar to the theme's primary. */
    public static void progressRow(int percent, int heightDp, long color, Composer composer, String label) {
        SummaryCards.progressRow(percent, heightDp, color, color == 0L, label, composer, 0);
    }

    /** value.coerceIn(minimum, maximum). */
    public static int clamp(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static void breakdownCard(BreakdownReport summary, Composer composer, int changed) {
        SummaryCards.breakdownCard(summary, composer, 0);
    }

    /** A stat cell; mask bit 4 leaves the value color to the theme. */
    public static void statCell(String value, String label, long color, Composer composer, int changed, int mask) {
        SummaryCards.statCell(value, label, color, (mask & 4) != 0, composer, 0);
    }
}

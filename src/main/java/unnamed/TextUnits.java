package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * TextUnit builders of androidx.compose.ui.unit.TextUnitKt under the names the code uses; each
 * returns the packed long of the TextUnit value class (unit type in the high bits, the float
 * value's bits below).
 */
public final class TextUnits {
    private TextUnits() {
    }

    /** value.sp */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** value.em */
    public static long em(double value) {
        return TextUnitKt.getEm(value);
    }

    /** A TextUnit of the given unit type (0x1_0000_0000 sp, 0x2_0000_0000 em) and value. */
    public static long pack(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }
}

/*
 * Shared UI constants: a default shape and text style, plain float sizes, and text-unit values
 * packed through UnitPacking as longs.
 */
package unnamed;

import androidx.compose.material3.ShapeDefaults;

public abstract class Dimens {
    public static final VerticalBias defaultShape;
    public static final TextStyleDefaults defaultTextStyle;
    public static final int spacingSmall;
    public static final long spacingLarge = UnitPacking.packInt(20);
    public static final float paddingSmall = 8.0f;
    public static final float iconSize = 12.0f;
    public static final long textSize = UnitPacking.packInt(14);
    public static final long letterSpacing = UnitPacking.packFloat(0.1f, 4294967296L);

    static {
        defaultShape = ShapeDefaults.DEFAULT;
        defaultTextStyle = TextStyleDefaults.INSTANCE;
        spacingSmall = 5;
    }
}

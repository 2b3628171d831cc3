package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * foundation-layout's Arrangement values under their obfuscated holder name, lettered in the
 * object's declaration order (a Start, c Top, f SpaceEvenly).
 */
public final class jy2 {
    public static final Arrangement.Horizontal a_2 = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceEvenly();

    private jy2() {
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * material3 HorizontalDivider under the name some screens use (ListFactory.horizontalDivider).
 */
public final class DividerKt {
    private DividerKt() {
    }

    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        ListFactory.horizontalDivider(modifier, thickness, color, composer, changed, mask);
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * material3 Icon under the name the bank row's manage button calls it by (BankItemContent); see
 * IconCalls for the arguments.
 */
public final class ManageButtonKt {
    private ManageButtonKt() {
    }

    public static void ManageButton(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        IconKt.Icon(imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }
}

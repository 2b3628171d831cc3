package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * ContentSwitchLambda's case 22, moved here unchanged: nothing in the tree constructs kind 22 and
 * it calls kk1.b, which the tree lacks. This file stays outside the build.
 */
abstract class ContentSwitchLambdaUnreached {
    public final Object invoke(Object unit, int n, androidx.compose.runtime.Composer composer) {
        switch (0) {
            case 22: {
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    kk1.b(0, composer);
                }
                return unit;
            }
        }
        return unit;
    }
}

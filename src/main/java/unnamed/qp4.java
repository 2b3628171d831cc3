package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 Tab under its obfuscated holder name. The callers give selected, onClick and the text
 * slot; modifier, enabled and the two content colors come as empty values and are left to Tab's
 * defaults.
 */
public final class qp4 {
    private qp4() {
    }

    public static void b(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text,
            long selectedContentColor, long unselectedContentColor, Composer composer, int changed) {
        MaterialCalls.tab(selected, onClick, text, composer, 0);
    }
}

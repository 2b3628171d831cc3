package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/**
 * The screens' labelled button (MaterialCalls.labelledButton) under its obfuscated holder name.
 * The mask counts over (text, onClick, modifier, icon, enabled); a set bit leaves the argument to
 * its default (no modifier, no icon, enabled).
 */
public final class w4 {
    private w4() {
    }

    public static void m(String text, Function0 onClick, Modifier modifier, ImageVector icon, boolean enabled, Composer composer, int changed, int mask) {
        MaterialCalls.labelledButton(text, onClick, (mask & 4) != 0 || modifier == null ? Modifier.Companion : modifier,
                (mask & 8) != 0 ? null : icon, (mask & 16) != 0 || enabled, composer, 0);
    }

    /**
     * The clickable entry card (CloseUtils.entry) under its obfuscated holder name: content in a Card
     * that runs onClick. The mask leaves containerColor (2), contentColor (4) and onClick (8) to their
     * defaults; a card without onClick does nothing when tapped.
     */
    public static void a(Modifier modifier, long containerColor, long contentColor, Function0 onClick, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed, int mask) {
        Function0 click = (mask & 8) != 0 || onClick == null ? () -> kotlin.Unit.INSTANCE : onClick;
        ButtonCalls.clickableCard((mask & 1) != 0 || modifier == null ? Modifier.Companion : modifier,
                containerColor, contentColor, (mask & 2) != 0, (mask & 4) != 0, click, content, composer, 0);
    }
}

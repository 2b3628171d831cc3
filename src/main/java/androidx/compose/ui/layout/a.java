package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * LayoutModifierKt under its obfuscated name: b is Modifier.layout(measure) on an empty modifier.
 */
public final class a {
    private a() {
    }

    public static Modifier b(Function3 measure) {
        return LayoutModifierKt.layout(Modifier.Companion, measure);
    }
}

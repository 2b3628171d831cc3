package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * AndroidView of androidx.compose.ui.viewinterop under its obfuscated name; a is the three-argument
 * form, b is the form without
 * onReset (always the default null). changed and mask keep the bit positions of the full
 * parameter list (factory, modifier, onReset, onRelease, update).
 */
public final class a {
    private a() {
    }

    // The three-argument form (factory, modifier, update).
    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed,
            int mask) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, mask);
    }

    public static void b(Function1 factory, Modifier modifier, Function1 onRelease, Function1 update,
            Composer composer, int changed, int mask) {
        AndroidView_androidKt.AndroidView(factory, modifier, null, onRelease, update, composer, changed, mask);
    }
}

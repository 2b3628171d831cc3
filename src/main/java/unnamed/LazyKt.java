package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Updater.set (the node setter of ComposeUiNode's Layout body) under the name the table rows use.
 */
public final class LazyKt {
    private LazyKt() {
    }

    public static void setImpl(Composer composer, Function2 setter, Object value) {
        Updater.set(composer, setter, value);
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

/**
 * rememberSaveable of androidx.compose.runtime.saveable without the key argument (always the
 * default, so mask bit 4 is set by the callers).
 */
public final class SaveableStates {
    private SaveableStates() {
    }

    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer,
            int changed, int mask) {
        // The type witness leaves only the overload whose init returns the value itself (the other one
        // takes an init returning a MutableState and has the same erased signature).
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) saver, (String) null,
                (Function0<Object>) init, composer, changed, mask);
    }
}

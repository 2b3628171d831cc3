package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/**
 * Float snapshot state as the app creates it (mutableFloatStateOf from androidx.compose.runtime).
 */
public final class Signature {
    private Signature() {
    }

    public static MutableFloatState of(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public static MutableFloatState createFloatState(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }
}

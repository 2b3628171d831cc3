package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Snapshot state holders of androidx.compose.runtime under the name the renderers use.
 */
public final class MutableHolder {
    private MutableHolder() {
    }

    public static MutableIntState intStateOf(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }
}

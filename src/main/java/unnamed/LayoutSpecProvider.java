/*
 * A Compose MutableState that also returns a SnapshotMutationPolicy from getSpec.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

public interface LayoutSpecProvider extends MutableState {
    SnapshotMutationPolicy getSpec();
}

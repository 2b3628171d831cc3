/*
 * Holds a boolean in snapshot state created with structural equality, and returns itself as its
 * own holder.
 */
package unnamed;

import androidx.compose.runtime.StructuralEqualityPolicy;

public final class MutableBooleanState implements StateHolder {
    public final SnapshotState state;

    public MutableBooleanState(final boolean b) {
        this.state = TypeCheckerVariants.mutableStateOf(b, 
                StructuralEqualityPolicy.INSTANCE);
    }

    @Override
    public final Object getHolder() {
        return this;
    }
}

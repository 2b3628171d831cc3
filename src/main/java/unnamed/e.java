package unnamed;

/**
 * The shared empty saved state f.k (androidx.customview's AbsSavedState.EMPTY_STATE): it holds no
 * super state.
 */
public final class e extends f {
    public e() {
        super();
    }
}

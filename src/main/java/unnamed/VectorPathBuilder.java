package unnamed;

/** PathBuilder under the name some icon blocks use; the same builder. */
public final class VectorPathBuilder extends PathBuilder {
    public VectorPathBuilder(int kind) {
        super(kind);
    }
}

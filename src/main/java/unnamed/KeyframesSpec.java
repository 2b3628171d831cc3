package unnamed;

/**
 * A keyframes animation of the progress indicators (its KeyframesConfig); see ProgressDrawing.infinite.
 */
public final class KeyframesSpec {
    public final KeyframesConfig config;

    public KeyframesSpec(KeyframesConfig config) {
        this.config = config;
    }
}

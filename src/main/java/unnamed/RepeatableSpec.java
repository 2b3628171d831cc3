package unnamed;

/**
 * An animation of the progress indicators repeated for ever (ProgressDrawing.infinite of its spec,
 * a TweenSpec or a KeyframesSpec).
 */
public final class RepeatableSpec {
    public final Object animation;

    public RepeatableSpec(Object animation) {
        this.animation = animation;
    }
}

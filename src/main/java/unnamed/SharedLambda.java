package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument lambda shared by the screens under one class: it hands each call on to the
 * library or app function it wraps (the layout node setters of ComposeUiNode, the group alignment
 * of a spaced arrangement).
 */
public final class SharedLambda implements Function2 {
    /** The group alignment of Arrangement.spacedBy(space, Alignment.CenterHorizontally). */
    public static final SharedLambda spacedAlignment = new SharedLambda(SpacedArrangement.centerHorizontally);
    /** spacedAlignment under the name the catalogue screen uses. */
    public static final SharedLambda spacingAlignment = spacedAlignment;

    public final Function2 target;

    public SharedLambda(Function2 target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return this.target.invoke(first, second);
    }
}

/*
 * Two-argument callback that renders content for a stored model: it ignores the value of its
 * second argument, passes the scope and the stored flags to ComposableContent.render, and returns
 * the unit result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartGroupLambda extends LambdaBase implements Function2 {
    public final ContentModel model;
    public final int changedFlags;
    public final int defaultFlags;

    public RestartGroupLambda(final ContentModel model, final int changedFlags, final int defaultFlags) {
        super(2);
        this.model = model;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(final Object o, final Object o2) {
        ((Number) o2).intValue();
        // Sets bit 0 of the stored changed flags before they are interleaved; the default flags
        // pass through unchanged.
        ComposableContent.render(this.model, (ComposeScope) o, SharedUtils.interleaveBits(this.changedFlags | 0x1), this.defaultFlags);
        return VoidResult.INSTANCE;
    }
}

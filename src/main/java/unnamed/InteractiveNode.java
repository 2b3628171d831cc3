/*
 * Works as a delegating modifier node that keeps an interaction source, a bounded flag, an
 * elevation and a TextColorProvider. When attached, and again whenever the observed reads change,
 * it runs an ObservedReadsLambda through AnimationRunner.observeReads. Because the block is re-run
 * after every change, the reads made in the latest pass are the ones watched next.
 */
package unnamed;

public final class InteractiveNode extends DelegatingNodeBase implements CompositionLocalReader, ReadObserverNode {
    /**
     * This is the only mutable field, and it is not set in the constructor.
     */
    public RippleDelegate state;
    public final InteractionStream interactionSource;
    public final boolean bounded;
    public final float elevation;
    public final TextColorProvider clickHandler;

    public InteractiveNode(InteractionStream interactionStream, boolean bounded, float f, TextColorProvider textColorProvider) {
        this.interactionSource = interactionStream;
        this.bounded = bounded;
        this.elevation = f;
        this.clickHandler = textColorProvider;
    }

    @Override
    public final void onAttach() {
        AnimationRunner.observeReads(this, new ObservedReadsLambda(this, 1));
    }

    @Override
    public final void onObservedReadsChanged() {
        AnimationRunner.observeReads(this, new ObservedReadsLambda(this, 1));
    }
}

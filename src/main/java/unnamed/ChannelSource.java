package unnamed;

/**
 * A source that can be collected with a two-argument action or exposed as a Flow.
 */
public interface ChannelSource {
    Object collect(final Function2 action, final ContinuationImpl continuation);

    Flow asFlow();
}

package unnamed;

/**
 * The state ResultSuspendContinuation keeps across a suspension; no caller reads its members.
 */
public class ProducerState {
}

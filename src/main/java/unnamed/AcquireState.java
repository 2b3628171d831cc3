package unnamed;

/**
 * The state OwnerContinuation keeps across a suspension; no caller reads its members.
 */
public class AcquireState {
}

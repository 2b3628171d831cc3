package unnamed;

/**
 * The state ResumableContinuation keeps across a suspension; no caller reads its members.
 */
public class ResumableState {
}

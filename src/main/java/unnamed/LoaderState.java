package unnamed;

/**
 * The loader state ResumableContinuation2 keeps across a suspension; no caller reads its members.
 */
public class LoaderState {
}

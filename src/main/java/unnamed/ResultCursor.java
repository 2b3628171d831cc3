package unnamed;

/**
 * The cursor ResultContinuation keeps across a suspension; no caller reads its members.
 */
public class ResultCursor {
}

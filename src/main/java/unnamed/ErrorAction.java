package unnamed;

import kotlin.io.OnErrorAction;

/**
 * The answers of a file-copy error handler (kotlin.io.OnErrorAction).
 */
public final class ErrorAction {
    public static final OnErrorAction SKIP = OnErrorAction.SKIP;
    public static final OnErrorAction TERMINATE = OnErrorAction.TERMINATE;

    private ErrorAction() {
    }
}

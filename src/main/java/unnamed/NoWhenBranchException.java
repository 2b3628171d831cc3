package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * kotlin.NoWhenBranchMatchedException under another name: thrown when a when over a closed set of
 * cases meets a value outside it.
 */
public final class NoWhenBranchException extends NoWhenBranchMatchedException {
    public NoWhenBranchException() {
        super();
    }
}

package unnamed;

import kotlin.Unit;

/**
 * Holder of kotlin.Unit under another name: VoidResult.INSTANCE is Unit.INSTANCE. Variables of type
 * VoidResult are of type kotlin.Unit.
 */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}

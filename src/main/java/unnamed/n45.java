package unnamed;

import kotlin.Unit;

/**
 * Holder of kotlin.Unit under its obfuscated name: n45.a is Unit.INSTANCE. Variables of type n45
 * are of type kotlin.Unit.
 */
public final class n45 {
    public static final Unit a = Unit.INSTANCE;

    private n45() {
    }
}

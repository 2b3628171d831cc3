package unnamed;

import kotlin.Unit;

/**
 * kotlin.Unit under another name.
 */
public final class KotlinUnit {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private KotlinUnit() {
    }
}

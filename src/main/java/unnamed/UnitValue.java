package unnamed;

import kotlin.Unit;

/**
 * Holder of kotlin.Unit under another name: UnitValue.INSTANCE is Unit.INSTANCE. Variables of type
 * UnitValue are of type kotlin.Unit.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}

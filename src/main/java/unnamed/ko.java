package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click callback that hands one captured value to a captured one-argument callback; the
 * catalogue's tab row (ComposeBlock case 6) builds it as kind 9 with onTabSelected and the
 * tab the click selects.
 */
public final class ko implements Function0 {
    public final int kind;
    public final Object callback;
    public final Object value;

    public ko(int kind, Object callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        ((Function1) this.callback).invoke(this.value);
        return Unit.INSTANCE;
    }
}

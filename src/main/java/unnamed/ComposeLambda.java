/*
 * Defers one composable call until Compose supplies a Composer. The constructor captures two
 * Function1 values, a Modifier and the two changed masks. invoke casts them back and forwards them
 * to a.a, with the captured changed mask passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambda extends LambdaBase implements Function2 {
    /**
     * The only constructor sets this to 0, so invoke always takes case 0.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int changed;
    public final int changedCopy;

    public ComposeLambda(Function1 first, Modifier modifier, Function1 second, int changed, int changedCopy) {
        super(2);
        this.kind = 0;
        this.arg0 = first;
        this.arg1 = modifier;
        this.arg2 = second;
        this.changed = changed;
        this.changedCopy = changedCopy;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int kind = this.kind;
        int changed = this.changed;
        int changedCopy = this.changedCopy;
        Object arg0 = this.arg0;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        Unit unit = Unit.INSTANCE;
        // Any other kind would return Unit without composing anything.
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Number) changedArg).intValue();
                // arg0, arg1 and arg2 are cast in the order the constructor stored them:
                // Function1, Modifier, Function1. The lowest bit of changed is set before
                // updateChangedFlags.
                androidx.compose.ui.viewinterop.a.a((Function1) arg0, (Modifier) arg1, (Function1) arg2, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.changedCopy);
                return unit;
            default:
                return unit;
        }
    }
}

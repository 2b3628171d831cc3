/*
 * Captures the arguments of one EffectComposables.CallbackEffect call. When invoked with a
 * Composer, it repeats that call with the stored enabled flag, callback and default flags, then
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambda extends LambdaBase implements Function2 {
    public final boolean enabled;
    public final Callback onClick;
    public final int changed;
    public final int flags;
    
    public ComposableLambda(boolean enabled, Callback onClick, int changed, int flags) {
        super(2);
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // ORing in 1 sets the lowest bit of the stored changed flags before updateChangedFlags
        // rewrites them.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaults = this.flags;
        EffectComposables.CallbackEffect(this.enabled, this.onClick, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}

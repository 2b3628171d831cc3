/*
 * Restart lambda that calls Checksums.layoutContent again with the modifier, content, flags and
 * key it captured, so the composer can rerun the same layout call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLayoutAction extends LambdaBase implements Function2 {
    public final Modifier modifier;
    public final Function2 content;
    public final int flags;
    public final int stateKey;

    public ContentLayoutAction(Modifier modifier, Function2 content, int flags, int stateKey) {
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.stateKey = stateKey;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerVal = (Composer) composer;
        ((Number) flags).intValue();

        // The incoming flags are unboxed and dropped; the value passed on is the captured flags
        // with bit 0 set, run through updateChangedFlags, so stored flags 6 go in as 7.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

        Checksums.layoutContent(this.modifier, this.content, composerVal, newFlags, this.stateKey);
        return Unit.INSTANCE;
    }
}

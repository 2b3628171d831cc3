/*
 * Captures the arguments of a TextFieldContent.render call so the composition can run it again.
 * invoke casts its first argument to the Composer and replays render with the stored state,
 * single-line flag, colors, rect and modifier.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda extends LambdaBase implements Function2 {
    public final FieldState textFieldState;
    public final boolean singleLine;
    public final FieldColors colors;
    public final boolean enabled;

    public final long focusedRect;
    public final Modifier shape;
    public final int changedFlags;
    public ContentLambda(FieldState textFieldState, boolean singleLine, FieldColors colors, boolean enabled, long cursorRect, Modifier modifier2, int i) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2);
        this.textFieldState = textFieldState;
        this.singleLine = singleLine;
        this.colors = colors;
        this.enabled = enabled;

        this.focusedRect = cursorRect;
        this.shape = modifier2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer)obj;
        ((Number)i).intValue();
        // Sets the lowest bit of the captured flags before passing them through
        // RecomposeScopeImplKt.updateChangedFlags, so a captured 6 goes in as 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        FieldState state = this.textFieldState;
        boolean singleLine = this.singleLine;
        FieldColors colors = this.colors;
        boolean enabled = this.enabled;

        long focusedRect = this.focusedRect;
        Modifier modifier2 = this.shape;
        TextFieldContent.render(state, singleLine, colors,enabled,focusedRect,modifier2, composer, changedFlags);
        // Returns Unit because the Function2 contract needs an object result.
        return Unit.INSTANCE;
    }
}

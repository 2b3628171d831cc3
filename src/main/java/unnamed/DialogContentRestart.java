/*
 * Captures the arguments of one Crypto.DialogContent call and replays them with the composer the
 * runtime supplies. This is the Function2 form that the composer calls back with a composer and a
 * flags value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of Crypto.DialogContent: recomposes the text, action and dismiss-action layout with the same arguments.
 */
public final class DialogContentRestart implements Function2 {
    public final ComposableLambda content;
    public final Function2 action;
    public final Function2 dismissAction;
    public final TextStyle actionTextStyle;
    public final long actionColor;
    public final long dismissColor;
    /**
     * The caller's changed mask. No defaults mask is kept, because Crypto.DialogContent is always
     * called with every argument given.
     */
    public final int changed;

    public DialogContentRestart(ComposableLambda content, Function2 action, Function2 dismissAction, TextStyle actionTextStyle, long actionColor, long dismissColor, int changed) {
        this.content = content;
        this.action = action;
        this.dismissAction = dismissAction;
        this.actionTextStyle = actionTextStyle;
        this.actionColor = actionColor;
        this.dismissColor = dismissColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Or-ing 1 into the changed mask forces the layout to recompose on replay instead of being
        // skipped.
        Crypto.DialogContent(this.content, this.action, this.dismissAction, this.actionTextStyle, this.actionColor, this.dismissColor, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Keeps every argument of one Crypto.TipBanner call so Compose can run that call again when its
 * restart scope is invalidated. invoke replays the stored arguments with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of Crypto.TipBanner: recomposes the banner with the same slots, shape and colors.
 */
public final class TipBannerRestart implements Function2 {
    public final Modifier modifier;
    public final Function2 icon;
    public final Function2 action;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final long iconColor;
    public final long actionColor;
    public final ComposableLambda content;
    /**
     * The changed flags of the call being replayed, kept so the replay reports the same parameter
     * states.
     */
    public final int changed;

    public TipBannerRestart(Modifier modifier, Function2 icon, Function2 action, Shape shape, long containerColor, long contentColor, long iconColor, long actionColor, ComposableLambda content, int changed) {
        this.modifier = modifier;
        this.icon = icon;
        this.action = action;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.iconColor = iconColor;
        this.actionColor = actionColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument, the changed value from the caller, is unboxed but ignored; the
        // stored flags are used instead.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets the lowest changed bit, which Compose reads as a forced recomposition.
        // updateChangedFlags then turns the saved flags into ones that are valid for this later
        // call.
        Crypto.TipBanner(this.modifier, this.icon, this.action, this.shape, this.containerColor, this.contentColor, this.iconColor,
                this.actionColor, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

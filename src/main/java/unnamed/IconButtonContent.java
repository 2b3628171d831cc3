/*
 * Holds every argument of a ContentLayouts.layout call so the call can be replayed later as a
 * two-argument function that takes a Composer and a changed-flags value. The constructor only
 * stores the values. invoke casts its first argument to Composer, recomputes the two changed-flag
 * words and forwards everything, in the same order, to ContentLayouts.layout, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IconButtonContent extends LambdaBase implements Function2 {
    public final Modifier modifier;
    public final InteractionHolder interactionSource;
    public final ShapeSpec shape;
    public final boolean enabled;
    public final ColorSet colors;
    public final boolean checked;
    public final BorderSpec border;
    public final ArrangementSpec arrangement;
    public final VerticalAlign verticalAlignment;
    public final Renderer horizontalAlignment;
    public final Function1 content;
    public final int changed;
    public final int changed1;
    public final int defaultBits;

    public IconButtonContent(Modifier modifier, InteractionHolder interactionSource, ShapeSpec shape, boolean enabled, ColorSet colors, boolean checked, BorderSpec border, ArrangementSpec arrangement, VerticalAlign verticalAlignment, Renderer horizontalAlignment, Function1 content, int changed, int changed1, int defaultBits) {
        // The 2 passed to the superclass matches the two parameters that invoke accepts.
        super(2);
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.checked = checked;
        this.border = border;
        this.arrangement = arrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalAlignment = horizontalAlignment;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing 1 into the first flag word sets its lowest bit before updateChangedFlags runs,
        // while the second word goes through without it; for example, a stored changed of 6
        // becomes 7 before the update.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // defaultBits is forwarded as stored, without the flag update that the other two words
        // get.
        ContentLayouts.layout(modifier, interactionSource, shape, enabled, colors, checked, border, arrangement, verticalAlignment, horizontalAlignment, content, composer, flags, flags1, defaultBits);
        return Unit.INSTANCE;
    }
}

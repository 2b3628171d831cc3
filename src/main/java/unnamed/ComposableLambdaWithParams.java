/*
 * Holds every argument of one IndicatorKt.PickerSection call and replays it when invoked with a
 * Composer. It passes the fourteen stored values in constructor order, followed by the composer
 * and three flag words. Only the first two flag words go through
 * RecomposeScopeImplKt.updateChangedFlags; the third is passed exactly as stored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.ui.text.input.VisualTransformation;

public final class ComposableLambdaWithParams extends LambdaBase implements Function2 {
    public final TextFieldValue modifier;
    public final Function1 onClick;
    public final Modifier colors;
    public final boolean enabled;
    public final boolean checked;
    public final TextStyle interactionSource;
    public final KeyboardOptions shape;
    public final KeyboardActions border;
    public final int width;
    public final int height;
    public final VisualTransformation contentPadding;
    public final Function1 content;
    public final PaintOperation elevation;
    public final TriFunction label;
    /**
     * First flag word; invoke ORs in 1 before updating it, so the value handed to
     * updateChangedFlags has its lowest bit set.
     */
    public final int flags;
    /**
     * Second flag word, given to updateChangedFlags as stored, with no bits added.
     */
    public final int flags2;
    /**
     * Third flag word, forwarded to PickerSection unchanged as its last argument.
     */
    public final int flags3;
    
    public ComposableLambdaWithParams(TextFieldValue modifier, Function1 onClick, Modifier colors, boolean enabled, boolean checked, TextStyle interactionSource, KeyboardOptions shape, KeyboardActions border, int width, int height, VisualTransformation contentPadding, Function1 content, PaintOperation elevation, TriFunction label, int flags, int flags2, int flags3) {
        // Passes 2, the number of arguments invoke takes.
        super(2);
        this.modifier = modifier;
        this.onClick = onClick;
        this.colors = colors;
        this.enabled = enabled;
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.border = border;
        this.width = width;
        this.height = height;
        this.contentPadding = contentPadding;
        this.content = content;
        this.elevation = elevation;
        this.label = label;
        this.flags = flags;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
        int defaultFlags = this.flags3;
        IndicatorKt.PickerSection(this.modifier, this.onClick, this.colors, this.enabled, this.checked, this.interactionSource, this.shape, this.border, this.width, this.height, this.contentPadding, this.content, this.elevation, this.label, composer, updatedFlags, updatedFlags2, defaultFlags);
        return Unit.INSTANCE;
    }
}

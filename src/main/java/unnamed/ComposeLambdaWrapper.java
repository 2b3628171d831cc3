/*
 * Re-runs one of two Material 3 selection controls as a Compose Function2 that takes a composer
 * and a changed-flags int: kind 0 draws a Checkbox and any other kind draws a RadioButton. The
 * constructor captures every argument the control needs. invoke then casts the shared target and
 * state fields to the types the chosen control expects. Kind 0 must therefore be paired with a
 * Function1 and CheckboxColors, and other kinds with a Callback and RadioButtonColors, or the
 * casts throw ClassCastException.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambdaWrapper extends LambdaBase implements Function2 {
    public final boolean enabled;
    public final int kind;
    public final Object state;
    public final Modifier content;
    public final boolean reverse;
    public final Wrapper target;
    /**
     * Changed flags saved from the original call. Each invoke reuses these rather than the int it
     * receives, which is read and then discarded.
     */
    public final int changed;

    public ComposeLambdaWrapper(boolean z, Wrapper wrapper, Modifier modifier2, boolean z2, Object obj, int i, int i2) {
        super(2);
        this.kind = i2;
        this.enabled = z;
        this.target = wrapper;
        this.content = modifier2;
        this.reverse = z2;
        this.state = obj;
        this.changed = i;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed;
        Object obj3 = this.state;
        Wrapper wrapper = this.target;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Function1 function1 = (Function1) wrapper;
                CheckboxColors stateBox = (CheckboxColors) obj3;
                // Bit 0 is set on the saved flags before updateChangedFlags normalises them, so
                // the control is always re-invoked with that bit on.
                int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // Checkbox takes its checked state first and its enabled flag fourth, so enabled
                // fills the checked slot and reverse fills the enabled slot; the interaction
                // source is passed as null.
                CheckboxKt.Checkbox(this.enabled, function1, this.content, this.reverse, stateBox, null, composer, iInterleaveBits, 0);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Callback callback = (Callback) wrapper;
                RadioButtonColors colorQuad = (RadioButtonColors) obj3;
                int iInterleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                RadioButtonKt.RadioButton(this.enabled, callback, this.content, this.reverse, colorQuad, null, composer2, iInterleaveBits2, 0);
                return unit;
        }
    }
}

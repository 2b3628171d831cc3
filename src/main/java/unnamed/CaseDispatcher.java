/*
 * Composable call captured for rerunning later with a Composer. Each constructor captures the
 * arguments of one of two UI item functions and fixes caseId, and invoke replays the matching
 * call. The four generic value slots hold different types in each case, so the casts in invoke
 * only hold when caseId matches the constructor that filled the slots.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CaseDispatcher implements Function2 {
    public final int caseId;
    public final Object value;
    public final Object secondValue;
    public final Object thirdValue;
    public final Callback callback;
    public final Modifier modifier;
    public final Object fourthValue;
    public final int changedFlags;

    /**
     * caseId 0: value is a NavigationTab and secondValue, thirdValue and fourthValue are
     * Callbacks, in the order navigationTabItem takes them.
     */
    public CaseDispatcher(NavigationTab value, Callback callback, Callback secondValue, Callback thirdValue, Callback fourthValue, Modifier modifier, int changedFlags) {
        this.caseId = 0;
        this.value = value;
        this.callback = callback;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int intValue;
        Unit unit = Unit.INSTANCE;
        // Bit 0 is set on the captured flags before updateChangedFlags derives the flags for the
        // replayed call; captured flags 0b100 become 0b101 here.
        intValue = this.changedFlags | 1;
        int interleaveBits;
        interleaveBits = RecomposeScopeImplKt.updateChangedFlags(intValue);
        switch (caseId) {
            case 0:
                RoundingUtil.navigationTabItem((NavigationTab) this.value, this.callback, (Callback) this.secondValue, (Callback) this.thirdValue, (Callback) this.fourthValue, this.modifier, (Composer) composer, interleaveBits);
                break;
            case 1:
                Compression.iconLabelItem((String) this.value, (String) this.secondValue, (IconImage) this.thirdValue, this.callback, this.modifier, (String) this.fourthValue, (Composer) composer, interleaveBits);
                break;
        }
        return unit;
    }

    /**
     * caseId 1: value, secondValue and fourthValue are Strings and thirdValue is an IconImage, the
     * shape iconLabelItem expects.
     */
    public CaseDispatcher(String value, String secondValue, IconImage thirdValue, Callback callback, Modifier modifier, String fourthValue, int changedFlags) {
        this.caseId = 1;
        this.value = value;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.callback = callback;
        this.modifier = modifier;
        this.fourthValue = fourthValue;
        this.changedFlags = changedFlags;
    }
}

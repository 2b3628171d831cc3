/*
 * Packs three different zero-argument actions into one Function0 class: each constructor fixes a
 * case index and stores three arguments, and invoke switches on that index to cast the arguments
 * back and run the matching action. The super call in each constructor records the referenced
 * function's name and JVM signature for Kotlin reflection, and invoke never reads them.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;

public final class DispatchingFunction0 extends FunctionReferenceImpl implements Function0 {

    /**
     * Set only by the constructor used: 0 for the local-rect lookup, 1 for the state reset, 2 for
     * OTP submission. invoke treats any value other than 0 or 1 as the OTP case.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public DispatchingFunction0(BringIntoViewResponderNode bringIntoViewResponderNode, LayoutCoordinates layoutCoordinates, Function0 callback) {
        super(0, ThemeKeys.class, "localRect", "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.caseIndex = 0;
        this.firstArg = bringIntoViewResponderNode;
        this.secondArg = layoutCoordinates;
        this.thirdArg = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Hands the three stored arguments to bringChildIntoView$localRect and returns its
                // result, the only case whose return value is not Unit.
                return BringIntoViewResponderNode.bringChildIntoView$localRect((BringIntoViewResponderNode) this.firstArg, (LayoutCoordinates) this.secondArg, (Function0) this.thirdArg);
            case 1:
                // These casts match the parameter types of the case-1 constructor, so they hold
                // for every instance it builds; the same pairing holds for the other two cases.
                MutableState mutableState = (MutableState) this.firstArg;
                MutableState mutableState2 = (MutableState) this.secondArg;
                MutableState mutableState3 = (MutableState) this.thirdArg;
                // Puts the three states back to fixed values: the first to 1.0f, the second to an
                // offset packed from 0L, and the third to false through RoundingUtil.setState.
                mutableState.setValue(Float.valueOf(1.0f));
                mutableState2.setValue(new PackedOffset(0L));
                RoundingUtil.setState(mutableState3, false);
                return Unit.INSTANCE;
            default:
                VerifyEmailScreenKt.submitOtp((SoftwareKeyboardController) this.firstArg, (FocusManager) this.secondArg, (VerifyEmailViewModel) this.thirdArg);
                return Unit.INSTANCE;
        }
    }

    public DispatchingFunction0(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        super(0, ThemeKeys.class, "resetZoom", "ImageViewerDialog$resetZoom(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.caseIndex = 1;
        this.firstArg = mutableState;
        this.secondArg = mutableState2;
        this.thirdArg = mutableState3;
    }

    public DispatchingFunction0(SoftwareKeyboardController keyboardController, FocusManager focusManager, VerifyEmailViewModel verifyEmailViewModel) {
        super(0, ThemeKeys.class, "submitOtp", "VerifyEmailScreen$submitOtp(Landroidx/compose/ui/platform/SoftwareKeyboardController;Landroidx/compose/ui/focus/FocusManager;Lcom/example/presentation/auth/VerifyEmailViewModel;)V", 0);
        this.caseIndex = 2;
        this.firstArg = keyboardController;
        this.secondArg = focusManager;
        this.thirdArg = verifyEmailViewModel;
    }
}

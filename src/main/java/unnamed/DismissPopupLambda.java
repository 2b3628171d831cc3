package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The selection menu popup's onDismissRequest: runs the menu dismissal (DisposeLambda, which hides
 * the menu and drops the selection and does not read its argument). kind is the decompiled lambda
 * id and is not used.
 */
public final class DismissPopupLambda implements Function0 {
    public final Function1 dismiss;
    public final int kind;

    public DismissPopupLambda(Function1 dismiss, int kind) {
        this.dismiss = dismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dismiss.invoke(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}

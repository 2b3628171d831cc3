/*
 * Function1 that forwards its argument to the StateChangeHandler held in holder.lazyHandler and
 * returns Unit. The holder serves as both the reference owner and the reference target.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateChangeHandler extends CallableBase implements Function1 {
    public final Holder holder;

    public StateChangeHandler(Holder holder) {
        this.holder = holder;
    }

    @Override // unnamed.CallableBase
    public final ReferenceOwner getReferenceOwner() {
        return this.holder;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        ((StateChangeHandler) this.holder.lazyHandler.getValue()).call(obj);
        return Unit.INSTANCE;
    }

    @Override // unnamed.CallableBase
    public final ReferenceTarget getReferenceTarget() {
        return this.holder;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to one of AccountActivationViewModel's no-argument account switch methods,
 * as the account switch dialog remembers it for its buttons: id 18 refers to confirmAccountSwitch,
 * 17 and 19 (dismissal and the cancel button) to cancelAccountSwitch.
 */
public final class BoundFunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int id;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        AccountActivationViewModel model = (AccountActivationViewModel) this.receiver;
        if (this.id == 18) {
            model.confirmAccountSwitch();
        } else {
            model.cancelAccountSwitch();
        }
        return Unit.INSTANCE;
    }
}

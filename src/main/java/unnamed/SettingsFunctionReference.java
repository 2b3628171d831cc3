package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to one of SettingsHolder's one-argument update methods (the status bar row
 * binds updateShowStatusBarDuringQuestions); id names the method referred to.
 */
public final class SettingsFunctionReference extends FunctionReferenceImpl implements Function1 {
    public final int id;

    public SettingsFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        return ((SettingsHolder) this.receiver).updateShowStatusBarDuringQuestions((Boolean) value);
    }
}

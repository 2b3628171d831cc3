package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a one-argument update method (SettingsHolder's status bar row
 * binds updateShowStatusBarDuringQuestions, id 1); id names the method referred to: id 0 is
 * BrowseViewModel.updateQuestionIdInput, the test set-up's question ID field.
 */
public final class SettingsFunctionReference extends FunctionReferenceImpl implements Function1 {
    public final int id;

    public SettingsFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.id == 0) {
            ((BrowseViewModel) this.receiver).updateQuestionIdInput((String) value);
            return kotlin.Unit.INSTANCE;
        }
        return ((SettingsHolder) this.receiver).updateShowStatusBarDuringQuestions((Boolean) value);
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument bound reference of the session screen. Kind 4 is
 * QuestionSolverViewModel::updateTextScale, called with the slider's new scale.
 */
public final class FunctionReferenceAdapter extends ReferenceHolder implements Function1 {
    public final int kind;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((QuestionSolverViewModel) this.receiver).updateTextScale(((Number) value).floatValue());
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

/**
 * A bound reference without arguments of the session screen. Kind 12 is
 * QuestionSolverViewModel::commitTextScale, called when the text size slider is let go.
 */
public final class ReferenceAdapter extends ReferenceHolder implements Callback {
    public final int kind;

    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((QuestionSolverViewModel) this.receiver).commitTextScale();
        return Unit.INSTANCE;
    }
}

/*
 * A change operation that, when run, appends its first object argument, cast to EffectCallback, to
 * the result tracker's side-effect list.
 */
package unnamed;

import java.util.ArrayList;

public final class EffectStep extends ChangeOperation {
    public static final EffectStep INSTANCE = new EffectStep(0, 1, 1);

    @Override
    public final void execute(OperationArguments args, SignatureVerifier intercepted, SlotEditor element, RememberTracker result) {
        ((ArrayList) result.sideEffects).add((EffectCallback) args.getObject(0));
    }

    @Override
    public final String describe(int i) {
        // Index 0 is labeled "effect"; any other index falls back to the parent's label.
        return i == 0 ? "effect" : super.describe(i);
    }

    public EffectStep(int code, int intCount, int objectCount) {
        super(code, intCount, objectCount);
    }
}

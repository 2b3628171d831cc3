package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The back handler of the library screen: runs the screen's own back action (which closes the
 * open article first and the screen last).
 */
public final class BackLambda implements Function0 {
    public final int kind;
    public final Function0 onBack;

    public BackLambda(int kind, Function0 onBack) {
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke() {
        this.onBack.invoke();
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Small lambdas told apart by kind.
 * 18: the safe cast of TaskDispatcher.KEY - the element itself when it is a TaskDispatcher, else null.
 */
public final class IndexedLambda implements Function1<Object, Object> {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        switch (this.kind) {
            case 18:
                return element instanceof TaskDispatcher ? element : null;
            default:
                throw new IllegalStateException("IndexedLambda kind " + this.kind);
        }
    }
}

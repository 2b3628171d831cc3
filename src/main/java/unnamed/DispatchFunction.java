/*
 * One-argument function that acts on the shared items vector, with the action chosen by kind. Kind
 * 0 calls markChanged on each Tracker held there and returns Unit. Any other kind appends the
 * argument as a SelfFoldingModifier and returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchFunction extends LambdaBase implements Function1 {

    public final int kind;

    public final ItemVector items;

    public DispatchFunction(int i, ItemVector itemVector) {
        super(1);
        this.kind = i;
        this.items = itemVector;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ItemVector itemVector = this.items;
        switch (i) {
            case 0:
                EffectScope effectScope = (EffectScope) obj;
                int size = itemVector.size;
                // Only the first size slots of content are live; this guard keeps the do-while
                // from reading slot 0 of an empty vector.
                if (size > 0) {
                    Object[] content = itemVector.content;
                    int i2 = 0;
                    do {
                        ((Tracker) content[i2]).markChanged();
                    } while (++i2 < size);
                }
                return Unit.INSTANCE;
            default:
                itemVector.add((SelfFoldingModifier) obj);
                return Boolean.TRUE;
        }
    }
}

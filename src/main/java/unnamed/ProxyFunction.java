/*
 * One Lambda1 class serving three behaviours picked by tag. Tag 0 stores the argument into a
 * ValueHolder2's value. Tag 1 declares schema elements named first, second and third from the
 * described parts of an ElementTriple. Any other tag forwards the payload and argument to
 * UserDataSyncManager.completeFinalSync and returns its result; tags 0 and 1 return Unit.
 */
package unnamed;

import kotlin.Unit;

import com.example.data.sync.UserDataSyncManager;

public final class ProxyFunction implements Lambda1 {
    public final int tag;
    public final Object payload;

    public ProxyFunction(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = UnitValue.INSTANCE;
        switch (tag) {
            case 0:
                ((ValueHolder2) payload).value = (BoundValue) arg;
                return unit;
            case 1:
                SchemaBuilder receiver2 = (SchemaBuilder) arg;
                receiver2.getClass();
                receiver2.element("first", ((ElementTriple) payload).first.describe());
                receiver2.element("second", ((ElementTriple) payload).second.describe());
                receiver2.element("third", ((ElementTriple) payload).third.describe());
                return unit;
            default:
                return UserDataSyncManager.completeFinalSync((SyncContext) payload, (Outcome) arg);
        }
    }
}

/*
 * Holds a StateHolder and a Registry. Field initializers run before the constructor body, so the
 * block can already fill the registry when it runs on this instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComponentHost extends MiscUtils {
    public final StateHolder stateHolder = new StateHolder(this);
    public final Registry registry = new Registry();

    public ComponentHost(Function1 block) {
        block.invoke(this);
    }

    @Override
    public final Registry getIntervalList() {
        Registry n = this.registry;
        return n;
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Hands a scoped content slot (ColumnScope.() -> Unit and the like, called with the scope, the
 * composer and the changed flags) on to a body that takes only the composer and the flags. The
 * body is always asked to run (flags 0), as the scope's flags do not describe its own inputs.
 */
public final class ScopedContent implements Function3 {
    public final Function2 body;

    public ScopedContent(Function2 body) {
        this.body = body;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return this.body.invoke(composer, 0);
    }
}

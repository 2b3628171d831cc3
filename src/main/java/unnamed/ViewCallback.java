package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback of the web view renderers (view factory, update and release blocks,
 * link and tool callbacks): kotlin.jvm.functions.Function1 under the name they use.
 */
public interface ViewCallback<P, R> extends Function1<P, R> {
}

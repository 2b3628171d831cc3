package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composable content lambda of the decompiled screens (ScreenContent), invoked with the composer
 * and the changed flags: kotlin.jvm.functions.Function2 under the name they use.
 */
public interface Lambda2<P1, P2, R> extends Function2<P1, P2, R> {
}

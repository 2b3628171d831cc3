package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument action of the decompiled screens (the bottom bar's taps in ScreenContent):
 * kotlin.jvm.functions.Function0 under the name they use.
 */
public interface Lambda0<R> extends Function0<R> {
}

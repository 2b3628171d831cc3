package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback: kotlin.jvm.functions.Function0 under the name the app's lambdas use.
 */
public interface Callback<R> extends Function0<R> {
}

package unnamed;

/**
 * A no-argument callback: kotlin.jvm.functions.Function0 (through Lambda0, the same thing under the
 * name the decompiled screens use) under the name the app's lambdas use.
 */
public interface Callback<R> extends Lambda0<R> {
}

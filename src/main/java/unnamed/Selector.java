package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas merged into one class, picked by kind. Kind 11 formats a byte as two
 * lower-case hex digits (the transform of Crypto.toHexString).
 */
public final class Selector extends Lambda implements Function1 {
    public final int kind;

    public Selector(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default:
                return String.format("%02x", ((Byte) value).byteValue());
        }
    }
}

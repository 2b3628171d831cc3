package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Small no-argument lambdas of the screens under their obfuscated holder name; kind picks the
 * case. Kind 0 hands back the captured fraction, the progress a LinearProgressIndicator reads.
 */
public final class ye0 implements Function0 {
    public final int kind;
    public final float value;

    public ye0(int kind, float value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Float.valueOf(value);
            default:
                throw new IllegalStateException("ye0: no lambda of kind " + kind);
        }
    }
}

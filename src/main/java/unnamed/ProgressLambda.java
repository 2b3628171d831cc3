/*
 * Wraps another progress lambda and clamps each result it returns to 0 to 1: 1.3 becomes 1.0 and
 * -0.2 becomes 0.0. A NaN stays NaN.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The determinate indicator's progress kept within 0 to 1 (kind 4).
 */
public final class ProgressLambda implements Function0 {
    public final int kind;
    public final Function0 progress;

    public ProgressLambda(int kind, Function0 progress) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        // Any Number is accepted and converted to a float.
        float value = ((Number) this.progress.invoke()).floatValue();
        return Float.valueOf(Math.min(Math.max(value, 0.0f), 1.0f));
    }
}

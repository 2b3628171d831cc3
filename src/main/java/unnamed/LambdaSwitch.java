package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * The small functions the package reader hands to walks and joins, chosen by kind: 12 keeps
 * regular files only; 21 to 28 turn each bound value into its "?" placeholder.
 */
public final class LambdaSwitch implements Function1<Object, Object> {
    public final int kind;

    public LambdaSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 12:
                return ((File) value).isFile();
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return "?";
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}

package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument lambdas merged into one class, picked by kind. Kind 7 opens the question-bank
 * database of one qbank (the computeIfAbsent step of the repository's database cache); the key it
 * is given is the same qbank id.
 */
public final class DatabaseFactory extends Lambda implements Function1 {
    public final Object owner;
    public final Object key;
    public final Object value;
    public final int kind;

    public DatabaseFactory(Object owner, Object key, Object value, int kind) {
        super(1);
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            default:
                return ((DatabaseProvider) this.owner).openDatabase((String) this.key, (File) this.value);
        }
    }
}

package unnamed;

import java.security.SecureRandom;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The shared SecureRandom, made on first use. */
public final class SecureRandoms {
    public static final Lazy RANDOM = LazyKt.lazy(SecureRandom::new);

    private SecureRandoms() {
    }
}

/*
 * Two names for one factory: each returns ktor's simple SLF4J Logger built for the given name.
 */
package unnamed;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import org.slf4j.Logger;

/**
 * ktor's KtorSimpleLogger factory under another name.
 */
public final class Logger3 {
    private Logger3() {
    }

    public static Logger getLogger(String name) {
        return KtorSimpleLoggerJvmKt.KtorSimpleLogger(name);
    }

    public static Logger forName(String name) {
        return KtorSimpleLoggerJvmKt.KtorSimpleLogger(name);
    }
}

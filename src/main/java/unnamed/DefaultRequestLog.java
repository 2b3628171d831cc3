/*
 * Holds one shared SLF4J logger named after Ktor's DefaultRequest client plugin.
 */
package unnamed;

import org.slf4j.Logger;

public abstract class DefaultRequestLog {
    public static final Logger log = Logger3.getLogger("io.ktor.client.plugins.DefaultRequest");
}

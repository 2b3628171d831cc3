/*
 * Holds a logger obtained by the Ktor client default-transformers plugin name.
 */
package unnamed;

import org.slf4j.Logger;

public abstract class DefaultTransformerKeys {
    public static final Logger DEFAULT_TRANSFORMERS_KEY = Logger3.forName("io.ktor.client.plugins.defaultTransformers");
}

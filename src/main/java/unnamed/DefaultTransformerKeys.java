package unnamed;

public abstract class DefaultTransformerKeys {
    /**
     * Attribute key for the logger named after the Ktor default transformers plugin.
     */
    public static final LoggerKey DEFAULT_TRANSFORMERS_KEY = Loggers.create("io.ktor.client.plugins.defaultTransformers");
}

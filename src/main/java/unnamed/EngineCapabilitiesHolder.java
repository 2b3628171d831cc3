/*
 * Holds a shared Logger and initializes Crypto with ProviderHolder.DEFAULT when the class loads.
 */
package unnamed;

public abstract class EngineCapabilitiesHolder {

    public static final Logger logger = new Logger("EngineCapabilities");

    static {
        Crypto.initialize(ProviderHolder.DEFAULT);
    }
}

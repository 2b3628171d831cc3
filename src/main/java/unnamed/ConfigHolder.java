/*
 * Immutable holder for one ConfigRepository reference, set once at construction.
 */
package unnamed;

public final class ConfigHolder {
    public final ConfigRepository repository;
    public ConfigHolder(ConfigRepository repository) {
        this.repository = repository;
    }
}

/*
 * Holds a shared reference to the default Json instance of kotlinx.serialization.
 */
package unnamed;

public abstract class Defaults {
    public static final kotlinx.serialization.json.Json DEFAULT = kotlinx.serialization.json.Json.Default;
}

/*
 * Pairs a source configuration with a version string. A shared default, built once when the class
 * loads, uses the default base and a single new entry.
 */
package unnamed;

import java.util.List;

public class ContentSource {
    public static final EmptyLabel DEFAULT_SOURCE;
    public final SourceConfig config;
    public final String version;

    static {
        // The default's entry list holds exactly one freshly built entry.
        List list = ListFactory.listOf(new SourceEntry());
        SourceConfig sourceConfig = new SourceConfig();
        sourceConfig.base = DefaultBase.INSTANCE;
        sourceConfig.entries = list;
        DEFAULT_SOURCE = new EmptyLabel(sourceConfig, "");
    }

    public ContentSource(SourceConfig config, String version) {
        this.config = config;
        this.version = version;
    }

    public String getVersion() {
        return this.version;
    }
}

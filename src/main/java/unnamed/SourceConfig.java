package unnamed;

import java.util.List;

/**
 * The settings a ContentSource is built from: the base it resolves against and its entries. Both
 * are filled in after construction (see ContentSource.DEFAULT_SOURCE).
 */
public final class SourceConfig {
    /** The base the entries resolve against; DefaultBase.INSTANCE for the default source. */
    public Object base;
    /** The source's entries, in order. */
    public List entries;
}

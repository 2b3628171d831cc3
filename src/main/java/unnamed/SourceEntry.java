package unnamed;

/**
 * One entry of a SourceConfig; the default source holds a single entry with no settings of its own.
 */
public final class SourceEntry {
}

package unnamed;

/**
 * What DataSourceProvider supplies; no member of it is called.
 */
public interface yn4 {
}

package unnamed;

/**
 * The source that BaseDataSource is; no member of it is called.
 */
public interface DataSource {
}

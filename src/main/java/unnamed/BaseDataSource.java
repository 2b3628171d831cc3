package unnamed;

/**
 * Abstract type joining DataSource and DataSourceProvider, with no members of its own.
 */
public abstract class BaseDataSource implements DataSource, DataSourceProvider {
}

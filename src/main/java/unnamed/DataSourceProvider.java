/*
 * Single-method interface whose implementations return a yn4 from provide.
 */
package unnamed;

public interface DataSourceProvider {
   yn4 provide();
}

/*
 * ReportSource subtype whose DEFAULT constant is the DefaultProvider singleton.
 */
package unnamed;

public interface Defaults3 extends ReportSource {
   DefaultProvider DEFAULT = DefaultProvider.INSTANCE;
}

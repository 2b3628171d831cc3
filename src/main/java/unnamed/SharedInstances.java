/*
 * Holds one shared default PrimaryComponent and SecondaryComponent, created at class load.
 */
package unnamed;

public abstract class SharedInstances {
    public static final PrimaryComponent DEFAULT_PRIMARY = new PrimaryComponent();
    public static final SecondaryComponent DEFAULT_SECONDARY = new SecondaryComponent();
}

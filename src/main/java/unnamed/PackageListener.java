/*
 * Callback receiving a collection of packages, plus an equality test between existing and incoming
 * items.
 */
package unnamed;

public interface PackageListener {
    void onPackage(ReadOnlyCollection packages);

    boolean matches(Object existing, Object incoming);
}

/*
 * Holds one shared PRIVATE instance, built with the name "private" and the flag false.
 */
package unnamed;

public final class PrivateVisibility extends NamedKey {
    public static final PrivateVisibility PRIVATE = new PrivateVisibility("private", false);

    public PrivateVisibility(String s, boolean z) {
        super(s, z);
    }
}

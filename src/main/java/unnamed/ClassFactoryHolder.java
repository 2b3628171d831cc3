/*
 * Holds one shared ClassFactory so callers need not create their own.
 */
package unnamed;

public final class ClassFactoryHolder {
    public static final ClassFactory INSTANCE = new ClassFactory();
}

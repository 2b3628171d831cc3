/*
 * Interface: get returns MessageMetadata for a Class; has returns a boolean.
 */
package unnamed;

public interface ServiceLocator2 {
    MessageMetadata get(Class cls);

    boolean has(Class cls);
}

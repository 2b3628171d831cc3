/*
 * ReflectionFailure subclass whose constructor passes the given class straight to its superclass.
 */
package unnamed;

public final class ReflectiveConstructorException extends ReflectionFailure {
    public ReflectiveConstructorException(Class<?> clazz) throws NoSuchMethodException {
        super(clazz);
    }
}

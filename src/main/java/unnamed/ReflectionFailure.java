package unnamed;

/**
 * Base of ReflectiveConstructorException: a reflective-operation failure about one class.
 * Written from its one subclass, which only passes the class on.
 */
public class ReflectionFailure extends ReflectiveOperationException {
    public ReflectionFailure(Class<?> clazz) throws NoSuchMethodException {
        super(clazz.getName());
    }
}

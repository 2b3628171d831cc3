package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

/**
 * A bound one-argument method reference (receiver::method), such as a view model's onEmailChange
 * handed to a text field. The reference keeps the owner class, the method name and its JVM
 * signature, and calls the named method of the receiver with the argument; id tells the
 * references of one screen apart.
 */
public final class BoundMethodReference extends MethodReference implements Function1 {
    public final int id;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            Method target = null;
            for (Method method : this.receiver.getClass().getMethods()) {
                if (method.getName().equals(getName()) && method.getParameterCount() == 1) {
                    target = method;
                    break;
                }
            }
            if (target == null) {
                throw new NoSuchMethodException(getSignature());
            }
            return target.invoke(this.receiver, value);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A bound method reference without arguments (receiver::method), such as a view model's sendCode
 * handed to a button as its click action. It keeps the owner class, the method name and its JVM
 * signature, and calls the named method of the receiver; id tells the references of one screen
 * apart.
 */
public final class NoArgMethodReference extends MethodReference implements Callback {
    public final int id;

    public NoArgMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        try {
            Method target = null;
            for (Method method : this.receiver.getClass().getMethods()) {
                if (method.getName().equals(getName()) && method.getParameterCount() == 0) {
                    target = method;
                    break;
                }
            }
            if (target == null) {
                throw new NoSuchMethodException(getSignature());
            }
            return target.invoke(this.receiver);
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

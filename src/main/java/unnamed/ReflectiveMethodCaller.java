/*
 * Calls a reflected Method on a fixed target object, passing an empty list to the base caller.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectiveMethodCaller extends BaseMethodCaller implements Caller {
    public final Object target;

    public ReflectiveMethodCaller(Object target, Method method) {
        super(method, EmptyList.INSTANCE);
        this.target = target;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        // The arguments are checked before the call, and the method is then invoked with a copy of
        // the array. Exceptions thrown by the method arrive wrapped in InvocationTargetException.
        ConstraintFactory.checkArguments(this, args);
        Object[] array2 = Arrays.copyOf(args, args.length);
        return method.invoke(target, array2);
    }
}

package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class JavaMethodCaller extends BaseMethodCaller {

    public JavaMethodCaller(Method method, List valueClasses) {
        super(method, valueClasses);
    }

    // The first argument is the receiver; the rest are passed to the method.
    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Arguments are checked before args[0] is read as the receiver.
        CoreUtils.checkArgs(this, args);
        Object instance = args[0];
        // With only a receiver the method is called with an empty argument array.
        Object[] methodArgs = args.length <= 1 ? new Object[0] : ArrayExtensions.copyOfRange(args, 1, args.length);
        Object[] arrays = Arrays.copyOf(methodArgs, methodArgs.length);
        return method.invoke(instance, arrays);
    }
}

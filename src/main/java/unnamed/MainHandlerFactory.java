package unnamed;

import kotlinx.coroutines.android.HandlerContext;

import kotlinx.coroutines.android.HandlerDispatcher;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class MainHandlerFactory {
    public static final int DEFAULT_FLAGS;
    private static volatile Choreographer choreographer;

    static {
        DEFAULT_FLAGS = 0;
        Object obj;
        try {
            // A failure here is captured rather than thrown, so loading the class never fails; the
            // dispatcher is then null.
            obj = new HandlerContext(createMainHandler(Looper.getMainLooper()), null);
        } catch (Throwable th) {
            obj = new ResultFailure(th);
        }
        HandlerDispatcher handlerDispatcher = (HandlerDispatcher) (obj instanceof ResultFailure ? null : obj);
    }

    public static final Handler createMainHandler(Looper mainLooper) {
        try {
            // From API 28 createAsync is public on Handler, so it is called through reflection.
            if (Build.VERSION.SDK_INT >= 28) {
                Object invoke = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, mainLooper);
                invoke.getClass();
                return (Handler) invoke;
            }
            Constructor<Handler> declaredConstructor;
            try {
                // Before 28 the hidden async constructor is looked up; where it is absent a plain
                // synchronous Handler is the fallback.
                declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
            } catch (NoSuchMethodException unused) {
                return new Handler(mainLooper);
            }
            // Boolean.TRUE asks for an async handler, so its messages are not held back by sync
            // barriers.
            return declaredConstructor.newInstance(mainLooper, null, Boolean.TRUE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Process-wide defaults created once at class load: a SynchronizedLazy over SupplierLambda.DEFAULT
 * and a DefaultLogger.
 */
package unnamed;

public abstract class Defaults2 {
    public static final SynchronizedLazy defaultStore;
    public static final DefaultLogger defaultLogger;

    static {
        SupplierLambda supplier = SupplierLambda.DEFAULT;
        defaultStore = new SynchronizedLazy(supplier);
        defaultLogger = new DefaultLogger();
    }
}

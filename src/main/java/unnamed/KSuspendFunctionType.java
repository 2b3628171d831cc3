package unnamed;

/**
 * Holds the one shared type descriptor named KSuspendFunction.
 */
public final class KSuspendFunctionType extends TypeDescriptor {
    public static final KSuspendFunctionType KSUSPEND_FUNCTION;

    static {
        Namespace namespace = TypeKinds.suspendNamespace;
        KSUSPEND_FUNCTION = new KSuspendFunctionType(namespace, "KSuspendFunction");
    }

    public KSuspendFunctionType(Namespace namespace, String name) {
        super(namespace, name);
    }
}

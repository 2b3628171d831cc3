package unnamed;

/**
 * A JVM signature of a function (kotlin-reflect's JvmFunctionSignature): describe() gives it as the
 * name followed by its descriptor, for example "<init>(I)V".
 */
public abstract class Signature {
    public abstract String describe();
}

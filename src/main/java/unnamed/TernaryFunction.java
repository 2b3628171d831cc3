package unnamed;

/**
 * The three-argument function type under another name (TriFunction, kotlin.jvm.functions.Function3).
 */
public interface TernaryFunction extends TriFunction {
}

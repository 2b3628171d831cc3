package unnamed;

/**
 * The kind that KindWithArity pairs with an arity; no member of it is called.
 */
public interface hf1 {
}

package unnamed;

/**
 * A function of two arguments that returns one result.
 */
public interface BinaryOp {
   Object apply(Object first, Object second);
}

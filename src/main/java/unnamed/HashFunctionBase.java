package unnamed;

/**
 * Base of the hash functions (Sha256HashFunction); kind tells which one it is.
 */
public abstract class HashFunctionBase {
    public final int kind;

    public HashFunctionBase(int kind) {
        this.kind = kind;
    }
}

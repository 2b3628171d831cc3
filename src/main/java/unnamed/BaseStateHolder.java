/*
 * Abstract base that keeps one final ClassKey, set once at construction.
 */
package unnamed;

public abstract class BaseStateHolder {
    public final ClassKey delegate;

    public BaseStateHolder(ClassKey classKey) {
        this.delegate = classKey;
    }
}

package unnamed;

/**
 * kotlin-reflect's TypeSubstitution under its R8 name: what a type is replaced by, or null when the
 * substitution leaves it alone (EmptyTypeSubstitution maps none).
 */
public abstract class t15 {
    public abstract o15 substitute(ClassifierType kotlinType);
}

/*
 * Immutable value that pairs an hf1 kind with an integer arity. Two instances are equal only when
 * the kinds are equal by equals and the arities match, and hashCode combines the same two fields
 * to stay consistent with that.
 */
package unnamed;

public final class KindWithArity {
    public final hf1 kind;
    public final int arity;

    public KindWithArity(hf1 kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KindWithArity))
            return false;
        KindWithArity kindWithArity = (KindWithArity) other;
        return kind.equals(kindWithArity.kind) && arity == kindWithArity.arity;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier scheme: a kind hash of 2 and an arity of 3 give 2 * 31 + 3
        // = 65.
        return (kind.hashCode() * 31) + Integer.hashCode(arity);
    }

    @Override
    public String toString() {
        return "KindWithArity(kind=" + kind + ", arity=" + arity + ')';
    }
}

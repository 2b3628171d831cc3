package unnamed;

import android.util.AttributeSet;

import java.util.Objects;

/**
 * Type built from two parts that delegates to first; second goes with it through copies.
 */
public final class PairType extends DelegatingType {

    public final TypeNode first;
    public final TypeNode second;

    public PairType(TypeNode first, TypeNode second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final WrappedType refineUnwrapped(TypeRefiner kotlinTypeRefiner) {
        return refine(kotlinTypeRefiner);
    }

    @Override
    public final TypeNode withNullability(boolean nullable) {
        return copyWithNullability(nullable);
    }

    @Override
    public final TypeNode getDelegate() {
        return first;
    }

    @Override
    public final TypeNode refineSimple(TypeRefiner kotlinTypeRefiner) {
        return refine(kotlinTypeRefiner);
    }

    @Override
    public final DelegatingType replaceDelegate(TypeNode delegate) {
        return new PairType(delegate, second);
    }

    @Override
    public final PairType refine(TypeRefiner kotlinTypeRefiner) {
        // The refiner goes unused; this throws if either part is null.
        return new PairType(
                Objects.requireNonNull(first),
                Objects.requireNonNull(second));
    }

    @Override
    public final PairType copyWithNullability(boolean nullable) {
        // Nullability is applied to both parts.
        return new PairType(first.withNullability(nullable), second.withNullability(nullable));
    }

    @Override
    public final TypeNode substitute(AttributeSet kt) {
        // Only first is substituted; second is carried over unchanged.
        return new PairType(first.substitute(kt), second);
    }

}

/*
 * Kotlin simple type that delegates to first and carries a second SimpleType alongside.
 * Nullability changes apply to both parts, while attribute and delegate replacement touch only
 * first and keep second. Refinement returns a new pair of the same two types after checking both
 * are non-null; the refiner argument is not used.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

import java.util.Objects;

public final class PairType extends DelegatingSimpleType {

    public final SimpleType first;
    public final SimpleType second;

    public PairType(SimpleType first, SimpleType second) {
        super();
        this.first = first;
        this.second = second;
    }

    /**
     * Both unwrapped and simple refinement go through refine.
     */
    public final UnwrappedType refineUnwrapped(KotlinTypeRefiner kotlinTypeRefiner) {
        return refine(kotlinTypeRefiner);
    }

    /**
     * Routes to makeNullableAsSpecified, so both parts change nullability.
     */
    public final SimpleType withNullability(boolean nullable) {
        return makeNullableAsSpecified(nullable);
    }

    @Override
    public final SimpleType getDelegate() {
        return first;
    }

    public final SimpleType refineSimple(KotlinTypeRefiner kotlinTypeRefiner) {
        return refine(kotlinTypeRefiner);
    }

    @Override
    public final DelegatingSimpleType replaceDelegate(SimpleType delegate) {
        // The new delegate replaces first; second is kept.
        return new PairType(delegate, second);
    }

    @Override
    public final PairType refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return new PairType(
                Objects.requireNonNull(first),
                Objects.requireNonNull(second));
    }

    @Override
    public final PairType makeNullableAsSpecified(boolean nullable) {
        return new PairType(first.makeNullableAsSpecified(nullable), second.makeNullableAsSpecified(nullable));
    }

    @Override
    public final SimpleType replaceAttributes(TypeAttributes kt) {
        // New attributes go only on first; second keeps its own.
        return new PairType(first.replaceAttributes(kt), second);
    }

}

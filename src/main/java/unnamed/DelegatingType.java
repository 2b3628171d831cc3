/*
 * Abstract SimpleType wrapper that keeps its delegate and avoids building new types when nothing
 * would change. A nullability or attribute request that matches the current value returns this
 * same instance.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

public abstract class DelegatingType extends DelegatingSimpleTypeImpl {
    public final SimpleType delegate;
    
    public DelegatingType(SimpleType delegate) {
        super(delegate);
        this.delegate = delegate;
    }
    
    @Override
    public final SimpleType makeNullableAsSpecified(boolean nullable) {
        // Otherwise the delegate's variant is given this type's attributes back, so only
        // nullability differs.
        return nullable == this.isMarkedNullable() ? this : this.delegate.makeNullableAsSpecified(nullable).replaceAttributes(this.getAttributes());
    }
    
    @Override
    public final SimpleType replaceAttributes(TypeAttributes replacement) {
        replacement.getClass();
        return replacement == this.getAttributes() ? this : super.replaceAttributes(replacement);
    }
    
    @Override
    public final SimpleType getDelegate() {
        return this.delegate;
    }
}

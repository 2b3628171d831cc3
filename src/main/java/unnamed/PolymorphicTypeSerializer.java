/*
 * Polymorphic kotlinx serializer for one base class. Its descriptor is built lazily on the first
 * getDescriptor call by a LazyInitializer that receives this serializer, and later calls return
 * the same stored value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

public final class PolymorphicTypeSerializer extends AbstractPolymorphicSerializer
{
    public final KClass baseClass;
    public final Lazy descriptorHolder;
    
    public PolymorphicTypeSerializer(final KClass baseClass) {
        this.baseClass = baseClass;
        this.descriptorHolder = LazyKt.lazy(LazyMode.PUBLICATION, new LazyInitializer(8, this));
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)this.descriptorHolder.getValue();
    }
    
    @Override
    public final KClass getBaseClass() {
        return this.baseClass;
    }
    
    @Override
    public final String toString() {
        // Reports itself under the kotlinx PolymorphicSerializer name together with the base
        // class.
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
    }
}

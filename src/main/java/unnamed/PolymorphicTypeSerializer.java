package unnamed;

public final class PolymorphicTypeSerializer extends PolymorphicBase
{
    public final ClassRef baseClass;
    public final LazyValue descriptorHolder;
    
    public PolymorphicTypeSerializer(final ClassRef baseClass) {
        this.baseClass = baseClass;
        // Descriptor is built lazily once; under publication mode concurrent first calls may each
        // build one, but all callers see a single value.
        this.descriptorHolder = Lazies.lazyOf(LazyMode.PUBLICATION, new DeferredLambda(8, this));
    }
    
    @Override
    public final Descriptor getDescriptor() {
        return (Descriptor)this.descriptorHolder.getValue();
    }
    
    @Override
    public final ClassRef getBaseClass() {
        return this.baseClass;
    }
    
    @Override
    public final String toString() {
        // Names the library serializer so output matches what the library's own serializer prints.
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
    }
}

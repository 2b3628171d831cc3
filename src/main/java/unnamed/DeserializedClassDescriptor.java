/*
 * Describes a class read from a ClassProto. The constructor decodes the class kind and the inner
 * flag from the proto's flags, and resolves a TypeDeserializer from the proto's name index. Member
 * lookups go to that deserializer's scope. The outer descriptor is kept as given and may be null
 * for a top-level class.
 */
package unnamed;

public final class DeserializedClassDescriptor extends ClassDescriptorBase {
    public final ClassKind kind;
    public final ClassProto classProto;
    public final boolean isInner;
    public final DeserializedClassDescriptor outerClass;
    public final TypeDeserializer typeDeserializer;

    public DeserializedClassDescriptor(ClassProto classProto, NameResolver nameResolver, TypeTable typeTable, SourceElement sourceElement, DeserializedClassDescriptor deserializedClassDescriptor) {
        super(nameResolver, typeTable, sourceElement);
        // Throws a NullPointerException on a null resolver before any proto field is read.
        nameResolver.getClass();
        this.classProto = classProto;
        this.outerClass = deserializedClassDescriptor;
        this.typeDeserializer = TextStyleResolver.resolve(nameResolver, classProto.nameIndex);
        ClassKind classKind = (ClassKind) Flags.CLASS_KIND.get(classProto.flags);
        // Flags that decode to no kind default to CLASS.
        this.kind = classKind == null ? ClassKind.CLASS : classKind;
        this.isInner = Flags.IS_INNER.get(classProto.flags);
        Flags.VISIBILITY.getClass();
    }

    @Override
    public final MemberScope getMemberScope() {
        return this.typeDeserializer.getMemberScope();
    }
}

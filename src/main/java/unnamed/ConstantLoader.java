package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/** Reads the compile-time constants that a class file records for properties. */
public interface ConstantLoader {
    /** The default value of an annotation parameter, or null when none is recorded. */
    Object findAnnotationDefault(ProtoContainer ownerContext, ProtoBuf.Property proto, KotlinType enumEntryType);

    /** The compile-time value of a const property, or null when it has none. */
    Object loadDefaultValue(ProtoContainer ownerContext, ProtoBuf.Property propertyProto, KotlinType expectedType);
}

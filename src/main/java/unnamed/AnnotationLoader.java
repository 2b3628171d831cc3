/*
 * Declares how annotations and type lists recorded in Kotlin metadata are loaded. Each method
 * takes the protobuf message of one declaration along with either its owning container or a name
 * resolver for the proto's string table.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

/**
 * Loads the annotations that Kotlin metadata records for declarations. The callable kind is the
 * position (1-based) of FUNCTION, PROPERTY, PROPERTY_GETTER, PROPERTY_SETTER; 0 is not allowed.
 */
public interface AnnotationLoader {
    List resolveCallableAnnotations(ProtoContainer ownerContext, MessageLite callableProto, int callableKind);

    List loadParameterAnnotations(ProtoContainer ownerContext, ProtoBuf.Property callableProto);

    /**
     * Takes the same 1-based callable kind as resolveCallableAnnotations, with the same rule that
     * 0 is not allowed.
     */
    List loadReceiverAnnotations(ProtoContainer ownerContext, MessageLite callableProto, int callableKind);

    List loadPropertyAnnotations(ProtoContainer ownerContext, ProtoBuf.Property propertyProto);

    /**
     * Returns a mutable ArrayList, unlike the List that the annotation loaders return; the name
     * resolver maps the proto's name indices to strings.
     */
    ArrayList resolveValueList(ProtoBuf.Type proto, NameResolver nameResolver);

    ArrayList resolveTypeArguments(ProtoContainer.Class proto);

    ArrayList resolveTypeList(ProtoBuf.TypeParameter proto, NameResolver nameResolver);

    List loadFieldAnnotations(ProtoContainer annotationsContainer, ProtoBuf.EnumEntry fieldProto);

    /**
     * Takes the same callable kind numbering as above, plus the entry's index within its enum and
     * the proto of the value parameter.
     */
    List loadEnumEntryAnnotations(ProtoContainer container, MessageLite callableProto, int callableKind,
            int enumEntryIndex, ProtoBuf.ValueParameter enumEntryProto);
}

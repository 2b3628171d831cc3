/*
 * Wraps kotlinx.serialization's SealedClassSerializer so that callers pass only the base class,
 * its subclasses with their serializers, and the annotations. The descriptor, serialize and
 * deserialize all forward to the wrapped instance.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx.serialization's sealed-class serializer, named after the base class.
 */
public final class SealedSerializer implements KSerializer<Object> {
    private final SealedClassSerializer<Object> serializer;

    public SealedSerializer(KClass baseClass, KClass[] subclasses, KSerializer[] serializers, Annotation[] annotations) {
        // The serial name is the base class's qualified name. String.valueOf turns a null name, as
        // for a local or anonymous class, into the text "null". The subclass and serializer arrays
        // pair up index by index.
        this.serializer = new SealedClassSerializer<Object>(String.valueOf(baseClass.getQualifiedName()), baseClass, subclasses, serializers, annotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}

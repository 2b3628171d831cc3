package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/** A per-class serializer cache: the serializer of a class, made once and then reused. */
public interface SerializerCacheLookup {
    KSerializer getOrCreateCached(KClass kotlinClass);
}

package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;

/** Finds the serialized metadata of a class by its id; null when the class is not found. */
public interface ClassDataLookup {
    ClassData findClassDescriptor(ClassId classId);
}

/*
 * Builds a read-only lookup from Kotlin classes to their built-in kotlinx.serialization
 * serializers. This covers strings, primitives, primitive arrays, the unsigned types and their
 * arrays, Unit, Nothing, Duration and Uuid. The map is filled once in the static initializer. The
 * last six types are each registered inside their own try block, so a class that cannot be loaded
 * leaves only its own entry out instead of failing the whole initialization.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanArraySerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.CharArraySerializer;
import kotlinx.serialization.internal.CharSerializer;
import kotlinx.serialization.internal.DoubleArraySerializer;
import kotlinx.serialization.internal.DurationSerializer;
import kotlinx.serialization.internal.FloatArraySerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.IntArraySerializer;
import kotlinx.serialization.internal.LongArraySerializer;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.ShortArraySerializer;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.UByteArraySerializer;
import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UIntArraySerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ULongArraySerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.UShortArraySerializer;
import kotlinx.serialization.internal.UShortSerializer;
import kotlin.Unit;
import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.jvm.internal.ReflectionFactoryImpl;
import kotlin.time.Duration;
import kotlin.uuid.Uuid;
import java.util.Map;
import kotlinx.serialization.internal.NothingSerializer;
import kotlinx.serialization.internal.UuidSerializer;
import kotlinx.serialization.internal.UnitSerializer;

public abstract class PrimitiveSerializers {

    /**
     * Keys are KClass objects from the reflection factory, so callers must look up by KClass, not
     * by java.lang.Class.
     */
    public static final Map serializerRegistry;

    static {
        MapBuilder map = new MapBuilder();
        // The full reflection factory produces the KClass keys. A lookup only succeeds with a
        // KClass that compares equal to these keys.
        ReflectionFactory factory = new ReflectionFactoryImpl();

        // A primitive class such as char.class maps to the same Kotlin class as its box, so one
        // entry covers both the primitive and the boxed type.
        map.put(factory.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(char.class), CharSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(char[].class), CharArraySerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(double.class), DoubleSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(double[].class), DoubleArraySerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(float.class), FloatSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(float[].class), FloatArraySerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(long.class), LongSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(long[].class), LongArraySerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(UInt.class), UIntSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(int.class), IntSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(int[].class), IntArraySerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(UIntArray.class), UIntArraySerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(short.class), ShortSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(short[].class), ShortArraySerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(ULong.class), ULongSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(byte.class), ByteSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(byte[].class), ByteArraySerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(UByte.class), UByteSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(boolean.class), BooleanSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(boolean[].class), BooleanArraySerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(Unit.class), UnitSerializer.INSTANCE);
        // Void is registered with the serializer for Kotlin's Nothing type.
        map.put(factory.getOrCreateKotlinClass(Void.class), NothingSerializer.INSTANCE);
        // The never-taken throws let each catch clause name the checked exception.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // If Duration cannot be loaded, the NoClassDefFoundError is caught below and Duration
            // gets no entry, while the map built so far is kept.
            KClass durationRef = factory.getOrCreateKotlinClass(Duration.class);
            // Reading Duration.Companion inside the try loads the Duration class here, so a
            // missing class is caught by this block.
            Duration.Companion durationMarker = Duration.Companion;
            map.put(durationRef, DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(factory.getOrCreateKotlinClass(UShort.class), UShortSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(factory.getOrCreateKotlinClass(UShortArray.class), UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(factory.getOrCreateKotlinClass(ULongArray.class), ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(factory.getOrCreateKotlinClass(UByteArray.class), UByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(factory.getOrCreateKotlinClass(Uuid.class), UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        // Turns the builder into the map that every lookup uses.
        serializerRegistry = map.build();
    }

}

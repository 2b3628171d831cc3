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
import kotlinx.serialization.internal.UnitSerializer;

/**
 * Maps each built-in class reference to its serializer; lookups go through the built map.
 */
public abstract class PrimitiveSerializers {

    public static final BuilderMap serializerRegistry;

    static {
        BuilderMap map = new BuilderMap();
        KClassFactory factory = Reflection.factory;

        map.put(factory.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(char.class), CharSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(char[].class), CharArraySerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(double.class), DoubleSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(double[].class), DoubleArraySerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(float.class), FloatSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(float[].class), FloatArraySerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(long.class), LongSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(long[].class), LongArraySerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(UIntType.class), UIntSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(int.class), IntSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(int[].class), IntArraySerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(UIntArrayType.class), UIntArraySerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(short.class), ShortSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(short[].class), ShortArraySerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(ULongType.class), ULongSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(byte.class), ByteSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(byte[].class), ByteArraySerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(UByteType.class), UByteSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(boolean.class), BooleanSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(boolean[].class), BooleanArraySerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(Unit.class), UnitSerializer.INSTANCE);
        map.put(factory.getOrCreateKotlinClass(Void.class), VoidSerializer.INSTANCE);
        // The never-taken throws let each catch clause name the checked exception.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            KClassRef durationRef = factory.getOrCreateKotlinClass(DurationType.class);
            // Touching the marker loads the class here so a missing class is caught by this block.
            int durationMarker = DurationType.marker;
            map.put(durationRef, DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(factory.getOrCreateKotlinClass(UShortType.class), UShortSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(factory.getOrCreateKotlinClass(UShortArrayType.class), UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(factory.getOrCreateKotlinClass(ULongArrayType.class), ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(factory.getOrCreateKotlinClass(UByteArrayType.class), UByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(factory.getOrCreateKotlinClass(ValueClassType.class), ValueClassSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        // The map is built once here, after all optional entries have been tried.
        serializerRegistry = map.build();
    }

}

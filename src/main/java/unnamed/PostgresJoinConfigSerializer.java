/*
 * kotlinx.serialization serializer for PostgresJoinConfig with five elements in index order:
 * schema, table, filter, event and id. deserialize accepts elements in whatever order the decoder
 * yields them and records each index seen in a bit mask handed to the PostgresJoinConfig
 * constructor. serialize always writes schema and event. It skips table, filter and id while they
 * hold defaults, unless the encoder asks for defaults. childSerializers must follow the same index
 * order as the descriptor.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import io.github.jan.supabase.realtime.PostgresJoinConfig;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.compose.material3.Typography;
import kotlinx.serialization.UnknownFieldException;

public final class PostgresJoinConfigSerializer implements GroupSerializer {
    public static final PostgresJoinConfigSerializer INSTANCE = new PostgresJoinConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The second addElement argument marks an element optional: table, filter and id may be
        // absent from input, while schema and event may not.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.github.jan.supabase.realtime.PostgresJoinConfig", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("schema", false);
        pluginGeneratedSerialDescriptor.addElement("table", true);
        pluginGeneratedSerialDescriptor.addElement("filter", true);
        pluginGeneratedSerialDescriptor.addElement("event", false);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = valueReader.readMessage(serialDescriptor);
        boolean z = true;
        int i2 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        long j = 0;
        // Loops until decodeElementIndex returns -1; any index outside 0 to 4 raises
        // UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex != 4) {
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                                j = beginStructure.decodeLongElement(serialDescriptor, 4);
                                i2 |= 16;
                            } else {
                                str4 = beginStructure.decodeStringElement(serialDescriptor, 3);
                                i2 |= 8;
                            }
                        } else {
                            // The previous value is passed in, so a repeated key replaces the
                            // earlier one.
                            str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                            i2 |= 4;
                        }
                    } else {
                        str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                        i2 |= 2;
                    }
                } else {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask sets 1 for schema, 2 table, 4 filter, 8 event and 16 id. For example, input
        // with only schema and event gives 9, which lets the constructor tell which elements were
        // present.
        return new PostgresJoinConfig(i2, str, str2, str3, str4, j);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index order matches the descriptor: plain strings for schema and event, nullable strings
        // for table and filter, and a long for id.
        return new KSerializer[]{stringSerializer, Typography.nullable(stringSerializer), Typography.nullable(stringSerializer), stringSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PostgresJoinConfig postgresJoinConfig = (PostgresJoinConfig) obj;
        // A null config fails here with NullPointerException.
        postgresJoinConfig.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String str = postgresJoinConfig.schema;
        long j = postgresJoinConfig.id;
        String filterOrNull = postgresJoinConfig.filter;
        String str2 = postgresJoinConfig.table;
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        // A null table or filter and a zero id count as defaults and are omitted unless
        // shouldEncodeElementDefault returns true.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || filterOrNull != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, filterOrNull);
        }
        beginStructure.encodeStringElement(serialDescriptor, 3, postgresJoinConfig.event);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || j != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 4, j);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}

package unnamed;

import io.github.jan.supabase.realtime.BroadcastJoinConfig;

public final class BroadcastJoinConfigSerializer implements GroupSerializer {
    public static final BroadcastJoinConfigSerializer instance;
    private static final StructureDescriptor descriptor;

    static {
        BroadcastJoinConfigSerializer obj = new BroadcastJoinConfigSerializer();
        instance = obj;
        // Two boolean elements, ack at index 0 and self at index 1; neither is optional.
        GeneratedStructureDescriptor generatedDescriptor = new GeneratedStructureDescriptor("io.github.jan.supabase.realtime.BroadcastJoinConfig", obj, 2);
        generatedDescriptor.addElement("ack", false);
        generatedDescriptor.addElement("self", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ValueSerializer[] serializers = new ValueSerializer[2];
        serializers[0] = BoolSerializer.INSTANCE;
        serializers[1] = BoolSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        StructureDescriptor serialDesc = descriptor;
        MessageDecoder compositeDecoder = decoder.readMessage(serialDesc);
        boolean self = false;
        boolean ack = false;
        // Bit 1 records ack and bit 2 records self, so a complete message has seen equal to 3.
        int seen = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDesc);
            // An index of -1 ends the structure; any index other than 0 or 1 is rejected as an
            // unexpected field.
            if (index == -1) {
                break;
            } else if (index == 0) {
                ack = compositeDecoder.decodeBooleanElement(serialDesc, 0);
                seen |= 1;
            } else if (index != 1) {
                throw new UnexpectedFieldException(index);
            } else {
                self = compositeDecoder.decodeBooleanElement(serialDesc, 1);
                seen |= 2;
            }
        }
        // The structure is ended before the check, so a missing field is reported after the whole
        // input has been read.
        compositeDecoder.endStructure(serialDesc);
        if ((seen & 3) == 3) {
            BroadcastJoinConfig config = new BroadcastJoinConfig();
            config.ack = ack;
            config.self = self;
            return config;
        }
        // When either field is absent this throws, naming the missing ones; the following throw is
        // never reached.
        PluginExceptions.throwMissingField(seen, 3, descriptor);
        throw null;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        BroadcastJoinConfig broadcastJoinConfig = (BroadcastJoinConfig) value;
        broadcastJoinConfig.getClass();
        StructureDescriptor serialDescriptor = descriptor;
        MessageEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both fields are always written in index order, ack then self.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, broadcastJoinConfig.ack);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, broadcastJoinConfig.self);
        compositeEncoder.endStructure(serialDescriptor);
    }
}

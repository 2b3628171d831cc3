/*
 * Builds TypeProjection messages of kotlin-reflect's protobuf-lite runtime from three public
 * fields that callers write directly, with bitField0 saying which of them count as set.
 * buildPartial copies the fields into a new message, build adds the isInitialized check on top,
 * and clone round-trips through buildPartial and mergeFrom. Both mergeFrom overloads overlay only
 * set fields onto this builder; the stream overload parses a message first and merges whatever it
 * got even when parsing fails.
 */
package unnamed;

import java.io.IOException;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Builder for TypeProjection: variance, type and position, with bitField0 bits 1, 2 and 4 marking
 * which were set.
 */
public final class TypeProjectionBuilder extends GeneratedMessageLite.Builder<TypeProjection, TypeProjectionBuilder> {
    /**
     * Writing a field without its bit still puts the value into buildPartial's result, but with
     * the bit clear, so clone, mergeFrom and isInitialized treat that field as unset.
     */
    public int bitField0;
    public ProtoBuf.Type.Argument.Projection variance = ProtoBuf.Type.Argument.Projection.INV;
    public ProtoBuf.Type type = ProtoBuf.Type.getDefaultInstance();
    public int position;

    public static TypeProjectionBuilder create() {
        return new TypeProjectionBuilder();
    }

    @Override
    public TypeProjectionBuilder clone() {
        // Since mergeFrom copies only fields whose bit is set, an unflagged value such as position
        // 7 with bit 4 clear comes back as 0 in the clone.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public TypeProjection getDefaultInstanceForType() {
        return TypeProjection.DEFAULT_INSTANCE;
    }

    @Override
    public TypeProjection build() {
        TypeProjection result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException(result);
        }
        return result;
    }

    public TypeProjection buildPartial() {
        TypeProjection result = new TypeProjection(this);
        int from = this.bitField0;
        int to = 0;
        // Bits map one to one: a builder bitField0 of 5 (variance and position) gives the message
        // 5, while its type is still copied, as the default instance if it was never written.
        if ((from & 1) == 1) {
            to |= 1;
        }
        result.variance = this.variance;
        if ((from & 2) == 2) {
            to |= 2;
        }
        result.type = this.type;
        if ((from & 4) == 4) {
            to |= 4;
        }
        result.position = this.position;
        result.bitField0 = to;
        return result;
    }

    @Override
    public TypeProjectionBuilder mergeFrom(TypeProjection other) {
        if (other == TypeProjection.DEFAULT_INSTANCE) {
            return this;
        }
        if ((other.bitField0 & 1) == 1) {
            this.bitField0 |= 1;
            this.variance = other.variance;
        }
        if ((other.bitField0 & 2) == 2) {
            // A type already set is merged with the other one rather than replaced.
            if ((this.bitField0 & 2) == 2 && this.type != ProtoBuf.Type.getDefaultInstance()) {
                this.type = ProtoBuf.Type.newBuilder(this.type).mergeFrom(other.type).buildPartial();
            } else {
                this.type = other.type;
            }
            this.bitField0 |= 2;
        }
        if ((other.bitField0 & 4) == 4) {
            this.bitField0 |= 4;
            this.position = other.position;
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Only the type can leave the builder incomplete; with bit 2 clear the answer is true
        // whatever the type field holds.
        return (this.bitField0 & 2) != 2 || this.type.isInitialized();
    }

    @Override
    public TypeProjectionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        TypeProjection parsed = null;
        try {
            parsed = (TypeProjection) TypeProjection.PARSER.parsePartialFrom(input, registry);
        } catch (InvalidProtocolBufferException e) {
            // What was read before the failure is still merged.
            parsed = (TypeProjection) e.getUnfinishedMessage();
            // Any other IOException leaves parsed null, so nothing is merged before it propagates.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}

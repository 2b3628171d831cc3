/*
 * Builds protobuf messages from a coded input stream for AbstractParser, whose parse methods call
 * parsePartialFrom. The constructor of each message reads its own fields, and the kind fixed when
 * the parser is made picks which constructor runs.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

/**
 * One parser class for several messages; kind selects the message that parsePartialFrom builds
 * (22: TypeProjection, 23: ExamSettings).
 */
public final class MessageParser extends AbstractParser {
    public final int kind;

    public MessageParser(int kind) {
        this.kind = kind;
    }

    @Override
    public MessageLite parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        switch (this.kind) {
            case 22:
                return new TypeProjection(input, registry);
            case 23:
                return new ExamSettings(input, registry);
            default:
                // Any other kind throws IllegalStateException rather than
                // InvalidProtocolBufferException, so a caller that catches only parse errors will
                // not catch it.
                throw new IllegalStateException("No message for parser kind " + this.kind);
        }
    }
}

package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

/**
 * The protobuf runtime's InvalidProtocolBufferException as the UTF-8 decoder throws it: malformed
 * input gives the runtime's own "invalid UTF-8" message.
 */
public class InvalidDataException extends InvalidProtocolBufferException {
    public InvalidDataException(String message) {
        super(message);
    }

    public static InvalidDataException invalidUtf8() {
        return new InvalidDataException("Protocol message had invalid UTF-8.");
    }
}

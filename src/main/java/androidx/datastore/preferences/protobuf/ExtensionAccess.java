package androidx.datastore.preferences.protobuf;

/**
 * The package-private parts of protobuf-lite's extendable messages that MiscUtils reads: the
 * message's extension field set, an extension's descriptor and its conversion from the stored
 * form, and the check that an extension belongs to the message's type.
 */
public final class ExtensionAccess {
    private ExtensionAccess() {
    }

    public static FieldSet<GeneratedMessageLite.ExtensionDescriptor> extensions(GeneratedMessageLite.ExtendableMessage<?, ?> message) {
        return message.extensions;
    }

    public static GeneratedMessageLite.ExtensionDescriptor descriptor(GeneratedMessageLite.GeneratedExtension<?, ?> extension) {
        return extension.descriptor;
    }

    public static Object fromFieldSetType(GeneratedMessageLite.GeneratedExtension<?, ?> extension, Object value) {
        return extension.fromFieldSetType(value);
    }

    public static void verifyContainingType(GeneratedMessageLite.ExtendableMessage<?, ?> message, GeneratedMessageLite.GeneratedExtension<?, ?> extension) {
        if (extension.getContainingTypeDefaultInstance() != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean hasExtension(GeneratedMessageLite.ExtendableMessage<?, ?> message, GeneratedMessageLite.GeneratedExtension<?, ?> extension) {
        return ((GeneratedMessageLite.ExtendableMessage) message).hasExtension((ExtensionLite) extension);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object getExtension(GeneratedMessageLite.ExtendableMessage<?, ?> message, GeneratedMessageLite.GeneratedExtension<?, ?> extension) {
        return ((GeneratedMessageLite.ExtendableMessage) message).getExtension((ExtensionLite) extension);
    }
}

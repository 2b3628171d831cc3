package unnamed;

/**
 * Schema information of one protobuf message type, as ServiceLocator2 hands it out per class
 * (the shape of protobuf-lite's MessageInfo). Nothing in the app reads its members.
 */
public interface MessageMetadata {
}

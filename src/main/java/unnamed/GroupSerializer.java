package unnamed;

/**
 * A serializer for a structure whose fields each have their own serializer.
 */
public interface GroupSerializer extends ValueSerializer {

    /**
     * One entry per descriptor element, in element index order.
     */
    ValueSerializer[] childSerializers();
}

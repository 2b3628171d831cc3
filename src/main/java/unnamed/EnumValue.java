package unnamed;

/**
 * An enum constant with an explicit numeric code, as protobuf's enum constants carry one.
 */
public interface EnumValue {
    int getValue();
}

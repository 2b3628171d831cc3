package unnamed;

/**
 * An enum constant with a number, as VersionKind implements it.
 */
public interface NumberedEnum {
    int getValue();
}

/*
 * Three version kinds, each carrying a fixed integer from 0 to 2 that NumberedEnum.getValue
 * returns.
 */
package unnamed;

public enum VersionKind implements NumberedEnum {
    LANGUAGE_VERSION(0),
    COMPILER_VERSION(1),
    API_VERSION(2);
    
    public final int value;

    VersionKind(int i) {
        this.value = i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

/*
 * Holds an enum value next to the class key passed to BaseStateHolder.
 */
package unnamed;

public final class EnumTagged extends BaseStateHolder {
    public final Enum<?> value;

    public EnumTagged(ClassKey classKey, Enum<?> value) {
        super(classKey);
        this.value = value;
    }
}

package kotlinx.datetime.internal.format;

/**
 * Hands on to NamedUnsignedIntFieldFormatDirective.getStringValue, which is private: the directive's
 * own function reference to it (the one its formatter uses) is only constructible from this package.
 */
public final class NamedFieldAccess {
    private NamedFieldAccess() {
    }

    /**
     * The name of the field's value of target, or a message saying that the value has no name when
     * it lies outside the directive's list of names.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String stringValue(NamedUnsignedIntFieldFormatDirective directive, Object target) {
        kotlin.jvm.functions.Function1 getStringValue = new NamedUnsignedIntFieldFormatDirective$formatter$1(directive);
        return (String) getStringValue.invoke(target);
    }
}

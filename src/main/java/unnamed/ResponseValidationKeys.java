package unnamed;

public abstract class ResponseValidationKeys {
    /**
     * Attribute marking a response already checked by the default validation.
     */
    public static final NamedAttributeKey validateMarkKey = new NamedAttributeKey("ValidateMark");
    public static final Logger2 defaultResponseValidationKey = Logger3.forName("io.ktor.client.plugins.DefaultResponseValidation");
}

/*
 * Holds the attribute key "ValidateMark" and a logger named after ktor's DefaultResponseValidation
 * plugin.
 */
package unnamed;

import io.ktor.util.AttributeKey;
import org.slf4j.Logger;

public abstract class ResponseValidationKeys {
    public static final AttributeKey validateMarkKey = new AttributeKey("ValidateMark");
    public static final Logger defaultResponseValidationKey = Logger3.forName("io.ktor.client.plugins.DefaultResponseValidation");
}

package unnamed;

/**
 * Signals that input is malformed and cannot be processed.
 */
public class InvalidInputException extends IllegalArgumentException {

    /**
     * Creates an exception with a detail message.
     *
     * @param message details about the invalid input
     */
    public InvalidInputException(String message) {
        // Because this extends IllegalArgumentException, it is unchecked, and handlers catching
        // that type also catch this one.
        super(message);
    }

    /**
     * Creates an exception with a detail message and underlying cause.
     *
     * @param message details about the invalid input
     * @param cause underlying exception
     */
    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}

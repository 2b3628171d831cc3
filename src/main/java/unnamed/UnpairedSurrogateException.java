package unnamed;

/**
 * Thrown by the UTF-8 encoder and length count for a high or low surrogate without its partner.
 */
public class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}

package unnamed;

/**
 * The owner that QuizStateHolder keeps; no member of it is called.
 */
public interface pd {
}

package unnamed;

/**
 * The callbacks of the question screen that QuestionScreenContent hands on, unchanged, to each
 * option item.
 */
public interface ScreenCallbacks {
}

package unnamed;

/**
 * The counts a progress card shows (SessionScreenContent kind 7): its title, the questions solved
 * out of total, and how many of the solved were correct or incorrect.
 */
public final class ProgressSummary {
    public final String title;
    public final int solved;
    public final int total;
    public final int correct;
    public final int incorrect;

    public ProgressSummary(String title, int solved, int total, int correct, int incorrect) {
        this.title = title;
        this.solved = solved;
        this.total = total;
        this.correct = correct;
        this.incorrect = incorrect;
    }
}

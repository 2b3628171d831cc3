/*
 * Holds a lookup from QuestionStatus ordinals to small case numbers: ALL is 1, UNANSWERED 2,
 * INCORRECT 3 and MARKED 4, and every other ordinal stays 0.
 */
package unnamed;

import com.example.domain.model.QuestionStatus;

public abstract class QuestionStatusMapping {
    public static final int[] $SwitchMap$com$example$domain$model$QuestionStatus;

    // Maps each QuestionStatus ordinal to its switch case label.
    static {
        int[] mapping = new int[QuestionStatus.values().length];
        // Each entry has its own try, so a constant missing at runtime leaves only its own slot at
        // 0.
        try {
            mapping[QuestionStatus.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionStatus.UNANSWERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionStatus.INCORRECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuestionStatus.MARKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$domain$model$QuestionStatus = mapping;
    }
}

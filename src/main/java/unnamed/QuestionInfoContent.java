/*
 * Collects the subject name, system, topic, id and time spent from the question, its content and
 * the attempt, and passes them with a padded modifier to CloseUtils.showQuestionInfo. When Compose
 * reports no change and the composer is skipping, it skips the group instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import com.example.domain.model.Question;
import com.example.domain.model.QuestionAttempt;
import com.example.domain.model.content.QuestionContent;

/**
 * Column content listing a question's subject, system, topic, id and time spent.
 */
public final class QuestionInfoContent implements TriFunction {
    public final Question question;
    public final QuestionContent questionContent;
    public final QuestionAttempt attempt;
    public final float padding;

    public QuestionInfoContent(
            Question question,
            QuestionContent questionContent,
            QuestionAttempt attempt,
            float padding
    ) {
        this.question = question;
        this.questionContent = questionContent;
        this.attempt = attempt;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The third argument must be an Integer, because unboxing null would throw.
        int dirty = (Integer) changed;

        // Skips only when the masked bits read exactly 16 and the composer is skipping. For
        // example, dirty = 16 gives 16 & 17 = 16 and may skip, while 17 or 0 always recomposes.
        if ((dirty & 17) != 16 || !composer.getSkipping()) {
            String subjectLabel = this.question.getSubject().getDisplayName();
            String system = this.questionContent.getSystem();
            // A missing "topic" entry becomes the empty string; a non-String value would fail the
            // cast.
            String metadataTopic = (String) this.questionContent.getMetadata().get("topic");
            String topic = metadataTopic == null ? "" : metadataTopic;
            // fall back to the question's own topic when the metadata gives none
            if (TextUtils2.isBlank(topic)) {
                topic = this.question.getTopic();
            }
            String questionId = this.question.getId();
            // Time spent comes from the attempt, not from the question.
            long timeSpentSeconds = this.attempt.getTimeSpentSeconds();

            CloseUtils.showQuestionInfo(
                    subjectLabel,
                    system,
                    topic,
                    questionId,
                    timeSpentSeconds,
                    androidx.compose.foundation.layout.c.n(Modifier.Companion, this.padding).then(androidx.compose.foundation.layout.c.a),
                    composer,
                    0
            );

            return Unit.INSTANCE;
        } else {
            // Both branches return Unit, so callers cannot tell a skipped group from a drawn one.
            composer.skipToGroupEnd();

            return Unit.INSTANCE;
        }
    }
}

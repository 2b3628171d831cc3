package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.example.domain.model.QuestionAttempt;
import com.example.domain.model.QuestionSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of a question cell's card in a session's question list: QuestionCells.cell with the
 * status icon and color and the question's place in the session.
 */
public final class QuestionCellContent implements Function3 {
    public final ImageVector icon;
    public final long color;
    public final int index;
    public final QuestionSession session;
    public final String questionId;
    public final QuestionAttempt attempt;

    public QuestionCellContent(ImageVector icon, long color, int index, QuestionSession session, String questionId, QuestionAttempt attempt) {
        this.icon = icon;
        this.color = color;
        this.index = index;
        this.session = session;
        this.questionId = questionId;
        this.attempt = attempt;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skipped when nothing changed and the composer allows it.
        if ((((Number) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            QuestionCells.cell(this.icon, this.color, this.index, this.session, this.questionId, this.attempt, c, 0);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda that renders a question's content again through QuestionContentRenderer with the
 * captured content, tags, rate, count and modifier. invoke ignores the flags it is given and
 * always passes the fixed value 1572865 through updateChangedFlags, so every restart uses the same
 * flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.example.domain.model.content.QuestionContent;

import java.util.List;

public final class QuestionContentAction implements Function2 {

    public final QuestionContent content;
    public final List tags;
    public final long correctRate;
    public final long attemptCount;
    public final Modifier callback;

    public QuestionContentAction(QuestionContent content, List tags, long correctRate, long attemptCount, Modifier callback, int composerFlags) {
        this.content = content;
        this.tags = tags;
        this.correctRate = correctRate;
        this.attemptCount = attemptCount;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        // The incoming flags are unboxed but play no part in the call.
        final int flagInt = (Integer) flags;

        int newFlags = RecomposeScopeImplKt.updateChangedFlags(1572865);
        // The Modifier held in the callback field is passed to the renderer in its modifier
        // position.
        QuestionContentRenderer.renderQuestionContent(this.content, this.tags, this.correctRate, this.attemptCount, this.callback, c, newFlags);

        return Unit.INSTANCE;
    }
}

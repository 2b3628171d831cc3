/*
 * Renders one row of the bookmarks list: the lazy list calls invoke with an item index, and invoke
 * composes row for that index. The row reads its question from items and the opening flag from
 * state on each composition, so a change to openingQuestionId redraws the row. A tap is handed to
 * source.openQuestion.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * One bookmarked question of the selected bank in the bookmarks list (ContentLambda4 case 0): the
 * start of the stem, then subject and system, with a small progress indicator while the view model
 * opens that question (openingQuestionId). Opening a question makes a session and hands its id to
 * onSelect (bookmark_solve/{sessionId}) through BookmarkSource.openQuestion.
 */
class BookmarkItemContent(
    @JvmField val items: List<*>,
    @JvmField val source: BookmarkSource,
    @JvmField val listState: LazyListState,
    @JvmField val onSelect: Function1<Any?, Any?>,
    @JvmField val state: MutableState<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * The casts assume that items holds QuestionSummary values and that state holds a
     * BookmarksUiState. While this row's question is opening, its click is disabled, so a second
     * tap cannot start another open; other rows stay clickable.
     */
    private val row: @Composable (Int) -> Unit = { index ->
        val question = items[index] as QuestionSummary
        val opening = (state.value as BookmarksUiState).openingQuestionId == question.questionId
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = !opening) { source.openQuestion(question.questionId, onSelect) }
                .padding(vertical = 12.dp)
                .testTag("bookmarked_question_" + question.questionId),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // weight(1f) gives the text column whatever width the progress indicator leaves, so a
            // long stem is cut off rather than pushing the indicator out.
            Column(modifier = Modifier.weight(1f)) {
                // A question without a stem shows its id instead.
                Text(
                    question.stem ?: question.questionId,
                    style = MaterialTheme.typography.bodyLarge,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
                // Null and blank values are dropped: subject "Renal" with a blank system gives
                // "Renal", and both present give "Renal · Physiology".
                val where = listOfNotNull(question.subject, question.system).filter { it.isNotBlank() }
                // With neither value present, the second line is left out rather than drawn empty.
                if (where.isNotEmpty()) {
                    Text(
                        where.joinToString(" · "),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            if (opening) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            }
        }
        HorizontalDivider()
    }

    /**
     * scope and changed are ignored; the row is composed with the index alone and no change flags.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (Function2 first), so a cast to Function3 fails.
        (row as ComposableLambda).invoke(index, composer, 0)
    }
}

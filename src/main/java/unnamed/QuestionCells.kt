/*
 * Draws one row of a session's question list from values its caller has already chosen: the icon
 * and its color, the question's position, and the attempt if there is one.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.example.domain.model.QuestionAttempt
import com.example.domain.model.QuestionSession

/** The cells of a session's question list (QuestionListContent kind 1). */
object QuestionCells {
    /**
     * One question of the session: its status icon in the status color, then its number; an
     * attempt that is submitted adds whether it was correct.
     */
    @JvmStatic
    @Composable
    fun cell(icon: ImageVector, color: Long, index: Int, session: QuestionSession, questionId: String, attempt: QuestionAttempt?) {
        // The Long holds a packed Compose Color value, and toULong keeps all 64 bits unchanged, so
        // a negative Long still gives the same color.
        val tint = Color(color.toULong())
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(20.dp))
            // index is zero-based, so index 0 shows "Question 1". The weight makes the label fill
            // the row's free width, which pushes any result text to the end of the row.
            Text("Question ${index + 1}", style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
            // A null or unsubmitted attempt shows no result, so a choice that has not yet been
            // submitted is never marked correct or incorrect here.
            if (attempt != null && attempt.isSubmitted) {
                Text(if (attempt.isCorrect) "Correct" else "Incorrect", style = MaterialTheme.typography.labelMedium, color = tint)
            }
        }
    }
}

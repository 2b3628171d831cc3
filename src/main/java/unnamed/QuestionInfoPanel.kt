/*
 * Shows the facts of one question as a column of label-value rows, 6 dp apart, in a fixed order:
 * subject, system, topic, question id and time spent. Each row is drawn by InfoRow, and the time
 * goes through formatTimeSpent first.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The question information panel: one labelled row each for the subject, system, topic, question
 * id and the time spent on the question.
 */
object QuestionInfoPanel {
    @JvmStatic
    @Composable
    fun show(subject: String, system: String?, topic: String, questionId: String, timeSpentSeconds: Long, modifier: Modifier) {
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
            InfoRow("Subject", subject)
            // A null system still gets its row, with an empty value.
            InfoRow("System", system.orEmpty())
            InfoRow("Topic", topic)
            InfoRow("Question ID", questionId)
            // Minutes are not split into hours, so 3725 seconds show as 62:05.
            InfoRow("Time spent", formatTimeSpent(timeSpentSeconds))
        }
    }

    @Composable
    private fun InfoRow(label: String, value: String) {
        // The label is drawn semi-bold before its value, 8 dp apart, both in bodyMedium.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = label, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.SemiBold)
            Text(text = value, style = MaterialTheme.typography.bodyMedium)
        }
    }

    // Minutes and seconds, e.g. 65 seconds is "1:05".
    private fun formatTimeSpent(seconds: Long): String = "%d:%02d".format(seconds / 60, seconds % 60)
}

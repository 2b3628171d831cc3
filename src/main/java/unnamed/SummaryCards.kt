package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The pieces of a completion summary (CompletionSummaryContent): a labelled progress bar, a stat
 * cell, the header's badge and the breakdown card that holds the header and the stats grid.
 * Colors come as packed Color values.
 */
object SummaryCards {
    /** label and percent% above a bar of heightDp filled to percent (of 100), in color or primary. */
    @JvmStatic
    @Composable
    fun progressRow(percent: Int, heightDp: Int, color: Long, useDefaultColor: Boolean, label: String) {
        val barColor = if (useDefaultColor) MaterialTheme.colorScheme.primary else Color(color.toULong())
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Text("$percent%", style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Spacer(Modifier.height(4.dp))
            LinearProgressIndicator(
                progress = { percent / 100f },
                modifier = Modifier.fillMaxWidth().height(heightDp.dp),
                color = barColor,
            )
        }
    }

    /** A value over its label, the value in color (or the theme's onSurface). */
    @JvmStatic
    @Composable
    fun statCell(value: String, label: String, color: Long, useDefaultColor: Boolean) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                value,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                color = if (useDefaultColor) MaterialTheme.colorScheme.onSurface else Color(color.toULong()),
            )
            Text(label, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** The header's badge: how many of the package's questions were answered. */
    @JvmStatic
    @Composable
    fun badge(summary: BreakdownReport) {
        Text(
            "${summary.answeredCount}/${summary.totalCount}",
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            style = MaterialTheme.typography.labelMedium,
            fontWeight = FontWeight.Bold,
        )
    }

    /** A card with the summary's header (completion bar included) and its stats grid below. */
    @JvmStatic
    @Composable
    fun breakdownCard(summary: BreakdownReport) {
        Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Column(modifier = Modifier.padding(16.dp)) {
                CompletionSummaryContent(summary, 0).invoke(this, currentComposer, 0)
                Spacer(Modifier.height(16.dp))
                CompletionSummaryContent(summary, 2).invoke(this, currentComposer, 0)
            }
        }
    }
}

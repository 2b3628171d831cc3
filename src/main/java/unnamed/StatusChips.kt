package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The count chips of the question navigator ("12 Answered", "3 Marked"): the text in the chip's
 * color on a faint pill of the same color.
 */
object StatusChips {
    @JvmStatic
    @Composable
    fun chip(text: String, color: Long) {
        val tint = Color(color.toULong())
        Surface(shape = RoundedCornerShape(50), color = tint.copy(alpha = 0.12f)) {
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                color = tint,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

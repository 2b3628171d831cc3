package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.example.domain.model.TextHighlight
import com.example.domain.model.content.FormattedText

/**
 * The content renderer's composables for the Java screens, which pass colors as packed longs and
 * leave defaulted arguments to the call's mask.
 */
object ContentRendererCalls {
    /**
     * RenderFormattedText: the color defaults to the theme's onSurface and the highlight color to
     * its tertiaryContainer at 60% alpha.
     */
    @JvmStatic
    @Composable
    fun renderFormattedText(
        text: FormattedText,
        modifier: Modifier,
        style: TextStyle,
        color: Long = Color.Unspecified.value.toLong(),
        highlights: List<TextHighlight>,
        highlightColor: Long = Color.Unspecified.value.toLong(),
        callback: (() -> Unit)? = null,
        tag: String,
    ) {
        val textColor = Color(color.toULong())
        val markColor = Color(highlightColor.toULong())
        RenderFormattedText(
            text,
            modifier,
            style,
            if (textColor == Color.Unspecified) MaterialTheme.colorScheme.onSurface else textColor,
            highlights,
            if (markColor == Color.Unspecified) MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.6f) else markColor,
            callback,
            tag,
        )
    }
}

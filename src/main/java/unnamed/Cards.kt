package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** material3's clickable Card for the Java screens; defaulted arguments are marked in the call's mask. */
object Cards {
    @JvmStatic
    @Composable
    fun clickableCard(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        shape: Shape = CardDefaults.shape,
        colors: CardColors = CardDefaults.cardColors(),
        elevation: CardElevation = CardDefaults.cardElevation(),
        border: BorderStroke? = null,
        interactionSource: MutableInteractionSource? = null,
        content: Function3<ColumnScope, Composer, Int, Any?>,
    ) {
        Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource) { content.invoke(this, currentComposer, 0) }
    }

    /**
     * A plain card holding a section's controls (the test set-up's questions and additional
     * settings). The colours are Color values; left at their defaults (the mask's bits 1 and 2)
     * they are the card's own.
     */
    @JvmStatic
    @Composable
    fun Panel(
        modifier: Modifier,
        containerColor: Long = 0L,
        contentColor: Long = 0L,
        border: BorderStroke? = null,
        content: Function3<ColumnScope, Composer, Int, Any?>,
    ) {
        val colors = if (containerColor == 0L && contentColor == 0L) {
            CardDefaults.cardColors()
        } else {
            val container = if (containerColor == 0L) Color.Unspecified else Color(containerColor.toULong())
            CardDefaults.cardColors(
                containerColor = container,
                contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
            )
        }
        Card(modifier = modifier, colors = colors, border = border) { content.invoke(this, currentComposer, 0) }
    }
}

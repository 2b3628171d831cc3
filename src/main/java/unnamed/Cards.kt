package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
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
}

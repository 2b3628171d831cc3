package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * material3 buttons and cards for the Java screens, which cannot call the library's versions (their
 * defaults are computed in Kotlin and colors are value classes).
 */
object ButtonCalls {
    /** Button(onClick, modifier, enabled, shape) { content }; a null shape is the default shape. */
    @JvmStatic
    @Composable
    fun filledButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape?, content: @Composable RowScope.() -> Unit) {
        Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = shape ?: ButtonDefaults.shape, content = content)
    }

    /** IconButton(onClick, modifier, enabled) { content }. */
    @JvmStatic
    @Composable
    fun iconButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: @Composable () -> Unit) {
        IconButton(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
    }

    /**
     * A clickable Card(onClick, modifier) holding content; containerColor and contentColor are
     * packed colors, and the default flag leaves each to the card's default colors.
     */
    @JvmStatic
    @Composable
    fun clickableCard(modifier: Modifier, containerColor: Long, contentColor: Long, defaultContainer: Boolean, defaultContent: Boolean,
            onClick: () -> Unit, content: @Composable () -> Unit) {
        val colors = CardDefaults.cardColors(
            containerColor = if (defaultContainer) Color.Unspecified else Color(containerColor.toULong()),
            contentColor = if (defaultContent) Color.Unspecified else Color(contentColor.toULong()))
        Card(onClick = onClick, modifier = modifier, colors = colors) { content() }
    }

    /** Button(onClick, modifier, enabled, colors) { content }; null colors are the default colors. */
    @JvmStatic
    @Composable
    fun coloredButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, colors: androidx.compose.material3.ButtonColors?,
            content: @Composable RowScope.() -> Unit) {
        Button(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors ?: ButtonDefaults.buttonColors(), content = content)
    }

    /** coloredButton with the content as the ComposableLambda that the Java screens remember for it. */
    @JvmStatic
    @Composable
    fun coloredButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, colors: androidx.compose.material3.ButtonColors?,
            content: ComposableLambda) {
        // A ComposableLambda is no Function3, so it is run through its own invoke.
        coloredButton(onClick, modifier, enabled, colors) { content.invoke(this, currentComposer, 0) }
    }
}

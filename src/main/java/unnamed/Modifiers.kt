package unnamed

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Modifier helpers for Java callers, under the name the screens use. */
object Modifiers {
    /**
     * The fullscreen video dialog's content modifier: keeps the content clear of the status and
     * navigation bars.
     */
    @JvmStatic
    fun decorate(modifier: Modifier): Modifier = modifier.systemBarsPadding()

    /** The modifier with its composed parts resolved for the current node (Composer.materialize). */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

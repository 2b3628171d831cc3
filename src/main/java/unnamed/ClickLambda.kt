package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager

/**
 * The composed modifier factory of the sign-in screen's container (Crypto.ScreenContainer, through
 * ModifierHelpers.withHandler): a tap on the background, outside the fields, clears the focus and
 * so closes the keyboard; the tap draws no ripple. The arity and kind arguments are those of the
 * decompiled call and are not used.
 */
class ClickLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Modifier, Composer, Int) -> Modifier {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        (clearFocusOnTap as (Modifier, Composer, Int) -> Modifier).invoke(modifier, composer, changed)
}

private val clearFocusOnTap: @Composable Modifier.() -> Modifier = {
    val focusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }
    clickable(interactionSource = interactionSource, indication = null) { focusManager.clearFocus() }
}

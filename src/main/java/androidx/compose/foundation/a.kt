package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object a {
    // BackgroundKt and ClickableKt under their obfuscated name, for Java callers: the library's
    // own functions take Color and Role, value classes, so Java cannot call them.

    // background(color, shape); color is the packed Color value.
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    // clickable(interactionSource, indication, enabled, onClickLabel, onClick); the mask is the
    // default-argument mask of the original call, and enabled and onClickLabel are passed as given.
    @JvmStatic
    fun c(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: Function0<Unit>,
        mask: Int,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, null, onClick)

    // clickable(enabled, onClickLabel, role, onClick) with the default mask: bit 1 leaves enabled
    // true, bit 2 the label null, bit 4 the role null.
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Unit>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role as Role?,
            onClick = onClick,
        )
}

package androidx.compose.foundation.selection

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object b {
    // SelectableKt under its obfuscated name, for Java callers: the library's own function takes
    // Role, a value class, so Java cannot call it.

    // Role.Tab, boxed, for the tab's selectable.
    @JvmField
    val tab: Any = Role.Tab

    // selectable(selected, interactionSource, indication, enabled, role, onClick); role is a boxed
    // Role or null.
    @JvmStatic
    fun a(
        modifier: Modifier,
        selected: Boolean,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Any?,
        onClick: Function0<Unit>,
    ): Modifier = modifier.selectable(selected, interactionSource, indication, enabled, role as Role?, onClick)
}

package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

object a {
    // TestTagKt under its obfuscated name: a(modifier, tag) is modifier.testTag(tag).
    @JvmStatic
    fun a(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}

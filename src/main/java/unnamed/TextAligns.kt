package unnamed

import androidx.compose.ui.text.style.TextAlign

/** TextAlign by its value, boxed, for Java callers that cannot box the TextAlign value class. */
object TextAligns {
    /** 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; anything else Unspecified. */
    @JvmStatic
    fun of(value: Int): Any = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}

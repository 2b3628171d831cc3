package unnamed

import androidx.compose.ui.text.TextRange

/**
 * The range being marked in one region, as SelectionUpdater keeps it in the holder's rangeState:
 * start and end offsets into the region's text, and the tool (Style) that marks it.
 */
data class ExtractedRange(val start: Int, val end: Int, val style: ToolType)

/**
 * The word of [text] at [offset] (letters, digits and apostrophes), which a press of
 * SelectionUpdater marks first; collapsed at the offset when there is no word there, so the press
 * starts nothing. A press just past a word's end takes that word.
 */
fun rangeAt(text: String, offset: Int): TextRange {
    val at = offset.coerceIn(0, text.length)
    fun inWord(i: Int) = i in text.indices && (text[i].isLetterOrDigit() || text[i] == '\'')
    val anchor = if (inWord(at)) at else if (inWord(at - 1)) at - 1 else return TextRange(at)
    var start = anchor
    while (inWord(start - 1)) start--
    var end = anchor + 1
    while (inWord(end)) end++
    return TextRange(start, end)
}

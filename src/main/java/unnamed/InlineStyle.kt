package unnamed

/**
 * The inline formatting in force at one point of a text run: HtmlContentParser saves it when a tag
 * opens and restores it when the tag closes.
 */
data class InlineStyle(
    val bold: Boolean,
    val italic: Boolean,
    val underline: Boolean,
    val strikethrough: Boolean,
    val subscript: Boolean,
    val superscript: Boolean,
    val linkUrl: String?,
)

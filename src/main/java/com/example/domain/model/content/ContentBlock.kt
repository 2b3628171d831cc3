package com.example.domain.model.content

/**
 * Closed set of block kinds, so a `when` over a ContentBlock can be exhaustive without an else
 * branch; adding a subclass breaks such matches until they handle it.
 */
sealed class ContentBlock {
    
    data class Paragraph(
        val text: FormattedText
    ) : ContentBlock()
    
    data class BulletList(
        val items: List<FormattedText>
    ) : ContentBlock()
    
    data class OrderedList(
        val items: List<FormattedText>
    ) : ContentBlock()
    
    data class ImageBlock(
        val image: ContentImage
    ) : ContentBlock()

    data class VideoBlock(
        val videoUrl: String,
        val caption: String?
    ) : ContentBlock()

    data class AudioBlock(
        val audioPath: String,
        val caption: String?
    ) : ContentBlock()
    
    data class LinkBlock(
        val text: String,
        val url: String
    ) : ContentBlock()

    /**
     * Mixed-format chunk of source HTML.
     */
    data class SourceHtml(
        val html: String,
        /** Base directory for relative paths in [html]. */
        val baseDirectory: String,
        /** CSS text supplied by the content provider; empty when there is none. */
        val providerCss: String = "",
        /** Image galleries keyed by image URL; empty when there are none. */
        val galleries: Map<String, List<ContentImage>> = emptyMap()
    ) : ContentBlock()
    
    /**
     * A single shared instance, since it carries no data.
     */
    object LineBreak : ContentBlock()
    
    /**
     * Span and alignment lists are parallel to headers and rows and default to empty, so a
     * renderer must treat a missing entry as absent rather than index past the end.
     */
    data class Table(
        val headers: List<FormattedText> = emptyList(),
        val rows: List<List<FormattedText>>,
        /** Column span per header cell. */
        val headerColumnSpans: List<Int> = emptyList(),
        /** Column span per body cell, by row. */
        val rowColumnSpans: List<List<Int>> = emptyList(),
        /** Alignment per header cell. */
        val headerAlignments: List<TableCellAlignment> = emptyList(),
        /** Alignment per body cell, by row. */
        val rowAlignments: List<List<TableCellAlignment>> = emptyList(),
        /** Row span per header cell. */
        val headerRowSpans: List<Int> = emptyList(),
        /** Row span per body cell, by row. */
        val rowRowSpans: List<List<Int>> = emptyList(),
    ) : ContentBlock()
    
    data class MathBlock(
        val latex: String
    ) : ContentBlock()
    
    /**
     * Nests other blocks, including further Blockquotes, so handling code has to recurse.
     */
    data class Blockquote(
        val content: List<ContentBlock>
    ) : ContentBlock()
}

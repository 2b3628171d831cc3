/*
 * Turns a list of content blocks into Compose UI: paragraphs, lists, images, tables, embedded
 * HTML, media, quotes and links, with support for stored text highlights. RenderBlocks walks the
 * blocks and merges each run of neighbouring text-like blocks into one flow via createTextFlow.
 * RenderTextFlow draws that flow as a single annotated text, so one selection or highlight can
 * cross block borders. Every other block goes to RenderBlock, one at a time. buildAnnotatedText
 * turns text runs into styled spans, and applyHighlights then lays the highlights over them. The
 * highlight controller from the composition local picks how the text is shown: HighlightableText
 * in PAN mode, plain text in its other modes, and a SelectionContainer when there is no
 * controller.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.domain.model.TextHighlight
import com.example.domain.model.content.ContentBlock
import com.example.domain.model.content.ContentImage
import com.example.domain.model.content.FormattedText
import com.example.domain.model.content.TextRun
import java.util.ArrayList
import java.util.LinkedHashMap
import unnamed.AppLocals.localFlag as LocalDarkTheme
import unnamed.FlowSegment as TextRange2
import unnamed.RichDocument as TextFlow
import unnamed.ToolLocals.localDrawingTool as LocalHighlightController
import unnamed.ToolLocals.localResultKeyHolder as LocalHighlightActions
import unnamed.ToolType as HighlightMode

/**
 * Draws a tinted, rounded, bordered surface and renders the nested blocks through RenderBlocks
 * with the same tag, so text inside a quote can itself be merged into flows. The caller's modifier
 * goes to the surface only; the nested column uses its default modifier.
 */
@Composable
fun RenderBlockquote(
    blockquote: ContentBlock.Blockquote,
    modifier: Modifier,
    style: TextStyle,
    color: Color,
    highlights: List<TextHighlight>,
    highlightColor: Color,
    tag: String
) {
    Surface(
        modifier = modifier.fillMaxWidth().padding(vertical = 8.dp),
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.05f),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)),
    ) {
        RenderBlocks(
            blockquote.blocks,
            style = style,
            color = color,
            highlights = highlights,
            highlightColor = highlightColor,
            tag = tag
        )
    }
}

/**
 * Renders a merged flow as one text element. Highlights are mapped onto flow offsets. Key-point
 * ranges get an indent, a bold label and a filled, outlined background drawn from the text layout.
 * List items outside key points get a hanging indent. A tapped link with the gallery prefix opens
 * a dialog. Other links go to the callback if one is given, else to the URI handler.
 */
@Composable
fun RenderTextFlow(
    flow: TextFlow,
    style: TextStyle,
    color: Color,
    highlights: List<TextHighlight>,
    highlightColor: Color,
    callback: ((String) -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    val formatted = flow.formatted
    val regionId = flow.tag
    val keyRanges = flow.tableRanges
    val primary = MaterialTheme.colorScheme.primary
    val darkTheme = LocalDarkTheme.current
    // Fill and edge alphas differ between dark and light themes; both colours are used only by the
    // key-point background drawn behind the text.
    val keyFill = if (darkTheme) KeyPointFillDark.copy(alpha = 0.58f) else KeyPointFillLight.copy(alpha = 0.78f)
    val keyEdge = if (darkTheme) KeyPointEdgeDark.copy(alpha = 0.65f) else KeyPointEdgeLight.copy(alpha = 0.38f)
    val onSurface = MaterialTheme.colorScheme.onSurface
    val uriHandler = LocalUriHandler.current
    val controller = LocalHighlightController.current
    val actions = LocalHighlightActions.current
    // The latest layout is kept in state, written by onTextLayout and read through lambdas by the
    // region modifier and the background drawing.
    var textLayout by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Keyed on regionId, so a different flow starts with no gallery open.
    var openGallery by remember(regionId) { mutableStateOf<String?>(null) }
    // The controller's state for this flow; its value is a remember key below, so a change in it
    // rebuilds the annotated string.
    val regionState = remember(controller, regionId) { controller?.regionState(regionId) }

    // Map highlights onto this flow: direct matches, per-segment offsets, or section-level fallbacks
    val flowHighlights = remember(highlights, flow) {
        highlights.mapNotNull { highlight ->
            val rawText = formatted.rawText
            // First case: the highlight was stored against this flow's own id. It is kept
            // unchanged when its offsets lie inside rawText and it either has no recorded text or
            // the recorded text equals rawText[start, end) exactly.
            if (highlight.regionId == regionId && highlight.startOffset >= 0 &&
                highlight.startOffset <= highlight.endOffset && highlight.endOffset <= rawText.length &&
                (highlight.selectedText.isBlank() ||
                    rawText.substring(highlight.startOffset, highlight.endOffset) == highlight.selectedText)
            ) {
                highlight
            } else {
                // Second case: the highlight belongs to one block or item inside the flow. Ids are
                // compared after rewriting "_header_cell_" to "_header_" on both sides.
                val segment = flow.ranges.firstOrNull {
                    it.tag.replace("_header_cell_", "_header_") ==
                        highlight.regionId.replace("_header_cell_", "_header_")
                }
                // Segment offsets are relative to the segment's own text. For example, a segment
                // spanning 40..60 and a highlight at 2..7 becomes 42..47 under the flow id.
                val segmentLength = if (segment != null) segment.end - segment.start else 0
                if (segment != null && highlight.startOffset >= 0 && highlight.startOffset <= segmentLength &&
                    highlight.startOffset <= highlight.endOffset && highlight.endOffset <= segmentLength
                ) {
                    highlight.copy(
                        startOffset = highlight.startOffset + segment.start,
                        endOffset = highlight.endOffset + segment.start,
                        regionId = regionId
                    )
                } else if (!highlight.selectedText.isBlank()) {
                    val flowSection = when {
                        regionId.startsWith("explanation_objective") -> "educational-objective"
                        regionId.startsWith("explanation") -> "explanation"
                        regionId.startsWith("option_") || regionId.startsWith("answer") -> "answer"
                        regionId.startsWith("hint") -> "hint"
                        else -> "question"
                    }
                    val highlightSection = when {
                        highlight.regionId.startsWith("explanation_objective") -> "educational-objective"
                        highlight.regionId.startsWith("explanation") -> "explanation"
                        highlight.regionId.startsWith("option_") || highlight.regionId.startsWith("answer") -> "answer"
                        highlight.regionId.startsWith("hint") -> "hint"
                        else -> "question"
                    }
                    // Ids for table cells and headers are never relocated. Matching highlights go
                    // to relocateHighlight with a "web:" section id, the flow text and the flow
                    // id. A null result drops the highlight through mapNotNull.
                    if (flowSection == highlightSection && !highlight.regionId.contains("_cell_") &&
                        !highlight.regionId.contains("_header_")
                    ) {
                        relocateHighlight(highlight.copy(regionId = "web:$flowSection"), rawText, regionId)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        }
    }

    val fontSize = style.fontSize
    val regionValue = regionState?.value
    // The base string is built with an empty highlight list. The mapped highlights are applied
    // once, at the end, by applyHighlights.
    val annotated = remember(flow, flowHighlights, primary, onSurface, highlightColor, fontSize, regionValue) {
        val builder = AnnotatedString.Builder()
        builder.append(buildAnnotatedText(formatted, primary, emptyList(), highlightColor, style.fontSize))
        val paragraphStyles = ArrayList<AnnotatedString.Range<ParagraphStyle>>()
        // Key ranges are inclusive IntRanges. Ranges that are empty or reach past the text are
        // skipped, and end++ turns the last index into an exclusive end.
        for (range in keyRanges) {
            val start = range.first
            var end = range.last
            if (!range.isEmpty() && start >= 0 && end < builder.length) {
                end++
                paragraphStyles.add(
                    AnnotatedString.Range(ParagraphStyle(textIndent = TextIndent(12.sp, 12.sp)), start, end)
                )
                // Bold the leading label of a key-point section
                val text = formatted.rawText.substring(start, end)
                // indexOfFirst returns -1 for all-whitespace text, which is clamped to 0 so the
                // whole text is matched.
                var offset = text.indexOfFirst { !it.isWhitespace() }
                if (offset < 0) offset = 0
                val trimmed = text.substring(offset)
                // Longer labels are listed before their shorter forms so the full label is bolded.
                // labelEnd counts the leading whitespace. For example, "  Key point: x" gives
                // offset 2 plus a length of 10, so 12 characters from start are bolded, capped at
                // end.
                val label = listOf("Key learning points", "Key learning point", "Learning points", "Learning point")
                    .firstOrNull { trimmed.startsWith(it, ignoreCase = true) }
                val labelEnd = if (label == null) {
                    val objective = listOf(
                        "Educational objective:", "Education objective:", "Learning objective:", "Key point:"
                    ).firstOrNull { trimmed.startsWith(it, ignoreCase = true) }
                    if (objective == null) 0 else objective.length + offset
                } else {
                    label.length + offset
                }
                if (labelEnd > 0) {
                    builder.addStyle(
                        SpanStyle(color = onSurface, fontWeight = FontWeight.Bold),
                        start,
                        minOf(start + labelEnd, end)
                    )
                }
            }
        }
        // Hanging indent for list items outside key-point sections
        for (range in flow.sources) {
            // These ranges come from flow.sources, one per list item, covering its marker and
            // text. An item lying wholly inside a key range keeps the key-point indent instead of
            // the 22sp hanging indent.
            val start = range.first
            var end = range.last
            if (!range.isEmpty() && start >= 0 && end < builder.length) {
                if (keyRanges.any { start >= it.first && end <= it.last }) continue
                end++
                paragraphStyles.add(
                    AnnotatedString.Range(ParagraphStyle(textIndent = TextIndent(0.sp, 22.sp)), start, end)
                )
            }
        }
        // Paragraph styles are added only after all ranges are collected, in order of start
        // offset.
        for (range in paragraphStyles.sortedWith(compareBy { it.start })) {
            builder.addStyle(range.item, range.start, range.end)
        }
        applyHighlights(builder.toAnnotatedString(), flowHighlights, regionId, regionState?.value)
    }

    // Decides between ClickableText and plain Text, and whether HighlightableText gets a link
    // handler.
    val hasLinks = formatted.runs.any { it.linkUrl != null }
    val onLinkClick: (String) -> Unit = { url ->
        if (url.startsWith("qbank-gallery:")) {
            openGallery = url.removePrefix("qbank-gallery:")
        } else if (callback != null) {
            callback(url)
        } else {
            // Any exception thrown by openUri is swallowed, so a link nothing can open does
            // nothing.
            runCatching { uriHandler.openUri(url) }
        }
    }

    var regionModifier: Modifier = Modifier
    if (controller != null) {
        // The region modifier only exists with a controller, and it reads the layout lazily
        // because the layout is not known until after the first layout pass.
        regionModifier = highlightRegionModifier(controller, regionId, { textLayout }, actions)
    }
    var textModifier = modifier.fillMaxWidth().padding(vertical = 4.dp).then(regionModifier)
    val layoutProvider: () -> TextLayoutResult? = { textLayout }
    if (!keyRanges.isEmpty()) {
        // Each key range is drawn as its text path, using an exclusive end of last + 1: first
        // filled, then stroked as an outline. Nothing is drawn until a layout has been recorded.
        textModifier = textModifier.drawBehind {
            val layout = layoutProvider() ?: return@drawBehind
            for (range in keyRanges) {
                val path = layout.getPathForRange(range.first, range.last + 1)
                drawPath(path, keyFill)
                drawPath(path, keyEdge, style = Stroke())
            }
        }
    }
    val positioned = textModifier.withTextLayout { textLayout }

    // PAN mode hands the text, the layout setter and the optional link handler to
    // HighlightableText and skips the plain-text branch.
    if (controller != null && controller.mode == HighlightMode.PAN) {
        HighlightableText(
            annotated, style, color, positioned, regionId, controller, actions,
            { textLayout = it },
            if (hasLinks) onLinkClick else null
        )
    } else {
        val content: @Composable () -> Unit = {
            if (hasLinks) {
                // A tap resolves the "URL" annotation at the tapped offset, which is the
                // annotation buildAnnotatedText adds for each link run.
                ClickableText(
                    text = annotated,
                    modifier = positioned,
                    style = style.copy(color = color),
                    onTextLayout = { textLayout = it },
                ) { offset ->
                    annotated.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { onLinkClick(it.item) }
                }
            } else {
                Text(
                    text = annotated,
                    modifier = positioned,
                    color = color,
                    style = style,
                    onTextLayout = { textLayout = it }
                )
            }
        }
        // With a controller in any non-PAN mode the text is shown bare. Without a controller it is
        // wrapped in a SelectionContainer.
        if (controller != null && controller.mode != HighlightMode.PAN) {
            content()
        } else {
            SelectionContainer { content() }
        }
    }

    val galleryKey = openGallery
    if (galleryKey != null) {
        // The key after the gallery prefix is looked up in the flow's gallery map; an unknown key
        // opens the dialog with an empty list. Dismissing it clears openGallery.
        val images = flow.tableSources[galleryKey] ?: emptyList()
        GalleryDialog(images) { openGallery = null }
    }
}

/**
 * Renders one FormattedText as its own highlight region, named by tag. Unlike flows, highlights
 * are applied without any offset mapping. Links go only to the URI handler, with no gallery
 * handling. The no-argument callback is passed on only in PAN mode.
 */
@Composable
fun RenderFormattedText(
    text: FormattedText,
    modifier: Modifier = Modifier,
    style: TextStyle,
    color: Color = MaterialTheme.colorScheme.onSurface,
    highlights: List<TextHighlight> = emptyList(),
    highlightColor: Color = MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.6f),
    callback: (() -> Unit)? = null,
    tag: String = "default_region"
) {
    val primary = MaterialTheme.colorScheme.primary
    val uriHandler = LocalUriHandler.current
    val controller = LocalHighlightController.current
    val actions = LocalHighlightActions.current
    var textLayout by remember { mutableStateOf<TextLayoutResult?>(null) }
    val regionState = remember(controller, tag) { controller?.regionState(tag) }
    val regionValue = regionState?.value
    val fontSize = style.fontSize
    // The region state value and the tag are keys, so a change in the controller's region state
    // rebuilds the string.
    val annotated = remember(text, highlights, color, primary, regionValue, fontSize, tag) {
        applyHighlights(
            buildAnnotatedText(text, primary, emptyList(), highlightColor, style.fontSize),
            highlights,
            tag,
            regionValue
        )
    }
    var regionModifier: Modifier = Modifier
    if (controller != null) {
        regionModifier = highlightRegionModifier(controller, tag, { textLayout }, actions)
    }
    val hasLinks = text.runs.any { it.linkUrl != null }
    // PAN mode returns early. There the caller's modifier gets the layout hook instead of the
    // region modifier used below.
    if (controller != null && controller.mode == HighlightMode.PAN) {
        val onLinkClick: ((String) -> Unit)? = if (hasLinks) {
            { url -> runCatching { uriHandler.openUri(url) } }
        } else {
            null
        }
        HighlightableText(
            annotated, style, color, modifier.withTextLayout { textLayout }, tag, controller, actions,
            { textLayout = it },
            onLinkClick,
            callback
        )
        return
    }
    val content: @Composable () -> Unit = {
        val textModifier = modifier.then(regionModifier)
        if (hasLinks) {
            ClickableText(
                text = annotated,
                modifier = textModifier,
                style = style.copy(color = color),
                onTextLayout = { textLayout = it },
            ) { offset ->
                annotated.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { runCatching { uriHandler.openUri(it.item) } }
            }
        } else {
            Text(
                text = annotated,
                modifier = textModifier,
                color = color,
                style = style,
                onTextLayout = { textLayout = it }
            )
        }
    }
    // Same choice as in flows: bare text with a non-PAN controller, a SelectionContainer without
    // one.
    if (controller != null && controller.mode != HighlightMode.PAN) {
        content()
    } else {
        SelectionContainer { content() }
    }
}

@Composable
fun RenderTable(
    table: ContentBlock.Table,
    modifier: Modifier,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    highlights: List<TextHighlight>,
    tag: String
) {
    // Delegate to existing ContentTable composable
    ContentTable(table, modifier, fontSize, lineHeight, highlights, tag)
}

/**
 * Each item gets a bold bullet in the primary colour and its own region tag "${tag}_$i", so
 * highlights are matched per item. weight(1f) gives the text the width left beside the bullet so
 * it wraps there.
 */
@Composable
fun RenderBulletList(
    items: List<FormattedText>,
    modifier: Modifier,
    style: TextStyle,
    color: Color,
    highlights: List<TextHighlight>,
    spacing: Float = 6f,
    tag: String
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
        items.forEachIndexed { i, item ->
            Row(modifier = Modifier.fillMaxWidth().padding(start = 8.dp), verticalAlignment = Alignment.Top) {
                Text(
                    text = "\u2022",
                    modifier = Modifier.padding(end = 8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = style.copy(fontWeight = FontWeight.Bold)
                )
                RenderFormattedText(item, Modifier.weight(1f), style, color, highlights, tag = "${tag}_$i")
            }
        }
    }
}

/**
 * Numbers are 1-based and sit in a fixed 24dp column, so each item's text starts at the same x.
 * Items get per-item tags just as in the bullet list.
 */
@Composable
fun RenderOrderedList(
    items: List<FormattedText>,
    modifier: Modifier,
    style: TextStyle,
    color: Color,
    highlights: List<TextHighlight>,
    spacing: Float = 6f,
    tag: String
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
        items.forEachIndexed { i, item ->
            Row(modifier = Modifier.fillMaxWidth().padding(start = 8.dp), verticalAlignment = Alignment.Top) {
                Text(
                    text = "${i + 1}.",
                    modifier = Modifier.width(24.dp).padding(end = 6.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = style.copy(fontWeight = FontWeight.Bold)
                )
                RenderFormattedText(item, Modifier.weight(1f), style, color, highlights, tag = "${tag}_$i")
            }
        }
    }
}

/**
 * Loads the image's local file in a LaunchedEffect and shows it in a bordered card. Tapping the
 * card opens a full preview, but only once a bitmap exists. The description is the caption, or
 * else the tag.
 */
@Composable
fun RenderImage(
    image: ContentImage,
    modifier: Modifier = Modifier,
    tag: String? = null,
    fill: Boolean = false
) {
    val ctx = LocalContext.current
    var bitmap by remember(image.localFile) { mutableStateOf<Bitmap?>(null) }
    // The bitmap and the unavailable flag reset whenever localFile changes. The flag starts true
    // until the loader reports otherwise.
    var imageUnavailable by remember(image.localFile) { mutableStateOf(true) }
    var viewerVisible by remember { mutableStateOf(false) }

    LaunchedEffect(image.localFile) {
        loadLocalImage(ctx, image, { bitmap = it }, { imageUnavailable = it })
    }

    val desc = image.caption ?: tag
    Card(
        modifier = modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("content_image_card_${image.id}"),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f)
        ),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f)),
    ) {
        ImageCardContent(desc, imageUnavailable, bitmap, fill) { viewerVisible = true }
    }

    // The delegated bitmap is read twice; it is checked non-null just before the !! read.
    if (viewerVisible && bitmap != null) {
        ImagePreview(bitmap!!, "Clinical Diagnostic Exhibit", desc) { viewerVisible = false }
    }
}

/**
 * Draws a single block according to its type. Paragraphs and lists get 4dp of vertical padding.
 * Math is shown as its raw LaTeX string. A line break becomes a 6dp spacer. SourceHtml is told
 * whether its tag marks an answer option.
 */
@Composable
fun RenderBlock(
    block: ContentBlock,
    modifier: Modifier = Modifier,
    style: TextStyle,
    color: Color,
    highlights: List<TextHighlight>,
    highlightColor: Color,
    tag: String
) {
    when (block) {
        is ContentBlock.Paragraph -> {
            RenderFormattedText(
                block.text, modifier.padding(vertical = 4.dp), style, color, highlights, highlightColor, tag = tag
            )
        }
        is ContentBlock.BulletList -> {
            RenderBulletList(block.items, modifier.padding(vertical = 4.dp), style, color, highlights, tag = tag)
        }
        is ContentBlock.OrderedList -> {
            RenderOrderedList(block.items, modifier.padding(vertical = 4.dp), style, color, highlights, tag = tag)
        }
        is ContentBlock.ImageBlock -> {
            // Question stem and question images are width-constrained
            val constrained = tag.startsWith("stem") || tag.startsWith("question")
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                RenderImage(
                    block.image,
                    if (constrained) modifier.widthIn(max = 760.dp) else modifier,
                    fill = constrained
                )
            }
        }
        is ContentBlock.Table -> {
            RenderTable(block, modifier, style.fontSize, style.lineHeight, highlights, tag)
        }
        is ContentBlock.MathBlock -> {
            Text(block.latex, modifier.padding(vertical = 4.dp))
        }
        is ContentBlock.SourceHtml -> {
            RenderSourceHtml(block, modifier, style, color, tag.startsWith("option_"), highlights, tag)
        }
        is ContentBlock.AudioBlock -> {
            RenderAudioBlock(block, modifier)
        }
        is ContentBlock.VideoBlock -> {
            RenderVideoBlock(block, modifier)
        }
        is ContentBlock.Blockquote -> {
            RenderBlockquote(block, modifier, style, color, highlights, highlightColor, tag = tag)
        }
        is ContentBlock.LinkBlock -> {
            Surface(
                modifier = modifier.fillMaxWidth().padding(vertical = 4.dp),
                shape = RoundedCornerShape(8.dp),
                color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)),
            ) {
                LinkContent(block)
            }
        }
        is ContentBlock.LineBreak -> {
            Spacer(modifier.height(6.dp))
        }
    }
}

/**
 * Lays the blocks out in a column, merging each run of neighbouring flowable blocks into one
 * RenderTextFlow. Every other block gets its own RenderBlock.
 */
@Composable
fun RenderBlocks(
    blocks: List<ContentBlock>,
    modifier: Modifier = Modifier,
    style: TextStyle,
    color: Color,
    highlights: List<TextHighlight>,
    highlightColor: Color = MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.6f),
    tag: String
) {
    // Blocks that can be merged into one continuous text flow
    val flows = remember(blocks) {
        // A SourceHtml block can be merged only when extractParagraphBlocks gives it child blocks.
        blocks.map { block ->
            block is ContentBlock.Paragraph || block is ContentBlock.BulletList ||
                block is ContentBlock.OrderedList || block is ContentBlock.LineBreak ||
                (block is ContentBlock.SourceHtml && extractParagraphBlocks(block) != null)
        }
    }
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        var j = 0
        while (j < blocks.size) {
            if (flows[j]) {
                // end is the exclusive index of the run of flowable blocks. For example,
                // [Paragraph, BulletList, Image, Paragraph] gives a flow over blocks 0..1, then
                // the image as "${tag}_block_2", then a flow over block 3.
                val end = run {
                    var k = j + 1
                    while (k < blocks.size && flows[k]) k++
                    k
                }
                val flow = remember(blocks, tag, j, end) { createTextFlow(tag, blocks.subList(j, end), j) }
                RenderTextFlow(flow, style, color, highlights, highlightColor)
                j = end
            } else {
                RenderBlock(
                    blocks[j],
                    style = style,
                    color = color,
                    highlights = highlights,
                    highlightColor = highlightColor,
                    tag = "${tag}_block_$j"
                )
                j++
            }
        }
    }
}

/**
 * Joins the text of a list of blocks into one FormattedText. Along the way it records, in text
 * offsets: a segment per paragraph or list item with its region id; a marker range per list item;
 * key ranges for objective paragraphs and for learning-point sections; and any galleries from HTML
 * blocks. The flow id encodes the global first and last block indexes.
 */
fun createTextFlow(tag: String, blocks: List<ContentBlock>, startIndex: Int): TextFlow {
    val runs = ArrayList<TextRun>()
    val segments = ArrayList<TextRange2>()
    val markerRanges = ArrayList<IntRange>()
    val keyRanges = ArrayList<IntRange>()
    val galleries = LinkedHashMap<String, List<ContentImage>>()
    // Length of the text appended so far
    var length = 0
    // Start offset of an open "learning points" section
    var keyPointStart: Int? = null
    val isExplanation = tag.startsWith("explanation")

    // Empty runs are never stored, and length always equals the total text length of the runs.
    fun append(run: TextRun) {
        if (run.text.length > 0) {
            runs.add(run)
            length += run.text.length
        }
    }

    fun appendText(text: FormattedText, regionId: String, prefix: TextRun?, isFirst: Boolean): IntRange {
        // The first paragraph, or first list item, in an explanation flow is set off by a blank
        // line unless a learning-point section is open. Everything else is set off by a single
        // line break.
        val breaks = if (isExplanation && isFirst && keyPointStart == null) 2 else 1
        if (length != 0) {
            // Count line breaks already ending the flow
            var trailing = 0
            // Counts the newlines already ending the text, across run borders, so only the missing
            // ones are added. For example, if two breaks are needed and the text already ends in
            // "\n", one "\n" is appended. Nothing is added before the first text.
            outer@ for (run in runs.asReversed()) {
                for (index in run.text.lastIndex downTo 0) {
                    if (run.text[index] != '\n') break@outer
                    trailing++
                }
            }
            var missing = breaks - trailing
            if (missing < 0) missing = 0
            for (i in 0 until missing) {
                append(TextRun("\n"))
            }
        }
        val start = length
        if (prefix != null) append(prefix)
        // The segment starts after the list marker, so its offsets match highlights stored against
        // the item's own text.
        val textStart = length
        for (run in text.runs) {
            append(run)
        }
        segments.add(TextRange2(textStart, length, regionId))
        // The marker range covers the prefix and the item text. It is added only for list items,
        // and only when they produced text.
        if (prefix != null && length > start) {
            markerRanges.add(start until length)
        }
        val trimmed = text.rawText.trimStart()
        // A paragraph opening with an objective label becomes a key range on its own, covering
        // everything appended for it.
        if (trimmed.startsWith("Educational objective:", true) || trimmed.startsWith("Education objective:", true) ||
            trimmed.startsWith("Learning objective:", true) || trimmed.startsWith("Key point:", true)
        ) {
            if (length > start) keyRanges.add(start until length)
        }
        return start until length
    }

    fun processBlock(block: ContentBlock, regionId: String) {
        if (block is ContentBlock.Paragraph) {
            val rawText = block.text.rawText
            // While a learning-point section is open, a closing heading such as "References" ends
            // the section at the current length, before the heading is appended, so the heading
            // stays outside the key range.
            if (keyPointStart != null) {
                val heading = rawText.trim().trimEnd(':').trim()
                if (heading.equals("Reference", true) || heading.equals("References", true) ||
                    heading.equals("Further reading", true) || heading.equals("Question details", true)
                ) {
                    val open = keyPointStart
                    if (open != null && length > open) keyRanges.add(open until length)
                    keyPointStart = null
                }
            }
            val range = appendText(block.text, regionId, null, true)
            val heading = rawText.trim().trimEnd(':').trim()
            // A learning-point heading opens a section at its own start, so the heading is
            // included and bolded later. The section stays open until a closing heading or the end
            // of the flow.
            if (heading.equals("Learning point", true) || heading.equals("Learning points", true) ||
                heading.equals("Key learning point", true) || heading.equals("Key learning points", true)
            ) {
                keyPointStart = range.first
                return
            }
        } else if (block is ContentBlock.BulletList) {
            // Only the first item counts as first, so in explanations the blank line goes before
            // the list rather than between its items.
            block.items.forEachIndexed { i, item ->
                appendText(item, "${regionId}_$i", TextRun("\u2022  ", true), i == 0)
            }
        } else if (block is ContentBlock.OrderedList) {
            block.items.forEachIndexed { i, item ->
                appendText(item, "${regionId}_$i", TextRun("${i + 1}.  ", true), i == 0)
            }
        } else if (block is ContentBlock.LineBreak) {
            // Line breaks at the very start of a flow are dropped.
            if (length > 0) {
                append(TextRun("\n"))
                return
            }
        } else if (block is ContentBlock.SourceHtml) {
            // Galleries from all HTML blocks are merged; a repeated key keeps the later list.
            // Child blocks are processed recursively with "_html_<i>" ids.
            galleries.putAll(block.galleries)
            extractParagraphBlocks(block)?.forEachIndexed { i, child ->
                processBlock(child, "${regionId}_html_$i")
            }
        }
    }

    blocks.forEachIndexed { i, block ->
        processBlock(block, "${tag}_block_${i + startIndex}")
    }
    // A section still open at the end runs to the end of the text.
    val open = keyPointStart
    if (open != null && length > open) keyRanges.add(open until length)
    keyPointStart = null

    // Drop trailing line breaks
    while (runs.lastOrNull()?.text?.endsWith("\n") == true) {
        val removed = runs.removeAt(runs.size - 1)
        val trimmed = removed.text.trimEnd('\n')
        length -= removed.text.length
        if (trimmed.length > 0) {
            append(removed.copy(text = trimmed))
        }
    }
    // Key ranges are kept within the trimmed text.
    for (i in keyRanges.indices.reversed()) {
        val clamped = keyRanges[i].first until minOf(keyRanges[i].last + 1, length)
        if (clamped.isEmpty()) keyRanges.removeAt(i) else keyRanges[i] = clamped
    }
    val endIndex = blocks.size - 1 + startIndex
    return TextFlow(
        FormattedText(runs),
        "${tag}_flow_${startIndex}_$endIndex",
        segments,
        markerRanges,
        keyRanges,
        galleries
    )
}

/**
 * Turns each run into text with its own spans. The font weight is always set explicitly. Underline
 * and strikethrough are combined when both apply. Sub- and superscript use 75% of the given font
 * size with a half baseline shift, down or up. Links get a coloured, underlined span plus a "URL"
 * annotation holding the link target. Highlights are drawn as background spans; callers in this
 * file always pass an empty list.
 */
fun buildAnnotatedText(
    text: FormattedText,
    linkColor: Color,
    highlights: List<TextHighlight>,
    highlightColor: Color,
    fontSize: TextUnit
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    for (run in text.runs) {
        val start = builder.length
        builder.append(run.text)
        val end = builder.length
        val styles = ArrayList<SpanStyle>()
        styles.add(SpanStyle(fontWeight = if (run.isBold) FontWeight.Bold else FontWeight.Normal))
        if (run.isItalic) {
            styles.add(SpanStyle(fontStyle = FontStyle.Italic))
        }
        if (run.isUnderline && !run.isStrikethrough) {
            styles.add(SpanStyle(textDecoration = TextDecoration.Underline))
        }
        if (run.isStrikethrough && !run.isUnderline) {
            styles.add(SpanStyle(textDecoration = TextDecoration.LineThrough))
        }
        if (run.isUnderline && run.isStrikethrough) {
            styles.add(
                SpanStyle(
                    textDecoration = TextDecoration.combine(
                        listOf(TextDecoration.Underline, TextDecoration.LineThrough)
                    )
                )
            )
        }
        if (run.isSubscript) {
            styles.add(SpanStyle(fontSize = (fontSize.value * 0.75f).sp, baselineShift = BaselineShift(-0.5f)))
        }
        if (run.isSuperscript) {
            styles.add(SpanStyle(fontSize = (fontSize.value * 0.75f).sp, baselineShift = BaselineShift(0.5f)))
        }
        if (run.linkUrl != null) {
            // Gallery links get a fixed blue, other links the given link color
            val color = if (run.linkUrl.startsWith("qbank-gallery:")) Color(0xFF1684FF) else linkColor
            styles.add(
                SpanStyle(
                    color = color,
                    fontWeight = if (run.isBold) FontWeight.Bold else FontWeight.Normal,
                    textDecoration = TextDecoration.Underline
                )
            )
            builder.addStringAnnotation("URL", run.linkUrl, start, end)
        }
        for (style in styles) {
            builder.addStyle(style, start, end)
        }
    }
    // The plain text is used only to bounds-check highlights. Empty, reversed or out-of-range
    // highlights are skipped without error.
    val plain = builder.toAnnotatedString().text
    for (highlight in highlights) {
        if (highlight.startOffset >= 0 && highlight.endOffset <= plain.length &&
            highlight.startOffset < highlight.endOffset
        ) {
            builder.addStyle(SpanStyle(background = highlightColor), highlight.startOffset, highlight.endOffset)
        }
    }
    return builder.toAnnotatedString()
}

/*
 * Turns an HTML fragment into a list of ContentBlock values: paragraphs, bullet and ordered lists,
 * blockquotes, images and tables. toContentBlocks first normalises the markup: it balances
 * anchors, inlines CSS classes, collapses line breaks, strips comments, head and script-like
 * elements, and keeps only the body. It then lifts LabValues tables out of holder tables that wrap
 * nothing else, cuts the string into tables and top-level block chunks, and dispatches each chunk
 * by its leading tag. All text ends up in toFormattedText, which walks the tags with a stack of
 * saved inline styles and merges neighbouring runs that share formatting. Images are looked up by
 * several keys in the caller's imagesByKey map, and each one is stamped with this parser's
 * imageContext.
 */
package unnamed

import com.example.domain.model.content.ContentBlock
import com.example.domain.model.content.ContentImage
import com.example.domain.model.content.FormattedText
import com.example.domain.model.content.ImageContext
import com.example.domain.model.content.TableCellAlignment
import com.example.domain.model.content.TextRun
import java.util.regex.Pattern

/**
 * imageContext is set on every ImageBlock this instance builds, whether or not the image was
 * resolved. unwrapBoldWrapper only affects toFormattedText. The fields hold just compiled
 * patterns, so no parse state survives between calls.
 */
internal class HtmlContentParser(
    private val imageContext: ImageContext = ImageContext.QUESTION,
    private val unwrapBoldWrapper: Boolean = false
) {

    /**
     * Group 1 is the tag name with an optional leading slash, and group 2 is the rest of the tag
     * up to '>'. Because a letter or digit must follow '<', comments and doctype declarations
     * never match. In "<br/>", group 1 is "br" and group 2 is "/".
     */
    private val tagPattern = Pattern.compile("<(/?[a-zA-Z0-9]+)([^>]*)>", Pattern.DOTALL)
    /**
     * The pattern needs whitespace and at least one attribute character after "img", so a bare
     * "<img>" is not treated as an image.
     */
    private val imageTagPattern = Pattern.compile("<img\\s+([^>]+)>", Pattern.CASE_INSENSITIVE or Pattern.DOTALL)
    /**
     * Only quoted values match, and the backreference makes the closing quote match the opening
     * one. For `colspan="2" class='x' width=3`, this yields colspan→2 and class→x, and width is
     * skipped.
     */
    private val attributePattern = Pattern.compile("([a-zA-Z0-9_-]+)\\s*=\\s*([\"'])(.*?)\\2", Pattern.DOTALL)
    /**
     * The match is lazy, so it ends at the first </table> after the opening tag.
     */
    private val tablePattern = Pattern.compile("<table\\b[^>]*>.*?</table>", Pattern.CASE_INSENSITIVE or Pattern.DOTALL)

    // Re-targets a stray </a> to the nearest open <span> and keeps a/span nesting balanced.
    private fun balanceAnchorTags(html: String): String {
        // Without any closing anchor there is nothing to re-target, so the input is returned
        // unchanged.
        if (!html.contains("</a", ignoreCase = true)) return html
        val matcher = tagPattern.matcher(html)
        // This stack tracks only a and span openings. Every other tag is copied through untouched.
        val openTags = mutableListOf<String>()
        val builder = StringBuilder(html.length + 16)
        var lastEnd = 0
        while (matcher.find()) {
            builder.append(html, lastEnd, matcher.start())
            var rawTag = matcher.group(1) ?: ""
            val isClosing = rawTag.startsWith("/")
            if (isClosing) {
                rawTag = rawTag.drop(1)
            }
            val tagName = rawTag.lowercase()
            var tag = matcher.group()
            if (tagName == "a" || tagName == "span") {
                if (isClosing) {
                    // Worked example: in "<span>x</a>", the </a> finds no open a but finds the
                    // span at index 0. It is rewritten to "</span>", and the stack is emptied. If
                    // no span is open either, the tag is kept as written and the stack stays as it
                    // is.
                    var openIndex = openTags.indexOfLast { it == tagName }
                    if (openIndex < 0 && tagName == "a") {
                        val spanIndex = openTags.indexOfLast { it == "span" }
                        if (spanIndex >= 0) {
                            tag = "</span>"
                        }
                        openIndex = spanIndex
                    }
                    // Popping the matched entry and everything above it treats unclosed inner
                    // a/span tags as closed too, so later closings match the right level.
                    if (openIndex >= 0) {
                        while (openTags.size > openIndex) {
                            openTags.removeAt(openTags.size - 1)
                        }
                    }
                } else {
                    openTags.add(tagName)
                }
            }
            builder.append(tag)
            lastEnd = matcher.end()
        }
        // Appends the text after the last tag, which the loop never copies.
        return builder.append(html, lastEnd, html.length).toString()
    }

    /**
     * This is the public entry point. Blocks come back in document order, and images found inside
     * tables are appended right after their table block.
     */
    fun toContentBlocks(
        imagesByKey: Map<String, ContentImage>,
        html: String?
    ): List<ContentBlock> {
        // Null or whitespace-only input gives an empty list rather than one blank paragraph.
        if (html == null || html.isBlank()) return emptyList()

        val results = mutableListOf<ContentBlock>()

        // The order matters. applyCssStyles must read the <style> blocks before they are removed a
        // few steps later. Collapsing each line break and its following indentation into one space
        // lets later patterns run across former lines. If there is no <body>, the whole string is
        // kept.
        val preprocessed = html.let { balanceAnchorTags(it) }.let { applyCssStyles(it) }
            .replace(Regex("[\r\n]+[\t ]*"), " ")
            .replace(Regex("<!--[\\s\\S]*?-->", RegexOption.IGNORE_CASE), "")
            .replace(Regex("<head\\b[^>]*>[\\s\\S]*?</head>", RegexOption.IGNORE_CASE), "")
            .replace(Regex("<(script|style|iframe|object|embed)\\b[^>]*>[\\s\\S]*?</\\1>", RegexOption.IGNORE_CASE), "")
            .replace(Regex("<!doctype[^>]*>", RegexOption.IGNORE_CASE), "")
            .let { s ->
                Regex("<body\\b[^>]*>([\\s\\S]*?)</body>", RegexOption.IGNORE_CASE)
                    .find(s)
                    ?.groupValues
                    ?.getOrNull(1) ?: s
            }

        // Pairs table openings and closings with a stack so that nested tables get proper ranges.
        // A closing with no pending opening is ignored, and an opening that is never closed yields
        // no range.
        val tableTagMatches = Regex("(?is)</?table\\b[^>]*>").findAll(preprocessed)
        val stack = ArrayDeque<Pair<Int, String>>()
        val tablePairs = mutableListOf<TableRange>()

        for (m in tableTagMatches) {
            val tag = m.value
            if (tag.startsWith("</")) {
                if (stack.isNotEmpty()) {
                    val (openStart, openTag) = stack.removeLast()
                    // The end offset is exclusive (last + 1). tablePairs fills in closing order,
                    // so inner tables come before the tables that hold them.
                    tablePairs.add(TableRange(openStart, m.range.last + 1, openTag))
                }
            } else {
                stack.addLast(m.range.first to tag)
            }
        }

        // The id is tested only against each table's opening tag, not against its content.
        val labIdRegex = Pattern.compile("(?i)\\bid\\s*=\\s*[\"']LabValues[\"']")
        val labTables = mutableListOf<TableRange>()
        for (t in tablePairs) {
            if (labIdRegex.matcher(t.opening).find()) {
                labTables.add(t)
            }
        }

        // A LabValues table that is the only content of its innermost enclosing table replaces that table.
        val labHolders = mutableListOf<Pair<TableRange, TableRange>>()
        for (labTable in labTables) {
            // Candidates are the tables that strictly enclose this LabValues table.
            val candidates = mutableListOf<TableRange>()
            for (td in tablePairs) {
                if (td.start < labTable.start && td.end > labTable.end) {
                    candidates.add(td)
                }
            }
            if (candidates.isEmpty()) continue

            // Picks the smallest enclosing range, which is the innermost holder. On equal sizes,
            // the candidate found first is kept.
            var holder = candidates[0]
            if (candidates.size > 1) {
                var size = holder.end - holder.start
                for (i in 1 until candidates.size) {
                    val c = candidates[i]
                    val s = c.end - c.start
                    if (size > s) {
                        size = s
                        holder = c
                    }
                }
            }

            // This is the holder's markup with the LabValues table cut out, so only what surrounds
            // it is checked.
            val outerLabInlineHolder = preprocessed.substring(holder.start, labTable.start) + preprocessed.substring(labTable.end, holder.end)
            // A count of exactly one means the holder's own opening tag is the only table tag
            // left, so no sibling table shares the holder.
            val tagCount = Regex("(?i)<table\\b").findAll(outerLabInlineHolder).count()
            // Despite the name, this is a Boolean: whether any img, svg, video or audio tag
            // remains beside the LabValues table.
            val mediaCount = Pattern.compile("(?i)<(?:img|svg|video|audio)\\b").matcher(outerLabInlineHolder).find()
            var safe = tagCount == 1 && !mediaCount
            if (safe) {
                // Removes all tags and turns &nbsp; into spaces. For example,
                // `<table><tr><td>&nbsp;<table id="LabValues">…</table></td></tr></table>` leaves
                // only blanks, so the holder is replaced.
                val textStripped = Pattern.compile("<[^>]+>").matcher(outerLabInlineHolder).replaceAll("")
                    .replace("&nbsp;", " ")
                safe = textStripped.isBlank()
            }
            if (safe) {
                labHolders.add(holder to labTable)
            }
        }

        var stripped = preprocessed
        // All offsets refer to preprocessed. Replacing from the highest start downward keeps the
        // earlier offsets valid in stripped while it changes length.
        for ((holder, lab) in labHolders.sortedByDescending { it.first.start }) {
            stripped = stripped.replaceRange(holder.start, holder.end, preprocessed.substring(lab.start, lab.end)).toString()
        }

        // Tables are kept whole as chunks. The text between them is cut into block elements by
        // splitTopLevelBlocks.
        val tableMatcher = tablePattern.matcher(stripped)
        val topBlocks = mutableListOf<String>()

        var lastEnd = 0
        var foundAny = false

        while (tableMatcher.find()) {
            if (tableMatcher.start() > lastEnd) {
                topBlocks.addAll(splitTopLevelBlocks(stripped.substring(lastEnd, tableMatcher.start())))
            }
            topBlocks.add(tableMatcher.group())
            lastEnd = tableMatcher.end()
            foundAny = true
        }

        // When no table matched, the whole string goes to splitTopLevelBlocks directly. Otherwise
        // blank pieces are dropped.
        val chunks = if (foundAny) {
            if (lastEnd < stripped.length) {
                topBlocks.addAll(splitTopLevelBlocks(stripped.substring(lastEnd)))
            }
            topBlocks.filterNot { it.isBlank() }
        } else {
            splitTopLevelBlocks(stripped)
        }

        for (chunk in chunks) {
            val trimmed = chunk.trim()
            if (trimmed.isEmpty()) continue

            when {
                // The table's text comes from toTableBlock, and its images are emitted as separate
                // blocks after the table.
                trimmed.startsWith("<table", ignoreCase = true) -> {
                    toTableBlock(trimmed)?.let(results::add)
                    results.addAll(extractImageBlocks(imagesByKey, trimmed))
                }

                trimmed.startsWith("<ul", ignoreCase = true) -> {
                    buildListBlock(trimmed, ordered = false)?.let(results::add)
                }

                trimmed.startsWith("<ol", ignoreCase = true) -> {
                    buildListBlock(trimmed, ordered = true)?.let(results::add)
                }

                // Only the outermost blockquote tags are stripped. The inner markup is parsed
                // again through the full toContentBlocks pipeline, and an empty result adds
                // nothing.
                trimmed.startsWith("<blockquote", ignoreCase = true) -> {
                    val inner = trimmed
                        .replaceFirst(Regex("^<blockquote\\b[^>]*>", RegexOption.IGNORE_CASE), "")
                        .replaceFirst(Regex("</blockquote>$", RegexOption.IGNORE_CASE), "")
                    val children = toContentBlocks(imagesByKey, inner)
                    if (children.isNotEmpty()) results.add(ContentBlock.Blockquote(children))
                }

                trimmed.startsWith("<img", ignoreCase = true) -> {
                    results.add(toImageBlock(imagesByKey, trimmed))
                }

                // This handles a chunk that contains a table after some leading content. The text
                // before each table becomes a paragraph, followed by the table and then its
                // images.
                trimmed.contains("<table", ignoreCase = true) -> {
                    val subMatcher = tablePattern.matcher(trimmed)
                    var subEnd = 0
                    val tableBlocks = mutableListOf<ContentBlock>()

                    while (subMatcher.find()) {
                        if (subMatcher.start() > subEnd) {
                            val before = trimmed.substring(subEnd, subMatcher.start())
                            val paragraph = toFormattedText(before)
                            if (!paragraph.isBlank) tableBlocks.add(ContentBlock.Paragraph(paragraph))
                        }
                        val tableHtml = subMatcher.group()
                        val tableBlock = toTableBlock(tableHtml)
                        if (tableBlock != null) tableBlocks.add(tableBlock)
                        tableBlocks.addAll(extractImageBlocks(imagesByKey, tableHtml))
                        subEnd = subMatcher.end()
                    }

                    // Trailing text that contains images is split into images and paragraphs in
                    // place. Text without images becomes one paragraph.
                    if (subEnd < trimmed.length) {
                        val after = trimmed.substring(subEnd)
                        if (after.contains("<img", ignoreCase = true)) {
                            tableBlocks.addAll(toImageAndTextBlocks(imagesByKey, after))
                        } else {
                            val paragraph = toFormattedText(after)
                            if (!paragraph.isBlank) tableBlocks.add(ContentBlock.Paragraph(paragraph))
                        }
                    }
                    results.addAll(tableBlocks)
                }

                trimmed.contains("<img", ignoreCase = true) -> {
                    results.addAll(toImageAndTextBlocks(imagesByKey, trimmed))
                }

                else -> {
                    // This is the fallback for plain text and block elements. Paragraphs that
                    // format to blank are dropped.
                    val paragraph = toFormattedText(trimmed)
                    if (!paragraph.isBlank) results.add(ContentBlock.Paragraph(paragraph))
                }
            }
        }

        return results
    }

    /**
     * Keys are lowercased and values are passed through HtmlUnescaper.unescape. When a key
     * repeats, the last value wins, but the key keeps its first position in the map.
     */
    private fun parseAttributes(source: String): Map<String, String> {
        val attributes = LinkedHashMap<String, String>()
        val matcher = attributePattern.matcher(source)
        while (matcher.find()) {
            val key = matcher.group(1) ?: continue
            val value = HtmlUnescaper.unescape(matcher.group(3) ?: "")
            attributes[key.lowercase()] = value
        }
        return attributes
    }

    private fun toFormattedText(raw: String): FormattedText {
        // Strips one leading p, div or span opening unless its style carries a formatting
        // declaration, so that formatting still applies to the text. One trailing closing of those
        // tags is also stripped.
        var html = raw.replace(Regex("<!--[\\s\\S]*?-->"), "")
            .replace(Regex("^<(p|div|span)\\b(?![^>]*\\bstyle\\s*=[^>]*(?:font-weight|font-style|text-decoration|vertical-align))[^>]*>", RegexOption.IGNORE_CASE), "")
            .replace(Regex("</(p|div|span)>$", RegexOption.IGNORE_CASE), "")
        // When the whole fragment is one <strong>/<b> wrapper with at least 200 plain characters,
        // and the inside holds further balanced bold tags, the wrapper is dropped. For example, a
        // 250-character `<b>… <b>key</b> …</b>` leaves only "key" bold.
        if (unwrapBoldWrapper) {
            val trimmed = html.trim()
            val wrapper = boldWrapperPattern.find(trimmed)
            if (wrapper != null) {
                val inner = wrapper.groupValues[2]
                val plain = HtmlUnescaper.unescape(inner.replace(Regex("<[^>]+>"), "")).trim().length
                if (plain >= 200 && boldTagStartPattern.containsMatchIn(inner) && isBalancedBold(inner)) {
                    html = inner
                }
            }
        }

        // List items and block closings become bullets and newlines before the tag walk. After
        // this, these tags are plain text markers and no longer tags.
        html = html.replace(Regex("<li\\b[^>]*>", RegexOption.IGNORE_CASE), "\u2022 ")
            .replace(Regex("</li>", RegexOption.IGNORE_CASE), "\n")
            .replace(Regex("</(p|div)>", RegexOption.IGNORE_CASE), "\n")
            .replace(Regex("</h[1-6]>", RegexOption.IGNORE_CASE), "\n")

        if (html.isBlank()) return FormattedText.EMPTY

        val runs = mutableListOf<TextRun>()
        val matcher = tagPattern.matcher(html)
        // These flags are the formatting in effect at the current position, and each text segment
        // takes a copy of them.
        var bold = false
        var italic = false
        var underline = false
        var strike = false
        var subscript = false
        var superscript = false
        var linkUrl: String? = null
        // Each opening tag pushes its name together with the formatting in effect before it, and
        // its closing tag restores that snapshot.
        val styleStack = ArrayDeque<Pair<String, InlineStyle>>()

        var lastEnd = 0

        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()

            if (start > lastEnd) {
                // Unescaping happens after the text is sliced between tags, so an entity such as
                // &lt; can never be parsed as a tag.
                val segment = HtmlUnescaper.unescape(html.substring(lastEnd, start))
                if (segment.isNotEmpty()) {
                    runs.add(
                        TextRun(
                            text = segment,
                            isBold = bold,
                            isItalic = italic,
                            isUnderline = underline,
                            isStrikethrough = strike,
                            isSubscript = subscript,
                            isSuperscript = superscript,
                            linkUrl = linkUrl
                        )
                    )
                }
            }

            val rawTag = matcher.group(1) ?: ""
            val isClosing = rawTag.startsWith("/")
            val tagName = (if (isClosing) rawTag.substring(1) else rawTag)
                .lowercase()
            val attrs = matcher.group(2) ?: ""

            when {
                // <br> and <br/> add a separate newline run and are not pushed on the stack.
                tagName == "br" && !isClosing -> runs.add(TextRun(text = "\n"))

                isClosing -> {
                    var popIndex = -1
                    // Searches from the top of the stack. After previous(), nextIndex() equals the
                    // index of the entry just returned.
                    val iter = styleStack.listIterator(styleStack.size)
                    while (iter.hasPrevious()) {
                        val entry = iter.previous()
                        if (entry.first == tagName) { popIndex = iter.nextIndex(); break }
                    }
                    // A stray </a> closes the nearest open span, in the same way balanceAnchorTags
                    // re-targets it.
                    if (popIndex < 0 && tagName == "a") {
                        val iter2 = styleStack.listIterator(styleStack.size)
                        while (iter2.hasPrevious()) {
                            val entry = iter2.previous()
                            if (entry.first == "span") { popIndex = iter2.nextIndex(); break }
                        }
                    }
                    // Restores the formatting saved when the matched tag opened, and drops that
                    // entry and everything above it. In `<b>x<i>y</b>z`, the text "z" comes out
                    // neither bold nor italic. A closing tag with no match changes nothing.
                    if (popIndex >= 0) {
                        val restored = styleStack[popIndex].second
                        bold = restored.bold
                        italic = restored.italic
                        underline = restored.underline
                        strike = restored.strikethrough
                        subscript = restored.subscript
                        superscript = restored.superscript
                        linkUrl = restored.linkUrl
                        while (styleStack.size > popIndex) {
                            styleStack.removeAt(styleStack.size - 1)
                        }
                    }
                }

                else -> {
                    // Every opening tag is pushed, including ones that carry no formatting such as
                    // p or img, so that a later closing can find its own entry.
                    styleStack.addLast(tagName to InlineStyle(bold, italic, underline, strike, subscript, superscript, linkUrl))
                    val attributes = parseAttributes(attrs)
                    val style = attributes["style"].orEmpty()
                    // An "a" tag sets linkUrl to its href, or to null when it has none.
                    when (tagName) {
                        in boldTags -> bold = true
                        in italicTags -> italic = true
                        "u" -> underline = true
                        in strikeTags -> strike = true
                        "a" -> linkUrl = attributes["href"]
                        "sub" -> subscript = true
                        "sup" -> superscript = true
                    }
                    // Style declarations can only switch flags on, so "font-weight:normal" does
                    // not clear bold that is already set.
                    if (boldWeightPattern.containsMatchIn(style)) bold = true
                    if (italicStylePattern.containsMatchIn(style)) italic = true
                    if (underlineStylePattern.containsMatchIn(style)) underline = true
                    if (strikeStylePattern.containsMatchIn(style)) strike = true
                    if (subscriptStylePattern.containsMatchIn(style)) subscript = true
                    if (superscriptStylePattern.containsMatchIn(style)) superscript = true
                }
            }

            lastEnd = end
        }

        // Text after the last tag still takes the formatting that is open at the end.
        if (lastEnd < html.length) {
            val segment = HtmlUnescaper.unescape(html.substring(lastEnd))
            if (segment.isNotEmpty()) {
                runs.add(
                    TextRun(
                        text = segment,
                        isBold = bold,
                        isItalic = italic,
                        isUnderline = underline,
                        isStrikethrough = strike,
                        isSubscript = subscript,
                        isSuperscript = superscript,
                        linkUrl = linkUrl
                    )
                )
            }
        }

        // Joins adjacent runs whose seven formatting fields are equal. For example, bold "a"
        // followed by bold "b" becomes one bold run "ab".
        val merged = runs
            .filter { it.text.isNotEmpty() }
            .fold(mutableListOf<TextRun>()) { acc, run ->
                val last = acc.lastOrNull()
                if (last != null &&
                    last.isBold == run.isBold &&
                    last.isItalic == run.isItalic &&
                    last.isUnderline == run.isUnderline &&
                    last.isStrikethrough == run.isStrikethrough &&
                    last.isSubscript == run.isSubscript &&
                    last.isSuperscript == run.isSuperscript &&
                    last.linkUrl == run.linkUrl
                ) {
                    acc[acc.size - 1] = last.copy(text = last.text + run.text)
                } else {
                    acc.add(run)
                }
                acc
            }

        return FormattedText(merged)
    }

    /**
     * Tracks nesting depth for opening and closing strong/b tags. The word boundary keeps <br> and
     * <big> out of the count. "<b>x</b></b>" reaches depth -1 and fails, and a depth above zero at
     * the end also fails.
     */
    private fun isBalancedBold(inner: String): Boolean {
        var depth = 0
        for (m in Regex("</?(?:strong|b)\\b", RegexOption.IGNORE_CASE).findAll(inner)) {
            depth += if (m.value.startsWith("</")) -1 else 1
            if (depth < 0) return false
        }
        return depth == 0
    }

    private fun extractImageBlocks(
        imagesByKey: Map<String, ContentImage>,
        html: String
    ): List<ContentBlock> {
        // Resolves every <img> tag in the markup in order, without keeping any of the surrounding
        // text.
        val blocks = mutableListOf<ContentBlock>()
        val matcher = imageTagPattern.matcher(html)
        while (matcher.find()) {
            val tag = matcher.group()
            blocks.add(toImageBlock(imagesByKey, tag))
        }
        return blocks
    }

    private fun buildListBlock(
        html: String,
        ordered: Boolean
    ): ContentBlock? {
        // Each item's content runs lazily up to the first </li>, so an <li> without a closing tag
        // is not picked up.
        val liMatcher = Pattern.compile("<li\\b[^>]*>(.*?)</li>", Pattern.CASE_INSENSITIVE or Pattern.DOTALL)
            .matcher(html)
        val items = mutableListOf<FormattedText>()
        while (liMatcher.find()) {
            val inner = liMatcher.group(1) ?: continue
            val text = toFormattedText(inner)
            if (!text.isBlank) {
                items.add(text)
            }
        }
        // Returns null when every item is blank, so the caller adds no block.
        if (items.isEmpty()) return null
        return if (ordered) {
            ContentBlock.OrderedList(items)
        } else {
            ContentBlock.BulletList(items)
        }
    }

    private fun toImageAndTextBlocks(
        imagesByKey: Map<String, ContentImage>,
        html: String
    ): List<ContentBlock> {
        // Text before, between and after the images becomes paragraphs, and blank ones are
        // dropped.
        val blocks = mutableListOf<ContentBlock>()
        val matcher = imageTagPattern.matcher(html)
        var lastEnd = 0
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            if (start > lastEnd) {
                val segment = toFormattedText(html.substring(lastEnd, start))
                if (!segment.isBlank) blocks.add(ContentBlock.Paragraph(segment))
            }
            // Images stay in place between the surrounding paragraphs.
            blocks.add(toImageBlock(imagesByKey, matcher.group()))
            lastEnd = end
        }
        if (lastEnd < html.length) {
            val segment = toFormattedText(html.substring(lastEnd))
            if (!segment.isBlank) blocks.add(ContentBlock.Paragraph(segment))
        }
        return blocks
    }

    private fun toImageBlock(
        imagesByKey: Map<String, ContentImage>,
        tag: String
    ): ContentBlock.ImageBlock {
        // Worked example: src "media/Fig1.PNG" gives srcKey "fig1.png". The first three lookups
        // use lowercased keys, so they only hit map entries whose keys are lowercase.
        val attrs = parseAttributes(tag)
        val rawSrc = attrs["src"] ?: ""
        val srcKey = rawSrc.substringAfterLast("/").lowercase()
        val imgId = (attrs["id"] ?: "")
        // The alt text falls back to the title attribute.
        val alt = (attrs["alt"] ?: attrs["title"])
        // Lookup order: file name, then id, then the full src. After that comes a scan for an
        // image whose id equals imgId ignoring case, or whose sourceReference contains the file
        // name.
        val matched = imagesByKey[srcKey]
            ?: imagesByKey[imgId.lowercase()]
            ?: imagesByKey[rawSrc.lowercase()]
            ?: imagesByKey.values.firstOrNull { image ->
                image.id.equals(imgId, ignoreCase = true) || (srcKey.isNotEmpty() && image.sourceReference?.contains(srcKey, ignoreCase = true) == true)
            }

        return if (matched != null) {
            // A non-blank alt overrides the caption stored on the matched image.
            val resolvedCaption = if (alt.isNullOrBlank()) matched.caption else alt
            // The image context comes from this parser, not from the matched image.
            ContentBlock.ImageBlock(
                image = matched.copy(
                    context = imageContext,
                    caption = resolvedCaption
                )
            )
        } else {
            // The reference comes from the id, then the file name, then the literal
            // "IMG_UNRESOLVED" when the tag has neither.
            val reference = imgId.takeIf { it.isNotBlank() } ?: srcKey.takeIf { it.isNotBlank() } ?: "IMG_UNRESOLVED"
            val unresolved = ContentImage(
                reference,
                null,
                srcKey.takeIf { it.isNotBlank() },
                imageContext,
                caption = alt.takeIf { !it.isNullOrBlank() },
                isAvailableLocally = false
            )
            ContentBlock.ImageBlock(image = unresolved)
        }
    }

    private fun toTableBlock(
        html: String
    ): ContentBlock.Table? {
        val rowPattern = Pattern.compile("<tr\\b[^>]*>(.*?)</tr>", Pattern.CASE_INSENSITIVE or Pattern.DOTALL)
        // The backreference makes a cell end with the same tag type it opened with. Each row's
        // content runs lazily to its first </tr>.
        val cellPattern = Pattern.compile("<(td|th)\\b([^>]*)>(.*?)</\\1>", Pattern.CASE_INSENSITIVE or Pattern.DOTALL)
        val rowMatcher = rowPattern.matcher(html)
        // rows, spans, rowSpans and cellAligns are parallel lists that gain and lose entries
        // together, so index i describes the same row in each.
        val rows = mutableListOf<List<FormattedText>>()
        val spans = mutableListOf<List<Int>>()
        val rowSpans = mutableListOf<List<Int>>()
        val cellAligns = mutableListOf<List<TableCellAlignment>>()
        val headerRow = mutableListOf<FormattedText>()
        val headerSpans = mutableListOf<Int>()
        val headerRowSpans = mutableListOf<Int>()
        val headerAlign = mutableListOf<TableCellAlignment>()
        while (rowMatcher.find()) {
            val rowHtml = rowMatcher.group(1) ?: continue
            val cellMatcher = cellPattern.matcher(rowHtml)
            val rowCells = mutableListOf<FormattedText>()
            val rowSpanList = mutableListOf<Int>()
            val rowRowSpanList = mutableListOf<Int>()
            val rowAlignList = mutableListOf<TableCellAlignment>()
            // Only the first row that has any th cell becomes the header. Later rows containing th
            // are kept as body rows.
            var hasHeaderCell = false
            while (cellMatcher.find()) {
                val tagName = cellMatcher.group(1) ?: "td"
                if (tagName.equals("th", ignoreCase = true)) {
                    hasHeaderCell = true
                }
                val cellAttrs = parseAttributes(cellMatcher.group(2) ?: "")
                val inner = (cellMatcher.group(3) ?: "")
                rowCells.add(toFormattedText(inner))
                // A missing or non-numeric colspan counts as 1, and other values are clamped to
                // 1..20. For example, "50" becomes 20 and "0" becomes 1.
                val colSpan = cellAttrs["colspan"]?.toIntOrNull()?.coerceIn(1, 20) ?: 1
                rowSpanList.add(colSpan)
                val rowSpanRaw = cellAttrs["rowspan"]?.toIntOrNull()
                // A rowspan of 0 becomes Int.MAX_VALUE, negative values become 1, and a missing or
                // non-numeric value counts as 1.
                val rowSpan = when {
                    rowSpanRaw == null -> 1
                    rowSpanRaw == 0 -> Int.MAX_VALUE
                    rowSpanRaw < 1 -> 1
                    else -> rowSpanRaw
                }
                rowRowSpanList.add(rowSpan)
                // The align attribute wins over a text-align declaration in the style. Any other
                // value, such as "justify", falls to START.
                val alignValue = cellAttrs["align"]
                    ?: Regex("text-align\\s*:\\s*(left|center|right)", RegexOption.IGNORE_CASE)
                        .find(cellAttrs["style"].orEmpty())
                        ?.groupValues
                        ?.getOrNull(1)
                val align = when (alignValue?.lowercase()) {
                    "center" -> TableCellAlignment.CENTER
                    "right" -> TableCellAlignment.END
                    else -> TableCellAlignment.START
                }
                rowAlignList.add(align)
            }
            // Rows without any td/th cells are skipped entirely, so they never shift the parallel
            // lists.
            if (rowCells.isNotEmpty()) {
                if (hasHeaderCell && headerRow.isEmpty()) {
                    headerRow.addAll(rowCells)
                    headerSpans.addAll(rowSpanList)
                    headerRowSpans.addAll(rowRowSpanList)
                    headerAlign.addAll(rowAlignList)
                } else {
                    rows.add(rowCells)
                    spans.add(rowSpanList)
                    rowSpans.add(rowRowSpanList)
                    cellAligns.add(rowAlignList)
                }
            }
        }
        val labTableRegex = Pattern.compile("(?i)\\bid\\s*=\\s*[\"']LabValues[\"']")
        // Everything before the first '>' is the table's own opening tag, so an id on an inner
        // element is not matched.
        val openingOnly = html.substringBefore('>')
        // A LabValues table drops an all-blank first row when the next row has the same width.
        if (labTableRegex.matcher(openingOnly).find() && rows.size >= 2 && rows[0].size >= 2) {
            val row0AllEmpty = rows[0].all { it.isBlank }
            if (row0AllEmpty && rows[1].size == rows[0].size) {
                rows.removeAt(0)
                spans.removeAt(0)
                rowSpans.removeAt(0)
                cellAligns.removeAt(0)
            }
        }
        // A table with no cells at all yields null, so callers add no block.
        if (rows.isEmpty() && headerRow.isEmpty()) return null
        return ContentBlock.Table(
            headers = headerRow,
            rows = rows,
            headerColumnSpans = headerSpans,
            rowColumnSpans = spans,
            headerAlignments = headerAlign,
            rowAlignments = cellAligns,
            headerRowSpans = headerRowSpans,
            rowRowSpans = rowSpans
        )
    }

    /** parseFormattedText under the name the package reader uses for inline markup. */
    fun convertInlineHtml(html: String?): FormattedText = parseFormattedText(html)

    /**
     * Applies anchor balancing and CSS class inlining only. Line breaks are not collapsed and
     * there is no body extraction, so raw newlines stay in the text. Null or blank input gives
     * FormattedText.EMPTY.
     */
    fun parseFormattedText(html: String?): FormattedText {
        if (html != null && !html.isBlank()) {
            return toFormattedText(applyCssStyles(balanceAnchorTags(html)))
        }
        return FormattedText.EMPTY
    }

    /**
     * start is inclusive and end is exclusive, both offsets into the preprocessed string. opening
     * is the table's opening tag text.
     */
    private data class TableRange(val start: Int, val end: Int, val opening: String)

    companion object {
        /**
         * Headings count as bold tags.
         */
        private val boldTags = setOf("strong", "b", "h1", "h2", "h3", "h4", "h5", "h6")
        private val italicTags = setOf("em", "i")
        private val strikeTags = setOf("s", "strike", "del")
        private val styleBlockPattern = Regex("<style\\b[^>]*>([\\s\\S]*?)</style>", RegexOption.IGNORE_CASE)
        /**
         * Group 1 is the selector list and group 2 is the declaration block. Braces cannot appear
         * inside either part.
         */
        private val cssRulePattern = Regex("([^{}]+)\\{([^}]*)\\}")
        private val cssClassPattern = Regex("\\.([A-Za-z0-9_-]+)")
        /**
         * Only formatting declarations are carried over to tags. Colours, sizes and other
         * properties are dropped.
         */
        private val inlineDeclarationPattern =
            Regex("(?:font-weight|font-style|text-decoration|vertical-align)\\s*:[^;}]+", RegexOption.IGNORE_CASE)
        /**
         * Group 1 is the tag name, group 2 is all the attribute text, and group 4 is the class
         * list.
         */
        private val classAttributeTagPattern =
            Regex("<([A-Za-z][A-Za-z0-9]*)([^>]*\\bclass\\s*=\\s*([\"'])([^\"']+)\\3[^>]*)>", RegexOption.IGNORE_CASE)
        /**
         * Group 1 holds `style=` with its opening quote, group 3 holds the existing declarations,
         * and group 4 holds the closing quote.
         */
        private val styleAttributePattern = Regex("(\\bstyle\\s*=\\s*([\"']))([^\"']*)([\"'])", RegexOption.IGNORE_CASE)
        private val boldWeightPattern = Regex("font-weight\\s*:\\s*(?:bold|bolder|[6-9]00)", RegexOption.IGNORE_CASE)
        private val boldWrapperPattern = Regex("^<(strong|b)\\b[^>]*>([\\s\\S]*)</\\1>$", RegexOption.IGNORE_CASE)
        private val boldTagStartPattern = Regex("<(?:strong|b)\\b", RegexOption.IGNORE_CASE)
        private val italicStylePattern = Regex("font-style\\s*:\\s*(?:italic|oblique)", RegexOption.IGNORE_CASE)
        private val underlineStylePattern = Regex("text-decoration(?:-line)?\\s*:[^;]*underline", RegexOption.IGNORE_CASE)
        private val strikeStylePattern = Regex("text-decoration(?:-line)?\\s*:[^;]*line-through", RegexOption.IGNORE_CASE)
        private val subscriptStylePattern = Regex("vertical-align\\s*:\\s*sub", RegexOption.IGNORE_CASE)
        private val superscriptStylePattern = Regex("vertical-align\\s*:\\s*super", RegexOption.IGNORE_CASE)

        // Copies the text-formatting declarations of <style> class rules into the style attribute of tags using those classes.
        private fun applyCssStyles(html: String): String {
            // Maps each class name to its copied declarations. A later rule for the same class
            // replaces an earlier one rather than merging with it.
            val classStyles = LinkedHashMap<String, String>()
            for (styleBlock in styleBlockPattern.findAll(html)) {
                for (rule in cssRulePattern.findAll(styleBlock.groupValues[1])) {
                    val declarations = inlineDeclarationPattern.findAll(rule.groupValues[2])
                        .joinToString(";") { it.value.trim() }
                    if (!declarations.isBlank()) {
                        // Every class in the selector gets the declarations. For example, ".a, p
                        // .b" sets both a and b.
                        for (selector in cssClassPattern.findAll(rule.groupValues[1])) {
                            classStyles[selector.groupValues[1]] = declarations
                        }
                    }
                }
            }
            if (classStyles.isEmpty()) {
                return html
            }
            // Example: with `.note{font-weight:bold;color:red}`, `<span class="note">` becomes
            // `<span class="note" style="font-weight:bold">`. An existing style="color:red"
            // becomes style="font-weight:bold;color:red", with the class declarations placed
            // first.
            return classAttributeTagPattern.replace(html) { match ->
                val classCss = match.groupValues[4].trim().split(Regex("\\s+"))
                    .mapNotNull { classStyles[it] }
                if (classCss.isEmpty()) {
                    match.value
                } else {
                    // Declarations from several classes on one tag are joined with ';' in class
                    // order.
                    val css = classCss.joinToString(";")
                    val attributes = match.groupValues[2]
                    val styled = if (styleAttributePattern.containsMatchIn(attributes)) {
                        styleAttributePattern.replace(attributes) { style ->
                            style.groupValues[1] + css + ";" + style.groupValues[3] + style.groupValues[4]
                        }
                    } else {
                        "$attributes style=\"$css\""
                    }
                    "<${match.groupValues[1]}$styled>"
                }
            }
        }

        private fun splitTopLevelBlocks(html: String): List<String> {
            val blocks = ArrayList<String>()
            // Each match is a p, div, ul, ol, blockquote or h1–h6 element up to the first closing
            // tag of the same name, or a standalone img tag.
            val matcher = Pattern.compile(
                "<(p|div|ul|ol|blockquote|h[1-6])\\b[^>]*>.*?</\\1>|<img\\b[^>]*>",
                Pattern.CASE_INSENSITIVE or Pattern.DOTALL
            ).matcher(html)
            var lastEnd = 0
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                // Worked example: "a<p>b</p><img src='x'>c" splits into "a", "<p>b</p>", "<img
                // src='x'>" and "c". Loose text between matches is trimmed and kept as its own
                // chunk.
                if (start > lastEnd) {
                    val between = html.substring(lastEnd, start).trim()
                    if (between.isNotEmpty()) {
                        blocks.add(between)
                    }
                }
                blocks.add(matcher.group())
                lastEnd = end
            }
            if (lastEnd < html.length) {
                val rest = html.substring(lastEnd).trim()
                if (rest.isNotEmpty()) {
                    blocks.add(rest)
                }
            }
            if (blocks.isEmpty() && !html.isBlank()) {
                return listOf(html)
            }
            return blocks
        }
    }
}

/*
 * Flattens a list of ContentBlock objects into one plain-text string, with the text of each kept
 * block on its own line or lines. Each block kind has its own branch: paragraphs and links give
 * their text, lists give one line per item (ordered ones numbered from 1), tables give
 * tab-separated rows under an optional header row, blockquotes recurse into their nested blocks,
 * math gives its LaTeX source, and source HTML is stripped of tags, entity-decoded and
 * whitespace-collapsed. Image, audio and video blocks, and any block whose text is null or blank,
 * are left out. extractText delegates straight to toPlainText.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

import com.example.domain.model.content.ContentBlock;
import com.example.domain.model.content.FormattedText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public abstract class BlockTextExtractor {
	/**
	 * toPlainText under the name the question copy action calls it by.
	 */
	public static final String extractText(final List list) {
		return toPlainText(list);
	}

	public static final String toPlainText(final List list) {
		// Throws NullPointerException at once when list is null.
		list.getClass();
		final ArrayList result = new ArrayList();
		for (final ContentBlock next : (Iterable<ContentBlock>) list) {
			final boolean space = next instanceof ContentBlock.Paragraph;
			String text = null;
			String rawText;
			if (space) {
				rawText = ((ContentBlock.Paragraph)next).getText().getRawText();
			}
			else if (next instanceof ContentBlock.BulletList) {
				rawText = JoinUtils.joinToString(((ContentBlock.BulletList)next).getItems(), "\n", null, null, new SwitchFunction(18), 30);
			}
			else if (next instanceof ContentBlock.OrderedList) {
				final Iterable items = ((ContentBlock.OrderedList)next).getItems();
				final ArrayList numbered = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
				int index = 0;
				for (final Object next2 : items) {
					// Numbering starts at 1, so items "a" and "b" become "1. a" and "2. b" and are
					// joined as two lines below.
					final int j = index + 1;
					// A negative index means the int counter has wrapped past Integer.MAX_VALUE,
					// so the overflow is reported instead of writing a negative number.
					if (index < 0) {
						ListFactory.throwIndexOverflow();
						throw null;
					}
					numbered.add((index + 1) + ". " + ((FormattedText)next2).getRawText());
					index = j;
				}
				rawText = JoinUtils.joinToString(numbered, "\n", null, null, null, 62);
			}
			else if (next instanceof ContentBlock.Table) {
				final ListBuilder lines = ListFactory.createListBuilder();
				final ContentBlock.Table table = (ContentBlock.Table)next;
				// The header line is added only when headers exist, so a table without headers
				// starts with its first data row.
				if (!table.getHeaders().isEmpty()) {
					lines.add(JoinUtils.joinToString(table.getHeaders(), "\t", null, null, new SwitchFunction(19), 30));
				}
				final Iterable rows = table.getRows();
				final ArrayList rowLines = new ArrayList(CollectionUtils.collectionSizeOrDefault(rows, 10));
				final Iterator rowIterator = rows.iterator();
				while (rowIterator.hasNext()) {
					// Each row is its own list of cells, joined with tabs into one line.
					rowLines.add(JoinUtils.joinToString((List)rowIterator.next(), "\t", null, null, new SwitchFunction(20), 30));
				}
				lines.addAll(rowLines);
				rawText = JoinUtils.joinToString(ListFactory.build(lines), "\n", null, null, null, 62);
			}
			else if (next instanceof ContentBlock.Blockquote) {
				// Nested blocks are flattened by the same rules, so a quoted list or table keeps
				// its line layout.
				rawText = toPlainText(((ContentBlock.Blockquote)next).getContent());
			}
			else if (next instanceof ContentBlock.LinkBlock) {
				rawText = ((ContentBlock.LinkBlock)next).getText();
			}
			else if (next instanceof ContentBlock.MathBlock) {
				rawText = ((ContentBlock.MathBlock)next).getLatex();
			}
			else if (next instanceof ContentBlock.SourceHtml) {
				final Pattern tagPattern = HtmlPatterns.HTML_TAG_PATTERN;
				final String html = ((ContentBlock.SourceHtml)next).getHtml();
				// Null or blank HTML yields an empty string, which the blank check below then
				// drops.
				if (html == null || TextUtils2.isBlank(html)) {
					rawText = "";
				}
				else {
					// Strip tags first, then decode common HTML entities
					String s = HtmlPatterns.HTML_TAG_PATTERN.matcher(html).replaceAll("")
										.replace("&nbsp;", " ")
										.replace("&#160;", " ")
										.replace("&#x20;", " ")
										.replace("&#39;", "'")
										.replace("&apos;", "'")
										.replace("&#x27;", "'")
										.replace("&quot;", "\"")
										.replace("&#34;", "\"")
										.replace("&#x22;", "\"")
										.replace("&amp;", "&")
										.replace("&#38;", "&")
										.replace("&lt;", "<")
										.replace("&#60;", "<")
										.replace("&gt;", ">")
										.replace("&#62;", ">")
										.replace("&ndash;", "\u2013")
										.replace("&#8211;", "\u2013")
										.replace("&mdash;", "\u2014")
										.replace("&#8212;", "\u2014")
										.replace("&hellip;", "\u2026")
										.replace("&#8230;", "\u2026")
										.replace("&deg;", "\u00b0")
										.replace("&#176;", "\u00b0")
										.replace("&plusmn;", "\u00b1")
										.replace("&#177;", "\u00b1")
										.replace("&times;", "\u00d7")
										.replace("&#215;", "\u00d7")
										.replace("&divide;", "\u00f7")
										.replace("&#247;", "\u00f7")
										.replace("&le;", "\u2264")
										.replace("&#8804;", "\u2264")
										.replace("&ge;", "\u2265")
										.replace("&#8805;", "\u2265")
										.replace("&ne;", "\u2260")
										.replace("&#8800;", "\u2260")
										.replace("&micro;", "\u00b5")
										.replace("&#181;", "\u00b5");
					s.getClass();
					// Turns literal non-breaking space characters left in the source into ordinary
					// spaces so the whitespace collapse below treats them alike.
					s = s.replace('\u00a0', ' ');
					s.getClass();
					// Each whitespace match becomes a single space before the ends are trimmed.
					s = HtmlPatterns.WHITESPACE_PATTERN.matcher(s).replaceAll(" ");
					s.getClass();
					rawText = TextUtils2.trim(s).toString();
				}
			}
			else if ((next instanceof ContentBlock.LineBreak)) {
				rawText = "\n";
			}
			else {
				// Media blocks have no text; a null result makes them skip the list entirely.
				if ((next instanceof ContentBlock.ImageBlock) || (next instanceof ContentBlock.AudioBlock) || (next instanceof ContentBlock.VideoBlock)) {
					rawText = null;
				}
				else {
					// Any other ContentBlock subtype is rejected here rather than silently
					// ignored.
					Preconditions.throwNoWhenBranchMatched();
					return null;
				}
			}
			// Only text that is non-null and not blank is kept for the output.
			if (rawText != null && !TextUtils2.isBlank(rawText)) {
				text = rawText;
			}
			if (text != null) {
				result.add(text);
			}
		}
		// Kept block texts are joined with newlines; an empty list or one with only skipped blocks
		// joins nothing.
		return JoinUtils.joinToString(result, "\n", null, null, null, 62);
	}
}

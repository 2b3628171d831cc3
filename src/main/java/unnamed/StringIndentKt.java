/*
 * Removes or adds indentation on multi-line strings by splitting them into lines and joining the
 * results with "\n". trimIndent removes the smallest indent shared by non-blank lines, and
 * trimMargin removes everything up to and including a leading "|". Both drop a blank first line
 * and a blank last line. prependIndent maps each line through an IndentLambda built with four
 * spaces.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StringIndentKt extends Compression {
  public static String prependIndent(String s) {
    // Kind 3 falls to the default branch of SwitchIterable, which iterates the lines of s.
    return SequenceOps.joinToString(SequenceOps.map(new SwitchIterable(3, s), new IndentLambda("    ", 2)), "\n", null, 62);
  }

  public static String trimIndent(String s) {
    List lines = TextUtils2.lines(s);
    ArrayList nonBlankLines = new ArrayList();
    // Blank lines are left out here so they cannot lower the shared indent.
    for (Object obj : lines) {
      if (!TextUtils2.isBlank((String) obj)) {
        nonBlankLines.add(obj);
      }
    }
    ArrayList indents = new ArrayList(CollectionUtils.sizeOrDefault(nonBlankLines, 10));
    Iterator it = nonBlankLines.iterator();
    while (it.hasNext()) {
      String str = (String) it.next();
      int length = str.length();
      int i = 0;
      // Counts leading whitespace characters; -1 marks a line with no non-whitespace character and
      // is then replaced by the full length.
      while (true) {
        if (i >= length) {
          i = -1;
          break;
        } else if (!Checksums.isWhitespace(str.charAt(i))) {
          break;
        } else {
          i++;
        }
      }
      if (i == -1) {
        i = str.length();
      }
      indents.add(Integer.valueOf(i));
    }
    Iterator indentIterator = indents.iterator();
    Comparable last = null;
    // Keeps the smallest indent seen; for example, indents [4, 2, 6] give 2.
    if (indentIterator.hasNext()) {
      last = (Comparable) indentIterator.next();
      while (indentIterator.hasNext()) {
        Comparable next = (Comparable) indentIterator.next();
        if (((Integer) last).compareTo((Integer) next) > 0) {
          last = next;
        }
      }
    }
    Integer num = (Integer) last;
    // When there are no non-blank lines, the indent removed is 0.
    int minIndent = num != null ? num.intValue() : 0;
    int length = s.length();
    lines.size();
    int size = lines.size() - 1;
    ArrayList result = new ArrayList();
    int i2 = 0;
    Iterator lineIterator = lines.iterator();
    while (lineIterator.hasNext()) {
      Object next2 = lineIterator.next();
      int i3 = i2 + 1;
      // The index goes negative only after integer overflow, which is reported as an error.
      if (i2 < 0) {
        ListFactory.throwIndexOverflow();
        throw null;
      }
      String line = (String) next2;
      // A blank first or last line is removed, and every other line loses minIndent characters.
      // For example, "\n    a\n      b\n" splits into "", "    a", "      b" and "", and yields
      // "a\n  b".
      String trimmed = (i2 == 0 || i2 == size) && TextUtils2.isBlank(line) ? null : TextUtils2.drop(minIndent, line);
      if (trimmed != null) {
        result.add(trimmed);
      }
      i2 = i3;
    }
    StringBuilder sb = new StringBuilder(length);
    JoinUtils.joinTo(result, sb, "\n", null, null, null, 124);
    return sb.toString();
  }

  public static String trimMargin(String s) {
    // The prefix is the constant "|", which is non-blank, so execution always continues past this
    // check.
    if (TextUtils2.isBlank("|")) {
      Failures.illegalArgument("marginPrefix must be non-blank string.");
      return null;
    }
    List lines = TextUtils2.lines(s);
    int length = s.length();
    lines.size();
    int size = lines.size() - 1;
    ArrayList result = new ArrayList();
    int i = 0;
    Iterator it = lines.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      int i2 = i + 1;
      if (i < 0) {
        ListFactory.throwIndexOverflow();
        throw null;
      }
      String str = (String) next;
      // As in trimIndent, only a blank first or last line is dropped; blank middle lines are kept.
      if ((i != 0 && i != size) || !TextUtils2.isBlank(str)) {
        int lineLength = str.length();
        int i3 = 0;
        while (true) {
          if (i3 >= lineLength) {
            i3 = -1;
            break;
          } else if (!Checksums.isWhitespace(str.charAt(i3))) {
            break;
          } else {
            i3++;
          }
        }
        // If the first non-whitespace character is "|", only the text after it is kept; a line
        // without that prefix, or one made only of whitespace, is kept whole. So "  |x" gives "x"
        // and "y" stays "y".
        String strSubstring = (i3 == -1 || !StringUtils.startsWith(i3, str, "|", false)) ? null : str.substring(i3 + 1);
        String stripped = str;
        if (strSubstring != null) {
          stripped = strSubstring;
        }
        str = stripped;
      } else {
        str = null;
      }
      if (str != null) {
        result.add(str);
      }
      i = i2;
    }
    StringBuilder sb = new StringBuilder(length);
    JoinUtils.joinTo(result, sb, "\n", null, null, null, 124);
    return sb.toString();
  }

  protected StringIndentKt() {
    super(0);
  }
}

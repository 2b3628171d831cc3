package unnamed;

import java.util.LinkedHashSet;

/**
 * Helpers of the selection sheets under an invented holder name.
 */
public final class TextStyleResolver {
    private TextStyleResolver() {
    }

    /**
     * A copy of the selected keys with key toggled: removed when present, added (last) when absent.
     * The copy keeps the insertion order, and being a new set it makes the state see a change.
     */
    public static LinkedHashSet toggle(LinkedHashSet selected, Object key) {
        LinkedHashSet copy = new LinkedHashSet(selected);
        if (!copy.remove(key)) {
            copy.add(key);
        }
        return copy;
    }

    /**
     * Room's getColumnIndexOrThrow for a prepared statement, under the name the DAO query lambdas
     * call it by.
     */
    public static int columnIndexOf(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** The "Filled.HelpOutline" icon, built once by the list item that first draws it and cached here. */
    public static androidx.compose.ui.graphics.vector.ImageVector helpOutlineIcon;

    /** Outlined.StarBorder, built on first use by the star toggle and cached here. */
    public static androidx.compose.ui.graphics.vector.ImageVector outlinedStarBorder;

    /** Filled.Lightbulb, built on first use by the quiz hint button and cached here. */
    public static androidx.compose.ui.graphics.vector.ImageVector b;

    /**
     * A library article's outline (ArticleOutline.outline), as the reference reader's side pane calls
     * it: onHide is the pane's hide button, onClose the sheet's close button; mask marks the
     * arguments left to their defaults (bit 8 onHide, bit 16 onClose: none).
     */
    public static void InArticleSection(LibraryArticle article, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function0 onHide, kotlin.jvm.functions.Function0 onClose, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ArticleOutline.outline(article, onSelect, modifier, (mask & 8) != 0 ? null : onHide, (mask & 16) != 0 ? null : onClose, composer, 0);
    }

    /** InArticleSection under its R8 name, as the outline sheet calls it. */
    public static void e(LibraryArticle article, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function0 onHide, kotlin.jvm.functions.Function0 onClose, androidx.compose.runtime.Composer composer, int changed, int mask) {
        InArticleSection(article, onSelect, modifier, onHide, onClose, composer, changed, mask);
    }
}

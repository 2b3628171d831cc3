/*
 * Comparator whose ordering is chosen by kind, with target holding what that kind needs: another
 * comparator to run first, a function, a table, a map or a base directory. Kinds 0 and 4 to 8
 * consult the target comparator and only break its ties with a property of the elements. Kind 1
 * chains another FileComparator and then node ids. Kinds 2, 3, 9 and the default case compare
 * derived keys through Comparisons.compareValues.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;

import com.example.domain.model.CorrectAnswerSuggestion;
import com.example.domain.model.TestTaxonomyOption;
import com.example.domain.model.entitlement.UserEntitlement;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class FileComparator implements Comparator {
    /**
     * Any value other than 0 to 9 falls to the default case, which orders files by relative path.
     */
    public final int kind;
    /**
     * Its type must match kind; otherwise compare fails with a ClassCastException on the first
     * call.
     */
    public final Object target;

    /**
     * Kind 0: the target comparator first, then LayoutNode's ZComparator on the semantics nodes'
     * layout nodes (Compose's accessibility ordering); kind 1 then breaks ties by node id.
     */
    public FileComparator(Comparator comparator) {
        this.kind = 0;
        this.target = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                int compare = ((Comparator) obj3).compare(obj, obj2);
                if (compare != 0) {
                    return compare;
                }
                // On a tie, semantics nodes are ordered by the Z order of their layout nodes.
                LayoutNode rankKey = ((SemanticsNode) obj).getLayoutNode$ui_release();
                LayoutNode rankKey2 = ((SemanticsNode) obj2).getLayoutNode$ui_release();
                return LayoutNode.Companion.getZComparator$ui_release().compare(rankKey, rankKey2);
            case 1:
                int compare2 = ((FileComparator) obj3).compare(obj, obj2);
                if (compare2 != 0) {
                    return compare2;
                }
                // Ids are boxed and compared, so nodes still tied after the chained comparator end
                // up ordered by id.
                Integer valueOf = Integer.valueOf(((SemanticsNode) obj).getId());
                Integer valueOf2 = Integer.valueOf(((SemanticsNode) obj2).getId());
                return Comparisons.compareValues(valueOf, valueOf2);
            case 2:
                KotlinType classifierType = (KotlinType) obj;
                Function1 function1 = (Function1) obj3;
                classifierType.getClass();
                // Each type is ranked by the string form of what the function returns for it, so
                // two types that render the same text compare equal.
                String text = function1.invoke(classifierType).toString();
                KotlinType classifierType2 = (KotlinType) obj2;
                classifierType2.getClass();
                return Comparisons.compareValues(text, function1.invoke(classifierType2).toString());
            case 3:
                TableLayout cellTable = (TableLayout) obj3;
                // Elements are indexes into cellTable.cells; indexes 0 and 2 compare by the
                // rowSpan of cells 0 and 2.
                Integer rowSpan = ((MergedTableCell) cellTable.cells.get(((Number) obj).intValue())).rowSpan;
                return Comparisons.compareValues(rowSpan, ((MergedTableCell) cellTable.cells.get(((Number) obj2).intValue())).rowSpan);
            case 4:
                int compare3 = ((Comparator) obj3).compare(obj, obj2);
                // Ties go by blockOrder.
                return compare3 != 0 ? compare3 : Comparisons.compareValues(Integer.valueOf(((BlockRow) obj).blockOrder), Integer.valueOf(((BlockRow) obj2).blockOrder));
            case 5:
                int compare4 = ((Comparator) obj3).compare(obj, obj2);
                if (compare4 != 0) {
                    return compare4;
                }
                String displayText = ((CorrectAnswerSuggestion) obj).getDisplayText();
                // Ties are settled by display text.
                return Comparisons.compareValues(displayText, ((CorrectAnswerSuggestion) obj2).getDisplayText());
            case 6:
                int compare5 = ((Comparator) obj3).compare(obj, obj2);
                if (compare5 != 0) {
                    return compare5;
                }
                Integer valueOf3 = Integer.valueOf(((TaxonomyRow) obj).order);
                Integer valueOf4 = Integer.valueOf(((TaxonomyRow) obj2).order);
                // Ties are settled by the order value.
                return Comparisons.compareValues(valueOf3, valueOf4);
            case 7:
                int compare6 = ((Comparator) obj3).compare(obj, obj2);
                if (compare6 != 0) {
                    return compare6;
                }
                // later expiry first
                Long expiresAt = ((UserEntitlement) obj2).getExpiresAt();
                Long expiresAt2 = ((UserEntitlement) obj).getExpiresAt();
                // Passing obj2 first is what reverses this tie-break; the target comparator's
                // result keeps its own direction.
                return Comparisons.compareValues(expiresAt, expiresAt2);
            case 8:
                int compare7 = ((Comparator) obj3).compare(obj, obj2);
                if (compare7 != 0) {
                    return compare7;
                }
                String label = ((TestTaxonomyOption) obj).getLabel();
                Locale locale = Locale.ROOT;
                // Lower-casing with Locale.ROOT makes the tie-break ignore case in the same way
                // under every device locale, so Biology and biology compare equal.
                String lowerCase = label.toLowerCase(locale);
                String lowerCase2 = ((TestTaxonomyOption) obj2).getLabel().toLowerCase(locale);
                return Comparisons.compareValues(lowerCase, lowerCase2);
            case 9:
                long longValue = ((Number) obj).longValue();
                // Kind 9 orders numbers by the value the map in target holds for each.
                Map timelineIndex = (Map) obj3;
                // The primitive key is boxed to Long, so the map needs Long keys; an Integer key
                // of the same value would not be found.
                Long key = (Long) timelineIndex.get(longValue);
                Long key2 = (Long) timelineIndex.get(((Number) obj2).longValue());
                return Comparisons.compareValues(key, key2);
            default:
                File file = (File) obj;
                File base = (File) obj3;
                file.getClass();
                // Both files are made relative to base and passed through FileUtils.invariantPath
                // before the strings are compared. Order therefore depends on the relative path
                // text, not on where base sits.
                String path = FileUtils.invariantPath(new File(FileUtils.relativePath(file, base)));
                File file2 = (File) obj2;
                file2.getClass();
                return Comparisons.compareValues(path, FileUtils.invariantPath(new File(FileUtils.relativePath(file2, base))));
        }
    }

    public FileComparator(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}

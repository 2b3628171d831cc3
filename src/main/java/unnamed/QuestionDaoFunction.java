/*
 * Function1 whose behavior is picked by caseId. Cases 0 and 1 forward two strings, offset and a
 * QuestionDao_Impl to runQuestionsByCriteria or runRandomQuestionsByCriteria, passing the invoke
 * argument as the continuation. The list constructor sets case 2, which places each item of the
 * list with the given ItemPlacer at the position of its grid cell.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.example.data.local.dao.QuestionDao_Impl;

import java.io.Serializable;
import java.util.ArrayList;

public final class QuestionDaoFunction implements Function1 {
    public final int caseId;
    public final Serializable first;
    public final int offset;
    public final Object second;
    public final Object third;

    public QuestionDaoFunction(ArrayList arrayList, GridLayoutInfo layoutInfo, int[] iArr, int i) {
        this.caseId = 2;
        this.first = arrayList;
        this.second = layoutInfo;
        this.third = iArr;
        this.offset = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The same three object slots hold different types per case, so each branch casts them
        // back.
        switch (this.caseId) {
            case 0:
                return QuestionDao_Impl.runQuestionsByCriteria((String) this.first, (String) this.second, this.offset, (QuestionDao_Impl) this.third, (SuspendContinuation5) obj);
            case 1:
                return QuestionDao_Impl.runRandomQuestionsByCriteria((String) this.first, (String) this.second, this.offset, (QuestionDao_Impl) this.third, (SuspendContinuation5) obj);
            default:
                ArrayList arrayList = (ArrayList) this.first;
                GridLayoutInfo layoutInfo = (GridLayoutInfo) this.second;
                int[] iArr = (int[]) this.third;
                ItemPlacer placer = (ItemPlacer) obj;
                // Dereferences placer so a null argument fails before any item is placed.
                placer.getClass();
                int i = 0;
                // Item i goes to layoutInfo.cells.get(i), so cells needs at least as many entries
                // as the list; x comes from cellOffset of the cell's column and y from iArr at the
                // cell's row.
                for (Object obj2 : arrayList) {
                    int i2 = i + 1;
                    // The index wraps negative only after Integer.MAX_VALUE items, which is
                    // reported as an overflow.
                    if (i < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    PlacedItem item = (PlacedItem) obj2;
                    GridCell cell = (GridCell) layoutInfo.cells.get(i);
                    ItemPlacer.place(placer, item, WeightedColumnsMeasurePolicy.cellOffset(this.offset, layoutInfo, cell.column), iArr[cell.row]);
                    i = i2;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Only caseId 0 or 1 matches the string and dao arguments stored here.
     */
    public QuestionDaoFunction(String str, String str2, int i, QuestionDao_Impl questionDao, int caseId) {
        this.caseId = caseId;
        this.first = str;
        this.second = str2;
        this.offset = i;
        this.third = questionDao;
    }
}

/*
 * Captures the arguments of one of two composable calls so the call can be run again later. invoke
 * receives a Composer and calls either CloseUtils.drawIcon or EqualityUtil.render with the stored
 * values, chosen by caseIndex. Each constructor fixes caseIndex and spreads its arguments over the
 * same shared generic fields.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

import com.example.domain.model.QuestionStatus;
import com.example.domain.model.Subject;

public final class ActionFunction implements Function2 {
    /**
     * The first constructor sets this to 0, which selects drawIcon; the second sets it to 1.
     * invoke sends any value other than 0 to render.
     */
    public final int caseIndex;
    public final Object first;
    public final String second;
    public final Object third;
    public final int fourth;
    public final boolean fifth;
    public final int sixth;
    public final Modifier seventh;

    /**
     * Fields are filled out of parameter order: p6 goes to fourth and p7 to sixth. invoke puts
     * them back in drawIcon's order.
     */
    public ActionFunction(String p1, Callback p2, Modifier p3, ImageVector p4, boolean p5, int p6, int p7) {
        this.caseIndex = 0;
        this.second = p1;
        this.first = p2;
        this.seventh = p3;
        this.third = p4;
        this.fifth = p5;
        this.fourth = p6;
        this.sixth = p7;
    }

    public ActionFunction(Subject p1, String p2, QuestionStatus p3, int p4, boolean p5, int p6, Modifier p7, int flags) {
        this.caseIndex = 1;
        this.first = p1;
        this.second = p2;
        this.third = p3;
        this.fourth = p4;
        this.fifth = p5;
        this.sixth = p6;
        this.seventh = p7;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIdx = this.caseIndex;
        Unit u = Unit.INSTANCE;
        Object thirdValue = this.third;
        Object firstValue = this.first;
        switch (caseIdx) {
            case 0: {
                Callback callback = (Callback)firstValue;
                ImageVector icon = (ImageVector)thirdValue;
                Composer composer = (Composer)p1;
                // fourth holds the flags given as p6. The lowest bit is OR-ed in before
                // updateChangedFlags, so 4 becomes 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.fourth | 1);
                CloseUtils.drawIcon(this.second, callback, this.seventh, icon, this.fifth, composer, changed, this.sixth);
                return u;
            }
            default: {
                Subject event = (Subject)firstValue;
                QuestionStatus q = (QuestionStatus)thirdValue;
                Composer composer = (Composer)p1;
                // Unlike case 0, the stored ints go to render as plain arguments, and the flags
                // start from 1 alone.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                EqualityUtil.render(event, this.second, q, this.fourth, this.fifth, this.sixth, this.seventh, composer, changed);
                return u;
            }
        }
    }
}

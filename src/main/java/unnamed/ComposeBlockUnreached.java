/*
 * Dispatches a two-argument composable call on the integer $id. Each case casts the captured arg0
 * and arg1 to the types that kind expects, takes the first argument as the Composer and the second
 * as an Integer of changed flags, and returns Unit. Cases 0, 7, 10 and 11 pass their values
 * straight on to one function each. Cases 5 and 12 first test whether the group can be skipped,
 * and otherwise build their content through ih.b. An id with no case returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.example.domain.model.ActiveSessionPreview;
import com.example.domain.model.EmediciFilterGroup;
import com.example.domain.model.QuestionNavigationItem;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Switch cases of ComposeBlock for kinds that nothing in the tree constructs, naming classes declared
 * nowhere; moved here unchanged so that ComposeBlock compiles without them (that kind now falls to the
 * switch default; the two constructors that set kind 10 or take the kind last have no caller).
 * This file stays outside the build.
 */
abstract class ComposeBlockUnreached {
    /**
     * Read once into a local before the switch; only 0, 5, 7, 10, 11 and 12 have a case.
     */
    public int $id;
    /**
     * First captured value, whose type depends on $id: a String for 0, a PracticeSetupViewModel
     * for 5, a QuestionNavigationItem for 7, a Function0 for 10, a BreakdownReport for 11 and a
     * State for 12.
     */
    public Object arg0;
    /**
     * Second captured value; every case casts it to Function0, so any other type throws
     * ClassCastException when that case runs.
     */
    public Object arg1;

    public final Object invoke(Object first, Object second) {
        int classId = this.$id;
        Modifier companion = lp2.a;
        Object emptySentinel = x90.a;
        Unit unit = n45.a;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (classId) {
            case 0: {
                String str = (String) arg0;
                Function0 callback = (Function0) arg1;
                ((Integer) second).getClass();
                // The second argument is only cast and has getClass called on it, so a null or
                // non-Integer value fails with an exception before the call; the flags actually
                // passed on are sk1.I(7), not that value.
                b85.d(str, callback, (Composer) first, sk1.I(7));
                return unit;
            }
            case 5: {
                Function0 callback = (Function0) arg1;
                PracticeSetupViewModel setupViewModel = (PracticeSetupViewModel) arg0;
                Composer composer = (Composer) first;
                // Draws unless the low two bits of the flags equal 2 and the composer is skipping.
                // For flags 2, 2 & 3 = 2, so a skipping composer jumps to the group end; for flags
                // 3, 3 & 3 = 3, so the body runs whatever getSkipping returns.
                if ((((Integer) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // callback is captured by one at.f0 lambda and setupViewModel by another; the
                    // colours come from the surface colour of the ColorScheme consumed through
                    // x50.a.
                    ih.b(ju1.c_2, null, at.f0(-388873026, new i21(callback, 2, (byte) 0), composer), at.f0(327479335, new ec3(setupViewModel, 0), composer), 0.0f, null, ti1.W(SchemeColors.surface((ColorScheme) composer.consume(x50.a)), 0L, composer, 30), composer, 3462, 178);
                } else {
                    // The content is not rebuilt on this pass, so the group keeps what it emitted
                    // last time.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                QuestionNavigationItem questionNavigationItem = (QuestionNavigationItem) arg0;
                Function0 callback = (Function0) arg1;
                ((Integer) second).getClass();
                // Same shape as case 0: the item and the callback are passed on, with sk1.I(1) as
                // the flags.
                sj1.j(questionNavigationItem, callback, (Composer) first, sk1.I(1));
                return unit;
            }
            case 10: {
                Function0 callback = (Function0) arg1;
                // arg1 is passed first and arg0 second, the reverse of the field order.
                Function0 callback2 = (Function0) arg0;
                ((Integer) second).getClass();
                qj1.h(callback, callback2, (Composer) first, sk1.I(1));
                return unit;
            }
            case 11: {
                BreakdownReport breakdownReport = (BreakdownReport) arg0;
                Function0 callback = (Function0) arg1;
                ((Integer) second).getClass();
                kk1.n(breakdownReport, callback, (Composer) first, sk1.I(1));
                return unit;
            }
            case 12: {
                State state = (State) arg0;
                Function0 callback = (Function0) arg1;
                Composer composer = (Composer) first;
                // Same skip test as case 5.
                if ((((Integer) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // state feeds the first at.f0 lambda and callback the third; the colours
                    // passed to ti1.W come from yk2.i and yk2.j.
                    ih.b(at.f0(-800331416, new y84(state, 1), composer), null, at.f0(-327991770, new i21(callback, 11, (byte) 0), composer), null, 0.0f, null, ti1.W(yk2.i(composer), yk2.j(composer), composer, 22), composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Reached only for an id with no case, so callers get null here instead of Unit.
        return null;
    }
}

package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.sync.Mutex;
import kotlin.reflect.KFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.example.domain.model.QuestionSession;
import com.example.domain.model.SessionSummary;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The switch case of SessionScreenContent for kind 7, which nothing in the tree constructs (only kinds 1, 3, 6
 * and 8 are built, and 2 by the Mutex constructor), naming ProgressSummary, declared nowhere, and members of
 * yk2 and kk1 that exist nowhere; moved here unchanged so that SessionScreenContent compiles without it (kind
 * 7 now falls to the switch default). This file stays outside the build.
 */
abstract class SessionScreenContentUnreached {
    public int kind;
    public Object captured;

    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        Object empty = EmptyMarker.EMPTY;
        Modifier modifier = lp2.a;
        Unit unit = n45.a;
        Object captured = this.captured;
        switch (kind) {
            case 7:
                {
                    ProgressSummary progress = (ProgressSummary) captured;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillWidth = androidx.compose.foundation.layout.c.a;
                        MeasurePolicy rowPolicy = l04.b(jy2.f, p1.v, composer, 54);
                        int rowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = us1.G(composer, fillWidth);
                        u90.d.getClass();
                        Function0 factory = t90.b;
                        // Outer row: texts on the left, percentage on the right.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = t90.f;
                        z55.e(composer, setMeasurePolicy, rowPolicy);
                        Function2 setLocals = t90.e;
                        z55.e(composer, setLocals, rowLocals);
                        Function2 setCompoundKey = t90.g;
                        if (composer.getInserting() || !ju1.k(composer.rememberedValue(), rowKey)) {
                            je.p(rowKey, composer, rowKey, setCompoundKey);
                        }
                        Function2 setModifier = t90.d;
                        z55.e(composer, setModifier, rowModifier);
                        // Weight 1 lets the text column take the leftover width so the percentage
                        // stays at the right edge.
                        Modifier weighted = n04.a(1.0F);
                        MeasurePolicy columnPolicy = k60.a(jy2.c, p1.x, composer, 0);
                        int columnKey = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = us1.G(composer, weighted);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        z55.e(composer, setMeasurePolicy, columnPolicy);
                        z55.e(composer, setLocals, columnLocals);
                        if (composer.getInserting() || !ju1.k(composer.rememberedValue(), columnKey)) {
                            je.p(columnKey, composer, columnKey, setCompoundKey);
                        }
                        z55.e(composer, setModifier, columnModifier);
                        String title = progress.title;
                        int correct = progress.correct;
                        int total = progress.total;
                        int solved = progress.solved;
                        FontWeight weight = ib1.n;
                        tu4.b(title, null, yk2.j(composer), 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                                131034);
                        String counts = solved + "/" + total + " solved  \u2022  " + correct + " correct  \u2022  " + progress.incorrect + " incorrect";
                        TextStyle countsStyle = ((Typography) composer.consume(v25.a)).getBodySmall();
                        tu4.b(counts, null, yk2.k(composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, countsStyle, composer, 0, 0, 65530);
                        // Closes the inner column; the following percentage text becomes a sibling
                        // inside the row.
                        composer.endNode();
                        // Accuracy is correct out of solved, clamped to 0..100; zero solved shows
                        // 0 instead of dividing by zero. For example 7 correct of 9 solved gives
                        // 700/9 = 77 with integer division, so "77%".
                        tu4.b(je.f(solved == 0 ? 0 : kk1.G(correct * 100 / solved, 0, 100), "%"), null, yk2.a(composer), 0L, ib1.o, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                        // Closes the outer row before the spacer and the progress bar are emitted
                        // below it.
                        composer.endNode();
                        mi1.p(composer, androidx.compose.foundation.layout.c.c(modifier, 10.0F));
                        // Completion is solved out of total, clamped to 0..100, and 0 when total
                        // is 0. For example 3 of 40 gives 7.
                        kk1.l(total != 0 ? kk1.G(solved * 100 / total, 0, 100) : 0, 6, 0L, composer, "Progress");
                    }
                    return unit;
                }
        }
        return unit;
    }
}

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
    public int $id;
    public Object arg0;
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
                b85.d(str, callback, (Composer) first, sk1.I(7));
                return unit;
            }
            case 4: {
                PracticeSetupViewModel setupViewModel = (PracticeSetupViewModel) arg0;
                State setupState = (MutableState) arg1;
                Composer composer = (Composer) first;
                // Layout is an outer row holding a weighted inner row of icon and text column,
                // followed by the switch, which sits at its natural width on the right.
                if ((((Integer) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.a, 16.0f);
                    Arrangement.Horizontal rowArrangement = jy2.f;
                    Alignment.Vertical rowAlignment = p1.v;
                    MeasurePolicy rowPolicy = l04.b(rowArrangement, rowAlignment, composer, 54);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = us1.G(composer, paddedModifier);
                    u90.d.getClass();
                    Function0 nodeFactory = t90.b;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = t90.f;
                    z55.e(composer, setMeasurePolicy, rowPolicy);
                    Function2 setLocalMap = t90.e;
                    z55.e(composer, setLocalMap, localMap);
                    Function2 setCompositeKey = t90.g;
                    if (composer.getInserting() || !ju1.k(composer.rememberedValue(), compositeKey)) {
                        je.p(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    Function2 setModifier = t90.d;
                    z55.e(composer, setModifier, rowModifier);
                    Arrangement.HorizontalOrVertical innerRowArrangement = LayoutCalls.spacedBy(16.0f);
                    Modifier weightModifier = n04.a(1.0f);
                    MeasurePolicy innerRowPolicy = l04.b(innerRowArrangement, rowAlignment, composer, 54);
                    int innerRowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap innerRowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier innerRowModifier = us1.G(composer, weightModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    z55.e(composer, setMeasurePolicy, innerRowPolicy);
                    z55.e(composer, setLocalMap, innerRowLocalMap);
                    if (composer.getInserting() || !ju1.k(composer.rememberedValue(), innerRowKey)) {
                        je.p(innerRowKey, composer, innerRowKey, setCompositeKey);
                    }
                    z55.e(composer, setModifier, innerRowModifier);
                    ImageVector icon = yj1.C();
                    ProvidableCompositionLocal colorsLocal = x50.a;
                    up1.a(icon, null, null, SchemeColors.primary((ColorScheme) composer.consume(colorsLocal)), composer, 48, 4);
                    MeasurePolicy columnPolicy = k60.a(jy2.c, p1.x, composer, 0);
                    int columnKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = us1.G(composer, companion);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    z55.e(composer, setMeasurePolicy, columnPolicy);
                    z55.e(composer, setLocalMap, columnLocalMap);
                    if (composer.getInserting() || !ju1.k(composer.rememberedValue(), columnKey)) {
                        je.p(columnKey, composer, columnKey, setCompositeKey);
                    }
                    z55.e(composer, setModifier, columnModifier);
                    ProvidableCompositionLocal typographyLocal = v25.a;
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                    tu4.b("Randomize Question Order", null, 0L, 0L, ib1.n, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502);
                    TextStyle descriptionStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                    tu4.b("Shuffle questions dynamically to simulate real exams", null, SchemeColors.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 6, 0, 65530);
                    // Closes the text column and then the inner row, before the switch is added to
                    // the outer row.
                    composer.endNode();
                    composer.endNode();
                    boolean randomize = ((PracticeSetupState) setupState.getValue()).randomizeQuestions;
                    long j = SchemeColors.onPrimary((ColorScheme) composer.consume(colorsLocal));
                    long j2 = SchemeColors.primary((ColorScheme) composer.consume(colorsLocal));
                    long f2 = r50.f;
                    long d = x50.d(11, composer);
                    long d2 = x50.d(24, composer);
                    long d3 = x50.d(39, composer);
                    long d4 = x50.d(24, composer);
                    long d5 = x50.d(39, composer);
                    // Disabled and border colors are blended with translucent alpha over the
                    // surface color, so they stay opaque against it.
                    long s = pk2.s(r50.b(1.0f, x50.d(35, composer)), SchemeColors.surface((ColorScheme) composer.consume(colorsLocal)));
                    long s2 = pk2.s(r50.b(0.12f, x50.d(18, composer)), SchemeColors.surface((ColorScheme) composer.consume(colorsLocal)));
                    long s3 = pk2.s(r50.b(0.38f, x50.d(18, composer)), SchemeColors.surface((ColorScheme) composer.consume(colorsLocal)));
                    long s4 = pk2.s(r50.b(0.38f, x50.d(18, composer)), SchemeColors.surface((ColorScheme) composer.consume(colorsLocal)));
                    long s5 = pk2.s(r50.b(0.12f, x50.d(39, composer)), SchemeColors.surface((ColorScheme) composer.consume(colorsLocal)));
                    long s6 = pk2.s(r50.b(0.12f, x50.d(18, composer)), SchemeColors.surface((ColorScheme) composer.consume(colorsLocal)));
                    long s7 = pk2.s(r50.b(0.38f, x50.d(39, composer)), SchemeColors.surface((ColorScheme) composer.consume(colorsLocal)));
                    SwitchColors switchColors = MaterialCalls.switchColors(j, j2, f2, d, d2, d3, d4, d5, s, s2, f2, s3, s4, s5, s6, s7);
                    Modifier switchModifier = androidx.compose.ui.platform.a.a(companion, "randomize_switch");
                    boolean toggleChanged = composer.changedInstance(setupViewModel);
                    Object onToggle = composer.rememberedValue();
                    if (toggleChanged || onToggle == emptySentinel) {
                        onToggle = new dc3(setupViewModel, 0);
                        composer.updateRememberedValue(onToggle);
                    }
                    // The switch shows the randomize flag from the current setup state, and
                    // toggling goes through the view model rather than changing local state.
                    SwitchKt.Switch(randomize, (Function1) onToggle, switchModifier, null, false, switchColors, null, composer, 384, 88);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Function0 callback = (Function0) arg1;
                PracticeSetupViewModel setupViewModel = (PracticeSetupViewModel) arg0;
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ih.b(ju1.c_2, null, at.f0(-388873026, new i21(callback, 2, (byte) 0), composer), at.f0(327479335, new ec3(setupViewModel, 0), composer), 0.0f, null, ti1.W(SchemeColors.surface((ColorScheme) composer.consume(x50.a)), 0L, composer, 30), composer, 3462, 178);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                QuestionNavigationItem questionNavigationItem = (QuestionNavigationItem) arg0;
                Function0 callback = (Function0) arg1;
                ((Integer) second).getClass();
                sj1.j(questionNavigationItem, callback, (Composer) first, sk1.I(1));
                return unit;
            }
            case 10: {
                Function0 callback = (Function0) arg1;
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
                if ((((Integer) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ih.b(at.f0(-800331416, new y84(state, 1), composer), null, at.f0(-327991770, new i21(callback, 11, (byte) 0), composer), null, 0.0f, null, ti1.W(yk2.i(composer), yk2.j(composer), composer, 22), composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return null;
    }
}

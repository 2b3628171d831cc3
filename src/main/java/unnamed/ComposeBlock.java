/*
 * Packs several unrelated two-argument callbacks into one class, with $id choosing the branch that
 * invoke runs and arg0 and arg1 holding the values each branch captured. Most branches are Compose
 * content lambdas. Each takes the Composer and a changed-flags int, skips its body when nothing
 * changed, and otherwise emits nodes. The content covers a practice resume card, the solver's exit
 * and finish dialog buttons, a randomize switch row, catalog tabs, an exhibit pager label and a
 * two-slot screen layout. Branch 8 records a pair of strings into a list state. The default branch
 * rewrites the browse view model's selected filters for one group in a compare-and-set loop and
 * then triggers a search. Every branch returns unit, and every branch casts the captured values to
 * the types it expects, so each id must be built with the matching payload.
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
 * Implements Function2 so one instance can stand wherever a two-argument lambda is expected. What
 * the two invoke arguments mean depends entirely on $id: a Composer and a flags int, two strings,
 * or a list and a flag.
 */
public final class ComposeBlock implements Function2 {
    /**
     * Selects the branch in invoke. Any id without its own case, such as 5 or 7, runs the default
     * branch.
     */
    public final int $id;
    /**
     * First captured value. Its type depends on $id, for example an ActiveSessionPreview for 1, a
     * QuestionSolverViewModel for 2 and 3, and a BrowseViewModel for 4, 13 and the default branch.
     */
    public final Object arg0;
    /**
     * Second captured value, usually a callback, a state holder or a filter group read by the
     * branch.
     */
    public final Object arg1;

    /**
     * The int parameter is not stored: $id is fixed at 10, the first callback goes into arg1 and
     * the second into arg0.
     */
    public ComposeBlock(Function0 callback, Function0 callback2, int i) {
        this.$id = 10;
        this.arg1 = callback;
        this.arg0 = callback2;
    }

    /**
     * General form: the id comes first, and the two values are stored in the order given.
     */
    public ComposeBlock(int i, Object obj, Object obj2) {
        this.$id = i;
        this.arg0 = obj;
        this.arg1 = obj2;
    }

    /**
     * The first int is ignored and i2 becomes the id. The callback lands in arg1.
     */
    public ComposeBlock(Object obj, Function0 callback, int i, int i2) {
        this.$id = i2;
        this.arg0 = obj;
        this.arg1 = callback;
    }

    /**
     * Stores the view model in arg0 and the callback in arg1, with i as the id.
     */
    public ComposeBlock(Function0 callback, ScopedViewModel scopedViewModel, int i) {
        this.$id = i;
        this.arg1 = callback;
        this.arg0 = scopedViewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int classId = this.$id;
        // These shared values are fetched once for all branches. companion is the base modifier.
        // emptySentinel is compared with remembered slots to detect a slot that has not been
        // filled yet. unit is what every branch returns.
        Modifier companion = lp2.a;
        Object emptySentinel = x90.a;
        Unit unit = n45.a;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        // Each case casts arg0 and arg1 to the types its constructor call stored. If an id is
        // paired with the wrong payload, the cast throws ClassCastException.
        switch (classId) {
            case 1: {
                ActiveSessionPreview activeSessionPreview = (ActiveSessionPreview) arg0;
                Function0 callback = (Function0) arg1;
                Composer composer = (Composer) first;
                // When the low two bits of the flags equal 2 and the composer reports skipping,
                // the card's previous output is kept through skipToGroupEnd. Otherwise the whole
                // body is emitted again.
                if ((((Integer) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier fillElement = androidx.compose.foundation.layout.c.a;
                    // The outer column's modifier starts from fillElement, which is also reused
                    // below for the progress bar and the inner row.
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.i(fillElement, 24.0f);
                    Arrangement.Vertical columnArrangement = jy2.c;
                    Alignment.Horizontal columnAlignment = p1.x;
                    MeasurePolicy columnPolicy = k60.a(columnArrangement, columnAlignment, composer, 0);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = us1.G(composer, paddedModifier);
                    u90.d.getClass();
                    Function0 nodeFactory = t90.b;
                    // Every layout node here follows the same order. startNode comes first. Then
                    // createNode runs on first insertion, or useNode when recomposing. Then the
                    // measure policy, the local map, the compound key and the modifier are
                    // applied. A matching endNode closes the node. Skipping or reordering these
                    // steps would leave the node tree unbalanced.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = t90.f;
                    z55.e(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocalMap = t90.e;
                    z55.e(composer, setLocalMap, localMap);
                    Function2 setCompositeKey = t90.g;
                    // The compound key is written only on insertion or when the remembered value
                    // differs from it, so an unchanged key causes no update.
                    if (composer.getInserting() || !ju1.k(composer.rememberedValue(), compositeKey)) {
                        je.p(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    Function2 setModifier = t90.d;
                    z55.e(composer, setModifier, columnModifier);
                    // Whether a session preview exists decides both the heading and the content
                    // below. Null means there is nothing to resume.
                    String heading = activeSessionPreview == null ? "START PRACTICE" : "CONTINUE PRACTICE";
                    TextStyle headingStyle = kk1.j0(composer).getLabelMedium();
                    FontWeight fontWeight = ib1.o;
                    tu4.b(heading, null, yk2.a(composer), 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer, 196608, 0, 65498);
                    mi1.p(composer, androidx.compose.foundation.layout.c.c(companion, 8.0f));
                    // The two layouts use separate replace-group keys. Switching between the
                    // no-session and session states therefore replaces the content instead of
                    // reusing the other layout's slots.
                    if (activeSessionPreview == null) {
                        composer.startReplaceGroup(-593882380);
                        tu4.b("Ready for your next test?", null, 0L, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, kk1.j0(composer).getTitleLarge(), composer, 196614, 0, 65502);
                        TextStyle bodyStyle = kk1.j0(composer).getBodyMedium();
                        tu4.b("Choose an installed question bank and configure a new block.", null, SchemeColors.onSurfaceVariant(kk1.d0(composer)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                        mi1.p(composer, androidx.compose.foundation.layout.c.c(companion, 16.0f));
                        ImageVector icon = ju1.u();
                        // The Start and Resume buttons both carry the tag string
                        // resume_practice_button and both run the same callback.
                        w4.m("Start Practice", callback, androidx.compose.ui.platform.a.a(companion, "resume_practice_button"), icon, false, composer, 6 | 384, 16);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-593219538);
                        tu4.b(activeSessionPreview.getTitle(), null, 0L, 0L, fontWeight, 0L, null, null, 0L, 2, false, 2, 0, kk1.j0(composer).getTitleLarge(), composer, 196608, 3120, 55262);
                        // The subtitle is built from the qbank title and the mode title, with " •
                        // " passed as the separator.
                        String subtitle = k50.u0(vk.G0(new String[]{activeSessionPreview.getQbankTitle(), activeSessionPreview.getMode().getTitle()}), " • ", null, null, null, 62);
                        TextStyle bodyStyle = kk1.j0(composer).getBodyMedium();
                        tu4.b(subtitle, null, SchemeColors.onSurfaceVariant(kk1.d0(composer)), 0L, null, 0L, null, null, 0L, 2, false, 2, 0, bodyStyle, composer, 0, 3120, 55290);
                        // Both outcomes open a replace group with different keys, so the single
                        // endReplaceGroup after the if always has a matching start. The filter
                        // summary line appears only when xj4.r0 returns false for it.
                        if (!xj4.r0(activeSessionPreview.getFilterSummary())) {
                            composer.startReplaceGroup(-592715168);
                            String filterSummary = activeSessionPreview.getFilterSummary();
                            TextStyle smallStyle = kk1.j0(composer).getBodySmall();
                            tu4.b(filterSummary, null, SchemeColors.onSurfaceVariant(kk1.d0(composer)), 0L, null, 0L, null, null, 0L, 2, false, 2, 0, smallStyle, composer, 0, 3120, 55290);
                        } else {
                            composer.startReplaceGroup(-595774961);
                        }
                        composer.endReplaceGroup();
                        mi1.p(composer, androidx.compose.foundation.layout.c.c(companion, 14.0f));
                        int answeredCount = activeSessionPreview.getAnsweredCount();
                        int totalQuestions = activeSessionPreview.getTotalQuestions();
                        // Clamping the total to at least 1 keeps the division defined. For
                        // example, 0 answered of 0 questions gives 0 / 1 = 0.0, and 12 answered of
                        // 40 gives 0.3.
                        if (totalQuestions < 1) {
                            totalQuestions = 1;
                        }
                        float f = ((float) answeredCount) / ((float) totalQuestions);
                        // The progress lambda is rebuilt only when f changes or the slot still
                        // holds emptySentinel. Recompositions with equal progress therefore hand
                        // ag3.b the same instance.
                        boolean progressChanged = composer.changed(f);
                        Object progressProvider = composer.rememberedValue();
                        if (progressChanged || progressProvider == emptySentinel) {
                            progressProvider = new ye0(0, f);
                            composer.updateRememberedValue(progressProvider);
                        }
                        ag3.b((Function0) progressProvider, androidx.compose.foundation.layout.c.c(fillElement, 6.0f), yk2.a(composer), SchemeColors.surfaceVariant(kk1.d0(composer)), 0, 0.0f, null, composer, 48, 112);
                        mi1.p(composer, androidx.compose.foundation.layout.c.c(companion, 10.0f));
                        // The row holds a text column with weight 1, which takes the width left
                        // over, followed by the Resume button. It reuses nodeFactory and the
                        // setters fetched for the outer column.
                        MeasurePolicy rowPolicy = l04.b(jy2.f, p1.v, composer, 54);
                        int rowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = us1.G(composer, fillElement);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        z55.e(composer, setMeasurePolicy, rowPolicy);
                        z55.e(composer, setLocalMap, rowLocalMap);
                        if (composer.getInserting() || !ju1.k(composer.rememberedValue(), rowKey)) {
                            je.p(rowKey, composer, rowKey, setCompositeKey);
                        }
                        z55.e(composer, setModifier, rowModifier);
                        Modifier weightModifier = n04.a(1.0f);
                        MeasurePolicy innerColumnPolicy = k60.a(columnArrangement, columnAlignment, composer, 0);
                        int innerColumnKey = composer.getCompoundKeyHash();
                        CompositionLocalMap innerColumnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier innerColumnModifier = us1.G(composer, weightModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        z55.e(composer, setMeasurePolicy, innerColumnPolicy);
                        z55.e(composer, setLocalMap, innerColumnLocalMap);
                        if (composer.getInserting() || !ju1.k(composer.rememberedValue(), innerColumnKey)) {
                            je.p(innerColumnKey, composer, innerColumnKey, setCompositeKey);
                        }
                        z55.e(composer, setModifier, innerColumnModifier);
                        int answeredCount2 = activeSessionPreview.getAnsweredCount();
                        int totalQuestions2 = activeSessionPreview.getTotalQuestions();
                        // currentQuestionIndex is zero-based, so one is added and the result is
                        // capped at the total. Index 39 of 40 shows 40, and an index already at 40
                        // becomes 41 and is capped to 40.
                        int currentQuestionIndex = activeSessionPreview.getCurrentQuestionIndex() + 1;
                        int totalQuestions3 = activeSessionPreview.getTotalQuestions();
                        if (currentQuestionIndex > totalQuestions3) {
                            currentQuestionIndex = totalQuestions3;
                        }
                        // This text uses the unclamped total. A session with 0 answered of 0
                        // questions therefore reads "0 / 0 answered • Question 0".
                        tu4.b(answeredCount2 + " / " + totalQuestions2 + " answered • Question " + currentQuestionIndex, null, 0L, 0L, ib1.n, 0L, null, null, 0L, 0, false, 0, 0, kk1.j0(composer).getLabelMedium(), composer, 196608, 0, 65502);
                        // Accuracy is an integer percent and is added only when answeredCount is
                        // positive, so it never divides by zero. For example, 7 correct of 9
                        // answered gives 700 / 9 = 77, which je.f pairs with the "% accuracy • "
                        // suffix. A lastActivityMillis of zero or less yields "Recently active".
                        // Otherwise the time is formatted with the pattern "MMM d, h:mm a" in the
                        // device's default locale.
                        String details = (activeSessionPreview.getAnsweredCount() > 0 ? je.f((activeSessionPreview.getCorrectCount() * 100) / activeSessionPreview.getAnsweredCount(), "% accuracy • ") : "").concat(activeSessionPreview.getLastActivityMillis() <= 0 ? "Recently active" : new SimpleDateFormat("MMM d, h:mm a", Locale.getDefault()).format(new Date(activeSessionPreview.getLastActivityMillis())));
                        TextStyle smallStyle = kk1.j0(composer).getBodySmall();
                        tu4.b(details, null, SchemeColors.onSurfaceVariant(kk1.d0(composer)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 65530);
                        // This endNode closes the inner text column. After the button, the next
                        // two calls close the row and then the outer column, in that order.
                        composer.endNode();
                        ImageVector icon = mi1.H();
                        w4.m("Resume", callback, androidx.compose.ui.platform.a.a(companion, "resume_practice_button"), icon, false, composer, 6 | 384, 16);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                QuestionSolverViewModel questionSolverViewModel = (QuestionSolverViewModel) arg0;
                Function0 callback = (Function0) arg1;
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier fillElement = androidx.compose.foundation.layout.c.a;
                    // The three full-width buttons are stacked with 8 spacing between them:
                    // continue, save for later, and end test.
                    MeasurePolicy columnPolicy = k60.a(LayoutCalls.spacedBy(8.0f), p1.x, composer, 6);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = us1.G(composer, fillElement);
                    u90.d.getClass();
                    Function0 nodeFactory = t90.b;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    z55.e(composer, t90.f, columnPolicy);
                    z55.e(composer, t90.e, localMap);
                    Function2 setCompositeKey = t90.g;
                    if (composer.getInserting() || !ju1.k(composer.rememberedValue(), compositeKey)) {
                        je.p(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    z55.e(composer, t90.d, columnModifier);
                    // Each action is remembered against the view model instance, so a new lambda
                    // is built only when the view model changes or the slot is still empty.
                    boolean continueChanged = composer.changedInstance(questionSolverViewModel);
                    Object onContinue = composer.rememberedValue();
                    if (continueChanged || onContinue == emptySentinel) {
                        onContinue = new SolverDialogAction(questionSolverViewModel, 14);
                        composer.updateRememberedValue(onContinue);
                    }
                    w4.m("Continue Test", (Function0) onContinue, androidx.compose.ui.platform.a.a(fillElement, "continue_test_button"), null, false, composer, 6 | 384, 24);
                    // The bitwise | makes both changed calls run, so the composer records the view
                    // model and the callback on every pass. With a short-circuiting || the second
                    // value would go unrecorded whenever the first had changed.
                    boolean saveChanged = composer.changedInstance(questionSolverViewModel) | composer.changed(callback);
                    Object onSave = composer.rememberedValue();
                    if (saveChanged || onSave == emptySentinel) {
                        onSave = new SaveForLaterAction(questionSolverViewModel, callback, 1);
                        composer.updateRememberedValue(onSave);
                    }
                    bg5.o((Function0) onSave, androidx.compose.ui.platform.a.a(fillElement, "save_for_later_button"), false, null, null, null, null, ExitDialogLabels.f, composer, 805306416, 508);
                    boolean endChanged = composer.changedInstance(questionSolverViewModel);
                    Object onEnd = composer.rememberedValue();
                    if (endChanged || onEnd == emptySentinel) {
                        onEnd = new SolverDialogAction(questionSolverViewModel, 15);
                        composer.updateRememberedValue(onEnd);
                    }
                    bg5.q((Function0) onEnd, androidx.compose.ui.platform.a.a(fillElement, "end_test_button"), false, null, null, null, ExitDialogLabels.g, composer, 805306416, 508);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                QuestionSolverViewModel questionSolverViewModel = (QuestionSolverViewModel) arg0;
                State uiState = (MutableState) arg1;
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The label is read from the state's current value during composition. A later
                    // change to isTimedExam therefore recomposes this block and swaps the text.
                    String label = ((ExamUiState) uiState.getValue()).isTimedExam() ? "Submit Test" : "Finish & Save";
                    boolean finishChanged = composer.changedInstance(questionSolverViewModel);
                    Object onFinish = composer.rememberedValue();
                    if (finishChanged || onFinish == emptySentinel) {
                        onFinish = new SolverDialogAction(questionSolverViewModel, 16);
                        composer.updateRememberedValue(onFinish);
                    }
                    w4.m(label, (Function0) onFinish, androidx.compose.ui.platform.a.a(companion, "confirm_finish_button"), null, false, composer, 384, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // The layout nests an outer row, then an inner row with weight 1 holding the icon
                // and a two-line text column, with the switch placed after the inner row.
                BrowseViewModel setupViewModel = (BrowseViewModel) arg0;
                State setupState = (MutableState) arg1;
                Composer composer = (Composer) first;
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
                    // The icon is tinted with the scheme's primary colour, read from the colors
                    // composition local held in colorsLocal.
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
                    composer.endNode();
                    composer.endNode();
                    // The switch shows the setup state's isRandomized. Toggling hands the new
                    // boolean to RandomizeToggleAction, and the view model's state then drives the
                    // next value shown.
                    boolean randomize = ((TestSetupUiState) setupState.getValue()).isRandomized;
                    long j = SchemeColors.onPrimary((ColorScheme) composer.consume(colorsLocal));
                    long j2 = SchemeColors.primary((ColorScheme) composer.consume(colorsLocal));
                    // f2 is used for two of the switch colour slots. The seven s values each pass
                    // an alpha of 1.0, 0.12 or 0.38 and a colour from x50.d to r50.b, and combine
                    // the result with the surface colour through pk2.s.
                    long f2 = r50.f;
                    long d = x50.d(11, composer);
                    long d2 = x50.d(24, composer);
                    long d3 = x50.d(39, composer);
                    long d4 = x50.d(24, composer);
                    long d5 = x50.d(39, composer);
                    long s = pk2.s(r50.b(1.0f, x50.d(35, composer)), SchemeColors.surface((ColorScheme) composer.consume(colorsLocal)));
                    long s2 = pk2.s(r50.b(0.12f, x50.d(18, composer)), SchemeColors.surface((ColorScheme) composer.consume(colorsLocal)));
                    long s3 = pk2.s(r50.b(0.38f, x50.d(18, composer)), SchemeColors.surface((ColorScheme) composer.consume(colorsLocal)));
                    long s4 = pk2.s(r50.b(0.38f, x50.d(18, composer)), SchemeColors.surface((ColorScheme) composer.consume(colorsLocal)));
                    long s5 = pk2.s(r50.b(0.12f, x50.d(39, composer)), SchemeColors.surface((ColorScheme) composer.consume(colorsLocal)));
                    long s6 = pk2.s(r50.b(0.12f, x50.d(18, composer)), SchemeColors.surface((ColorScheme) composer.consume(colorsLocal)));
                    long s7 = pk2.s(r50.b(0.38f, x50.d(39, composer)), SchemeColors.surface((ColorScheme) composer.consume(colorsLocal)));
                    SwitchColors switchColors = MaterialCalls.switchColors(j, j2, f2, d, d2, d3, d4, d5, s, s2, f2, s3, s4, s5, s6, s7);
                    Modifier switchModifier = androidx.compose.ui.platform.a.a(companion, "randomize_switch");
                    // The toggle lambda is keyed only on the view model instance. It therefore
                    // survives recompositions caused by state changes.
                    boolean toggleChanged = composer.changedInstance(setupViewModel);
                    Object onToggle = composer.rememberedValue();
                    if (toggleChanged || onToggle == emptySentinel) {
                        onToggle = new RandomizeToggleAction(setupViewModel, 0);
                        composer.updateRememberedValue(onToggle);
                    }
                    SwitchKt.Switch(randomize, (Function1) onToggle, switchModifier, null, false, switchColors, null, composer, 384, 88);
                    // Closes the outer row. The text column and the inner row were already closed
                    // right after the description text.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                QBankUiState catalogUiState = (QBankUiState) arg0;
                Function1 onTabSelected = (Function1) arg1;
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // One tab is emitted per CatalogTab entry, in declaration order. A tab is
                    // selected when it equals catalogSelectedTab, so at most one tab is selected.
                    for (CatalogTab catalogTab : (Iterable<CatalogTab>) CatalogTab.$ENTRIES) {
                        boolean selected = catalogUiState.catalogSelectedTab == catalogTab;
                        // The click lambda is keyed on both the callback and the tab's ordinal.
                        // The bitwise | again records both values, so each tab keeps its own
                        // remembered lambda.
                        boolean clickChanged = composer.changed(onTabSelected) | composer.changed(catalogTab.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == emptySentinel) {
                            onClick = new ko(9, onTabSelected, catalogTab);
                            composer.updateRememberedValue(onClick);
                        }
                        qp4.b(selected, (Function0) onClick, null, false, at.f0(-1067949042, new CatalogTabLabel(9, catalogTab), composer), 0L, 0L, composer, 24576);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // This branch is not composable content: first and second are two strings.
                MutableState results = (MutableState) arg0;
                MutableState pending = (MutableState) arg1;
                String str = (String) first;
                String str2 = (String) second;
                // getClass throws NullPointerException on a null string, so neither state is
                // touched when either argument is null.
                str.getClass();
                str2.getClass();
                // results receives a new list value from k50.D0 of the old list and the pair.
                // pending is cleared only after that write.
                results.setValue(k50.D0((List) results.getValue(), new Pair(str, str2)));
                pending.setValue(null);
                return unit;
            }
            case 9: {
                List list = (List) arg0;
                PagerState pagerState = (PagerState) arg1;
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // A list of more than one item shows its position, passing the current page
                    // plus one and the list size to je.e. For example, page 0 of 3 items passes 1
                    // and 3. A list of one item, or an empty list, shows plain "Exhibit".
                    tu4.b(list.size() > 1 ? je.e(pagerState.getCurrentPage() + 1, list.size(), "Exhibit ", " of ") : "Exhibit", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Function0 callback = (Function0) arg1;
                BrowseViewModel browseViewModel = (BrowseViewModel) arg0;
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Both content slots are wrapped by at.f0 with fixed keys. The first captures
                    // the callback and the second the view model. The colour argument is derived
                    // from the scheme's surface colour via ti1.W.
                    ih.b(jy2.r, null, at.f0(202475211, new ScreenLambda((Callback) callback, 12, (byte) 0), composer), at.f0(2081534274, new SessionScreenContent(8, browseViewModel), composer), 0.0f, null, ti1.W(SchemeColors.surface((ColorScheme) composer.consume(x50.a)), 0L, composer, 30), composer, 3462, 178);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Reached by every id without its own case. first is the list of chosen values for
                // this filter group, and second is a flag.
                BrowseViewModel browseViewModel = (BrowseViewModel) arg0;
                EmediciFilterGroup group = (EmediciFilterGroup) arg1;
                List list2 = (List) first;
                boolean booleanValue = ((Boolean) second).booleanValue();
                // The getClass calls throw on a null list or a null key before the state flow is
                // read.
                list2.getClass();
                String key = group.getKey();
                key.getClass();
                // expected holds the exact object that was read. compareAndSet therefore succeeds
                // only if no other write happened in between, and the read and rebuild otherwise
                // repeat with the newer state.
                MutableStateFlow stateFlow = browseViewModel.stateFlow;
                Object expected;
                TestSetupUiState testSetupUiState;
                // Retry until the compare-and-set succeeds; an unknown group writes the state back unchanged.
                update:
                do {
                    Object value = stateFlow.getValue();
                    expected = value;
                    testSetupUiState = (TestSetupUiState) value;
                    // Outside the eMedici clinical medicine mode, testSetupUiState stays as read,
                    // so the write-back is a no-op.
                    if (testSetupUiState.isEmediciClinicalMedicine()) {
                        List groups = testSetupUiState.emediciRichGroups;
                        // An empty group list leaves the state unchanged. Otherwise the inner loop
                        // looks for a group with a matching key, and continue update jumps
                        // straight to the compareAndSet with the unchanged state.
                        if (groups == null || !groups.isEmpty()) {
                            Iterator it = groups.iterator();
                            do {
                                if (!it.hasNext()) {
                                    continue update;
                                }
                            } while (!ju1.k(((EmediciFilterGroup) it.next()).getKey(), key));
                            Map selectedFilters = testSetupUiState.selectedRichFilters;
                            List selection;
                            // For key "25" with the flag set, the selection becomes vy0.j instead
                            // of the passed list, and paediatricAll takes the flag. Any other key
                            // leaves paediatricAll alone and stores the list after k50.T0 and
                            // k50.P0.
                            if (key.equals("25") && booleanValue) {
                                selection = vy0.j;
                            } else {
                                selection = k50.P0(k50.T0(list2));
                            }
                            selectedFilters.getClass();
                            Map updatedFilters;
                            // The existing map is never modified in place. An empty map is
                            // replaced by a single-entry map. Otherwise a LinkedHashMap copy
                            // receives the entry, which replaces any earlier selection under the
                            // same key and keeps the insertion order of the other keys.
                            if (selectedFilters.isEmpty()) {
                                updatedFilters = Collections.singletonMap(key, selection);
                            } else {
                                LinkedHashMap copiedFilters = new LinkedHashMap(selectedFilters);
                                copiedFilters.put(key, selection);
                                updatedFilters = copiedFilters;
                            }
                            // copy$default rebuilds the state with the new filter map and
                            // paediatricAll. The two trailing int masks select which of the
                            // positional arguments keep their old values, so the null, false and 0
                            // placeholders are not applied.
                            testSetupUiState = TestSetupUiState.copy$default(testSetupUiState, null, null, null, null, null, null, updatedFilters,
                                    key.equals("25") ? booleanValue : testSetupUiState.paediatricAll, null, false, null, null, null, 0, 0,
                                    false, 0, false, false, false, false, null, false, false, false, false, false,
                                    null, null, null, false, null, null, null, false, false, -11265, 8191);
                        }
                    }
                } while (!stateFlow.compareAndSet(expected, testSetupUiState));
                // search runs after every call, including when the loop wrote the state back
                // unchanged.
                browseViewModel.search();
                return unit;
            }
        }
    }
}

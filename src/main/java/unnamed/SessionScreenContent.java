/*
 * Implements one three-argument function whose behavior is picked by kind, in two groups. Kinds 0,
 * 2 and 4 are cleanup callbacks taking a cause, a value and a coroutine context. Kinds 1, 3, 5, 6,
 * 7, 8 and the default are composable bodies taking a scope, a Composer and change flags. The
 * captured object is cast to whatever that kind needs, such as a session, a lock, a download state
 * or a count. Composable kinds first test the flags to skip unchanged groups, then emit text and
 * layout nodes, reading typography and colors from composition locals. Every branch returns the
 * same Unit.
 */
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

public final class SessionScreenContent implements Function3 {
    /**
     * Any value outside 0 to 8 falls to the default branch, which treats captured as an Integer
     * count.
     */
    public final int kind;
    public final Object captured;
    /**
     * Written only by the lock constructor; objects built with the other constructor keep it null.
     */
    private Object owner;

    /**
     * This constructor always sets kind 2 and keeps the lock together with its owner.
     */
    public SessionScreenContent(Mutex lock, Object owner) {
        kind = 2;
        this.captured = lock;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        // Compared against remembered values in kinds 6 and 8 to tell an empty slot from a stored
        // handler.
        Object empty = EmptyMarker.EMPTY;
        // Base modifier that kinds 3, 7 and 8 pass, with extra arguments, to layout helpers.
        Modifier modifier = lp2.a;
        Unit unit = n45.a;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    Function1 handler = (Function1) captured;
                    Throwable cause = (Throwable) first;
                    CoroutineContext context = (CoroutineContext) third;
                    // Only the cause reaches the handler; the value and the context are cast but
                    // otherwise ignored.
                    handler.invoke(cause);
                    return unit;
                }
            case 1:
                {
                    // Renders a finished session's header in one node: the fixed heading "Session
                    // Completed", the session title in the primary color, and a line with the mode
                    // and the completion time.
                    QuestionSession session = (QuestionSession) captured;
                    LazyItemScope scope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // getClass() is called only so that a null scope throws NullPointerException
                    // before anything is emitted.
                    scope.getClass();
                    // Skip check: with bit 0 clear, bit 4 set and the composer able to skip, the
                    // earlier output is kept. For example, changed 16 skips, while 17 or 0
                    // composes again.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Alignment.Horizontal alignment = p1.y;
                        Modifier paddedModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.a, 0.0F,
                                0.0F, 0.0F, 8.0F, 7);
                        MeasurePolicy measurePolicy = k60.a(jy2.c, alignment, composer, 48);
                        int compoundKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = us1.G(composer, paddedModifier);
                        u90.d.getClass();
                        Function0 factory = t90.b;
                        // Emit the column node, then apply its measure policy, locals and modifier.
                        composer.startNode();
                        // A new node is created only while inserting; on recomposition the
                        // existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        z55.e(composer, t90.f, measurePolicy);
                        z55.e(composer, t90.e, locals);
                        Function2 setCompoundKey = t90.g;
                        // Outside insertion, je.p runs only when ju1.k returns false for the
                        // remembered value and the current compound key.
                        if (composer.getInserting() || !ju1.k(composer.rememberedValue(), compoundKey)) {
                            je.p(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        z55.e(composer, t90.d, materialized);
                        // Uses the device default locale, so month names and the AM/PM marker
                        // follow it. The pattern gives a short month, a two-digit day, the year, a
                        // bullet, and 12-hour time. A new formatter is built on every composition
                        // of this item.
                        DateFormat format = new SimpleDateFormat("MMM dd, yyyy \u2022 h:mm a", Locale.getDefault());
                        Number completedAtMillis = session.getCompletedAtMillis();
                        String completedText;
                        // A null completion time shows "Just now" instead of a formatted date.
                        if (completedAtMillis != null) {
                            long longValue = completedAtMillis.longValue();
                            completedText = format.format(new Date(longValue));
                            if (completedText == null) {
                                completedText = "Just now";
                            }
                        } else {
                            completedText = "Just now";
                        }
                        ProvidableCompositionLocal typographyLocal = v25.a;
                        TextStyle headerStyle = ((Typography) composer.consume(typographyLocal)).getHeadlineSmall();
                        tu4.b("Session Completed", null, 0L, 0L, ib1.o, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer,
                                196614, 0, 65502);
                        String title = session.getTitle();
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                        ProvidableCompositionLocal colorsLocal = x50.a;
                        tu4.b(title, null, SchemeColors.primary((ColorScheme) composer.consume(colorsLocal)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 0, 0, 65530);
                        // Joins the mode title and the completion text with a bullet; for example,
                        // a mode titled Exam with no time gives "Exam • Just now".
                        String details = je.i(session.getMode().getTitle(), " \u2022 ", completedText);
                        TextStyle detailsStyle = ((Typography) composer.consume(typographyLocal)).getLabelMedium();
                        tu4.b(details, null, SchemeColors.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                detailsStyle, composer, 0, 0, 65530);
                        composer.endNode();
                    }
                    return unit;
                }
            case 2:
                {
                    // Runs as a cleanup callback; the cause, value and context are cast only, and
                    // the lock is released whatever they hold.
                    Mutex lock = (Mutex) captured;
                    Throwable cause = (Throwable) first;
                    Unit value = (Unit) second;
                    CoroutineContext context = (CoroutineContext) third;
                    // The owner stored at construction is passed to release, so only the lock
                    // handed to that owner is freed.
                    Object owner = this.owner;
                    lock.unlock(owner);
                    return unit;
                }
            case 3:
                {
                    // Builds the content of a download button: an icon, a gap, and a label chosen
                    // from the captured state's error text.
                    LibraryDownloadState state = (LibraryDownloadState) captured;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        up1.a(IconCache.download(), null, androidx.compose.foundation.layout.c.i(modifier, 20.0F), 0L, composer, 432, 8);
                        mi1.p(composer, androidx.compose.foundation.layout.c.m(modifier, 8.0F));
                        String status = state.error;
                        // A null error shows "Download", the exact text "Paused" shows "Resume
                        // download", and any other error shows "Retry download".
                        tu4.b(status == null ? "Download" : status.equals("Paused") ? "Resume download" : "Retry download", null,
                                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    DisposableHandle releasable = (DisposableHandle) captured;
                    Throwable cause = (Throwable) first;
                    Unit value = (Unit) second;
                    CoroutineContext context = (CoroutineContext) third;
                    // Disposes the captured handle regardless of the cause passed in.
                    releasable.dispose();
                    return unit;
                }
            case 5:
                {
                    // Chooses a button label from the summary's completion flag.
                    SessionSummary summary = (SessionSummary) captured;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Completed sessions read "View Results"; any other session reads
                        // "Resume".
                        tu4.b(summary.isCompleted() ? "View Results" : "Resume", null, 0L, 0L, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 6:
                {
                    // Renders a tappable settings row whose click runs a SettingsAction built from
                    // the captured holder, with a title in the error color and a smaller
                    // description below it.
                    SettingsHolder actions = (SettingsHolder) captured;
                    LazyItemScope scope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillWidth = androidx.compose.foundation.layout.c.a;
                        boolean actionsChanged = composer.changedInstance(actions);
                        // Remembered values are matched by call order, so this read and the update
                        // below must stay ahead of the node emission that follows.
                        Object onClick = composer.rememberedValue();
                        // Reuse the remembered click handler unless the actions changed.
                        if (actionsChanged || onClick == empty) {
                            onClick = new SettingsAction(actions, 6);
                            composer.updateRememberedValue(onClick);
                        }
                        Modifier rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.d(fillWidth, false, null,
                                null, (Function0) onClick, 7), 0.0F, 16.0F, 1);
                        MeasurePolicy measurePolicy = k60.a(jy2.c, p1.x, composer, 0);
                        int compoundKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = us1.G(composer, rowModifier);
                        u90.d.getClass();
                        Function0 factory = t90.b;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        z55.e(composer, t90.f, measurePolicy);
                        z55.e(composer, t90.e, locals);
                        Function2 setCompoundKey = t90.g;
                        if (composer.getInserting() || !ju1.k(composer.rememberedValue(), compoundKey)) {
                            je.p(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        z55.e(composer, t90.d, materialized);
                        ProvidableCompositionLocal typographyLocal = v25.a;
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                        FontWeight weight = ib1.n;
                        ProvidableCompositionLocal colorsLocal = x50.a;
                        tu4.b("Clear Local Data", null, SchemeColors.error((ColorScheme) composer.consume(colorsLocal)), 0L, weight, 0L, null, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 196614, 0, 65498);
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                        tu4.b("Resets all history, marks, and progress.", null, SchemeColors.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                        // Closes the node started above; each startNode here is paired with
                        // exactly one endNode.
                        composer.endNode();
                    }
                    return unit;
                }
            case 7:
                {
                    // Draws a progress card: a row holding the texts and an accuracy percentage,
                    // followed by a spacer and a progress element built from the solved share.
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
                        Modifier weighted = n04.a(1.0F);
                        MeasurePolicy columnPolicy = k60.a(jy2.c, p1.x, composer, 0);
                        int columnKey = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = us1.G(composer, weighted);
                        // The inner node reuses the outer row's factory and setters. Its endNode
                        // comes right after the counts text, so the percentage becomes the row's
                        // second child.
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
                        // For solved 4, total 10, correct 3 and incorrect 1, this gives "4/10
                        // solved  •  3 correct  •  1 incorrect"; incorrect is read from the
                        // summary, not derived.
                        String counts = solved + "/" + total + " solved  \u2022  " + correct + " correct  \u2022  " + progress.incorrect + " incorrect";
                        TextStyle countsStyle = ((Typography) composer.consume(v25.a)).getBodySmall();
                        tu4.b(counts, null, yk2.k(composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, countsStyle, composer, 0, 0, 65530);
                        composer.endNode();
                        // Accuracy is correct*100/solved with integer division, passed to kk1.G
                        // with bounds 0 and 100. Zero solved gives 0 without dividing. For 7
                        // correct of 9 solved the expression is 700/9 = 77, which is passed to
                        // je.f with "%".
                        tu4.b(je.f(solved == 0 ? 0 : kk1.G(correct * 100 / solved, 0, 100), "%"), null, yk2.a(composer), 0L, ib1.o, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                        // Closes the outer row after both of its children.
                        composer.endNode();
                        mi1.p(composer, androidx.compose.foundation.layout.c.c(modifier, 10.0F));
                        // Completion is solved*100/total with the same bounds, or 0 when total is
                        // 0; for example, 4 of 10 gives 40. It is passed to kk1.l along with the
                        // string "Progress".
                        kk1.l(total != 0 ? kk1.G(solved * 100 / total, 0, 100) : 0, 6, 0L, composer, "Progress");
                    }
                    return unit;
                }
            case 8:
                {
                    // Builds a reset button whose click calls resetConfiguration on the captured
                    // controller through a remembered function reference.
                    TestConfigController controller = (TestConfigController) captured;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean controllerChanged = composer.changedInstance(controller);
                        Object onReset = composer.rememberedValue();
                        // A new reference is built only when the controller instance changed or
                        // the slot is empty; otherwise the same reference object is kept across
                        // recompositions.
                        if (controllerChanged || onReset == empty) {
                            onReset = new FunctionReferenceLambda(0, controller, TestConfigController.class, "resetConfiguration",
                                    "resetConfiguration()V", 0, 5);
                            composer.updateRememberedValue(onReset);
                        }
                        // Both casts rely on the stored FunctionReferenceLambda also being a
                        // KFunction and a Function0.
                        bg5.q((Function0) (KFunction) onReset, androidx.compose.ui.platform.a.a(modifier, "reset_test_config_button"), false,
                                null, null, null, jy2.t, composer, 805306416, 508);
                    }
                    return unit;
                }
            default:
                {
                    // Also reached for any kind above 8 or below 0.
                    Integer count = (Integer) captured;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A null count shows "Apply"; a count of 3 shows "Apply • 3".
                        tu4.b(count == null ? "Apply" : "Apply \u2022 " + count, null, 0L, 0L, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
        }
    }

    /**
     * Leaves owner null. kind is taken as given, so a captured object of the wrong type shows up
     * only as a ClassCastException when invoke casts it.
     */
    public SessionScreenContent(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}

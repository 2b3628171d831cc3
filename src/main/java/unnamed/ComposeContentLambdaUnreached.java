/*
 * Dispatches a composable call on classId, using three captured objects whose types and roles
 * change from case to case. Cases 0, 3, 7, 13 and 14 cast the captures and forward them, with
 * updateChangedFlags(1) as the flags, to one content function each. Case 8 tests whether it can
 * skip. Otherwise it remembers a click action keyed on its first two captures and shows an icon
 * button that runs it. Every case returns Unit; a classId without a case returns null.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import android.widget.VideoView;
import android.content.Context;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.example.domain.model.ActiveSessionPreview;
import com.example.domain.model.QuestionStatus;
import com.example.domain.model.SessionSummary;
import com.example.domain.model.Subject;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * Switch cases of ComposeContentLambda for kinds that nothing in the tree constructs (0, 3, 7, 8, 13 and
 * 14), naming classes or members declared nowhere; moved here unchanged so that
 * ComposeContentLambda compiles without them (those kinds now fall to the switch default).
 * This file stays outside the build.
 */
abstract class ComposeContentLambdaUnreached {
    /**
     * Picks the case; any value other than 0, 3, 7, 8, 13 or 14 makes invoke return null.
     */
    public int classId;
    /**
     * Cast to Modifier in every case except 8, where it is the DeletedStateViewModel used as a
     * remember key.
     */
    public Object captured1;
    /**
     * Cast to what the case shows or acts on: TypographyStyle, ActiveSessionPreview,
     * QuestionStatus, SessionSummary, a Function1 for case 13, or Subject.
     */
    public Object captured2;
    /**
     * Cast to the text, callback, MutableState or BankScreenState that the case forwards; in case
     * 8 it goes into the remembered action.
     */
    public Object captured3;

    /**
     * composer must be a Composer. Only case 8 reads flags; the forwarding cases ignore it and
     * pass updateChangedFlags(1) instead.
     */
    public final Object invoke(Object composer, Object flags) {
        int classId = this.classId;
        Modifier modifierCompanion = Modifier.Companion;
        // Compared by identity in case 8 to recognise a slot that has never held a value.
        Object empty = EmptyMarker.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        switch (classId) {
            case 0:
                {
                    Modifier modifier = (Modifier) captured1;
                    TypographyStyle style = (TypographyStyle) captured2;
                    String text = (String) captured3;
                    Composer composer2 = (Composer) composer;
                    // The captures go to the callee in its own parameter order. Here that matches
                    // the field order; in cases 3, 7 and 14 the Modifier moves to the end.
                    Typography.styledText(modifier, style, text, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    ActiveSessionPreview preview = (ActiveSessionPreview) captured2;
                    Callback callback = (Callback) captured3;
                    Modifier modifier = (Modifier) captured1;
                    Composer composer2 = (Composer) composer;
                    ListFactory.activeSessionCard(preview, callback, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    QuestionStatus status = (QuestionStatus) captured2;
                    Function1 onSelect = (Function1) captured3;
                    Modifier modifier = (Modifier) captured1;
                    Composer composer2 = (Composer) composer;
                    TextStyleResolver.statusFilter(status, onSelect, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    DeletedStateViewModel controller = (DeletedStateViewModel) captured1;
                    SessionSummary summary = (SessionSummary) captured2;
                    MutableState mutableState = (MutableState) captured3;
                    Composer composer2 = (Composer) composer;
                    // Skips when the low two bits of flags are 2 and the composer is skipping. For
                    // flags 6, 6 & 3 = 2, so a skipping composer jumps to the group end; flags 7
                    // give 3, so the button is drawn.
                    if ((((Integer) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The non-short-circuit | makes both changed calls run every time, so each
                        // key is checked and recorded even when the first one already reports a
                        // change.
                        boolean changed = composer2.changedInstance(controller) | composer2.changed(summary);
                        Object sessionAction = composer2.rememberedValue();
                        // A new ActionLambda is made on first composition, when rememberedValue is
                        // the EMPTY marker, or when either key changed. Otherwise the stored
                        // action is reused, so the button keeps one onClick instance across
                        // recompositions.
                        if (changed || sessionAction == empty) {
                            // mutableState is captured but is not a key, so a different state
                            // object on its own does not rebuild the action.
                            sessionAction = new ActionLambda(controller, summary, mutableState, 6);
                            composer2.updateRememberedValue(sessionAction);
                        }
                        // The remembered action is the click handler, and
                        // ComposableLambdas.actionIcon supplies the button's content.
                        ButtonKt.iconButton((Callback) sessionAction, null, false, null, null, null, ComposableLambdas.actionIcon,
                                composer2, 805306368, 510);
                    }
                    return unit;
                }
            case 13:
                {
                    Function1 onEvent = (Function1) captured2;
                    Modifier modifier = (Modifier) captured1;
                    BankScreenState screenState = (BankScreenState) captured3;
                    Composer composer2 = (Composer) composer;
                    // Here captured2 is the callback and captured3 the state, while cases 7 and 14
                    // put the item in captured2 and the callback in captured3.
                    IconButtonKt.questionBankBody(onEvent, modifier, screenState, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 14:
                {
                    Subject subject = (Subject) captured2;
                    Function1 onSelect = (Function1) captured3;
                    Modifier modifier = (Modifier) captured1;
                    Composer composer2 = (Composer) composer;
                    // Same layout as case 7: the item comes from captured2, the callback from
                    // captured3 and the modifier from captured1.
                    TextStyleResolver.subjectItem(subject, onSelect, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
        // Returned for a classId without a case.
        return null;
    }
}

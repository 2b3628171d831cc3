/*
 * Draws one of five buttons, picked by kind, and returns Unit for every kind. In each handled case
 * the composer's remembered slot is read first. If it is still empty, a click callback bound to
 * the shared state field is built and stored, so later recompositions reuse the same instance. The
 * button then gets that callback and a fixed content lambda. Kinds without a case compose nothing,
 * and skipped calls leave the earlier output in place.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import com.example.domain.model.SessionSummary;
import java.util.Iterator;
import java.util.List;

/**
 * Switch cases of SessionScreenContent2 for kinds that nothing in the tree constructs (only kinds 3, 4 and 10
 * through StateContentLambda, 5 from SessionScreen and 6 from the profile are built), naming classes declared nowhere (StateActions,
 * StateUpdates, ButtonContents, DialogContents) and members that exist nowhere; moved here
 * unchanged so that SessionScreenContent2 compiles without them (those kinds now fall to the switch default).
 * This file stays outside the build.
 */
abstract class SessionScreenContent2Unreached {
    /**
     * Picks the case in invoke. It is copied into a local once per call, so one call follows a
     * single branch.
     */
    public int kind;
    /**
     * Handed to every callback built below, so each button's action works on this one shared
     * state.
     */
    public MutableState state;

    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Modifier modifier = ModifierCompanion.INSTANCE;
        // A remembered value identical to this marker means the slot holds nothing yet. This is
        // the only condition under which a callback is created and stored.
        CoroutineNameKey coroutineNameKey = ComposerSentinels.EMPTY;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The body is skipped only when the low two change bits equal 2 and the composer
                // allows skipping. For example, changed=2 while skipping jumps to the group end,
                // while changed=0 or a non-skipping composer composes the button.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == coroutineNameKey) {
                        // The first argument selects the action the callback performs: 1 here, 0
                        // in case 1 and 8 in case 2.
                        remembered = new StateActions(1, state);
                        // Storing the callback is what makes the next composition find a non-empty
                        // slot and skip the construction above.
                        composer.updateRememberedValue(remembered);
                    }
                    Buttons.button((Callback) remembered, null, false, null, null, null, CloseUtils.primaryContent, composer, 805306374, 510);
                } else {
                    // Keeps the previously composed button unchanged instead of emitting a new
                    // one.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == coroutineNameKey) {
                        remembered = new StateActions(0, state);
                        composer.updateRememberedValue(remembered);
                    }
                    Buttons.button((Callback) remembered, null, false, null, null, null, CloseUtils.secondaryContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == coroutineNameKey) {
                        remembered = new StateActions(8, state);
                        composer.updateRememberedValue(remembered);
                    }
                    Buttons.button((Callback) remembered, null, false, null, null, null, ComposeSupport.buttonContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == coroutineNameKey) {
                        // Cases 8 and 9 build a StateUpdates instead of a StateActions, with
                        // action 15 here and 19 in case 9.
                        remembered = new StateUpdates(15, state);
                        composer.updateRememberedValue(remembered);
                    }
                    Buttons.button((Callback) remembered, null, false, null, null, null, ButtonContents.content, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == coroutineNameKey) {
                        remembered = new StateUpdates(19, state);
                        composer.updateRememberedValue(remembered);
                    }
                    Buttons.button((Callback) remembered, null, false, null, null, null, DialogContents.content, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Reached by any kind other than 0, 1, 2, 8 or 9, which adds nothing to the composition.
        return unit;
    }
}

/*
 * Dispatches on index to draw one small part of a screen around the shared action callback. The
 * parts are back, navigation and theme buttons, a confirm-delete button, an empty-history state,
 * or a top-bar Scaffold. The generic invoke unboxes its arguments and always calls the typed
 * invoke, which holds the real switch. Case 7 puts a ScreenLambda with index 5 into its Scaffold's
 * navigation slot, so one instance nests another.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.ButtonColors;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;

public final class ScreenLambda implements Function2 {
    /**
     * Only 2 to 7 and 9 to 11 have their own cases; 0, 1, 8 and any other value take the default
     * branch.
     */
    public final int index;
    /**
     * Handed unchanged to whatever button or empty state the case draws.
     */
    public final Callback action;

    // The index argument is not used; this constructor always selects case 1.
    public ScreenLambda(int i, Callback action) {
        // Index 1 has no case in the typed invoke, so instances built by this constructor draw the
        // default test-setup back button.
        this.index = 1;
        this.action = action;
    }

    /**
     * The byte argument is not stored; the index is used exactly as given.
     */
    public ScreenLambda(Callback action, int i, byte b) {
        this.index = i;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 3:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 4:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 5:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 6:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 7:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 8:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 9:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 10:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 11:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer composer, int i) {
        Callback action = this.action;
        Modifier modifier = Modifier.Companion;
        switch (this.index) {
            case 2:
                // In each case the body runs unless the low two bits of i equal 2 and the composer
                // is skipping; in that case skipToGroupEnd keeps the last output.
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    // The modifier is derived from the string "practice_setup_back_button", and
                    // the icon content comes from PRACTICE_SETUP_NAV_ICON.
                    Modifier modifierA = androidx.compose.ui.platform.a.a(modifier, "practice_setup_back_button");
                    ComposableLambda PRACTICE_SETUP_NAV_ICON = EqualityUtil.PRACTICE_SETUP_NAV_ICON;
                    IconButtonKt.IconButton(action, modifierA, false, null, PRACTICE_SETUP_NAV_ICON, composer, 196656, 28);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    // The navigation slot wraps NavIconSlot(2, action) in a composableLambda, and
                    // the bar colors come from the current content color.
                    ScaffoldKt.Scaffold(ListFactory.QBANK_SETUP_TITLE, null, null, ComposableLambdas.composableLambda(1189662513, new NavIconSlot(2, action), composer), 0.0f, null, TopBarColors.colorsFor(ContentColors.currentContentColor(composer), 0L, composer, 30), composer, 3078, 182);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 4:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    Shape DEFAULT_ICON_SHAPE = ButtonStyles.DEFAULT_SHAPE;
                    // The button colors come from the scheme's error color, and the modifier is
                    // derived from "confirm_delete_qbank_button".
                    ButtonColors colorDeleteDialogButtonColors = ButtonStyles.buttonColors(SchemeColors.error(composer, 0), 0L, composer, 14);
                    Modifier modifierA2 = androidx.compose.ui.platform.a.a(modifier, "confirm_delete_qbank_button");
                    ComposableLambda DELETE_QBANK_CONFIRM_BUTTON_LABEL = ScreenSingletons.DELETE_QBANK_CONFIRM_LABEL;
                    ButtonKt.Button(action, modifierA2, false, null, colorDeleteDialogButtonColors, null, null, null, null, DELETE_QBANK_CONFIRM_BUTTON_LABEL, composer, 805306416, 492);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 5:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    Modifier modifierA3 = androidx.compose.ui.platform.a.a(modifier, "history_back_button");
                    ComposableLambda HISTORY_BACK_ICON = ComposableLambdas.HISTORY_BACK_ICON;
                    IconButtonKt.IconButton(action, modifierA3, false, null, HISTORY_BACK_ICON, composer, 196656, 28);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 6:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    // The "Start Practice" label is passed together with action, so that control
                    // calls this lambda's callback.
                    EmptyStates.EmptyState("No tests yet", "Create a practice or timed test and it will remain available here.", ListFactory.emptyList(), null, "Start Practice", action, composer, 24630, 8);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 7:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    // Unlike case 3, the colors come from the scheme's surface color, and the
                    // nested ScreenLambda(action, 5) puts case 5's history back button inside this
                    // Scaffold.
                    ScaffoldKt.Scaffold(ComposableLambdas.HISTORY_TITLE, null, ComposableLambdas.composableLambda(-1764495270, new ScreenLambda(action, 5, (byte) 0), composer), null, 0.0f, null, TopBarColors.colorsFor(SchemeColors.surface(composer, 0), 0L, composer, 30), composer, 390, 186);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 9:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    ComposableLambda DEFAULT_NAV_ICON2 = ScaffoldDefaults.NAV_ICON;
                    // Cases 9 and 11 draw icon buttons with no modifier, each using different icon
                    // content.
                    IconButtonKt.IconButton(action, null, false, null, DEFAULT_NAV_ICON2, composer, 196608, 30);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 10:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    ComposableLambda THEME_TOGGLE_ICON = ThemeKeys.THEME_TOGGLE_LABEL;
                    // A text button labeled with THEME_TOGGLE_LABEL, with action as its callback.
                    ButtonKt.TextButton(action, null, false, null, null, null, THEME_TOGGLE_ICON, composer, 805306368, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 11:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    ComposableLambda DEFAULT_NAV_ICON = EqualityUtil.DEFAULT_NAV_ICON;
                    IconButtonKt.IconButton(action, null, false, null, DEFAULT_NAV_ICON, composer, 196608, 30);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                // Reached for indexes 0, 1 and 8, among others; draws the test-setup back button.
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    Modifier modifierA4 = androidx.compose.ui.platform.a.a(modifier, "test_setup_back_button");
                    ComposableLambda TEST_SETUP_NAV_ICON = ScreenSingletons.TEST_SETUP_NAV_ICON;
                    IconButtonKt.IconButton(action, modifierA4, false, null, TEST_SETUP_NAV_ICON, composer, 196656, 28);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
    }
}

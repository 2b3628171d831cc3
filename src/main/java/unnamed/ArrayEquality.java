package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and comparison checks of kotlin.jvm.internal.Intrinsics under another name.
 */
public final class ArrayEquality {
    private ArrayEquality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean k(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean valueEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.compare for ints (chars widen to their code). */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void G(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * material3 AlertDialog (see AlertDialogCalls.alertDialog): colors packed in longs, mask is
     * AlertDialog's default mask; changed is not needed, the dialog is always recomposed.
     */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, DialogProperties properties, Composer composer, int changed, int mask) {
        AlertDialogCalls.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, mask, composer, 0, 0);
    }

    /**
     * The stats list's placeholder items for an empty Subjects tab (emptyGroupsContent) and an
     * empty Systems tab (emptyHeadersContent), shown by DispatchingFunction case 8.
     */
    public static final kotlin.jvm.functions.Function3 emptyGroupsContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1197542801, false, new EmptyBreakdownContent(1));
    public static final kotlin.jvm.functions.Function3 emptyHeadersContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1197542802, false, new EmptyBreakdownContent(2));

    // The settings DataStore keys (ThemeKeys) under the names the settings toggle writes
    // (PreferenceSyncCoroutine, kinds 0 to 3 in SettingToggleJob's variant order) use.

    /** ThemeKeys.settingsUpdatedAt. */
    public static final androidx.datastore.preferences.core.Preferences.Key<Long> updatedAtKey = ThemeKeys.settingsUpdatedAt;

    /** ThemeKeys.settingsDirty: the change still has to go to the backend. */
    public static final androidx.datastore.preferences.core.Preferences.Key<Boolean> modifiedKey = ThemeKeys.settingsDirty;

    /** Kind 0: AppSettings.autoShowExplanation. */
    public static final androidx.datastore.preferences.core.Preferences.Key<Boolean> toggleKey = ThemeKeys.autoShowExplanation;

    /** Kind 1: AppSettings.defaultRandomization. */
    public static final androidx.datastore.preferences.core.Preferences.Key<Boolean> switchKey = ThemeKeys.defaultRandomization;

    /** Kind 2: AppSettings.confirmTestSubmission. */
    public static final androidx.datastore.preferences.core.Preferences.Key<Boolean> optionKey = ThemeKeys.confirmTestSubmission;

    /** Kind 3: AppSettings.showStatusBarDuringQuestions (not synced, so not marked modified). */
    public static final androidx.datastore.preferences.core.Preferences.Key<Boolean> settingKey = ThemeKeys.showStatusBarDuringQuestions;
}

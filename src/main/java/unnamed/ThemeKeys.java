package unnamed;

import java.io.InputStream;
import java.util.Set;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.io.ByteStreamsKt;

/**
 * Static helpers under an invented name, each handing on to the library, and the keys of the
 * settings DataStore.
 */
public final class ThemeKeys {
    private ThemeKeys() {
    }

    // Keys of the settings DataStore (SettingsDataStore.kt: Context.dataStore, file settings.preferences_pb).
    // The first nine hold the fields of AppSettings in its order (theme and text size as enum names);
    // the last three are the bookkeeping of the settings sync with the backend (StudySettingsSyncer).

    /** AppSettings.theme. */
    public static final Preferences.Key<String> theme = PreferencesKeys.stringKey("theme");

    /** AppSettings.textSize. */
    public static final Preferences.Key<String> textSize = PreferencesKeys.stringKey("text_size");

    /** AppSettings.autoShowExplanation. */
    public static final Preferences.Key<Boolean> autoShowExplanation = PreferencesKeys.booleanKey("auto_show_explanation");

    /** AppSettings.defaultQuestionCount. */
    public static final Preferences.Key<Integer> defaultQuestionCount = PreferencesKeys.intKey("default_question_count");

    /** AppSettings.defaultRandomization. */
    public static final Preferences.Key<Boolean> defaultRandomization = PreferencesKeys.booleanKey("default_randomization");

    /** AppSettings.confirmTestSubmission. */
    public static final Preferences.Key<Boolean> confirmTestSubmission = PreferencesKeys.booleanKey("confirm_test_submission");

    /** AppSettings.timerWarningMinutes. */
    public static final Preferences.Key<Integer> timerWarningMinutes = PreferencesKeys.intKey("timer_warning_minutes");

    /** AppSettings.showStatusBarDuringQuestions. */
    public static final Preferences.Key<Boolean> showStatusBarDuringQuestions = PreferencesKeys.booleanKey("show_status_bar_during_questions");

    /** AppSettings.favoriteQBankIds. */
    public static final Preferences.Key<Set<String>> favoriteQBankIds = PreferencesKeys.stringSetKey("favorite_qbank_ids");

    /** Version of the settings: the server's update time of the last synced copy. */
    public static final Preferences.Key<Long> settingsUpdatedAt = PreferencesKeys.longKey("settings_updated_at");

    /** Set when the settings were changed here and not yet sent to the backend. */
    public static final Preferences.Key<Boolean> settingsDirty = PreferencesKeys.booleanKey("settings_dirty");

    /** Wall-clock time of the last settings sync with the backend. */
    public static final Preferences.Key<Long> lastSyncedAt = PreferencesKeys.longKey("settings_last_synced_at");

    /** Reads the rest of the stream into a byte array, as kotlin.io's readBytes. */
    public static byte[] readBytes(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }

    /** The "Email" label of the password-recovery email field. */
    public static final kotlin.jvm.functions.Function2 fieldLabel = RecoveryCardParts.emailLabel;

    /** The content of the text button under a password-recovery form. */
    public static final kotlin.jvm.functions.Function3 buttonContent = RecoveryCardParts.backToSignIn;

    /** The back arrow (Icons.AutoMirrored.Filled.ArrowBack, see NavigationIcons). */
    public static androidx.compose.ui.graphics.vector.ImageVector backIcon() {
        return NavigationIcons.getArrowBack();
    }

    /**
     * material3 Surface(modifier, shape, color, contentColor, border) { content } as the media blocks
     * call it: mask bit 0 modifier, 1 shape, 2 color, 3 content color, 4 border mark arguments left
     * to Surface's defaults; the elevations are always the defaults.
     */
    public static void Surface(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color,
            Object contentColor, androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        int surfaceMask = (mask & 0xF) | 0x30 | ((mask & 0x10) != 0 ? 0x40 : 0);
        long packedContentColor = contentColor instanceof Long ? (Long) contentColor : 0L;
        if (!(contentColor instanceof Long)) {
            surfaceMask |= 0x8;
        }
        SurfaceCalls.surface(modifier, shape, color, packedContentColor, 0.0f, 0.0f, border, content, surfaceMask, composer, 0);
    }

    /** Icons.AutoMirrored.Filled.ArrowBack of material-icons-core (the back arrow of the top bars). */
    public static androidx.compose.ui.graphics.vector.ImageVector arrowBack() {
        return NavigationIcons.getArrowBack();
    }

    /** Icons.AutoMirrored.Filled.ArrowForward of material-icons-core. */
    public static androidx.compose.ui.graphics.vector.ImageVector arrowForward() {
        return NavigationIcons.getArrowForward();
    }

    /** The figure dialog's dismiss button label, "Close". */
    public static final androidx.compose.runtime.internal.ComposableLambda THEME_TOGGLE_LABEL =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1259093906, false, new NavButtonLabel("Close"));

    /**
     * material3's (non-clickable) Card under the name the content table uses; mask bit 8 leaves
     * the elevation to CardDefaults.
     */
    public static void card(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.CardColors colors, androidx.compose.material3.CardElevation elevation,
            androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.compose.material3.CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, mask);
    }
}

/*
 * Renders one row of the settings list, chosen by index, as a lazy item's content: 0 is theme, 1
 * auto-show explanations, 2 default question count, 3 default randomization, 4 confirm test
 * submission, 5 status bar in questions, and any other value the timer warning. Every branch casts
 * its arguments to the item scope, the composer and the int change flags. It then reads the
 * current value from settings, remembers a change callback keyed on callbacks, and hands both to
 * SettingsItem.selectionSetting or SettingsItem.toggleSetting.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.example.domain.model.AppSettings;

import java.util.List;

public final class SettingsItemContent implements TriFunction {
    /**
     * Chooses the switch branch and is fixed at construction. Every value outside 0 to 5 reaches
     * the timer warning row.
     */
    public final int index;
    public final AppSettings settings;
    /**
     * Source of the change callbacks. A different instance at recomposition causes the remembered
     * callback to be rebuilt.
     */
    public final SettingsHolder callbacks;

    public SettingsItemContent(AppSettings appSettings, SettingsHolder settingsHolder, int i) {
        this.index = i;
        this.settings = appSettings;
        this.callbacks = settingsHolder;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Throws NullPointerException when the item scope is null.
                scope.getClass();
                // The row is skipped only when the flag bits under mask 17 equal 16 and the
                // composer is skipping. Flags of 16 skip, while flags of 17 or 0 render.
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    String[] elements = {"System", "Light", "Dark"};
                    List options = ListFactory.listOf(elements);
                    // The theme's enum ordinal is used directly as the selected option index, so
                    // the enum order must match System, Light, Dark.
                    int ordinal = this.settings.getTheme().ordinal();
                    boolean changed = composer.changed(this.callbacks);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt only when callbacks changed or nothing is remembered
                    // yet, so recompositions with the same holder reuse one handler instance.
                    if (changed || remembered == ComposerSentinel.EMPTY) {
                        remembered = new SettingsChangeHandler(this.callbacks, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    SettingsItem.selectionSetting("Theme", "Choose app theme", options, ordinal, (Function1) remembered, composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope scope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                scope2.getClass();
                if ((flags2 & 17) != 16 || !composer2.getSkipping()) {
                    // Toggle rows pass the boolean from settings straight through as the checked
                    // state.
                    boolean autoShowExplanation = this.settings.getAutoShowExplanation();
                    boolean changed2 = composer2.changed(this.callbacks);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == ComposerSentinel.EMPTY) {
                        remembered2 = new SettingsChangeHandler(this.callbacks, 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    SettingsItem.toggleSetting("Auto-Show Explanations", "Show explanations immediately after answering", autoShowExplanation, (Function1) remembered2, composer2, 54);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope scope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = (Integer) obj3;
                scope3.getClass();
                if ((flags3 & 17) != 16 || !composer3.getSkipping()) {
                    // These are the labels shown. The list below holds the matching numbers in the
                    // same order, so the two lists must stay aligned.
                    String[] elements2 = {"5", "10", "20", "40"};
                    List options2 = ListFactory.listOf(elements2);
                    Integer[] elements3 = {5, 10, 20, 40};
                    // Finds the stored count among 5, 10, 20 and 40. A count of 20 gives index 2.
                    int indexOf = ListFactory.listOf(elements3).indexOf(Integer.valueOf(this.settings.getDefaultQuestionCount()));
                    Integer valueOf = Integer.valueOf(indexOf);
                    if (indexOf < 0) {
                        valueOf = null;
                    }
                    // A count missing from the list, such as 15, gives indexOf -1. That becomes
                    // null and selects index 1, the 10 option.
                    int selectedIndex = valueOf != null ? valueOf.intValue() : 1;
                    boolean changed3 = composer3.changed(this.callbacks);
                    Object remembered3 = composer3.rememberedValue();
                    if (changed3 || remembered3 == ComposerSentinel.EMPTY) {
                        remembered3 = new SettingsChangeHandler(this.callbacks, 5);
                        composer3.updateRememberedValue(remembered3);
                    }
                    SettingsItem.selectionSetting("Default Question Count", "Default number of questions for a new session", options2, selectedIndex, (Function1) remembered3, composer3, 438);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope scope4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int flags4 = (Integer) obj3;
                scope4.getClass();
                if ((flags4 & 17) != 16 || !composer4.getSkipping()) {
                    boolean defaultRandomization = this.settings.getDefaultRandomization();
                    boolean changed4 = composer4.changed(this.callbacks);
                    Object remembered4 = composer4.rememberedValue();
                    if (changed4 || remembered4 == ComposerSentinel.EMPTY) {
                        remembered4 = new SettingsChangeHandler(this.callbacks, 2);
                        composer4.updateRememberedValue(remembered4);
                    }
                    SettingsItem.toggleSetting("Default Randomization", "Randomize question order by default", defaultRandomization, (Function1) remembered4, composer4, 54);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                LazyItemScope scope5 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int flags5 = (Integer) obj3;
                scope5.getClass();
                if ((flags5 & 17) != 16 || !composer5.getSkipping()) {
                    boolean confirmTestSubmission = this.settings.getConfirmTestSubmission();
                    boolean changed5 = composer5.changed(this.callbacks);
                    Object remembered5 = composer5.rememberedValue();
                    if (changed5 || remembered5 == ComposerSentinel.EMPTY) {
                        remembered5 = new SettingsChangeHandler(this.callbacks, 4);
                        composer5.updateRememberedValue(remembered5);
                    }
                    SettingsItem.toggleSetting("Confirm Test Submission", "Ask for confirmation before submitting a test", confirmTestSubmission, (Function1) remembered5, composer5, 54);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                LazyItemScope scope6 = (LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int flags6 = (Integer) obj3;
                scope6.getClass();
                if ((flags6 & 17) != 16 || !composer6.getSkipping()) {
                    boolean showStatusBarDuringQuestions = this.settings.getShowStatusBarDuringQuestions();
                    // This row binds a function reference to the holder's
                    // updateShowStatusBarDuringQuestions instead of using a SettingsChangeHandler.
                    // It is rebuilt under the same changed-or-empty rule.
                    final SettingsHolder settingsHolder6 = this.callbacks;
                    boolean changed6 = composer6.changed(settingsHolder6);
                    Object remembered6 = composer6.rememberedValue();
                    if (changed6 || remembered6 == ComposerSentinel.EMPTY) {
                        remembered6 = new SettingsFunctionReference(1, settingsHolder6, SettingsHolder.class, "updateShowStatusBarDuringQuestions", "updateShowStatusBarDuringQuestions(Z)Lkotlinx/coroutines/Job;", 8, 1);
                        composer6.updateRememberedValue(remembered6);
                    }
                    SettingsItem.toggleSetting("Show Status Bar in Questions", "Turn off for a more immersive solver view", showStatusBarDuringQuestions, (Function1) remembered6, composer6, 54);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope scope7 = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int flags7 = (Integer) obj3;
                scope7.getClass();
                if ((flags7 & 17) != 16 || !composer7.getSkipping()) {
                    List options3 = ListFactory.listOf(new String[]{"1 min", "2 min", "5 min", "None"});
                    int timerWarningMinutes = this.settings.getTimerWarningMinutes();
                    // Maps 1 minute to 0, 2 to 1 and 5 to 2. Any other value, such as 0 or 10,
                    // maps to 3, the None option.
                    int timerIndex = timerWarningMinutes != 1 ? timerWarningMinutes != 2 ? timerWarningMinutes != 5 ? 3 : 2 : 1 : 0;
                    boolean changed7 = composer7.changed(this.callbacks);
                    Object remembered7 = composer7.rememberedValue();
                    // The handler kind is 0 here, against 3 and 5 for the other selection rows and
                    // 1, 2 and 4 for the toggle rows.
                    if (changed7 || remembered7 == ComposerSentinel.EMPTY) {
                        remembered7 = new SettingsChangeHandler(this.callbacks, 0);
                        composer7.updateRememberedValue(remembered7);
                    }
                    SettingsItem.selectionSetting("Timer Warning", "Show visual warning when time is low", options3, timerIndex, (Function1) remembered7, composer7, 438);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

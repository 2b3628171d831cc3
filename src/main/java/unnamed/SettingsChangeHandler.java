package unnamed;

import com.example.domain.model.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The change handler of one settings row (SettingsItemContent); setting picks the row: 0 the
 * timer warning, 1 auto-show explanations, 2 default randomization, 3 the theme, 4 the submission
 * confirmation, 5 the default question count. Switch rows hand over the new Boolean, selection
 * rows the index of the chosen option, which is mapped back through the row's option list.
 */
public final class SettingsChangeHandler implements Function1 {
    public final SettingsHolder settings;
    public final int setting;

    public SettingsChangeHandler(SettingsHolder settings, int setting) {
        this.settings = settings;
        this.setting = setting;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.setting) {
            case 0: {
                // "1 min", "2 min", "5 min", "None".
                int[] minutes = {1, 2, 5, 0};
                this.settings.updateTimerWarningMinutes(minutes[(Integer) value]);
                break;
            }
            case 1:
                this.settings.updateAutoShowExplanation((Boolean) value);
                break;
            case 2:
                this.settings.updateDefaultRandomization((Boolean) value);
                break;
            case 3:
                // "System", "Light", "Dark" follow the enum's declaration order.
                this.settings.updateTheme(AppTheme.values()[(Integer) value]);
                break;
            case 4:
                this.settings.updateConfirmTestSubmission((Boolean) value);
                break;
            default: {
                // "5", "10", "20", "40".
                int[] counts = {5, 10, 20, 40};
                this.settings.updateDefaultQuestionCount(counts[(Integer) value]);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Holds state for a verification-code screen. It exposes the email, the latest screen event and a
 * resend cooldown as StateFlowAdapter views over mutable flows. It also maps failure messages to
 * user-facing text that can be posted as MessageEvents. Construction pulls four dependencies from
 * ServiceLocator.instance, seeds the cooldown at 60 and starts the countdown task in the view
 * model's own scope.
 */
package unnamed;

import java.util.Locale;

public final class VerifyCodeViewModel extends ScopedViewModel implements SuspendTaskTypes.CountdownModel {
    public final AccessStore authRepository;
    public final AccessRepository sessionState;
    public final AccessManager tokenStore;
    public final PreferencesProvider preferences;
    public final UserSettings userSettings;
    public final MutableStateFlowImpl emailFlow;
    public final StateFlowAdapter email;
    public final MutableStateFlowImpl eventFlow;
    public final StateFlowAdapter codeState;
    public final MutableStateFlowImpl resendCooldownFlow;
    public final StateFlowAdapter resendCooldown;

    public VerifyCodeViewModel() {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        // ServiceLocator.instance must be set before construction. A null locator yields null
        // here, and the getClass call below then throws NullPointerException.
        AccessStore preferences = serviceLocator != null ? serviceLocator.getPreferences() : null;

        preferences.getClass();
        ServiceLocator serviceLocator2 = ServiceLocator.instance;
        // Each of the four lookups is checked the same way, so a null from any of them fails
        // construction.
        AccessRepository userDatabase = serviceLocator2 != null ? (AccessRepository)serviceLocator2.lazyUnused.getValue() : null;
        userDatabase.getClass();
        ServiceLocator serviceLocator3 = ServiceLocator.instance;
        AccessManager networkMonitor = serviceLocator3 != null ? serviceLocator3.getNetworkMonitor() : null;
        networkMonitor.getClass();
        ServiceLocator serviceLocator4 = ServiceLocator.instance;
        PreferencesProvider userPreferences = serviceLocator4 != null ? (PreferencesProvider)serviceLocator4.clock.getValue() : null;

        userPreferences.getClass();
        this.authRepository = preferences;
        this.sessionState = userDatabase;
        this.tokenStore = networkMonitor;
        this.preferences = userPreferences;
        // Copies the settings reference once, at construction.
        this.userSettings = this.preferences.settings;
        MutableStateFlowImpl mutableStateFlowImpl = ConstraintFactory.stateFlowOf("");
        this.emailFlow = mutableStateFlowImpl;
        this.email = new StateFlowAdapter(mutableStateFlowImpl);
        NoEvent noEvent = NoEvent.INSTANCE;
        MutableStateFlowImpl mutableStateFlowImpl2 = ConstraintFactory.stateFlowOf(noEvent);
        this.eventFlow = mutableStateFlowImpl2;
        this.codeState = new StateFlowAdapter(mutableStateFlowImpl2);
        MutableStateFlowImpl mutableStateFlowImpl3 = ConstraintFactory.stateFlowOf(Integer.valueOf(60));
        this.resendCooldownFlow = mutableStateFlowImpl3;
        this.resendCooldown = new StateFlowAdapter(mutableStateFlowImpl3);
        // Launched only after all three flows exist, because the countdown task counts down
        // resendCooldownFlow.
        ContextRunner.launch(DelayUtils.scopeOf(this), null, new SuspendTask(this, null, 22), 3);
    }

    /**
     * The resend cooldown as the countdown task (SuspendTask kind 22) counts it down.
     */
    @Override
    public final kotlinx.coroutines.flow.MutableStateFlow<Integer> getSecondsLeft() {
        return (kotlinx.coroutines.flow.MutableStateFlow) this.resendCooldownFlow;
    }

    /**
     * Checks run in a fixed order and the first match wins: expired, then token, otp or invalid,
     * then rate or limit, then network, timeout or connect, and otherwise a generic retry text.
     * For example, "Invalid token expired" gives the expired text, "rate limit: invalid otp" gives
     * the invalid text, and a null message becomes empty and gives the generic text.
     */
    public static final String mapErrorMessage(VerifyCodeViewModel verifyCodeViewModel, Throwable th) {
        // Throws NullPointerException when no view model is passed.
        verifyCodeViewModel.getClass();
        String message = th.getMessage();
        if (message == null) {

            message = "";
        }
        // Lower-casing with Locale.ROOT makes the substring checks case-insensitive without
        // depending on the device locale.
        String lowerCase = message.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        if (StringPadder.contains(lowerCase, "expired", false)) {
            return "This code has expired. Request a new code.";
        }
        if (!StringPadder.contains(lowerCase, "token", false) && !StringPadder.contains(lowerCase, "otp", false) && !StringPadder.contains(lowerCase, "invalid", false)) {
            if (!StringPadder.contains(lowerCase, "rate", false) && !StringPadder.contains(lowerCase, "limit", false)) {
                if (!StringPadder.contains(lowerCase, "network", false) && !StringPadder.contains(lowerCase, "timeout", false) && !StringPadder.contains(lowerCase, "connect", false)) {
                    return "Unable to verify the code right now. Please try again.";
                }
                return "No internet connection. Please try again.";
            }
            return "Too many requests. Wait before trying again.";
        }
        return "That verification code is invalid.";
    }

    public final void postEvent(String str) {
        MessageEvent messageEvent = new MessageEvent(str);
        MutableStateFlowImpl mutableStateFlowImpl = this.eventFlow;
        mutableStateFlowImpl.getClass();
        // Sets the message as the current value of eventFlow, which codeState exposes.
        mutableStateFlowImpl.updateState(null, messageEvent);
    }
}

/*
 * Holds the input state of an email sign-up form as pairs of mutable state flows and read-only
 * adapters. Email, password, error and confirm start as empty strings, and the UI state starts
 * idle. clearError and showError move the UI state between idle and SignUpFailed.
 */
package unnamed;

import kotlin.text.Regex;

public final class EmailViewModel extends ScopedViewModel {
   public static final Regex EMAIL_PATTERN = new Regex("^[^@\\s]+@gmail\\.com$");
   public final AccessStore repository;
   public final PreferencesProvider userSession;
   public final MutableStateFlowImpl emailState;
   public final StateFlowAdapter emailFlow;
   public final MutableStateFlowImpl passwordState;
   public final StateFlowAdapter passwordFlow;
   public final MutableStateFlowImpl errorState;
   public final StateFlowAdapter errorFlow;
   public final MutableStateFlowImpl confirmState;
   public final StateFlowAdapter confirmFlow;
   public final MutableStateFlowImpl uiState;
   public final StateFlowAdapter uiFlow;

   public EmailViewModel() {
      super();
      // Both dependencies come from ServiceLocator.instance. When it is null, store and session
      // stay null and the getClass calls below throw NullPointerException, so construction needs
      // the locator to be set first.
      ServiceLocator locator = ServiceLocator.instance;
      AccessStore store;
      if (locator != null) {
         store = locator.getPreferences();
      } else {
         store = null;
      }

      PreferencesProvider noSession = null;
      store.getClass();
      locator = ServiceLocator.instance;
      PreferencesProvider session = noSession;
      if (locator != null) {
         // The session is the value held by the locator's clock field, cast to
         // PreferencesProvider.
         session = (PreferencesProvider)locator.clock.getValue();
      }

      session.getClass();
      this.repository = store;
      this.userSession = session;
      this.emailState = ConstraintFactory.stateFlowOf("");
      this.emailFlow = new StateFlowAdapter(this.emailState);
      this.passwordState = ConstraintFactory.stateFlowOf("");
      this.passwordFlow = new StateFlowAdapter(this.passwordState);
      this.errorState = ConstraintFactory.stateFlowOf("");
      this.errorFlow = new StateFlowAdapter(this.errorState);
      this.confirmState = ConstraintFactory.stateFlowOf("");
      this.confirmFlow = new StateFlowAdapter(this.confirmState);
      // Only the UI state starts with an object rather than an empty string.
      this.uiState = ConstraintFactory.stateFlowOf(EmailFormIdle.INSTANCE);
      this.uiFlow = new StateFlowAdapter(this.uiState);
   }

   public final void clearError() {
      MutableStateFlowImpl state = this.uiState;
      // Only a SignUpFailed state is reset; any other UI state is left as it is.
      if (state.getValue() instanceof SignUpFailed) {
         EmailFormIdle idle = EmailFormIdle.INSTANCE;
         state.getClass();
         state.setValue(idle);
      }

   }

   public final void showError(String message) {
      // Replaces whatever UI state is current, including an earlier SignUpFailed.
      SignUpFailed error = new SignUpFailed(message);
      MutableStateFlowImpl state = this.uiState;
      state.getClass();
      state.setValue(error);
   }
}

package unnamed;

public final class EmailViewModel extends hb5 {
   public static final vt3 EMAIL_PATTERN = new vt3("^[^@\\s]+@gmail\\.com$", 0);
   public final AccessStore repository;
   public final h73 userSession;
   public final bi4 emailState;
   public final to3 emailFlow;
   public final bi4 passwordState;
   public final to3 passwordFlow;
   public final bi4 errorState;
   public final to3 errorFlow;
   public final bi4 confirmState;
   public final to3 confirmFlow;
   public final bi4 uiState;
   public final to3 uiFlow;

   public EmailViewModel() {
      super();
      ServiceLocator locator = ServiceLocator.instance;
      AccessStore store;
      if (locator != null) {
         store = locator.getPreferences();
      } else {
         store = null;
      }

      h73 noSession = null;
      // With no ServiceLocator.instance, store or session stays null and getClass() throws
      // NullPointerException, so construction fails.
      store.getClass();
      locator = ServiceLocator.instance;
      h73 session = noSession;
      if (locator != null) {
         session = (h73)locator.clock.getValue();
      }

      session.getClass();
      this.repository = store;
      this.userSession = session;
      this.emailState = pk2.i("");
      this.emailFlow = new to3(this.emailState);
      this.passwordState = pk2.i("");
      this.passwordFlow = new to3(this.passwordState);
      this.errorState = pk2.i("");
      this.errorFlow = new to3(this.errorState);
      this.confirmState = pk2.i("");
      this.confirmFlow = new to3(this.confirmState);
      this.uiState = pk2.i(dc4.a);
      this.uiFlow = new to3(this.uiState);
   }

   public final void clearError() {
      bi4 state = this.uiState;
      // Only a cc4 error state is reset; any other state is left unchanged.
      if (state.getValue() instanceof cc4) {
         dc4 idle = dc4.a;
         state.getClass();
         state.j(null, idle);
      }

   }

   public final void showError(String message) {
      cc4 error = new cc4(message);
      bi4 state = this.uiState;
      state.getClass();
      state.j(null, error);
   }
}

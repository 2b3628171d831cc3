package unnamed;

/**
 * The sign-in state while the request is under way: the form's buttons are disabled and the Sign In
 * button shows "Signing in…".
 */
public final class LoginLoading extends LoginState {
    public static final LoginLoading INSTANCE = new LoginLoading();

    private LoginLoading() {
    }
}

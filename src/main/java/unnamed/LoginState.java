package unnamed;

/**
 * State of a sign-in or activation attempt shown by the auth screens; ErrorState2 is the state
 * that carries an error message.
 */
public abstract class LoginState {
}

package unnamed;

/**
 * State of the sign-up form (EmailViewModel.uiState): idle, an error, the request under way
 * (SignUpLoading) or the account created (SignUpSucceeded). The e-mail form states are its
 * kinds.
 */
public interface SignUpState {
}

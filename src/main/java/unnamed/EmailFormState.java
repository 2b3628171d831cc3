package unnamed;

/**
 * State of the e-mail form held in EmailViewModel.uiState: idle (EmailFormIdle) or showing an
 * error (SignUpFailed). Editing any field clears an error back to idle.
 */
public interface EmailFormState extends SignUpState {
}

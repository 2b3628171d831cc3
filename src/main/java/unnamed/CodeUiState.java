package unnamed;

/**
 * One-shot state of the code verification screen, held in VerifyCodeViewModel.eventFlow: nothing
 * pending (NoEvent), a verification running (VerifyingState) or a message to show (MessageEvent).
 */
public interface CodeUiState {
}

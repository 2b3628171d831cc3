package unnamed;

/**
 * How the test-setup screen picks the number of questions: one of three fixed sizes, every
 * matching question, or the number typed in. TestSetupUiState.resolveQuestionCount reads the
 * ordinals, so the order is fixed.
 */
public enum QuestionCountMode {
    PRESET_20,
    PRESET_40,
    PRESET_60,
    ALL,
    CUSTOM
}

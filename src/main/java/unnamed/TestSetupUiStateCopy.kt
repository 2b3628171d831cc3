package unnamed

import com.example.domain.model.CorrectAnswerSuggestion
import com.example.domain.model.QBank
import com.example.domain.model.Question
import com.example.domain.model.QuestionStatus
import com.example.domain.model.TestConfiguration

/**
 * Kotlin copy of a [TestSetupUiState]: every field may be replaced by name and the rest are kept,
 * through the full constructor. The Kotlin jobs name some fields otherwise: questionStatus is
 * selectedQuestionStatus, questionCount selectedQuestionCount, openError quickFindMessage and
 * isOpeningItem isOpeningQuickSolve.
 */
fun TestSetupUiState.copy(
    selectedQBankId: String? = this.selectedQBankId,
    selectedQBank: QBank? = this.selectedQBank,
    testMode: TestConfiguration.TestMode = this.testMode,
    availableSubjects: List<*> = this.availableSubjects,
    selectedSubjects: List<*> = this.selectedSubjects,
    availableSystems: List<*> = this.availableSystems,
    selectedSystems: List<*> = this.selectedSystems,
    availableTopics: List<*> = this.availableTopics,
    selectedTopics: List<*> = this.selectedTopics,
    emediciRichGroups: List<*> = this.emediciRichGroups,
    selectedRichFilters: Map<*, *> = this.selectedRichFilters,
    paediatricAll: Boolean = this.paediatricAll,
    paediatricQuestionCount: Int = this.paediatricQuestionCount,
    openRichGroupKey: String? = this.openRichGroupKey,
    showAllRichGroups: Boolean = this.showAllRichGroups,
    questionStatus: QuestionStatus = this.selectedQuestionStatus,
    questionCountMode: QuestionCountMode = this.questionCountMode,
    customQuestionCountInput: String? = this.customQuestionCountInput,
    questionCount: Int = this.selectedQuestionCount,
    selectedTimeLimitMinutes: Int = this.selectedTimeLimitMinutes,
    isRandomized: Boolean = this.isRandomized,
    matchingQuestionCount: Int = this.matchingQuestionCount,
    topicSelectionTooBroad: Boolean = this.topicSelectionTooBroad,
    isLoading: Boolean = this.isLoading,
    isUpdatingCount: Boolean = this.isUpdatingCount,
    isCreatingSession: Boolean = this.isCreatingSession,
    userMessage: String? = this.userMessage,
    errorMessage: String? = this.errorMessage,
    existingActiveSessionId: Long? = this.existingActiveSessionId,
    showActiveSessionWarning: Boolean = this.showActiveSessionWarning,
    isSubjectSheetOpen: Boolean = this.isSubjectSheetOpen,
    isSystemSheetOpen: Boolean = this.isSystemSheetOpen,
    isTopicSheetOpen: Boolean = this.isTopicSheetOpen,
    topicSearchQuery: String? = this.topicSearchQuery,
    isStatusSheetOpen: Boolean = this.isStatusSheetOpen,
    isCorrectAnswerSheetOpen: Boolean = this.isCorrectAnswerSheetOpen,
    correctAnswerSearchQuery: String? = this.correctAnswerSearchQuery,
    selectedCorrectAnswer: CorrectAnswerSuggestion? = this.selectedCorrectAnswer,
    correctAnswerSuggestions: List<*> = this.correctAnswerSuggestions,
    isCorrectAnswerSearchLoading: Boolean = this.isCorrectAnswerSearchLoading,
    questionIdInput: String? = this.questionIdInput,
    quickFindResult: Question? = this.quickFindResult,
    openError: String? = this.quickFindMessage,
    isQuickFinding: Boolean = this.isQuickFinding,
    isOpeningItem: Boolean = this.isOpeningQuickSolve,
    hasCompletedInitialSetup: Boolean = this.hasCompletedInitialSetup,
): TestSetupUiState =
    TestSetupUiState(
        selectedQBankId,
        selectedQBank,
        testMode,
        availableSubjects,
        selectedSubjects,
        availableSystems,
        selectedSystems,
        availableTopics,
        selectedTopics,
        emediciRichGroups,
        selectedRichFilters,
        paediatricAll,
        paediatricQuestionCount,
        openRichGroupKey,
        showAllRichGroups,
        questionStatus,
        questionCountMode,
        customQuestionCountInput,
        questionCount,
        selectedTimeLimitMinutes,
        isRandomized,
        matchingQuestionCount,
        topicSelectionTooBroad,
        isLoading,
        isUpdatingCount,
        isCreatingSession,
        userMessage,
        errorMessage,
        existingActiveSessionId,
        showActiveSessionWarning,
        isSubjectSheetOpen,
        isSystemSheetOpen,
        isTopicSheetOpen,
        topicSearchQuery,
        isStatusSheetOpen,
        isCorrectAnswerSheetOpen,
        correctAnswerSearchQuery,
        selectedCorrectAnswer,
        correctAnswerSuggestions,
        isCorrectAnswerSearchLoading,
        questionIdInput,
        quickFindResult,
        openError,
        isQuickFinding,
        isOpeningItem,
        hasCompletedInitialSetup,
    )

/**
 * The initial test-setup state for a loaded bank: the given bank, options and counts, with every
 * other field at the initial-state values of the fallback-mask constructor.
 */
fun TestSetupUiState(
    selectedQBankId: String?,
    selectedQBank: QBank?,
    availableSubjects: List<*> = emptyList<Any>(),
    availableSystems: List<*> = emptyList<Any>(),
    availableTopics: List<*> = emptyList<Any>(),
    emediciRichGroups: List<*> = emptyList<Any>(),
    paediatricQuestionCount: Int = 0,
    questionCountMode: QuestionCountMode = QuestionCountMode.PRESET_20,
    customQuestionCountInput: String? = "20",
    selectedQuestionCount: Int = 20,
    selectedTimeLimitMinutes: Int = 20,
    existingActiveSessionId: Long? = null,
): TestSetupUiState =
    TestSetupUiState(
        selectedQBankId, selectedQBank, availableSubjects, availableSystems, availableTopics, emediciRichGroups,
        paediatricQuestionCount, questionCountMode, customQuestionCountInput, selectedQuestionCount,
        selectedTimeLimitMinutes, existingActiveSessionId, 0,
    )

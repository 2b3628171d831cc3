/*
 * Holds the whole state of a test-setup screen as one immutable value and turns it into a
 * TestConfiguration for starting a test. New states come from the defaults constructor, whose
 * fallbackMask swaps chosen arguments for fixed defaults, or from copy, whose two masks keep
 * chosen fields of an existing state. Both paths end in the primary constructor, which also fills
 * seven alias fields from their sources. resolveQuestionCount, getCustomCountError, maxTimeLimit
 * and toTestConfiguration read only this state's fields, and equals, hashCode and toString treat
 * the state as a value.
 */
package unnamed;

import com.example.domain.model.CorrectAnswerSuggestion;
import com.example.domain.model.QBank;
import com.example.domain.model.Question;
import com.example.domain.model.QuestionStatus;
import com.example.domain.model.TestConfiguration;
import com.example.domain.model.TestTaxonomyOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TestSetupUiState {

    /**
     * isEmediciClinicalMedicine compares this with "emedici_clinical_medicine", and
     * toTestConfiguration passes it as the bank id. hashCode calls its hashCode with no null
     * check, so it must not be null.
     */
    public final String selectedQBankId;
    public final QBank selectedQBank;
    public final TestConfiguration.TestMode testMode;
    public final List availableSubjects;
    /**
     * The selected lists must hold TestTaxonomyOption items, because toTestConfiguration casts
     * each item while reading its key. Like the available lists, they are hashed without a null
     * check.
     */
    public final List selectedSubjects;
    public final List availableSystems;
    public final List selectedSystems;
    public final List availableTopics;
    public final List selectedTopics;
    public final List emediciRichGroups;
    /**
     * Sent by toTestConfiguration only for the clinical-medicine bank; for any other bank an empty
     * map goes instead.
     */
    public final Map selectedRichFilters;
    /**
     * Sent only as isEmediciClinicalMedicine() && paediatricAll, so a true value has no effect for
     * other banks.
     */
    public final boolean paediatricAll;
    public final int paediatricQuestionCount;
    /**
     * May be null. The defaults constructor sets it to null, and copy takes whatever argument it
     * gets when mask1 bit 13 is clear.
     */
    public final String openRichGroupKey;
    public final boolean showAllRichGroups;
    public final QuestionStatus selectedQuestionStatus;
    public final QuestionCountMode questionCountMode;
    /**
     * Kept as raw text and parsed on each read by resolveQuestionCount and getCustomCountError, so
     * an entry such as "abc" is stored exactly as typed.
     */
    public final String customQuestionCountInput;
    /**
     * resolveQuestionCount does not read this field; it derives the count from questionCountMode,
     * matchingQuestionCount and the custom input.
     */
    public final int selectedQuestionCount;
    public final int selectedTimeLimitMinutes;
    public final boolean isRandomized;
    /**
     * Caps the ordinal-3 count in resolveQuestionCount and bounds the custom count in
     * getCustomCountError. It is also exposed as availableCount.
     */
    public final int matchingQuestionCount;
    public final boolean topicSelectionTooBroad;
    /**
     * Every state built by the defaults constructor has this set to true. copy changes it only
     * through its argument, when mask1 bit 23 is clear.
     */
    public final boolean isLoading;
    public final boolean isUpdatingCount;
    public final boolean isCreatingSession;
    /**
     * copy sets this to null unless mask1 bit 26 keeps it, so a shown message is dropped by
     * default on each copy.
     */
    public final String userMessage;
    public final String errorMessage;
    /**
     * copy has no argument for this and always carries it from source, so only the constructors
     * set it.
     */
    public final Long existingActiveSessionId;
    /**
     * copy resets this to false unless mask1 bit 29 keeps it.
     */
    public final boolean showActiveSessionWarning;
    public final boolean isSubjectSheetOpen;
    public final boolean isSystemSheetOpen;
    public final boolean isTopicSheetOpen;
    /**
     * copy resets this to "" unless bit 1 (value 2) of mask2 keeps it.
     */
    public final String topicSearchQuery;
    public final boolean isStatusSheetOpen;
    public final boolean isCorrectAnswerSheetOpen;
    public final String correctAnswerSearchQuery;
    /**
     * When set, toTestConfiguration sends its raw values and an empty query. When null, it sends
     * the trimmed correctAnswerSearchQuery and an empty raw-value list.
     */
    public final CorrectAnswerSuggestion selectedCorrectAnswer;
    /**
     * Hashed without a null check. The defaults constructor starts it as the shared empty list.
     */
    public final List correctAnswerSuggestions;
    public final boolean isCorrectAnswerSearchLoading;
    public final String questionIdInput;
    public final Question quickFindResult;
    public final String quickFindMessage;
    public final boolean isQuickFinding;
    public final boolean isOpeningQuickSolve;
    // Set once TestConfigUpdater has put the settings' defaults into the state.
    public final boolean hasCompletedInitialSetup;
    // The same fields under the names the start bar and question ID search (QuestionSearchLambda)
    // read: isPending is the quick-find question being opened.
    public final boolean isCreatingTest;
    public final boolean isUpdatingAvailability;
    public final int availableCount;
    public final boolean isPending;
    public final boolean isFindingQuestion;
    public final String questionIdError;
    public final Question foundQuestion;

    /**
     * Parameters are numbered from zero in this order, and that index is the bit both masks use.
     * Bit k of fallbackMask and of mask1 stands for parameter k, and bit k of mask2 for parameter
     * 32 + k. For example, paediatricQuestionCount at index 12 is value 4096, and
     * isOpeningQuickSolve at index 44 is mask2 value 4096.
     */
    public TestSetupUiState(
            String selectedQBankId,
            QBank selectedQBank,
            TestConfiguration.TestMode testMode,
            List availableSubjects,
            List selectedSubjects,
            List availableSystems,
            List selectedSystems,
            List availableTopics,
            List selectedTopics,
            List emediciRichGroups,
            Map selectedRichFilters,
            boolean paediatricAll,
            int paediatricQuestionCount,
            String openRichGroupKey,
            boolean showAllRichGroups,
            QuestionStatus selectedQuestionStatus,
            QuestionCountMode questionCountMode,
            String customQuestionCountInput,
            int selectedQuestionCount,
            int selectedTimeLimitMinutes,
            boolean isRandomized,
            int matchingQuestionCount,
            boolean topicSelectionTooBroad,
            boolean isLoading,
            boolean isUpdatingCount,
            boolean isCreatingSession,
            String userMessage,
            String errorMessage,
            Long existingActiveSessionId,
            boolean showActiveSessionWarning,
            boolean isSubjectSheetOpen,
            boolean isSystemSheetOpen,
            boolean isTopicSheetOpen,
            String topicSearchQuery,
            boolean isStatusSheetOpen,
            boolean isCorrectAnswerSheetOpen,
            String correctAnswerSearchQuery,
            CorrectAnswerSuggestion selectedCorrectAnswer,
            List correctAnswerSuggestions,
            boolean isCorrectAnswerSearchLoading,
            String questionIdInput,
            Question quickFindResult,
            String quickFindMessage,
            boolean isQuickFinding,
            boolean isOpeningQuickSolve,
            boolean hasCompletedInitialSetup
    ) {
        this.selectedQBankId = selectedQBankId;
        this.selectedQBank = selectedQBank;
        this.testMode = testMode;
        this.availableSubjects = availableSubjects;
        this.selectedSubjects = selectedSubjects;
        this.availableSystems = availableSystems;
        this.selectedSystems = selectedSystems;
        this.availableTopics = availableTopics;
        this.selectedTopics = selectedTopics;
        this.emediciRichGroups = emediciRichGroups;
        this.selectedRichFilters = selectedRichFilters;
        this.paediatricAll = paediatricAll;
        this.paediatricQuestionCount = paediatricQuestionCount;
        this.openRichGroupKey = openRichGroupKey;
        this.showAllRichGroups = showAllRichGroups;
        this.selectedQuestionStatus = selectedQuestionStatus;
        this.questionCountMode = questionCountMode;
        this.customQuestionCountInput = customQuestionCountInput;
        this.selectedQuestionCount = selectedQuestionCount;
        this.selectedTimeLimitMinutes = selectedTimeLimitMinutes;
        this.isRandomized = isRandomized;
        this.matchingQuestionCount = matchingQuestionCount;
        this.topicSelectionTooBroad = topicSelectionTooBroad;
        this.isLoading = isLoading;
        this.isUpdatingCount = isUpdatingCount;
        this.isCreatingSession = isCreatingSession;
        this.userMessage = userMessage;
        this.errorMessage = errorMessage;
        this.existingActiveSessionId = existingActiveSessionId;
        this.showActiveSessionWarning = showActiveSessionWarning;
        this.isSubjectSheetOpen = isSubjectSheetOpen;
        this.isSystemSheetOpen = isSystemSheetOpen;
        this.isTopicSheetOpen = isTopicSheetOpen;
        this.topicSearchQuery = topicSearchQuery;
        this.isStatusSheetOpen = isStatusSheetOpen;
        this.isCorrectAnswerSheetOpen = isCorrectAnswerSheetOpen;
        this.correctAnswerSearchQuery = correctAnswerSearchQuery;
        this.selectedCorrectAnswer = selectedCorrectAnswer;
        this.correctAnswerSuggestions = correctAnswerSuggestions;
        this.isCorrectAnswerSearchLoading = isCorrectAnswerSearchLoading;
        this.questionIdInput = questionIdInput;
        this.quickFindResult = quickFindResult;
        this.quickFindMessage = quickFindMessage;
        this.isQuickFinding = isQuickFinding;
        this.isOpeningQuickSolve = isOpeningQuickSolve;
        this.hasCompletedInitialSetup = hasCompletedInitialSetup;
        // Every field is final and every constructor ends here, so the alias fields always equal
        // their sources; for example, availableCount always equals matchingQuestionCount. To
        // change an alias, change its source field.
        this.isCreatingTest = isCreatingSession;
        this.isUpdatingAvailability = isUpdatingCount;
        this.availableCount = matchingQuestionCount;
        this.isPending = isOpeningQuickSolve;
        this.isFindingQuestion = isQuickFinding;
        this.questionIdError = quickFindMessage;
        this.foundQuestion = quickFindResult;
    }

    /**
     * Builds a starting state. A set bit in fallbackMask replaces the matching argument with its
     * default, and every field without a parameter here gets a fixed value. For example,
     * fallbackMask 3 (bits 1 and 2) gives an empty bank id and a null bank, while every other
     * passed value stands.
     */
    public TestSetupUiState(
            String selectedQBankId,
            QBank selectedQBank,
            List availableSubjects,
            List availableSystems,
            List availableTopics,
            List emediciRichGroups,
            int paediatricQuestionCount,
            QuestionCountMode questionCountMode,
            String customQuestionCountInput,
            int selectedQuestionCount,
            int selectedTimeLimitMinutes,
            Long existingActiveSessionId,
            int fallbackMask
    ) {
        // The fixed values start the screen in LEARNING mode with nothing selected, status ALL,
        // randomizing on, a matching count of 0, isLoading true and hasCompletedInitialSetup
        // false. With every default bit set, the count mode is PRESET_20, the custom input is
        // "20", and both the question count and the time limit are 20.
        this(
                (fallbackMask & 1) != 0 ? "" : selectedQBankId,
                (fallbackMask & 2) != 0 ? null : selectedQBank,
                TestConfiguration.TestMode.LEARNING,
                (fallbackMask & 8) != 0 ? EmptyListSingleton.INSTANCE : availableSubjects,
                EmptyListSingleton.INSTANCE,
                (fallbackMask & 32) != 0 ? EmptyListSingleton.INSTANCE : availableSystems,
                EmptyListSingleton.INSTANCE,
                (fallbackMask & 128) != 0 ? EmptyListSingleton.INSTANCE : availableTopics,
                EmptyListSingleton.INSTANCE,
                (fallbackMask & 512) != 0 ? EmptyListSingleton.INSTANCE : emediciRichGroups,
                EmptyMapSingleton.INSTANCE,
                false,
                (fallbackMask & 4096) != 0 ? 0 : paediatricQuestionCount,
                null,
                false,
                QuestionStatus.ALL,
                (65536 & fallbackMask) != 0 ? QuestionCountMode.PRESET_20 : questionCountMode,
                (131072 & fallbackMask) != 0 ? "20" : customQuestionCountInput,
                (262144 & fallbackMask) != 0 ? 20 : selectedQuestionCount,
                (524288 & fallbackMask) != 0 ? 20 : selectedTimeLimitMinutes,
                true,
                0,
                false,
                true,
                false,
                false,
                null,
                null,
                (268435456 & fallbackMask) != 0 ? null : existingActiveSessionId,
                false,
                false,
                false,
                false,
                "",
                false,
                false,
                "",
                null,
                EmptyListSingleton.INSTANCE,
                false,
                "",
                null,
                null,
                false,
                false,
                false
        );
    }

    /**
     * A set bit keeps the source's field and a clear bit takes the argument. For example, mask1 =
     * -1 without bit 23 (value 8388608), together with mask2 = -1, copies everything from source
     * except isLoading, which comes from the argument.
     */
    public static TestSetupUiState copy$default(
            TestSetupUiState source,
            TestConfiguration.TestMode testMode,
            List selectedSubjects,
            List availableSystems,
            List selectedSystems,
            List availableTopics,
            List selectedTopics,
            Map selectedRichFilters,
            boolean paediatricAll,
            String openRichGroupKey,
            boolean showAllRichGroups,
            QuestionStatus selectedQuestionStatus,
            QuestionCountMode questionCountMode,
            String customQuestionCountInput,
            int selectedQuestionCount,
            int selectedTimeLimitMinutes,
            boolean isRandomized,
            int matchingQuestionCount,
            boolean topicSelectionTooBroad,
            boolean isLoading,
            boolean isUpdatingCount,
            boolean isCreatingSession,
            String errorMessage,
            boolean isSubjectSheetOpen,
            boolean isSystemSheetOpen,
            boolean isTopicSheetOpen,
            boolean isStatusSheetOpen,
            boolean isCorrectAnswerSheetOpen,
            String correctAnswerSearchQuery,
            CorrectAnswerSuggestion selectedCorrectAnswer,
            List correctAnswerSuggestions,
            boolean isCorrectAnswerSearchLoading,
            String questionIdInput,
            Question quickFindResult,
            String quickFindMessage,
            boolean isQuickFinding,
            boolean isOpeningQuickSolve,
            int mask1,
            int mask2
    ) {
        // Seven fields have no argument and always come from source: bank id, bank, available
        // subjects, rich groups, paediatric count, active session id and hasCompletedInitialSetup.
        // Three are masked but have no argument: with their bit clear, userMessage becomes null,
        // showActiveSessionWarning false and topicSearchQuery "". So mask1 = 0 with mask2 = 0
        // clears all three and takes every other field from the arguments.
        return new TestSetupUiState(
                source.selectedQBankId,
                source.selectedQBank,
                (mask1 & 4) != 0 ? source.testMode : testMode,
                source.availableSubjects,
                (mask1 & 16) != 0 ? source.selectedSubjects : selectedSubjects,
                (mask1 & 32) != 0 ? source.availableSystems : availableSystems,
                (mask1 & 64) != 0 ? source.selectedSystems : selectedSystems,
                (mask1 & 128) != 0 ? source.availableTopics : availableTopics,
                (mask1 & 256) != 0 ? source.selectedTopics : selectedTopics,
                source.emediciRichGroups,
                (mask1 & 1024) != 0 ? source.selectedRichFilters : selectedRichFilters,
                (mask1 & 2048) != 0 ? source.paediatricAll : paediatricAll,
                source.paediatricQuestionCount,
                (mask1 & 8192) != 0 ? source.openRichGroupKey : openRichGroupKey,
                (mask1 & 16384) != 0 ? source.showAllRichGroups : showAllRichGroups,
                (mask1 & 32768) != 0 ? source.selectedQuestionStatus : selectedQuestionStatus,
                (65536 & mask1) != 0 ? source.questionCountMode : questionCountMode,
                (131072 & mask1) != 0 ? source.customQuestionCountInput : customQuestionCountInput,
                (262144 & mask1) != 0 ? source.selectedQuestionCount : selectedQuestionCount,
                (524288 & mask1) != 0 ? source.selectedTimeLimitMinutes : selectedTimeLimitMinutes,
                (1048576 & mask1) != 0 ? source.isRandomized : isRandomized,
                (2097152 & mask1) != 0 ? source.matchingQuestionCount : matchingQuestionCount,
                (4194304 & mask1) != 0 ? source.topicSelectionTooBroad : topicSelectionTooBroad,
                (8388608 & mask1) != 0 ? source.isLoading : isLoading,
                (16777216 & mask1) != 0 ? source.isUpdatingCount : isUpdatingCount,
                (33554432 & mask1) != 0 ? source.isCreatingSession : isCreatingSession,
                (67108864 & mask1) != 0 ? source.userMessage : null,
                (134217728 & mask1) != 0 ? source.errorMessage : errorMessage,
                source.existingActiveSessionId,
                (536870912 & mask1) != 0 ? source.showActiveSessionWarning : false,
                (1073741824 & mask1) != 0 ? source.isSubjectSheetOpen : isSubjectSheetOpen,
                (mask1 & Integer.MIN_VALUE) != 0 ? source.isSystemSheetOpen : isSystemSheetOpen,
                (mask2 & 1) != 0 ? source.isTopicSheetOpen : isTopicSheetOpen,
                (mask2 & 2) != 0 ? source.topicSearchQuery : "",
                (mask2 & 4) != 0 ? source.isStatusSheetOpen : isStatusSheetOpen,
                (mask2 & 8) != 0 ? source.isCorrectAnswerSheetOpen : isCorrectAnswerSheetOpen,
                (mask2 & 16) != 0 ? source.correctAnswerSearchQuery : correctAnswerSearchQuery,
                (mask2 & 32) != 0 ? source.selectedCorrectAnswer : selectedCorrectAnswer,
                (mask2 & 64) != 0 ? source.correctAnswerSuggestions : correctAnswerSuggestions,
                (mask2 & 128) != 0 ? source.isCorrectAnswerSearchLoading : isCorrectAnswerSearchLoading,
                (mask2 & 256) != 0 ? source.questionIdInput : questionIdInput,
                (mask2 & 512) != 0 ? source.quickFindResult : quickFindResult,
                (mask2 & 1024) != 0 ? source.quickFindMessage : quickFindMessage,
                (mask2 & 2048) != 0 ? source.isQuickFinding : isQuickFinding,
                (mask2 & 4096) != 0 ? source.isOpeningQuickSolve : isOpeningQuickSolve,
                source.hasCompletedInitialSetup
        );
    }

    /**
     * The copy that callers use, with the same arguments and masks as copy$default.
     */
    public static TestSetupUiState copy(
            TestSetupUiState source,
            TestConfiguration.TestMode testMode,
            List selectedSubjects,
            List availableSystems,
            List selectedSystems,
            List availableTopics,
            List selectedTopics,
            Map selectedRichFilters,
            boolean paediatricAll,
            String openRichGroupKey,
            boolean showAllRichGroups,
            QuestionStatus selectedQuestionStatus,
            QuestionCountMode questionCountMode,
            String customQuestionCountInput,
            int selectedQuestionCount,
            int selectedTimeLimitMinutes,
            boolean isRandomized,
            int matchingQuestionCount,
            boolean topicSelectionTooBroad,
            boolean isLoading,
            boolean isUpdatingCount,
            boolean isCreatingSession,
            String errorMessage,
            boolean isSubjectSheetOpen,
            boolean isSystemSheetOpen,
            boolean isTopicSheetOpen,
            boolean isStatusSheetOpen,
            boolean isCorrectAnswerSheetOpen,
            String correctAnswerSearchQuery,
            CorrectAnswerSuggestion selectedCorrectAnswer,
            List correctAnswerSuggestions,
            boolean isCorrectAnswerSearchLoading,
            String questionIdInput,
            Question quickFindResult,
            String quickFindMessage,
            boolean isQuickFinding,
            boolean isOpeningQuickSolve,
            int mask1,
            int mask2
    ) {
        // Forwards every argument in the same order, so the masks mean the same here as in
        // copy$default.
        return copy$default(
                source,
                testMode,
                selectedSubjects,
                availableSystems,
                selectedSystems,
                availableTopics,
                selectedTopics,
                selectedRichFilters,
                paediatricAll,
                openRichGroupKey,
                showAllRichGroups,
                selectedQuestionStatus,
                questionCountMode,
                customQuestionCountInput,
                selectedQuestionCount,
                selectedTimeLimitMinutes,
                isRandomized,
                matchingQuestionCount,
                topicSelectionTooBroad,
                isLoading,
                isUpdatingCount,
                isCreatingSession,
                errorMessage,
                isSubjectSheetOpen,
                isSystemSheetOpen,
                isTopicSheetOpen,
                isStatusSheetOpen,
                isCorrectAnswerSheetOpen,
                correctAnswerSearchQuery,
                selectedCorrectAnswer,
                correctAnswerSuggestions,
                isCorrectAnswerSearchLoading,
                questionIdInput,
                quickFindResult,
                quickFindMessage,
                isQuickFinding,
                isOpeningQuickSolve,
                mask1,
                mask2
        );
    }

    /**
     * Each selected option list becomes its list of keys, in list order, and the bank decides
     * where the topic keys go. For the clinical-medicine bank, topics travel as rich topic keys
     * together with the rich filters and paediatric flag, and the plain topic list is empty. For
     * any other bank, topics go in the plain list, and the rich list, filters and flag are empty
     * or false.
     */
    public TestConfiguration toTestConfiguration() {
        // sizeOrDefault only sets the starting capacity of the key list. An item of another type
        // in the cast lists throws ClassCastException while iterating.
        ArrayList subjectKeys = new ArrayList<>(CollectionUtils.sizeOrDefault(selectedSubjects, 10));
        for (TestTaxonomyOption option : (Iterable<TestTaxonomyOption>) selectedSubjects) {
            subjectKeys.add(option.getKey());
        }
        ArrayList systemKeys = new ArrayList<>(CollectionUtils.sizeOrDefault(selectedSystems, 10));
        for (TestTaxonomyOption option : (Iterable<TestTaxonomyOption>) selectedSystems) {
            systemKeys.add(option.getKey());
        }
        // topicKeys and richTopicKeys take opposite branches of the same test, so in one call the
        // topic keys fill only one of them.
        List topicKeys;
        if (isEmediciClinicalMedicine()) {
            topicKeys = EmptyListSingleton.INSTANCE;
        } else {
            topicKeys = new ArrayList<>(CollectionUtils.sizeOrDefault(selectedTopics, 10));
            for (TestTaxonomyOption option : (Iterable<TestTaxonomyOption>) selectedTopics) {
                topicKeys.add(option.getKey());
            }
        }
        List richTopicKeys;
        if (isEmediciClinicalMedicine()) {
            ArrayList keys = new ArrayList<>(CollectionUtils.sizeOrDefault(selectedTopics, 10));
            for (TestTaxonomyOption option : (Iterable<TestTaxonomyOption>) selectedTopics) {
                keys.add(option.getKey());
            }
            richTopicKeys = keys;
        } else {
            richTopicKeys = EmptyListSingleton.INSTANCE;
        }
        Map richFilters = isEmediciClinicalMedicine() ? selectedRichFilters : EmptyMapSingleton.INSTANCE;
        // A paediatricAll left true from the clinical-medicine bank is not sent once another bank
        // is selected.
        boolean paediatric = isEmediciClinicalMedicine() && paediatricAll;
        // The free-text query is only sent when no suggestion has been picked.
        String searchQuery = selectedCorrectAnswer == null
                ? TextUtils2.trim(correctAnswerSearchQuery).toString()
                : "";
        // When no suggestion is picked, rawValues is null and an empty list is sent. A null from
        // getRawValues falls back to the same empty list.
        List rawValues = selectedCorrectAnswer != null ? selectedCorrectAnswer.getRawValues() : null;
        // The count comes from resolveQuestionCount, not selectedQuestionCount. The third argument
        // is always an empty list, and the seventh and eighth are always null.
        return new TestConfiguration(
                testMode,
                selectedQBankId,
                EmptyListSingleton.INSTANCE,
                subjectKeys,
                systemKeys,
                topicKeys,
                null,
                null,
                selectedQuestionStatus,
                searchQuery,
                rawValues == null ? EmptyListSingleton.INSTANCE : rawValues,
                resolveQuestionCount(),
                selectedTimeLimitMinutes,
                isRandomized,
                richTopicKeys,
                richFilters,
                paediatric
        );
    }

    /**
     * Returns null when the mode is not CUSTOM or the input passes, and otherwise the message of
     * the first rule that fails. Order matters: with 800 matches, input "1500" fails the match
     * check first and the message names 800. With 2000 matches, the same input passes that check
     * and gets the 1,000 limit message.
     */
    public String getCustomCountError() {
        if (questionCountMode != QuestionCountMode.CUSTOM) {
            return null;
        }
        Integer customCount = StringUtils.toIntOrNull(customQuestionCountInput);
        // Unparsable text such as "abc" and a value of "0" both fail here, before any limit is
        // checked.
        if (customCount == null || customCount < 1) {
            return "Enter a number of at least 1.";
        }
        // When matchingQuestionCount is 0 this check is skipped, so input "50" then passes.
        if (matchingQuestionCount > 0 && customCount > matchingQuestionCount) {
            return "Only " + matchingQuestionCount + " questions match your filters.";
        }
        // Checked last, so this message shows only when the match check passed or was skipped.
        // resolveQuestionCount does not clamp custom input to this limit.
        if (customCount > 1000) {
            return "Tests are limited to 1,000 questions.";
        }
        return null;
    }

    /** getCustomCountError under the name the start bar reads it by. */
    public String validationError() {
        return getCustomCountError();
    }

    /** resolveQuestionCount under the name the start bar reads it by. */
    public int questionCount() {
        return resolveQuestionCount();
    }

    /** The most minutes the time-limit picker offers: three a question, and an hour at least. */
    public int maxTimeLimit() {
        // For 40 questions this gives max(60, 120) = 120. For 10 questions, 30 loses to 60.
        return Math.max(60, resolveQuestionCount() * 3);
    }

    /**
     * Gives the test's question count from questionCountMode; matchingQuestionCount and
     * customQuestionCountInput are read only for the last two modes. Reordering the
     * QuestionCountMode constants changes which case each mode hits.
     */
    public int resolveQuestionCount() {
        // Ordinals 0-2 are fixed sizes, 3 takes every match up to 1,000, 4 reads the custom input.
        switch (questionCountMode.ordinal()) {
            case 0:
                return 20;
            case 1:
                return 40;
            case 2:
                return 60;
            case 3:
                // For example, 2,500 matches give 1,000 and 0 matches give 0.
                return matchingQuestionCount > 1000 ? 1000 : matchingQuestionCount;
            case 4:
                Integer customCount = StringUtils.toIntOrNull(customQuestionCountInput);
                // Unparsable input counts as 0, which getCustomCountError reports as below 1. No
                // 1,000 cap is applied here, so "1500" returns 1500.
                return customCount != null ? customCount : 0;
        }
        // Reached only for an ordinal outside 0 to 4. The trailing return 0 runs only if this call
        // returns.
        Preconditions.noWhenBranchMatched();
        return 0;
    }

    public boolean isEmediciClinicalMedicine() {
        // Both conditions must hold. The id "emedici_clinical_medicine" with an empty rich-group
        // list still counts as another bank, so its topics go to the plain topic list.
        return EqualityUtil.areEqual(selectedQBankId, "emedici_clinical_medicine") && !emediciRichGroups.isEmpty();
    }

    /**
     * Compares every field the primary constructor takes as a parameter, in declaration order,
     * except that hasCompletedInitialSetup is checked before isOpeningQuickSolve. The alias fields
     * are left out because they copy compared fields. Enums are compared by identity, and the rest
     * with EqualityUtil.areEqual or ==.
     */
    @Override
    public boolean equals(Object thatObject) {
        if (this == thatObject) {
            return true;
        }
        if (!(thatObject instanceof TestSetupUiState)) {
            return false;
        }
        TestSetupUiState testSetupUiState = (TestSetupUiState) thatObject;
        if (!EqualityUtil.areEqual(this.selectedQBankId, testSetupUiState.selectedQBankId)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.selectedQBank, testSetupUiState.selectedQBank)) {
            return false;
        }
        if (this.testMode != testSetupUiState.testMode) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.availableSubjects, testSetupUiState.availableSubjects)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.selectedSubjects, testSetupUiState.selectedSubjects)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.availableSystems, testSetupUiState.availableSystems)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.selectedSystems, testSetupUiState.selectedSystems)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.availableTopics, testSetupUiState.availableTopics)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.selectedTopics, testSetupUiState.selectedTopics)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.emediciRichGroups, testSetupUiState.emediciRichGroups)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.selectedRichFilters, testSetupUiState.selectedRichFilters)) {
            return false;
        }
        if (this.paediatricAll != testSetupUiState.paediatricAll) {
            return false;
        }
        if (this.paediatricQuestionCount != testSetupUiState.paediatricQuestionCount) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.openRichGroupKey, testSetupUiState.openRichGroupKey)) {
            return false;
        }
        if (this.showAllRichGroups != testSetupUiState.showAllRichGroups) {
            return false;
        }
        if (this.selectedQuestionStatus != testSetupUiState.selectedQuestionStatus) {
            return false;
        }
        if (this.questionCountMode != testSetupUiState.questionCountMode) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.customQuestionCountInput, testSetupUiState.customQuestionCountInput)) {
            return false;
        }
        if (this.selectedQuestionCount != testSetupUiState.selectedQuestionCount) {
            return false;
        }
        if (this.selectedTimeLimitMinutes != testSetupUiState.selectedTimeLimitMinutes) {
            return false;
        }
        if (this.isRandomized != testSetupUiState.isRandomized) {
            return false;
        }
        if (this.matchingQuestionCount != testSetupUiState.matchingQuestionCount) {
            return false;
        }
        if (this.topicSelectionTooBroad != testSetupUiState.topicSelectionTooBroad) {
            return false;
        }
        if (this.isLoading != testSetupUiState.isLoading) {
            return false;
        }
        if (this.isUpdatingCount != testSetupUiState.isUpdatingCount) {
            return false;
        }
        if (this.isCreatingSession != testSetupUiState.isCreatingSession) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.userMessage, testSetupUiState.userMessage)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.errorMessage, testSetupUiState.errorMessage)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.existingActiveSessionId, testSetupUiState.existingActiveSessionId)) {
            return false;
        }
        if (this.showActiveSessionWarning != testSetupUiState.showActiveSessionWarning) {
            return false;
        }
        if (this.isSubjectSheetOpen != testSetupUiState.isSubjectSheetOpen) {
            return false;
        }
        if (this.isSystemSheetOpen != testSetupUiState.isSystemSheetOpen) {
            return false;
        }
        if (this.isTopicSheetOpen != testSetupUiState.isTopicSheetOpen) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.topicSearchQuery, testSetupUiState.topicSearchQuery)) {
            return false;
        }
        if (this.isStatusSheetOpen != testSetupUiState.isStatusSheetOpen) {
            return false;
        }
        if (this.isCorrectAnswerSheetOpen != testSetupUiState.isCorrectAnswerSheetOpen) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.correctAnswerSearchQuery, testSetupUiState.correctAnswerSearchQuery)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.selectedCorrectAnswer, testSetupUiState.selectedCorrectAnswer)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.correctAnswerSuggestions, testSetupUiState.correctAnswerSuggestions)) {
            return false;
        }
        if (this.isCorrectAnswerSearchLoading != testSetupUiState.isCorrectAnswerSearchLoading) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.questionIdInput, testSetupUiState.questionIdInput)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.quickFindResult, testSetupUiState.quickFindResult)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.quickFindMessage, testSetupUiState.quickFindMessage)) {
            return false;
        }
        if (this.isQuickFinding != testSetupUiState.isQuickFinding) {
            return false;
        }
        if (this.hasCompletedInitialSetup != testSetupUiState.hasCompletedInitialSetup) {
            return false;
        }
        return this.isOpeningQuickSolve == testSetupUiState.isOpeningQuickSolve;
    }

    /**
     * Folds the fields together with the usual 31 multiplier, counting nullable fields as 0 when
     * null. It leaves out hasCompletedInitialSetup and the aliases, so states that differ only
     * there share a hash, though equals still tells them apart. The other reference fields are
     * hashed directly, so a null in any of them throws NullPointerException.
     */
    @Override
    public int hashCode() {
        int hc = this.selectedQBankId.hashCode();
        int hc2 = (hc * 31) + (this.selectedQBank == null ? 0 : this.selectedQBank.hashCode());
        int hc3 = (((hc2 * 31) + this.testMode.hashCode()) * 31) + this.availableSubjects.hashCode();
        int hc4 = (hc3 * 31) + this.selectedSubjects.hashCode();
        int hc5 = (hc4 * 31) + this.availableSystems.hashCode();
        int hc6 = (hc5 * 31) + this.selectedSystems.hashCode();
        int hc7 = (hc6 * 31) + this.availableTopics.hashCode();
        int hc8 = (hc7 * 31) + this.selectedTopics.hashCode();
        int hc9 = (hc8 * 31) + this.emediciRichGroups.hashCode();
        // Booleans go through Boolean.hashCode, giving 1231 for true and 1237 for false, and ints
        // are added as they are. Overflow simply wraps.
        int hc10 = (((((hc9 * 31) + this.selectedRichFilters.hashCode()) * 31) + Boolean.hashCode(this.paediatricAll)) * 31) + this.paediatricQuestionCount;
        int hc11 = (hc10 * 31) + (this.openRichGroupKey == null ? 0 : this.openRichGroupKey.hashCode());
        int hc12 = (hc11 * 31) + Boolean.hashCode(this.showAllRichGroups);
        int hc13 = (hc12 * 31) + this.selectedQuestionStatus.hashCode();
        int hc14 = (hc13 * 31) + this.questionCountMode.hashCode();
        int hc15 = (hc14 * 31) + this.customQuestionCountInput.hashCode();
        int hc16 = (hc15 * 31) + this.selectedQuestionCount;
        int hc17 = (((((((hc16 * 31) + this.selectedTimeLimitMinutes) * 31) + Boolean.hashCode(this.isRandomized)) * 31) + this.matchingQuestionCount) * 31) + Boolean.hashCode(this.topicSelectionTooBroad);
        int hc18 = (hc17 * 31) + Boolean.hashCode(this.isLoading);
        int hc19 = (hc18 * 31) + Boolean.hashCode(this.isUpdatingCount);
        int hc20 = (hc19 * 31) + Boolean.hashCode(this.isCreatingSession);
        int hc21 = (hc20 * 31) + (this.userMessage == null ? 0 : this.userMessage.hashCode());
        int hc22 = (hc21 * 31) + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
        int hc23 = (hc22 * 31) + (this.existingActiveSessionId == null ? 0 : this.existingActiveSessionId.hashCode());
        int hc24 = (((((((((((hc23 * 31) + Boolean.hashCode(this.showActiveSessionWarning)) * 31) + Boolean.hashCode(this.isSubjectSheetOpen)) * 31) + Boolean.hashCode(this.isSystemSheetOpen)) * 31) + Boolean.hashCode(this.isTopicSheetOpen)) * 31) + this.topicSearchQuery.hashCode()) * 31) + Boolean.hashCode(this.isStatusSheetOpen);
        int hc25 = (((((hc24 * 31) + Boolean.hashCode(this.isCorrectAnswerSheetOpen)) * 31) + this.correctAnswerSearchQuery.hashCode()) * 31) + (this.selectedCorrectAnswer == null ? 0 : this.selectedCorrectAnswer.hashCode());
        int hc26 = (((((((((hc25 * 31) + this.correctAnswerSuggestions.hashCode()) * 31) + Boolean.hashCode(this.isCorrectAnswerSearchLoading)) * 31) + this.questionIdInput.hashCode()) * 31) + (this.quickFindResult == null ? 0 : this.quickFindResult.hashCode())) * 31) + (this.quickFindMessage == null ? 0 : this.quickFindMessage.hashCode());
        return (((hc26 * 31) + Boolean.hashCode(this.isQuickFinding)) * 31) + Boolean.hashCode(this.isOpeningQuickSolve);
    }

    /**
     * Lists the primary fields in declaration order, leaving out hasCompletedInitialSetup and the
     * alias fields.
     */
    @Override
    public String toString() {
        return "TestSetupUiState(selectedQBankId=" + this.selectedQBankId + ", selectedQBank=" + this.selectedQBank + ", testMode=" + this.testMode + ", availableSubjects=" + this.availableSubjects + ", selectedSubjects=" + this.selectedSubjects + ", availableSystems=" + this.availableSystems + ", selectedSystems=" + this.selectedSystems + ", availableTopics=" + this.availableTopics + ", selectedTopics=" + this.selectedTopics + ", emediciRichGroups=" + this.emediciRichGroups + ", selectedRichFilters=" + this.selectedRichFilters + ", paediatricAll=" + this.paediatricAll + ", paediatricQuestionCount=" + this.paediatricQuestionCount + ", openRichGroupKey=" + this.openRichGroupKey + ", showAllRichGroups=" + this.showAllRichGroups + ", selectedQuestionStatus=" + this.selectedQuestionStatus + ", questionCountMode=" + this.questionCountMode + ", customQuestionCountInput=" + this.customQuestionCountInput + ", selectedQuestionCount=" + this.selectedQuestionCount + ", selectedTimeLimitMinutes=" + this.selectedTimeLimitMinutes + ", isRandomized=" + this.isRandomized + ", matchingQuestionCount=" + this.matchingQuestionCount + ", topicSelectionTooBroad=" + this.topicSelectionTooBroad + ", isLoading=" + this.isLoading + ", isUpdatingCount=" + this.isUpdatingCount + ", isCreatingSession=" + this.isCreatingSession + ", userMessage=" + this.userMessage + ", errorMessage=" + this.errorMessage + ", existingActiveSessionId=" + this.existingActiveSessionId + ", showActiveSessionWarning=" + this.showActiveSessionWarning + ", isSubjectSheetOpen=" + this.isSubjectSheetOpen + ", isSystemSheetOpen=" + this.isSystemSheetOpen + ", isTopicSheetOpen=" + this.isTopicSheetOpen + ", topicSearchQuery=" + this.topicSearchQuery + ", isStatusSheetOpen=" + this.isStatusSheetOpen + ", isCorrectAnswerSheetOpen=" + this.isCorrectAnswerSheetOpen + ", correctAnswerSearchQuery=" + this.correctAnswerSearchQuery + ", selectedCorrectAnswer=" + this.selectedCorrectAnswer + ", correctAnswerSuggestions=" + this.correctAnswerSuggestions + ", isCorrectAnswerSearchLoading=" + this.isCorrectAnswerSearchLoading + ", questionIdInput=" + this.questionIdInput + ", quickFindResult=" + this.quickFindResult + ", quickFindMessage=" + this.quickFindMessage + ", isQuickFinding=" + this.isQuickFinding + ", isOpeningQuickSolve=" + this.isOpeningQuickSolve + ")";
    }
}

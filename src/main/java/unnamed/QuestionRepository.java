/*
 * Serves questions from the in-memory QuestionBank.questions list and filters them by answer
 * status using the attempts kept in QuestionSessionStore.sessions. filterQuestions narrows the
 * bank by subject, topic and status while keeping bank order. The count, practice and test methods
 * build on it, shuffling before truncation when randomisation is asked for. Subject and topic
 * listings scan the bank directly, while the session, page, summary, option, count and search
 * methods hand off to QuestionRepository2's static default helpers. Methods computed here return
 * their value directly and do not touch the Continuation they receive.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.Flow;

import com.example.domain.model.PracticeFilter;
import com.example.domain.model.QBank;
import com.example.domain.model.Question;
import com.example.domain.model.QuestionAttempt;
import com.example.domain.model.QuestionSession;
import com.example.domain.model.Subject;
import com.example.domain.model.TestConfiguration;
import com.example.domain.model.TextHighlight;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QuestionRepository implements QuestionRepository2 {
    /**
     * filter.getQuestionStatus() must be ALL, UNANSWERED, INCORRECT or MARKED, and each step keeps
     * bank order. With no subject or topic narrowing, the list returned for ALL is
     * QuestionBank.questions itself rather than a copy.
     */
    public static List filterQuestions(PracticeFilter filter) {
        List questions = QuestionBank.questions;
        
        // Subjects are compared by reference, and a null subject means no subject restriction.
        if (filter.getSubject() != null) {
            ArrayList filtered = new ArrayList();
            for (Object q : questions) {
                if (((Question)q).getSubject() == filter.getSubject()) {
                    filtered.add(q);
                }
            }
            questions = filtered;
        }
        
        // A topic that is null, accepted by TextUtils2.isBlank, or equal to "All Topics" under
        // StringUtils.equals with the true flag applies no topic restriction. Otherwise, question
        // topics are matched against it with that same call.
        String topic = filter.getTopic();
        if (topic != null && !TextUtils2.isBlank(topic) && 
            !StringUtils.equals(filter.getTopic(), "All Topics", true)) {
            ArrayList filtered = new ArrayList();
            for (Object q : questions) {
                if (StringUtils.equals(((Question)q).getTopic(), filter.getTopic(), true)) {
                    filtered.add(q);
                }
            }
            questions = filtered;
        }
        
        LinkedHashMap sessions = QuestionSessionStore.sessions;
        // Attempts of all stored sessions, keyed by question id
        LinkedHashMap collected = new LinkedHashMap();
        // Sessions are visited in the map's iteration order and put replaces earlier values. When
        // two sessions hold an attempt for the same question id, the later session's attempt
        // decides that question's status.
        for (Object session : QuestionSessionStore.sessions.values()) {
            Map<String, QuestionAttempt> questionAttempts = ((QuestionSession)session).getAttempts();
            for (Map.Entry<String, QuestionAttempt> entry : questionAttempts.entrySet()) {
                collected.put((String)entry.getKey(), (QuestionAttempt)entry.getValue());
            }
        }
        
        switch (filter.getQuestionStatus()) {
            case ALL:
                return questions;
                
            case UNANSWERED:
                // A question counts as answered only with a submitted attempt; an existing but
                // unsubmitted attempt stays unanswered. For example, attempts {q1 submitted, q2
                // not} over q1, q2, q3 leave q2 and q3.
                LinkedHashMap submitted = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>)collected.entrySet()) {
                    if (((QuestionAttempt)entry.getValue()).isSubmitted()) {
                        submitted.put(entry.getKey(), entry.getValue());
                    }
                }
                Set answeredIds = submitted.keySet();
                ArrayList unanswered = new ArrayList();
                for (Object q : questions) {
                    if (!answeredIds.contains(((Question)q).getId())) {
                        unanswered.add(q);
                    }
                }
                return unanswered;
                
            case INCORRECT:
                // Only submitted attempts that are not correct count, so an unsubmitted wrong
                // answer is left out.
                LinkedHashMap incorrectAttempts = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>)collected.entrySet()) {
                    if (((QuestionAttempt)entry.getValue()).isSubmitted() && 
                        !((QuestionAttempt)entry.getValue()).isCorrect()) {
                        incorrectAttempts.put(entry.getKey(), entry.getValue());
                    }
                }
                Set wrongIds = incorrectAttempts.keySet();
                ArrayList wrong = new ArrayList();
                for (Object q : questions) {
                    if (wrongIds.contains(((Question)q).getId())) {
                        wrong.add(q);
                    }
                }
                return wrong;
                
            case MARKED:
                // Marked status ignores submission: any attempt with isMarked true includes its
                // question.
                LinkedHashMap markedAttempts = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>)collected.entrySet()) {
                    if (((QuestionAttempt)entry.getValue()).isMarked()) {
                        markedAttempts.put(entry.getKey(), entry.getValue());
                    }
                }
                Set markedIds = markedAttempts.keySet();
                ArrayList marked = new ArrayList();
                for (Object q : questions) {
                    if (markedIds.contains(((Question)q).getId())) {
                        marked.add(q);
                    }
                }
                return marked;
                
            default:
                Preconditions.noWhenBranchMatched();
                return null;
        }
    }
    
    @Override
    public final Object requiresTopicFiltering(TestConfiguration configuration, Continuation continuation) {
        // Returns the number of questions matching the configuration's practice filter, boxed as
        // an Integer.
        PracticeFilter q = configuration.toPracticeFilter();
        return new Integer(filterQuestions(q).size());
    }
    
    @Override
    public final Object getQuestionStats(String id, String questionId, Continuation continuation) {
        // Only questionId drives the lookup, so the result equals getQuestionById(questionId).
        return getQuestionById(questionId, continuation);
    }
    
    @Override
    public final Object getQuestionsByIds(Set subjects, int count, Continuation continuation) {
        // An empty subject set means every subject. CollectionsKt.take returns the first count
        // questions in bank order, or all of them when count exceeds the size, and throws
        // IllegalArgumentException for a negative count.
        List available = QuestionBank.questions;
        if (!subjects.isEmpty()) {
            ArrayList all = new ArrayList();
            for (Object q : QuestionBank.questions) {
                if (subjects.contains(((Question)q).getSubject())) {
                    all.add(q);
                }
            }
            available = all;
        }
        return CollectionsKt.take(available, count);
    }
    
    @Override
    public final Flow observeHighlights(String id, String title) {
        // No highlights are read; the flow is built over the empty list whatever id and title are.
        return new SingleValueFlow(2, EmptyList.INSTANCE);
    }
    
    @Override
    public final Object getFilteredQuestionIds(PracticeFilter filter, Continuation continuation) {
        // Gives the size of filterQuestions(filter) as an Integer, not a list of ids.
        return new Integer(filterQuestions(filter).size());
    }
    
    @Override
    public final Object getAllQBanks(Continuation continuation) {
        // The single bank reported takes its question count from the current size of
        // QuestionBank.questions.
        return ListFactory.listOf(new QBank("usmle_step1_uworld", "USMLE Step 1", "UWorld QBank", "1.0", 
                "Comprehensive USMLE Step 1 Question Bank", QuestionBank.questions.size(), 
                CollectionsKt.emptyList(), true));
    }
    
    @Override
    public final Object getQuestionsByQbank(String sessionId, Continuation continuation) {
        return QuestionRepository2.getPlaceholderSessionDefault(this, sessionId, continuation);
    }
    
    @Override
    public final Object getConfigurationQuestions(TestConfiguration config, Continuation continuation) {
        return QuestionRepository2.getTestQuestionsDefault(this, config, (ContinuationImpl)continuation);
    }
    
    @Override
    public final Object getQuestionIdsForUser(String questionId, Continuation continuation) {
        return null;
    }
    
    @Override
    public final Object saveSelectedIds(ArrayList subjects, String sessionId, Continuation continuation) {
        // Returns the distinct topics of the questions in the given subjects, or of the whole bank
        // when the list is empty, sorted in natural String order. For example, topics Renal,
        // Cardio, Renal give [Cardio, Renal].
        List available = QuestionBank.questions;
        if (!subjects.isEmpty()) {
            ArrayList filtered = new ArrayList();
            for (Object q : QuestionBank.questions) {
                if (subjects.contains(((Question)q).getSubject())) {
                    filtered.add(q);
                }
            }
            available = filtered;
        }
        ArrayList allTopics = new ArrayList(CollectionUtils.collectionSizeOrDefault(available, 10));
        for (Question q : (Iterable<Question>)available) {
            allTopics.add(q.getTopic());
        }
        Set uniqueTopics = CollectionsKt.toMutableSet(allTopics);
        return CollectionsKt.sorted(CollectionsKt.toList(uniqueTopics));
    }
    
    @Override
    public final Object getQuestionsForSubject(List unused, Subject subject, String sessionId, Continuation continuation) {
        // Same topic listing as saveSelectedIds but for one subject; a null subject selects the
        // whole bank.
        List available = QuestionBank.questions;
        if (subject != null) {
            ArrayList filtered = new ArrayList();
            for (Object q : QuestionBank.questions) {
                if (((Question)q).getSubject() == subject) {
                    filtered.add(q);
                }
            }
            available = filtered;
        }
        ArrayList allTopics = new ArrayList(CollectionUtils.collectionSizeOrDefault(available, 10));
        for (Question q : (Iterable<Question>)available) {
            allTopics.add(q.getTopic());
        }
        Set uniqueTopics = CollectionsKt.toMutableSet(allTopics);
        return CollectionsKt.sorted(CollectionsKt.toList(uniqueTopics));
    }
    
    @Override
    public final Object getSubjectQuestionCounts(TestConfiguration config, Continuation continuation) {
        return null;
    }
    
    @Override
    public final Object saveHighlight(String sessionId, TextHighlight highlight, Continuation continuation) {
        return new Long(1L);
    }
    
    @Override
    public final Object updateQuestionState(String sessionId, String key, ArrayList questionIds, Continuation continuation) {
        return QuestionRepository2.getSessionPageDefault(this, sessionId, key, questionIds, continuation);
    }
    
    @Override
    public final Object getQuestionsByTopics(String sessionId, List entries, List ignored, Continuation continuation) {
        return QuestionRepository2.getSessionSummaryDefault(this, sessionId, entries, continuation);
    }
    
    @Override
    public final Object getQuestionsBySystems(String sessionId, List entries, Continuation continuation) {
        return QuestionRepository2.getSessionStatusDefault(this, sessionId, entries, continuation);
    }
    
    @Override
    public final Object getQuestionIdsForConfiguration(TestConfiguration config, String key, Continuation update) {
        return EmptyList.INSTANCE;
    }
    
    @Override
    public final Object getQuestionIdsForSubject(String sessionId, String key, Continuation update) {
        return EmptyList.INSTANCE;
    }
    
    @Override
    public final Object getQuestionsForFilter(PracticeFilter filter, Continuation continuation) {
        Object filtered = filterQuestions(filter);
        // Shuffling happens before take, so a randomised request draws a random subset instead of
        // reordering the first questionCount matches.
        Iterable source = filter.isRandomized() ? ListFactory.shuffled((List)filtered) : (List)filtered;
        return CollectionsKt.take(source, filter.getQuestionCount());
    }
    
    @Override
    public final Object getQuestionsForConfiguration(TestConfiguration config, Continuation continuation) {
        Object filtered = filterQuestions(config.toPracticeFilter());
        // Same selection as getQuestionsForFilter, but driven by the configuration's own
        // isRandomized and getQuestionCount rather than those of its practice filter.
        Iterable source = config.isRandomized() ? ListFactory.shuffled((List)filtered) : (List)filtered;
        return CollectionsKt.take(source, config.getQuestionCount());
    }
    
    @Override
    public final Object getQuestionById(String questionId, Continuation continuation) {
        // Linear scan that returns the first question whose id matches under
        // EqualityUtil.areEqual, or null when none does.
        for (Object q : QuestionBank.questions) {
            if (EqualityUtil.areEqual(((Question)q).getId(), questionId)) {
                return q;
            }
        }
        return null;
    }
    
    /**
     * The built-in bank keeps no cache, so there is nothing to clear.
     */
    @Override
    public final Object clearCache(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object getQBanks(Continuation continuation) {
        // Same list as getAllQBanks.
        return getAllQBanks(continuation);
    }

    @Override
    public final Object getSubjects(String qbankId, Continuation continuation) {
        return QuestionRepository2.getSubjectOptionsDefault(this, qbankId, continuation);
    }

    @Override
    public final Object getSystems(String qbankId, Continuation continuation) {
        // The built-in bank has no system taxonomy.
        return CollectionsKt.emptyList();
    }

    @Override
    public final Object getTopics(String qbankId, Continuation continuation) {
        // Same call as getFilteredTopics with empty systems and subjects lists.
        return QuestionRepository2.getTopicOptionsDefault(this, qbankId, CollectionsKt.emptyList(), CollectionsKt.emptyList(), continuation);
    }

    @Override
    public final Object getFilteredTopics(String qbankId, List systems, List subjects, Continuation continuation) {
        return QuestionRepository2.getTopicOptionsDefault(this, qbankId, systems, subjects, continuation);
    }

    @Override
    public final Object testFilterCatalog(String qbankId, Continuation continuation) {
        // The built-in bank has no test filter catalogue.
        return null;
    }

    @Override
    public final Object getEligibleRichFilters(String qbankId, List systems, List subjects, Continuation continuation) {
        // Answers exactly as getFilteredTopics does for the same arguments.
        return getFilteredTopics(qbankId, systems, subjects, continuation);
    }

    @Override
    public final Object getSubjects(String qbankId, List systems, Continuation continuation) {
        // The built-in bank has no system taxonomy, so systems do not narrow its subjects.
        return getSubjects(qbankId, continuation);
    }

    @Override
    public final Object countAvailableQuestions(TestConfiguration configuration, Continuation continuation) {
        return QuestionRepository2.countAvailableDefault(this, configuration, continuation);
    }

    @Override
    public final Object countMatchingQuestions(TestConfiguration configuration, Continuation continuation) {
        // Uses the same default helper as countAvailableQuestions, so both counts agree for any
        // configuration.
        return QuestionRepository2.countAvailableDefault(this, configuration, continuation);
    }

    @Override
    public final Object searchCorrectAnswers(TestConfiguration configuration, String query, Continuation continuation) {
        return QuestionRepository2.searchCorrectAnswersDefault(this, configuration, query, continuation);
    }

    /** QuestionRepository2's replaceHighlights as the interface gives it (saves the highlights not stored yet). */
    @Override
    public Object replaceHighlights(String questionId, List highlights, Continuation continuation) {
        return QuestionRepository2.DefaultImpls.replaceHighlights(this, questionId, highlights, continuation);
    }
}

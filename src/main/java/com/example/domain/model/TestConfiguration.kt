/*
 * Holds test setup values with defaults. It gives a total time only for timed tests and converts
 * into a PracticeFilter whose practice mode follows the test mode.
 */
package com.example.domain.model

/**
 * Test setup state. Only part of it is passed on by [toPracticeFilter]; the
 * correct-answer, time-limit, topic-term and rich filter fields stay here.
 */
data class TestConfiguration(
    val mode: TestMode = TestMode.LEARNING,
    val qbankId: String? = "usmle_step1",
    val subjects: List<Subject> = emptyList(),
    val subjectKeys: List<String> = emptyList(),
    val systems: List<String> = emptyList(),
    val topics: List<String> = emptyList(),
    val subject: Subject? = null,
    val topic: String? = null,
    val questionStatus: QuestionStatus = QuestionStatus.ALL,
    val correctAnswerQuery: String = "",
    val correctAnswerExactValues: List<String> = emptyList(),
    val questionCount: Int = 20,
    val timeLimitMinutes: Int = 20,
    val isRandomized: Boolean = false,
    val topicTerms: List<String> = emptyList(),
    val richFilters: Map<String, List<String>> = emptyMap(),
    val paediatricAll: Boolean = false
) {
    /**
     * Null in LEARNING mode, so learning tests get no clock; otherwise minutes times 60, so the
     * default 20 gives 1200 seconds.
     */
    val totalTimeSeconds: Long?
        get() = if (mode == TestMode.LEARNING) null else (timeLimitMinutes * 60).toLong()

    /**
     * Arguments are positional, so their order must match PracticeFilter's constructor. LEARNING
     * maps to TUTOR and TIME maps to EXAM_SIMULATED.
     */
    fun toPracticeFilter(): PracticeFilter = PracticeFilter(
        qbankId,
        subjects,
        subjectKeys,
        systems,
        topics,
        subject,
        topic,
        questionStatus,
        questionCount,
        isRandomized,
        if (mode == TestMode.LEARNING) PracticeModeType.TUTOR else PracticeModeType.EXAM_SIMULATED
    )

    enum class TestMode { TIME, LEARNING }
}

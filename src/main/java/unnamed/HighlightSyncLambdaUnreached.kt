/*
 * Runs one of two suspend jobs, picked by variant, and each job has its own constructor. Variant 1
 * opens a realtime channel on the security topic for route, hands the channel to the recorder,
 * subscribes, and collects its events into a MultiStepCollector with the channel key. Any other
 * variant stores a question's highlights. Without a session or a remote source they go to the
 * local highlight table. Otherwise they go through the remote source under that session.
 */
package unnamed

/**
 * The security-channel listener (variant 1) and highlight save (variant 2) of HighlightSyncLambda,
 * with their constructors: nothing in the app builds either variant (the channel listener is
 * UsageRecorder's, the highlight save HighlightService's), so they were moved here unchanged and
 * HighlightSyncLambda keeps the route guard (variant 0); this file stays outside the build.
 */
class HighlightSyncLambdaUnreached {
    /**
     * Variant 2 stores the session id as route, the question id as first and the highlights as
     * second, which is the order invoke reads them back in.
     */
    constructor(
        sessionId: String?,
        repository: QuestionRepositoryImpl,
        questionId: String,
        highlights: ArrayList<TextHighlight>
    ) : this(2, sessionId, null, null, repository, questionId, highlights)

    /**
     * Variant 1 stores the user id as route, the recorder as first and the channel key as second.
     */
    constructor(
        userId: String?,
        recorder: UsageRecorder,
        channelKey: String
    ) : this(1, userId, null, null, null, recorder, channelKey)

    suspend operator fun invoke(): Any? {
        when (variant) {
            1 -> {
                val recorder = first as UsageRecorder
                val channelKey = second as String
                try {
                    val client = ClientHolder.client()
                    // For a route of "abc" the channel topic becomes "realtime:user-security:abc".
                    val topic = "user-security:" + route
                    val realtime = realtimeOf(client)
                    val channelTopic = "realtime:" + topic
                    val realtimeImpl = realtime as RealtimeImpl
                    val broadcast = BroadcastOptions()
                    broadcast.acknowledge = false
                    broadcast.receiveOwn = false
                    val presence = PresenceOptions()
                    presence.key = ""
                    val channel = RealtimeChannel(realtimeImpl, channelTopic, broadcast, presence)
                    recorder.channel = channel
                    val events = ChannelEventSource(channel, null, 0)
                    val flow = BufferedFlow(events, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND)
                    channel.subscribe()
                    val ds = MultiStepCollector(0, channelKey, recorder)
                    flow.collect(ds)
                } catch (e: Throwable) {
                    // Failures while opening or reading the channel are ignored
                }
                return Unit
            }
            else -> {
                val highlights = second as ArrayList<TextHighlight>
                val questionId = first as String
                val repo = repository as QuestionRepositoryImpl
                val sessionId = route
                // The remote source is looked up only when there is a session id, so a null
                // session always takes the local path.
                val remote: HighlightRemoteSource? = if (sessionId == null) null else repo.highlightSource
                if (sessionId == null || remote == null) {
                    val dao: HighlightDao? = repo.highlightDao
                    if (dao != null) {
                        // The question's stored highlights are replaced by the new list, mapped
                        // field by field; with no DAO nothing is stored and the job still returns
                        // Unit.
                        dao.replaceHighlightsForQuestion(
                            questionId,
                            highlights.map { h ->
                                com.example.data.local.entity.HighlightEntity(
                                    id = h.id,
                                    questionId = h.questionId,
                                    startOffset = h.startOffset,
                                    endOffset = h.endOffset,
                                    regionId = h.regionId,
                                    color = h.color
                                )
                            }
                        )
                    }
                    return Unit
                }
                // The remote task runs on the remote source's dispatcher and completes before any
                // highlight is saved.
                switchContext(remote.dispatcher, RemoteHighlightTask(remote, sessionId, questionId, null, 0))
                for (h in highlights) {
                    // Each highlight is saved on its own, stamped with this session id whatever
                    // session it carried before.
                    repo.saveHighlight(sessionId, h.copy(sessionId = sessionId))
                }
                return Unit
            }
        }
    }
}

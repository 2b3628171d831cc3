package unnamed

import com.example.data.local.dao.HighlightDao
import com.example.data.local.entity.HighlightEntity
import com.example.domain.model.TextHighlight
import com.example.domain.model.auth.AuthUser

/**
 * One class covers three jobs chosen by variant: route guard (0), security channel listener (1)
 * and highlight save (2); constructor fields are reused per variant.
 */
class HighlightSyncLambda private constructor(
    private val variant: Int,
    private val route: String?,
    private val items: List<*>?,
    private val authProvider: AccessStore?,
    private val repository: Any?,
    private val first: Any,
    private val second: Any
) {

    constructor(
        items: List<*>,
        route: String?,
        authProvider: AccessStore?,
        syncManager: SupabaseUserSyncManager?,
        navigator: OrderMarker,
        authState: ObservableState
    ) : this(0, route, items, authProvider, syncManager, navigator, authState)

    constructor(
        sessionId: String?,
        repository: QuestionRepositoryImpl,
        questionId: String,
        highlights: ArrayList<TextHighlight>
    ) : this(2, sessionId, null, null, repository, questionId, highlights)

    constructor(
        userId: String?,
        recorder: UsageRecorder,
        channelKey: String
    ) : this(1, userId, null, null, null, recorder, channelKey)

    suspend operator fun invoke(): Any? {
        when (variant) {
            0 -> {
                val state = second as ObservableState
                // Sync is checked for routes in the supplied list plus a fixed set of route
                // patterns; any other route returns without touching auth.
                val needsSync = route in (items as List<*>) ||
                    (route == "test_setup?qbankId={qbankId}") || (route == "exam_session/{sessionId}") ||
                    (route == "bookmarks") || (route == "bookmark_solve/{sessionId}") ||
                    (route == "medical_library") || (route == "reference_library/{libraryId}")

                if (!needsSync) return Unit

                val user: AuthUser? = (authProvider as AccessStoreImpl?)?.currentUser()
                val userId = user?.uid
                val syncManager = repository as SupabaseUserSyncManager?
                var currentId: String? = null
                if (syncManager != null) {
                    val manager = syncManager as SupabaseUserSyncManagerImpl
                    // The stored user id is read on the manager's dispatcher; with no manager it
                    // stays null and no user change is reported.
                    currentId = switchContext(manager.dispatcher, StoredUserIdLoader(manager, null, 0)) as String?
                }
                // A change counts only when both ids are known and differ, so a missing id never
                // forces login.
                val userChanged = userId != null && currentId != null && userId != currentId
                val authState = state.value as AuthState
                val requiresLogin = authState is SignedOutState || authState is ExpiredState ||
                    authState is BlockedState || authState is InvalidSessionState ||
                    authState == ReauthState.REQUIRED || authState == ReauthState.PENDING

                // Either a login-requiring auth state or a different stored user sends navigation
                // to the login route.
                if (requiresLogin || userChanged) {
                    val du = first as OrderMarker
                    du.navigate("login", buildNavOptions(NavOptionsBlock(4)))
                }
                return Unit
            }
            1 -> {
                val recorder = first as UsageRecorder
                val channelKey = second as String
                try {
                    val client = ClientHolder.client()
                    val topic = "user-security:" + route
                    val realtime = realtimeOf(client)
                    val channelTopic = "realtime:" + topic
                    val realtimeImpl = realtime as RealtimeImpl
                    val broadcast = BroadcastOptions()
                    // Broadcast acknowledgement and receiving own messages are both off for this
                    // channel.
                    broadcast.acknowledge = false
                    broadcast.receiveOwn = false
                    val presence = PresenceOptions()
                    presence.key = ""
                    val channel = RealtimeChannel(realtimeImpl, channelTopic, broadcast, presence)
                    // The recorder holds the channel before subscribing so it is available while
                    // events are collected.
                    recorder.channel = channel
                    val events = ChannelEventSource(channel, null, 0)
                    // Events are buffered with a suspending overflow policy, so a slow collector
                    // pauses the source instead of dropping events.
                    val flow = BufferedFlow(events, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND)
                    channel.subscribe()
                    val ds = MultiStepCollector(0, channelKey, recorder)
                    // Collection suspends here until the flow ends or fails; any failure ends the
                    // task with Unit.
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
                val remote: HighlightRemoteSource? = if (sessionId == null) null else repo.highlightSource
                // Without a session or remote source, highlights are stored only locally,
                // replacing the question's existing local set.
                if (sessionId == null || remote == null) {
                    val dao: HighlightDao? = repo.highlightDao
                    if (dao != null) {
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
                // The remote task runs first on the remote dispatcher, then each highlight is
                // saved with the session id set on its copy.
                switchContext(remote.dispatcher, RemoteHighlightTask(remote, sessionId, questionId, null, 0))
                for (h in highlights) {
                    repo.saveHighlight(sessionId, h.copy(sessionId = sessionId))
                }
                return Unit
            }
        }
    }
}

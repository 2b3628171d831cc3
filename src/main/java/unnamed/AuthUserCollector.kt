package unnamed

import com.example.domain.model.auth.AuthUser
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the sign-in changes that AuthSessionWorker's user-flow job (mode 2) collects: a signed-in
 * user goes to [AccessManager.onUserSignedIn], no user (or one without an id) to
 * [AccessManager.onUserSignedOut], which waits before it wipes the session.
 */
internal class AuthUserCollector(private val manager: AccessManager) : FlowCollector<AuthUser?> {
    override suspend fun emit(value: AuthUser?) {
        if (value == null || value.uid.isBlank()) {
            manager.onUserSignedOut()
        } else {
            manager.onUserSignedIn(value)
        }
    }
}

/**
 * Flow.collect for the hand-written state machines: they pass their own continuation and get
 * COROUTINE_SUSPENDED while the collection runs.
 */
internal fun Flow<AuthUser?>.collect(collector: FlowCollector<AuthUser?>, continuation: Continuation<Unit>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)

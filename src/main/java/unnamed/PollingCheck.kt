package unnamed

import kotlinx.coroutines.CoroutineScope

/** Suspends on the shared signal and returns what it yields. */
internal val awaitSignal: suspend CoroutineScope.() -> Any? = {
    SignalHolder.signal.n()
}

/** True once the count is above zero. */
internal val isPositiveCount: suspend (Int) -> Boolean = { count -> count > 0 }

/** Runs the client's call with the LOCAL scope. */
internal val callWithLocalScope: suspend CoroutineScope.() -> Unit = {
    (dg5.A(ClientProvider.client()) as vm).q(vb4.LOCAL)
}

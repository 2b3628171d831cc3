/*
 * Launches a press task in the scope, waits until the session is ready, then launches a release
 * task with that result.
 */
package unnamed

suspend fun ValidateSessionCoroutine(
    scope: HighlightRepository,
    session: ResettableDensity,
    timeoutMillis: Long,
    state: StateHolder,
    repo: SolverRepository
) {
    ContextRunner.launch(scope, null, PressTask(state, timeoutMillis, repo, null, 3), 3)
    val ready = session.awaitReady()
    ContextRunner.launch(scope, null, ReleaseTask(state, ready, repo, null), 3)
}

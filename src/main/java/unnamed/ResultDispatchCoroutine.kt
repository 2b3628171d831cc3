/*
 * Handles one press: it waits for the first down event and consumes it, launches tasks for source
 * in scope, and then waits for a release or a cancellation before it reports.
 */
package unnamed

suspend fun ScopeHandle.resultDispatchCoroutine(
    scope: CoroutineScope,
    target: TriFunction<Any?, Any?, Any?, Any?>,
    onResult: Function1<LongValue, Unit>,
    source: ResettableDensity,
) {
    ContextRunner.launch(scope, null, SuspendTaskContinuation(source, null, 0), 3)
    val snapshot = SnapshotStore.awaitFirstDown(this, 3)
    snapshot.consume()
    // Only forward the press when a real handler was supplied
    if (target !== SnapshotStore.noOpHandler) {
        ContextRunner.launch(scope, null, OffsetDispatchContinuation(target, source, snapshot, null, 0), 3)
    }
    val result = SnapshotStore.waitForUpOrCancellation(this, LayoutDirection.Main)
    // A null result means no release arrived, so only the task with flag 0 is launched and
    // onResult is never called; on release the task gets flag 1 and onResult receives the
    // position.
    if (result == null) {
        ContextRunner.launch(scope, null, ResultNotifyTask(source, null, 0), 3)
    } else {
        result.consume()
        ContextRunner.launch(scope, null, ResultNotifyTask(source, null, 1), 3)
        val position = result.position
        val offset = LongValue(position)
        onResult(offset)
    }
}

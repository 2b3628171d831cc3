/*
 * Picks a pointer handler by variant. Variants 0 and 2 run a task per gesture, while 1 and any
 * other value await events directly, each using the setter and the observed state.
 */
package unnamed

class SyncStateLambda(
    private val source: SliderValueSetter,
    private val transform: ObservableState,
    private val variant: Int
) {
    suspend operator fun invoke(scope: InputScope) {
        when (variant) {
            0 -> runEachGesture(scope, GestureBlock(SyncStateTask(scope, source, transform, 0), null))
            1 -> scope.awaitEvents(SyncStateStep(source, transform, null, 0))
            2 -> runEachGesture(scope, GestureBlock(SyncStateTask(scope, source, transform, 1), null))
            else -> scope.awaitEvents(SyncStateStep(source, transform, null, 1))
        }
    }
}

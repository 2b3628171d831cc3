/*
 * Runs pointer-input work chosen by a variant number. Variant 0 observes presses, and variant 1
 * runs a prefetch task on each gesture. Any other value builds callbacks and runs a batch prefetch
 * on each gesture.
 */
package unnamed

class PrefetchLambda(
    private val source: InputScope,
    private val sink: PressListener,
    private val variant: Int
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> observePresses(source, sink)
            1 -> runEachGesture(source, PrefetchTask(sink, null))
            else -> {
                val startStep = PrefetchStart(sink, 0)
                val firstStep = PrefetchStep(sink, 0)
                val secondStep = PrefetchStep(sink, 1)
                val animationHost = AnimationHost(14, sink)
                val threshold = GestureDefaults.threshold
                val progressDelegate = ProgressDelegate(2, startStep)
                val progressAction = ProgressAction(15, firstStep)
                val config = DragConfig.DEFAULT
                val counter = SerializableLong()
                runEachGesture(
                    source,
                    BatchPrefetch(config, counter, null, progressDelegate, animationHost, secondStep, progressAction, null)
                )
            }
        }
    }
}

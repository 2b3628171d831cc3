/*
 * Animates a slider to a target item inside a scroll scope. run first passes the target to
 * onScroll. If the target is outside the measured visible items and at least three items from the
 * center, it writes a scroll position near the target and cancels the stored scroll job. It then
 * works out the pixel distance to the target and animates from zero to that distance plus offset,
 * passing each frame's change to scrollBy.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SliderScrollAnimation(
    val state: SliderState,
    private val scrollAnimationSpec: AnimationSpec<Float>,
    private val targetIndex: Int,
    private val offset: Float,
    private val onScroll: ScrollScope.(Int) -> Unit,
) {
    suspend fun ScrollScope.run() {
        onScroll.invoke(this, targetIndex)
        val sliderLayoutController = state.controller
        val centerItemIndex = sliderLayoutController.centerItemIndex
        val isMovingForward = targetIndex > centerItemIndex
        val lastVisibleItemIndex = sliderLayoutController.measuredLayout().visibleItems.last().index
        // Counts the visible items from the center through the last one, e.g. center 5 and last
        // visible 7 give 3.
        val itotal = lastVisibleItemIndex - sliderLayoutController.centerItemIndex + 1
        val jumpThresholdInItems = 3
        val shouldSnapNow =
            (isMovingForward && targetIndex > lastVisibleItemIndex) ||
                    (!isMovingForward && targetIndex < sliderLayoutController.measuredLayout().visibleItems.first().index)
        val jumpDistance = abs(targetIndex - centerItemIndex)
        if (shouldSnapNow && jumpDistance >= jumpThresholdInItems) {
            // Forward, target 20 with itotal 3 snaps to 17; backward, target 2 with itotal 3 gives
            // 5, and the clamp below keeps the snap from passing the center in the wrong
            // direction.
            val snapIndex = if (isMovingForward) {
                targetIndex - itotal
            } else {
                itotal + targetIndex
            }
            val clampedIndex = if (isMovingForward) {
                max(snapIndex, centerItemIndex)
            } else {
                min(snapIndex, centerItemIndex)
            }
            // Jump close to the target first so that only the remaining distance is animated.
            val snapOffsetFraction = 0f / sliderLayoutController.itemSizeWithSpacing()
            val scrollPosition = sliderLayoutController.scrollPosition
            scrollPosition.index.set(clampedIndex)
            scrollPosition.nearestRange.update(clampedIndex)
            scrollPosition.offsetFraction.set(snapOffsetFraction)
            scrollPosition.lastKnownKey = null
            sliderLayoutController.scrollJob.value?.cancel()
        }
        val visibleItem = sliderLayoutController.measuredLayout().visibleItems.find { it.index == targetIndex }
        // A visible target uses its measured offset; otherwise the distance is estimated, e.g.
        // current 10, target 14, itemSize 100, spacing 20, fraction 0.5 and itemSizeWithSpacing
        // 120 give 4 × 120 − 0.5 × 120 = 420.
        val targetOffsetPx =
            if (visibleItem == null) {
                (targetIndex - state.controller.currentIndex()).toFloat() *
                    (state.controller.itemSize() + sliderLayoutController.layoutInfo.value.itemSpacing) -
                    state.controller.currentOffsetFraction() * state.controller.itemSizeWithSpacing()
            } else {
                visibleItem.offset
            }
        val targetOffset = targetOffsetPx + offset
        // previousValue adds up what scrollBy actually consumed, so each frame asks only for the
        // rest, and distance not consumed in one frame is asked for again in the next.
        var previousValue = 0f
        animate(0f, targetOffset, animationSpec = scrollAnimationSpec, block = { currentValue, _ ->
            previousValue += scrollBy(currentValue - previousValue)
        })
    }
}

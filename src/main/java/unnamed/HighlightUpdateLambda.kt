/*
 * Runs one of two four-argument callbacks chosen by caseIndex, both using the captured values p0
 * and p1. Case 0 is composable content that remembers three callbacks and passes them to
 * AccessPanel.show. Any other case adds a highlight to the current question: it saves an undo
 * snapshot, rebuilds the highlight list, publishes it to the view model state and launches a save.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController as ActionTarget
import kotlin.jvm.functions.Function4 as QuadFunction
import kotlinx.coroutines.launch
import unnamed.DrawingTool as HighlightBuffer
import unnamed.PracticeEntrySwitch as SwitchLambda
import unnamed.ToolType as HighlightContext
import java.util.UUID
import kotlin.math.max
import kotlin.math.min

class HighlightUpdateLambda(
    private val caseIndex: Int,
    private val p0: Any?,
    private val p1: Any?,
) : QuadFunction<Any?, Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val accessManager = this.p0 as AccessManager
                val target = this.p1 as ActionTarget
                val composer = p3 as Composer

                // remembered callbacks, recreated when their captured values change
                val changed = composer.changed(accessManager) or composer.changed(target)
                // rememberedValue reads slots by position, so the three remember steps must keep
                // this order on every composition; a callback is rebuilt when a captured value
                // changed or its slot is still empty.
                var onSwitch = composer.rememberedValue()
                if (changed || onSwitch == Composer.Empty) {
                    onSwitch = SwitchLambda(2, accessManager, target)
                    composer.updateRememberedValue(onSwitch)
                }
                // onNavigate and onAction depend only on target, so a new accessManager alone
                // rebuilds just onSwitch.
                val navigateChanged = composer.changed(target)
                var onNavigate = composer.rememberedValue()
                if (navigateChanged || onNavigate == Composer.Empty) {
                    onNavigate = NavigationLambda(target, 7)
                    composer.updateRememberedValue(onNavigate)
                }
                val actionChanged = composer.changed(target)
                var onAction = composer.rememberedValue()
                if (actionChanged || onAction == Composer.Empty) {
                    onAction = RouteHandler(target, 3)
                    composer.updateRememberedValue(onAction)
                }
                AccessPanel.show(
                    onSwitch as Function1<*, *>,
                    onNavigate as Callback<*>,
                    onAction as Function1<*, *>,
                    null, null, null,
                    composer,
                    0
                )
            }

            else -> {
                val prev = this.p0 as QuestionSolverViewModel
                val buffer = this.p1 as HighlightBuffer
                // Plain p1 here is the invoke argument, which shadows the captured this.p1; the
                // arguments carry start, end, tool value and region id in that order.
                val start = p1 as Int
                val end = p2 as Int
                val replacementText = p3 as HighlightContext
                val regionId = p4 as String
                val beforeText = buffer.text
                val targetId =
                    prev.state.value.currentQuestion?.id ?: return Unit
                val oldHighlights = prev.state.value.currentHighlights

                // save current state for undo
                buffer.undoStack.add(HighlightSnapshot(oldHighlights))
                // Caps the undo history at 20 snapshots, so the 21st push drops the oldest one at
                // index 0.
                if (buffer.undoStack.size > 20) buffer.undoStack.removeAt(0)
                buffer.canUndo.value = true

                val newHighlights = oldHighlights.map { h ->
                    h.adjust(beforeText, regionId) ?: h
                }.addHighlight(start, end, replacementText, regionId, targetId).map {
                    // Only highlights in the edited region are rewritten, each getting a fresh
                    // UUID; with empty buffer text every highlight passes through unchanged.
                    if (it.regionId == regionId && beforeText.isNotEmpty()) {
                        val validStart = it.startOffset.coerceIn(0, beforeText.length)
                        // Offsets are clamped into the text so substring cannot throw: with length
                        // 100, start 90 and end 120 select 90 to 100, and an end below start gives
                        // empty selectedText. Context takes up to 32 characters on each side, so
                        // start 10 gives contextBefore from 0 to 10.
                        val validEnd = it.endOffset.coerceIn(validStart, beforeText.length)
                        it.copy(
                            highlightId = UUID.randomUUID().toString(),
                            selectedText = beforeText.substring(validStart, validEnd),
                            contextBefore = beforeText.substring(
                                max(0, validStart - 32),
                                validStart
                            ),
                            contextAfter = beforeText.substring(
                                validEnd,
                                min(beforeText.length, validEnd + 32)
                            )
                        )
                    } else it
                }

                prev.state.value = prev.state.value.copy(currentHighlights = newHighlights)

                prev.viewModelScope.launch(
                    block = HighlightSaver(
                        prev,
                        targetId,
                        newHighlights,
                        null,
                        23
                    )
                )
            }
        }
        return Unit
    }

}

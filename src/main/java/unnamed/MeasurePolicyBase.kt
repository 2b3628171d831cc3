@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * A MeasurePolicy that Java classes can extend: Java cannot override or call the members that take
 * the Constraints value class, so the policy's measure receives the constraints packed in a long,
 * and the static helpers read and hand on such packed constraints.
 */
abstract class MeasurePolicyBase : MeasurePolicy {
    abstract fun measure(measureScope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    final override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints.value)

    companion object {
        /** The maximum width of packed constraints. */
        @JvmStatic
        fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

        /** Measures measurable with packed constraints. */
        @JvmStatic
        fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Compose's Constraints read from their packed value, for Java, which cannot call the value
 * class's members; DEFAULT is Constraints(), which a Placeable measures with until it is measured.
 */
object ConstraintsValues {
    @JvmField
    val DEFAULT: Long = Constraints().value

    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean = Constraints(first) == Constraints(second)
}

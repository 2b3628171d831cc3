package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

/**
 * PointerInputChange's position fields and Offset arithmetic for the Java pointer helpers, whose
 * getters are out of Java's reach (their names are mangled for the Offset and PointerType value
 * classes). Offsets travel packed in longs: the float bits of x high, of y low.
 */
object PointerChanges {
    /** change.position, packed. */
    @JvmStatic
    fun position(change: PointerInputChange): Long = pack(change.position)

    /** change.previousPosition, packed. */
    @JvmStatic
    fun previousPosition(change: PointerInputChange): Long = pack(change.previousPosition)

    /** change.type as its PointerType value (0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser). */
    @JvmStatic
    fun type(change: PointerInputChange): Int = when (change.type) {
        PointerType.Touch -> 1
        PointerType.Mouse -> 2
        PointerType.Stylus -> 3
        PointerType.Eraser -> 4
        else -> 0
    }

    /** a - b of two packed offsets. */
    @JvmStatic
    fun minus(a: Long, b: Long): Long = pack(unpack(a) - unpack(b))

    private fun pack(offset: Offset): Long = PairFactory.packFloats(offset.x, offset.y)

    private fun unpack(packed: Long): Offset = Offset(PairFactory.unpackX(packed), PairFactory.unpackY(packed))
}

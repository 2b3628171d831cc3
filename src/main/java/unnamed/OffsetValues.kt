package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Offset as the Java gesture code handles it: a packed long (x in the high 32 bits, y in the low 32,
 * as Offset packs them), unpacked from and boxed back into the Offset that a MutableState or a
 * gesture callback holds. Offset's own box and unbox are out of Java's reach.
 */
object OffsetValues {
    /** The packed value of a boxed Offset. */
    @JvmStatic
    fun packedValue(offset: Any?): Long = (offset as Offset).let { pack(it.x, it.y) }

    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /** Offset(x, y) packed as Offset packs it. */
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** A packed value boxed as an Offset. */
    @JvmStatic
    fun box(packed: Long): Any = Offset(x(packed), y(packed))
}

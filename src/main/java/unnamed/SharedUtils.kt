/*
 * Gathers unrelated static helpers that share only the companion object. They rebuild a
 * SavedStateHandle from a Bundle, replay unhandled key events to captured views below API 28 and
 * parse OkHttp protocol names. Others pack two ints or floats into one Long and work on such
 * packed values, validate Room database names and wrap kotlinx.coroutines timeouts on a raw
 * continuation. The rest copy arrays with slots added or removed and build a vector icon.
 * getHistoryIcon caches its result in a companion field, and dispatchUnhandledKey keeps its
 * bookkeeping in view tags.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector as cq1
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.core.view.ViewCompat
import androidx.lifecycle.SavedStateHandle as w14
import androidx.room.Room
import androidx.room.RoomDatabase
import com.aistudio.medmcq.app.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.ReflectProperties
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.utils.SmartSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.encoding.Decoder as gl0
import kotlinx.serialization.encoding.Encoder as dz0
import kotlinx.serialization.json.JsonDecoder as kx1
import kotlinx.serialization.json.JsonEncoder as tx1
import okhttp3.Protocol as dj3
import org.xmlpull.v1.XmlPullParser
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.LinkedList

/**
 * classId picks the behaviour of toString and hashCode; only the value 21 differs from Object's.
 */
abstract class SharedUtils(@JvmField val classId: Int) {

    override fun hashCode(): Int {
        return when (classId) {
            // Hashes the class name from toString, so all id-21 instances of the same class share
            // one hash code.
            21 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (classId) {
            // Throws if the runtime class has no simple name, as with anonymous classes.
            21 -> Reflection.getOrCreateKotlinClass(javaClass).simpleName!!
            else -> super.toString()
        }
    }

    companion object {
        /** composer.materialize(modifier): the modifier with its composed parts resolved, for a layout node. */
        @JvmStatic
        fun materializeModifier(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier =
            composer.materialize(modifier)

        /**
         * Null until getHistoryIcon first runs; later calls return this instance.
         */
        @JvmField
        var historyIcon: cq1? = null

        @JvmField
        var cachedIcon: cq1? = null

        @JvmField
        var methodFetched: Boolean = false

        @JvmField
        var cachedMethod: Method? = null

        @JvmField
        var otherCachedIcon: cq1? = null

        @JvmStatic
        fun lazySoft(value: Any?, initializer: Function0<Any?>?): ReflectProperties.LazySoftVal<Any?>? {
            // A null initializer is reported through xe.v and yields null instead of a property.
            if (initializer != null) {
                return ReflectProperties.LazySoftVal(value, initializer)
            }
            xe.v("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
            return null
        }

        @JvmStatic
        fun restoreSavedState(bundle: Bundle?, fallback: Bundle?): w14? {
            // With no saved bundle, the handle starts from a copy of fallback's entries, or empty
            // if fallback is null too.
            if (bundle == null) {
                return if (fallback == null) w14()
                else {
                    val hashMap = HashMap<String, Any?>()
                    val keySet = fallback.keySet()
                    for (key in keySet) {
                        hashMap.put(key, fallback.get(key))
                    }
                    w14(hashMap)
                }
            } else {
                // The class loader is set before reading so that parcelables in the lists can be
                // unparcelled.
                bundle.setClassLoader(w14::class.java.classLoader)
                val keys: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("keys")
                val values: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("values")
                // keys and values are parallel lists paired by index, so keys [a, b] with values
                // [1, 2] give a=1, b=2. A missing list or a length mismatch is reported through
                // xe.s and yields null.
                if (keys == null || values == null || keys.size != values.size) {
                    xe.s("Invalid bundle passed as restored state")
                    return null
                }
                // A LinkedHashMap keeps the entries in their saved order.
                val linkedHashMap = LinkedHashMap<String, Any?>()
                for (i in 0 until keys.size) {
                    linkedHashMap.put(keys.get(i) as String, values.get(i))
                }
                return w14(linkedHashMap)
            }
        }

        @JvmStatic
        fun dispatchUnhandledKey(view: View, event: KeyEvent): Boolean {
            // From API 28 on this returns false at once. Below it, the manager lives in a view
            // tag.
            if (Build.VERSION.SDK_INT < 28) {
                UnhandledKeyEventManager.viewsWithListeners
                var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyEventManager?
                var reference: Reference<*>? = null
                // A view without the tag gets a fresh manager whose fields are all null.
                if (manager == null) {
                    manager = UnhandledKeyEventManager()
                    manager.viewsContainingListeners = null
                    manager.capturedKeys = null
                    manager.lastDispatchedPreViewKeyEvent = null
                    view.setTag(R.id.tag_unhandled_key_event_manager, manager)
                }
                val lastEvent = manager.lastDispatchedPreViewKeyEvent
                // An event seen before is not dispatched again
                if (lastEvent == null || lastEvent.get() !== event) {
                    manager.lastDispatchedPreViewKeyEvent = WeakReference(event)
                    if (manager.capturedKeys == null) {
                        manager.capturedKeys = SparseArray()
                    }
                    val sparseArray = manager.capturedKeys!!
                    // Action 1 is ACTION_UP: the release ends the capture, so the key's entry is
                    // taken out. Other actions look the entry up and leave it in place.
                    if (event.action == 1) {
                        val index = sparseArray.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            reference = sparseArray.valueAt(index) as WeakReference<*>
                            sparseArray.removeAt(index)
                        }
                    }
                    if (reference == null) {
                        reference = sparseArray.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                // The newest listener is asked first; the first that handles the
                                // event ends the walk.
                                for (i in last downTo 0) {
                                    if ((listeners.get(i) as ViewCompat.OnUnhandledKeyEventListenerCompat).onUnhandledKeyEvent(target, event)) break
                                }
                            }
                        }
                        // Returns true whenever a captured reference exists, even if its view is
                        // gone or detached or no listener handles the event.
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Matches exact, case-sensitive identifiers only. Any other string is reported through
         * xe.x and gives null.
         */
        @JvmStatic
        fun parseProtocol(str: String): dj3? = when {
            str == "http/1.0" -> dj3.HTTP_1_0
            str == "http/1.1" -> dj3.HTTP_1_1
            str == "h2_prior_knowledge" -> dj3.H2_PRIOR_KNOWLEDGE
            str == "h2" -> dj3.HTTP_2
            str == "spdy/3.1" -> dj3.SPDY_3
            str == "quic" -> dj3.QUIC
            else -> {
                xe.x("Unexpected protocol: " + str)
                null
            }
        }

        // Moves every bit of the 0x12492492 group one place up into the 0x24924924 group
        @JvmStatic
        fun interleaveBits(bitmask: Int): Int {
            val low = 0x12492492 and bitmask
            val high = 0x24924924 and bitmask
            // Bits in the 0xc9249249 group pass through. Within each triple, the low bit becomes
            // low OR high and the high bit becomes low AND high. For example, 0x4 gives 0x2, 0x2
            // stays 0x2 and 0x6 stays 0x6.
            return (bitmask and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
        }

        // kotlinx.coroutines' SegmentOrClosed: true for the CLOSED marker.
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic
        fun <S : kotlinx.coroutines.internal.Segment<S>> isUnset(value: Any?): Boolean = kotlinx.coroutines.internal.SegmentOrClosed<S>(value).isClosed

        @JvmStatic
        fun multiplyRowByVector(matrix: FloatArray, row: Int, other: FloatArray, column: Int): Float {
            // Entry (row, column) of matrix times other for 4×4 arrays laid out row by row: the
            // four consecutive values of row in matrix against the values at stride 4 from column
            // in other. With both arrays identity, row 1 and column 1 give 1.
            return other[column] * matrix[row * 4] + other[column + 4] * matrix[(row * 4) + 1] + other[column + 8] * matrix[(row * 4) + 2] + other[column + 12] * matrix[(row * 4) + 3]
        }

        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic
        fun <S : kotlinx.coroutines.internal.Segment<S>> asSegment(value: Any?): S? {
            // The CLOSED marker is the sentinel for "no segment"; any other value is cast to a
            // segment, so a non-segment value fails with a cast error.
            if (!kotlinx.coroutines.internal.SegmentOrClosed<S>(value).isClosed) return value as S
            xe.s("Does not contain segment"); return null
        }

        /**
         * Reads a five-bit field: bitmask 0x3E0 with shift 5 gives 31, and higher bits are
         * dropped.
         */
        @JvmStatic
        fun extractBits(bitmask: Int, shift: Int): Int = (bitmask shr shift) and 31

        @JvmStatic
        fun checkSizeAndStep(size: Int, step: Int) {
            if (size <= 0 || step <= 0) {
                // Equal invalid values get the single-value message, so 0 and 0 give the size
                // message. Otherwise, as with size 3 and step 0, both values are named.
                xe.g(
                    if (size != step) "Both size $size and step $step must be greater than zero."
                    else o42.i("size ", size, " must be greater than zero.")
                )
            }
        }

        @JvmStatic
        fun packIntPair(high: Int, low: Int): Long {
            // Masking low keeps its sign from spreading into the high half: high 1 and low -1 give
            // 0x1FFFFFFFF.
            return (low.toLong() and 4294967295L) or (high.toLong() shl 32)
        }

        // True when the packed value is not the "unspecified" marker
        @JvmStatic
        fun isSpecifiedSize(packed: Long): Boolean {
            // Uses the same mask and constant as isUnspecifiedSize, so the two always give
            // opposite answers for one value.
            val f = (9223372034707292159L and packed)
            return f != 9205357640488583168L
        }

        @JvmStatic
        fun buildDatabase(context: Context, cls: Class<*>, name: String?): RoomDatabase.Builder<RoomDatabase>? {
            // Rejects names for which xj4.r0 is true, and the ':memory:' name, by reporting
            // through xe.v and returning null. Otherwise it hands back Room's builder, not a built
            // database.
            if (name == null || xj4.r0(name)) {
                xe.v("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                return null
            }
            if (ju1.k(name, ":memory:")) {
                xe.v("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                return null
            }
            @Suppress("UNCHECKED_CAST")
            return Room.databaseBuilder(context, cls as Class<RoomDatabase>, name)
        }

        @JvmStatic
        fun pickByPrefix(id: String, primary: String, secondary: String): String {
            // When ek4.d0 holds for id and "emedici_", primary wins unless xj4.r0 is true for it,
            // and secondary is used then. Otherwise the preference is reversed.
            return if (ek4.d0(id, "emedici_", true)) {
                if (!xj4.r0(primary)) primary else secondary
            } else {
                if (!xj4.r0(secondary)) secondary else primary
            }
        }

        @JvmStatic
        fun resolveLocalizedName(text: String, sourceId: String): String {
            // Text comes back as is unless ek4.d0 holds for sourceId, and also when xj4.r0 is true
            // for the text. Otherwise BULB_ICON matches are removed before ANGLE_BRACKET_URL
            // matches are rewritten by TypeDispatcher(27).
            if (!ek4.d0(sourceId, "emedici_", true)) return text
            if (xj4.r0(text)) return text
            val stripped = QuestionContentLoader.BULB_ICON.replace(text, "")
            @Suppress("UNCHECKED_CAST")
            return QuestionContentLoader.ANGLE_BRACKET_URL.replace(stripped, TypeDispatcher(27) as (MatchResult) -> CharSequence)
        }

        @JvmStatic
        fun withTimeoutOrNull(timeMillis: Long, block: Function2<CoroutineScope, Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? {
            // kotlinx.coroutines.withTimeoutOrNull started on the caller's continuation: a zero or
            // negative timeout returns null at once without running the block, and only the
            // timeout of this call turns into null.
            @Suppress("UNCHECKED_CAST")
            val timed = block as suspend CoroutineScope.() -> Any?
            return (suspend { kotlinx.coroutines.withTimeoutOrNull(timeMillis, timed) }).startCoroutineUninterceptedOrReturn(continuation)
        }

        @JvmStatic
        fun callBlock(block: () -> Any?, property: KProperty<*>): Any? {
            // property is ignored; only block's value is returned.
            return block.invoke()
        }

        @JvmStatic
        fun sortStably(collection: Collection<*>, selector: (Any?) -> CallableDescriptor): Collection<*> {
            // Collections of zero or one element come back unchanged, as the same object.
            if (collection.size <= 1) return collection
            val linkedList = LinkedList<Any?>(collection)
            SmartSet.Companion
            val result = SmartSet.create<Any?>()
            // Runs until the working list is empty. Each pass starts from the element k50.m0
            // returns and collects its group.
            while (!linkedList.isEmpty()) {
                val first = k50.m0(linkedList)
                SmartSet.Companion
                val conflicts = SmartSet.create<Any?>()
                val group = OverridingUtil.extractMembersOverridableInBothWays<Any>(first!!, linkedList, selector) { conflicts.add(it) }
                // A lone member with no conflicts passes through. Otherwise the most specific
                // member of the group is kept, and every member it is not more specific than is
                // added as well.
                if (group.size == 1 && conflicts.isEmpty()) {
                    result.add(k50.F0(group))
                } else {
                    val chosen = OverridingUtil.selectMostSpecificMember<Any?>(group, selector)
                    val xx1 = selector.invoke(chosen) as CallableDescriptor
                    for (item in group) {
                        if (!OverridingUtil.isMoreSpecific(xx1, selector.invoke(item) as CallableDescriptor)) {
                            conflicts.add(item)
                        }
                    }
                    if (!conflicts.isEmpty()) result.addAll(conflicts)
                    result.add(chosen)
                }
            }
            return result
        }

        // foundation's LazyLayout: the restart group, skipping and the saveable state holder
        // around the measure policy come from the Compose compiler and the library.
        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        @JvmStatic
        fun showLazyContent(itemProvider: () -> LazyLayoutItemProvider, modifier: Modifier, state: LazyLayoutPrefetchState?, content: LazyLayoutMeasureScope.(Constraints) -> MeasureResult) {
            LazyLayout(itemProvider, modifier, state, content)
        }

        /** An IntOffset's packed value: x in the high 32 bits, y in the low ones (packIntPair). */
        @JvmStatic
        fun packOffset(x: Int, y: Int): Long = packIntPair(x, y)

        @JvmStatic
        fun packFloatPair(first: Float, second: Float): Long {
            // Raw bits keep NaN payloads; first goes high and second low, so 1f and 2f give
            // 0x3F80000040000000.
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 4294967295L) or (java.lang.Float.floatToRawIntBits(first).toLong() shl 32)
        }

        @JvmStatic
        fun requireNotNull(value: Any?, message: String) {
            // Throws NullPointerException carrying message when value is null, and does nothing
            // otherwise.
            if (value == null) throw NullPointerException(message)
        }

        @JvmStatic
        fun lerpPackedOffset(start: Long, stop: Long, fraction: Float): Long {
            // Each half is read back as a float and interpolated on its own: from (0, 0) to (10,
            // 20) at 0.5 gives (5, 10).
            val x = lerp(Float.fromBits((start shr 32).toInt()), Float.fromBits((stop shr 32).toInt()), fraction)
            val y = lerp(
                Float.fromBits((start and 4294967295L).toInt()),
                Float.fromBits((stop and 4294967295L).toInt()),
                fraction
            )
            // y's bits are masked so that a negative y cannot overwrite x's half.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 4294967295L)
        }

        @JvmStatic
        fun isUnspecifiedSize(packed: Long): Boolean {
            // True exactly where isSpecifiedSize is false.
            val masked = 9223372034707292159L and packed
            return masked == 9205357640488583168L
        }

        @JvmStatic
        fun roundOffset(offset: Long): Long {
            val round = Math.round(Float.fromBits((offset shr 32).toInt()))
            // Rounds each half with Math.round, with halves going up, so (1.5, -1.5) gives (2,
            // -1). The results are packed as ints, not float bits.
            return (Math.round(Float.fromBits((offset and 4294967295L).toInt())).toLong() and 4294967295L) or (round.toLong() shl 32)
        }

        /**
         * Unlike withTimeoutOrNull, a timeout here ends in TimeoutCancellationException.
         */
        @JvmStatic
        fun awaitTimeout(timeMillis: Long, block: Function2<CoroutineScope, Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? {
            // kotlinx.coroutines.withTimeout started on the caller's continuation.
            @Suppress("UNCHECKED_CAST")
            val timed = block as suspend CoroutineScope.() -> Any?
            return (suspend { kotlinx.coroutines.withTimeout(timeMillis, timed) }).startCoroutineUninterceptedOrReturn(continuation)
        }

        @JvmStatic
        fun requireJsonEncoder(encoder: dz0) {
            // A JsonEncoder passes; any other encoder is reported through xe.s with its class in
            // the message.
            if (encoder is tx1) return
            val builder = StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ")
            xe.s(builder.append(Reflection.getOrCreateKotlinClass(encoder.javaClass)).toString())
        }

        @JvmStatic
        fun requireJsonDecoder(decoder: gl0): kx1? {
            // Returns the same decoder when it is a JsonDecoder. Otherwise it reports through xe.s
            // and returns null.
            if (decoder is kx1) return decoder
            val builder = StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ")
            xe.s(builder.append(Reflection.getOrCreateKotlinClass(decoder.javaClass)).toString())
            return null
        }

        @JvmStatic
        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            // The copy is two slots shorter, so an array with fewer than two elements throws
            // NegativeArraySizeException here.
            val copy = arrayOfNulls<Any?>(array.size - 2)
            vk.z0(0, index, 6, array, copy)
            vk.v0(index, index + 2, array.size, array, copy)
            return copy
        }

        @JvmStatic
        fun insertPair(
            array: Array<Any?>, index: Int,
            first: Any?, second: Any?
        ): Array<Any?> {
            // The copy is two slots longer. first and second are written at index and index+1
            // after the vk calls, so they win over anything copied there.
            val copy = arrayOfNulls<Any?>(array.size + 2)
            vk.z0(0, index, 6, array, copy)
            vk.v0(index + 2, index, array.size, array, copy)
            copy[index] = first
            copy[index + 1] = second
            return copy
        }

        @JvmStatic
        fun withTimeout(timeMillis: Long, block: Function2<CoroutineScope, Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? {
            // Behaves the same as awaitTimeout, including the exception on timeout.
            return awaitTimeout(timeMillis, block, continuation)
        }

        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
        @JvmStatic
        fun isLayoutPending(node: androidx.compose.ui.node.LayoutNode): Boolean {
            if (node.owner == null) return false
            val s = node.parent
            // Pending when the parent is missing or detached, or when the node's layout is pending;
            // a node with no owner is never pending.
            return if (s == null || s.owner == null || node.layoutPending) true else false
        }

        @JvmStatic
        fun hasKeyCode(keyCode: Int, event: KeyEvent): Boolean {
            // True when the event's native key code, read through Compose's Key, equals keyCode.
            val code = androidx.compose.ui.input.key.KeyEvent(event).key.nativeKeyCode
            return code == keyCode
        }

        @JvmStatic
        fun hasAndroidAttribute(xmlPullParser: XmlPullParser, name: String): Boolean {
            val namespace = "http://schemas.android.com/apk/res/android"
            // Any value, even an empty one, counts; only an absent attribute gives false.
            return xmlPullParser.getAttributeValue(namespace, name) != null
        }

        @JvmStatic
        fun getResourceNameOrId(context: Context, id: Int): String {
            // Ids up to 16777215 are not looked up and come back as decimal text, so 5 gives "5".
            // A failed lookup falls back the same way.
            if (16777215 >= id) return id.toString()
            return try { context.resources.getResourceName(id) }
            catch (_: Resources.NotFoundException) { id.toString() }
        }

        @JvmStatic
        fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
            // The copy is one slot shorter, so an empty array throws NegativeArraySizeException.
            val copy = arrayOfNulls<Any?>(array.size - 1)
            vk.z0(0, index, 6, array, copy)
            vk.v0(index, index + 1, array.size, array, copy)
            return copy
        }

        @JvmStatic
        fun getHistoryIcon(): cq1 {
            // Builds the icon on the first call only and keeps it in historyIcon. It is a 24 dp
            // icon on a 24-unit viewport with two closed subpaths filled black.
            val cached = historyIcon
            if (cached != null) return cached
            val bq = ImageVector.Builder("Filled.History", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            bq.addPath(PathBuilder().apply {
                moveTo(13.0f, 3.0f)
                curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                lineTo(1.0f, 12.0f)
                lineToRelative(3.89f, 3.89f)
                lineToRelative(0.07f, 0.14f)
                lineTo(9.0f, 12.0f)
                lineTo(6.0f, 12.0f)
                curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f)
                reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f)
                curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f)
                lineToRelative(-1.42f, 1.42f)
                curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
                curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
                reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f)
                close()
                moveTo(12.0f, 8.0f)
                verticalLineToRelative(5.0f)
                lineToRelative(4.28f, 2.54f)
                lineToRelative(0.72f, -1.21f)
                lineToRelative(-3.5f, -2.08f)
                lineTo(13.5f, 8.0f)
                lineTo(12.0f, 8.0f)
                close()
            }.nodes, fill = fill)
            val icon = bq.build()
            historyIcon = icon
            return icon
        }
    }
}

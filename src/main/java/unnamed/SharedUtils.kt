package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import com.aistudio.medmcq.app.R
import org.xmlpull.v1.XmlPullParser
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.LinkedList

/**
 * Only instances whose classId is 21 take their hashCode and toString from the class name; all
 * others keep identity-based behaviour, so two id-21 instances of one class compare by the same
 * hash.
 */
abstract class SharedUtils(@JvmField val classId: Int) {

    override fun hashCode(): Int {
        return when (classId) {
            21 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (classId) {
            21 -> pt3.a.b(javaClass).n()
            else -> super.toString()
        }
    }

    companion object {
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
        fun lazySoft(value: zx, initializer: rd1?): ot3? {
            // Returns null only after xe.v has been told of the missing initializer.
            if (initializer != null) {
                return ot3(value, initializer)
            }
            xe.v("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
            return null
        }

        @JvmStatic
        fun restoreSavedState(bundle: Bundle?, fallback: Bundle?): w14? {
            // With no saved bundle, the fallback's entries seed the state, copied key by key into
            // a new map; with neither bundle nor fallback the state starts empty.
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
                // The class loader must be set before reading the parcelable lists, or their
                // entries cannot be unparcelled.
                bundle.setClassLoader(w14::class.java.classLoader)
                val keys: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("keys")
                val values: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("values")
                // Keys and values are parallel lists; a missing list or a length mismatch means
                // the bundle was not written by this code, so restoring fails with null.
                if (keys == null || values == null || keys.size != values.size) {
                    xe.s("Invalid bundle passed as restored state")
                    return null
                }
                // LinkedHashMap keeps the saved key order, so key i stays paired with value i.
                val linkedHashMap = LinkedHashMap<String, Any?>()
                for (i in 0 until keys.size) {
                    linkedHashMap.put(keys.get(i) as String, values.get(i))
                }
                return w14(linkedHashMap)
            }
        }

        @JvmStatic
        fun dispatchUnhandledKey(view: View, event: KeyEvent): Boolean {
            pa5.a
            // From API 28 the platform dispatches unhandled key events itself, so this path runs
            // only on older releases.
            if (Build.VERSION.SDK_INT < 28) {
                oa5.d
                var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as oa5?
                var reference: Reference<*>? = null
                // The per-view manager is created once and stored as a view tag so later events on
                // the same view find the same state.
                if (manager == null) {
                    manager = oa5()
                    manager.a = null
                    manager.b = null
                    manager.c = null
                    view.setTag(R.id.tag_unhandled_key_event_manager, manager)
                }
                val lastEvent = manager.c
                // An event seen before is not dispatched again
                if (lastEvent == null || lastEvent.get() !== event) {
                    // Held weakly so the remembered event never keeps a KeyEvent alive.
                    manager.c = WeakReference(event)
                    if (manager.b == null) {
                        manager.b = SparseArray()
                    }
                    val sparseArray = manager.b
                    // Action 1 is ACTION_UP: the key's recorded target is taken out so the down/up
                    // pair is routed once and the entry does not linger.
                    if (event.action == 1) {
                        val index = sparseArray.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            reference = sparseArray.valueAt(index) as WeakReference<*>
                            sparseArray.removeAt(index)
                        }
                    }
                    // For other actions the target is looked up without being removed.
                    if (reference == null) {
                        reference = sparseArray.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                if (last >= 0) {
                                    ib2.r()
                                    return false
                                }
                            }
                        }
                        // Returns true whenever a target reference was recorded for this key code,
                        // even if its view is gone.
                        return true
                    }
                }
            }
            return false
        }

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
            // Example: 0x12 has bits 1 and 4 in the low group, giving 0x24 with bits 2 and 5; bits
            // of the 0xc9249249 group pass through unchanged.
            val low = 0x12492492 and bitmask
            val high = 0x24924924 and bitmask
            // Bits already in the high group are kept only where the low group also had the bit
            // below them.
            return (bitmask and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
        }

        @JvmStatic
        fun isUnset(value: Any?): Boolean = value === at.x

        @JvmStatic
        fun multiplyRowByVector(matrix: FloatArray, row: Int, other: FloatArray, column: Int): Float {
            // Reads row of a 4x4 row-major matrix and column of another stored with stride 4, so
            // row and column must each be 0 to 3.
            return other[column] * matrix[row * 4] + other[column + 4] * matrix[(row * 4) + 1] + other[column + 8] * matrix[(row * 4) + 2] + other[column + 12] * matrix[(row * 4) + 3]
        }

        @JvmStatic
        fun asSegment(value: Any?): i54? {
            // at.x is the sentinel for "no segment"; any other value is cast to i54, so a non-i54
            // value fails with a cast error.
            if (value !== at.x) return value as i54
            xe.s("Does not contain segment"); return null
        }

        @JvmStatic
        fun extractBits(bitmask: Int, shift: Int): Int = (bitmask shr shift) and 31

        @JvmStatic
        fun checkSizeAndStep(size: Int, step: Int) {
            // The message names both values when they differ and just one when size and step are
            // equal.
            if (size <= 0 || step <= 0) {
                xe.g(
                    if (size != step) "Both size $size and step $step must be greater than zero."
                    else o42.i("size ", size, " must be greater than zero.")
                )
            }
        }

        @JvmStatic
        fun packIntPair(high: Int, low: Int): Long {
            // The mask keeps low from sign-extending over high; packIntPair(1, -1) is
            // 0x00000001FFFFFFFF.
            return (low.toLong() and 4294967295L) or (high.toLong() shl 32)
        }

        // True when the packed value is not the "unspecified" marker
        @JvmStatic
        fun isSpecifiedSize(packed: Long): Boolean {
            // Masking clears the sign bits of both halves, so negative zero and positive variants
            // of the marker compare equal.
            val f = (9223372034707292159L and packed)
            return f != 9205357640488583168L
        }

        @JvmStatic
        fun buildDatabase(context: Context, cls: Class<*>, name: String?): tx3? {
            // A blank name is rejected as well as null.
            if (name == null || xj4.r0(name)) {
                xe.v("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                return null
            }
            // ":memory:" is refused because SQLite treats it as an in-memory database, not a file.
            if (ju1.k(name, ":memory:")) {
                xe.v("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                return null
            }
            return tx3(context, cls, name)
        }

        @JvmStatic
        fun pickByPrefix(id: String, primary: String, secondary: String): String {
            // For ids starting with "emedici_" (case ignored) primary is preferred; otherwise
            // secondary is; a blank choice falls back to the other.
            return if (ek4.d0(id, "emedici_", true)) {
                if (!xj4.r0(primary)) primary else secondary
            } else {
                if (!xj4.r0(secondary)) secondary else primary
            }
        }

        @JvmStatic
        fun resolveLocalizedName(text: String, sourceId: String): String {
            // Only "emedici_" sources are rewritten; blank text is returned as is.
            if (!ek4.d0(sourceId, "emedici_", true)) return text
            if (xj4.r0(text)) return text
            val stripped = cg4.k.g(text, "")
            return cg4.l.f(stripped, bs3(27))
        }

        @JvmStatic
        fun withTimeoutOrNull(timeMillis: Long, block: ge1, continuation: xe0): Any? {
            val frame: vw4
            // A high bit set in l marks a continuation resumed into this same frame; it is cleared
            // before use, otherwise a fresh frame wraps the caller.
            if (continuation is vw4 && (continuation.l and Int.MIN_VALUE) != 0) {
                continuation.l -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = vw4(continuation)
            }
            val result = frame.k
            when (frame.l) {
                0 -> {
                    dk1.Q(result)
                    // A zero or negative timeout returns null at once without running the block.
                    if (timeMillis <= 0L) return null
                    val coroutineRef = zq3(0)
                    try {
                        frame.j = coroutineRef
                        frame.l = 1
                        val timeoutCoroutine = uw4(timeMillis, frame)
                        coroutineRef.j = timeoutCoroutine
                        return awaitTimeout(timeoutCoroutine, block)
                    } catch (e: tw4) {
                        // Only the timeout of this call turns into null
                        if (e.j !== coroutineRef.j) throw e
                        return null
                    }
                }
                1 -> {
                    // Resumed with the result of the timed block
                    val coroutineRef = frame.j
                    try {
                        dk1.Q(result)
                        return result
                    } catch (e: tw4) {
                        if (e.j !== coroutineRef.j) throw e
                        return null
                    }
                }
                else -> {
                    xe.s("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }

        @JvmStatic
        fun createLazyListItems(content: ge1, selector: ce1): ls2 {
            val l = l5(content, 2)
            dg5.n(1, selector)
            i24.a
            return ls2(12, l, selector)
        }

        @JvmStatic
        fun callBlock(block: vw2, property: j32): Any? {
            return block.invoke()
        }

        @JvmStatic
        fun sortStably(collection: Collection<*>, selector: ce1): Collection<*> {
            // Empty and single-element collections are returned unchanged.
            if (collection.size <= 1) return collection
            val linkedList = LinkedList<Any?>(collection)
            ee4.l
            val result = pi1.u()
            while (!linkedList.isEmpty()) {
                val first = k50.m0(linkedList)
                ee4.l
                val conflicts = pi1.u()
                val group = o23.g(first, linkedList, selector, g(21, conflicts))
                // A lone item with no conflicts is added directly; otherwise items whose selector
                // value differs from the chosen one go in before it.
                if (group.size == 1 && conflicts.isEmpty()) {
                    result.add(k50.F0(group))
                } else {
                    val chosen = o23.s(group, selector)
                    val xx1 = selector.invoke(chosen) as xx
                    for (item in group) {
                        if (!o23.k(xx1, selector.invoke(item) as xx)) {
                            conflicts.add(item)
                        }
                    }
                    if (!conflicts.isEmpty()) result.addAll(conflicts)
                    result.add(chosen)
                }
            }
            return result
        }

        @JvmStatic
        fun showLazyContent(itemProvider: rd1, modifier: op2, state: ra2, content: ge1, composer: fa0, changed: Int) {
            composer.V(2002163445)
            val dirty = (if (composer.h(itemProvider)) 4 else 2) or changed or (if (composer.f(modifier)) 32 else 16) or
                    (if (composer.f(state)) 256 else 128) or (if (composer.h(content)) 2048 else 1024)
            // 0x493 covers the changed bits of all four parameters; if all report unchanged (1170)
            // and the composer can skip, the body is skipped.
            if ((dirty and 0x493) == 1170 && composer.z()) {
                composer.N()
            } else {
                val currentProvider = kk1.w0(itemProvider, composer)
                ti1.e(
                    at.f0(
                        -1488997347,
                        androidx.compose.foundation.lazy.layout.b(state, modifier, content, currentProvider),
                        composer
                    ),
                    composer,
                    6
                )
            }
            // The restart scope recomposes with the same arguments when invalidated.
            val scope = composer.s()
            if (scope != null) {
                scope.d = ga2(itemProvider, modifier, state, content, changed)
            }
        }

        @JvmStatic
        fun packFloatPair(first: Float, second: Float): Long {
            // Same layout as packIntPair: first float's raw bits high, second's low.
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 4294967295L) or (java.lang.Float.floatToRawIntBits(first).toLong() shl 32)
        }

        @JvmStatic
        fun requireNotNull(value: Any?, message: String) {
            if (value == null) throw NullPointerException(message)
        }

        @JvmStatic
        fun lerpPackedOffset(start: Long, stop: Long, fraction: Float): Long {
            val x = ok1.a0(Float.fromBits((start shr 32).toInt()), Float.fromBits((stop shr 32).toInt()), fraction)
            val y = ok1.a0(
                Float.fromBits((start and 4294967295L).toInt()),
                Float.fromBits((stop and 4294967295L).toInt()),
                fraction
            )
            // The low half is masked so negative float bits do not overwrite the x half.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 4294967295L)
        }

        @JvmStatic
        fun isUnspecifiedSize(packed: Long): Boolean {
            // Inverse of isSpecifiedSize, using the same mask and marker.
            val masked = 9223372034707292159L and packed
            return masked == 9205357640488583168L
        }

        @JvmStatic
        fun roundOffset(offset: Long): Long {
            val round = Math.round(ly2.e(offset))
            // Rounded x goes into the high 32 bits, rounded y into the low 32 bits.
            return (Math.round(ly2.f(offset)).toLong() and 4294967295L) or (round.toLong() shl 32)
        }

        @JvmStatic
        fun awaitTimeout(coroutine: uw4, block: ge1): Any? {
            val handle = us1.A(coroutine.m.context).a(coroutine.n, coroutine, coroutine.l)
            kk1.n0(coroutine, true, wt0(0, handle))
            val result = h45.c(coroutine, false, coroutine, block)
            return result
        }

        @JvmStatic
        fun requireJsonEncoder(encoder: dz0) {
            if (encoder is tx1) return
            val builder = StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ")
            xe.s(o42.h(pt3.a, encoder.javaClass, builder))
        }

        @JvmStatic
        fun requireJsonDecoder(decoder: gl0): kx1? {
            if (decoder is kx1) return decoder
            val builder = StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ")
            xe.s(o42.h(pt3.a, decoder.javaClass, builder))
            return null
        }

        @JvmStatic
        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            val copy = arrayOfNulls<Any?>(array.size - 2)
            // Copies everything before index, then everything after the removed pair, so the array
            // shrinks by two; index must leave room for both.
            vk.z0(0, index, 6, array, copy)
            vk.v0(index, index + 2, array.size, array, copy)
            return copy
        }

        @JvmStatic
        fun insertPair(
            array: Array<Any?>, index: Int,
            first: Any?, second: Any?
        ): Array<Any?> {
            val copy = arrayOfNulls<Any?>(array.size + 2)
            vk.z0(0, index, 6, array, copy)
            // Elements from index onward shift right by two to open the slot for the pair.
            vk.v0(index + 2, index, array.size, array, copy)
            copy[index] = first
            copy[index + 1] = second
            return copy
        }

        @JvmStatic
        fun withTimeout(timeMillis: Long, block: ge1, continuation: xe0): Any? {
            // Unlike withTimeoutOrNull, a non-positive timeout throws rather than returning null.
            if (timeMillis <= 0L) throw tw4("Timed out immediately", null)
            return awaitTimeout(uw4(timeMillis, continuation), block)
        }

        @JvmStatic
        fun isLayoutPending(node: a72): Boolean {
            if (node.l == null) return false
            val s = node.s()
            // Pending when the parent is missing or detached, or when the node's G.b flag is set;
            // a node with null l is never pending.
            return if (s == null || s.l == null || node.G.b) true else false
        }

        @JvmStatic
        fun hasKeyCode(keyCode: Int, event: KeyEvent): Boolean {
            val code = (e42.w(event) shr 32).toInt()
            return code == keyCode
        }

        @JvmStatic
        fun hasAndroidAttribute(xmlPullParser: XmlPullParser, name: String): Boolean {
            val namespace = "http://schemas.android.com/apk/res/android"
            return xmlPullParser.getAttributeValue(namespace, name) != null
        }

        @JvmStatic
        fun getResourceNameOrId(context: Context, id: Int): String {
            // Ids up to 0xFFFFFF have no package byte and so no resource name; they are printed as
            // numbers, as are ids not found.
            if (16777215 >= id) return id.toString()
            return try { context.resources.getResourceName(id) }
            catch (_: Resources.NotFoundException) { id.toString() }
        }

        @JvmStatic
        fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
            val copy = arrayOfNulls<Any?>(array.size - 1)
            vk.z0(0, index, 6, array, copy)
            vk.v0(index, index + 1, array.size, array, copy)
            return copy
        }

        @JvmStatic
        fun getHistoryIcon(): cq1 {
            // The vector is built once and cached in historyIcon for later calls.
            val cached = historyIcon
            if (cached != null) return cached
            val bq = bq1("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            f95.a
            val fill = xf4(r50.b)
            bq1.a(bq, jj1(1).apply {
                k(13.0f, 3.0f)
                f(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                i(1.0f, 12.0f)
                j(3.89f, 3.89f)
                j(0.07f, 0.14f)
                i(9.0f, 12.0f)
                i(6.0f, 12.0f)
                f(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                m(7.0f, 3.13f, 7.0f, 7.0f)
                m(-3.13f, 7.0f, -7.0f, 7.0f)
                f(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f)
                j(-1.42f, 1.42f)
                e(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
                f(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
                m(-4.03f, -9.0f, -9.0f, -9.0f)
                d()
                k(12.0f, 8.0f)
                p(5.0f)
                j(4.28f, 2.54f)
                j(0.72f, -1.21f)
                j(-3.5f, -2.08f)
                i(13.5f, 8.0f)
                i(12.0f, 8.0f)
                d()
            }.a, 0, fill)
            val icon = bq.b()
            historyIcon = icon
            return icon
        }
    }
}

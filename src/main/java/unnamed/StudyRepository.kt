/*
 * Gathers unrelated helpers behind one Compose Shape class whose kind field switches behaviour: a
 * rectangular outline, log lines for install result codes, typeface lookup for generic font
 * families, and Supabase PostgREST calls. Those calls claim a test, pull paged sync records, push
 * session-tagged sync records in chunks and read entitlements. claimTest and pushSyncRecords first
 * need a session id from ServiceLocator. The companion holds stateless helpers: a binary search
 * over a newline-separated rule table, a length-prefixed protocol list encoder and a Kotlin
 * reflection type projection builder. It also holds one shared state, a doubly linked set of keys
 * kept as immutable snapshots in a MutableStateFlow, which unbindKey changes by compare-and-set.
 */
package unnamed

import android.graphics.Typeface
import android.util.Log
import java.io.EOFException
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight as FontWeightStyle
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlin.Pair as PairType
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParameter
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes as TypeArgument
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility as Flexibility
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType as ClassifierType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor as TypeParameterLike
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser as ErasureContext
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import okhttp3.Protocol
import okhttp3.internal.EMPTY_BYTE_ARRAY
import okio.Buffer

/**
 * kind is fixed at construction and is read by getDefaultSize, onDiagnosticCompressed,
 * onResultReceived, resolveTypeface and toString; createOutline ignores it.
 */
open class StudyRepository : Shape {

    /**
     * Values with their own branch: 1 (size 16), 7 (direct typeface), 12 (silent logging) and 20
     * (named RectangleShape). The ServiceLocator constructor sets 25, which takes every default
     * branch.
     */
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Yields kind 25 whatever holder is passed.
     */
    constructor(holder: ServiceLocator) {
        kind = 25
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    companion object {

        // The keys unbindKey unlinks, with the first and last of them.
        private val runningKeys = MutableStateFlow(StateSnapshot(Placeholder.END, Placeholder.END, PersistentLinkMap.EMPTY))

        fun argumentError(index: Int): Nothing {
            val array = arrayOfNulls<Any>(3)
            if (index != 1) {
                array[0] = "a"
            } else {
                array[0] = "b"
            }
            array[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil\$1"
            array[2] = "equals"
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *array)
            throw IllegalArgumentException(message)
        }

        // Binary search over newline-separated rules; the labels from labelStart on are compared with a '.' between them.
        fun findMatchingRule(rules: ByteArray, labels: Array<ByteArray>, labelStart: Int): String? {
            val binarySearchBytes = PublicSuffixDatabase.Companion
            // The window [low, high) is in byte offsets. rules must be sorted bytewise, and every
            // line, the last included, must end in '\n' for the forward scan to stop.
            var high = rules.size
            var low = 0
            while (low < high) {
                var mid = (low + high) / 2
                // Backs up from the midpoint to the previous '\n', or to -1 at the array start, so
                // that lineStart lands on the first byte of a whole line.
                while (mid > -1 && rules[mid] != 10.toByte()) {
                    mid--
                }
                val lineStart = mid + 1
                var lineLength = 1
                var lineEnd: Int
                // Scans forward from one byte past lineStart to the line's '\n'; lineEnd is that
                // newline's offset, so ruleLength excludes it.
                while (true) {
                    lineEnd = lineStart + lineLength
                    if (rules[lineEnd] == 10.toByte()) {
                        break
                    }
                    lineLength++
                }
                val ruleLength = lineEnd - lineStart
                var labelIndex = labelStart
                var expectDot = false
                var labelOffset = 0
                var ruleOffset = 0
                var compareResult: Int
                // Compares the joined labels with the rule one unsigned byte at a time, putting
                // '.' (46) between labels. Example: labels ["co","uk"] against rule "co.uk" match
                // c and o, then the label ends, so a dot is expected and labelOffset becomes -1.
                // The shared increment brings it back to 0 for u and k, and the loop stops when
                // ruleOffset reaches 5 with compareResult 0.
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = 46
                        expectDot = false
                    } else {
                        val current = labels[labelIndex][labelOffset]
                        val sharedBytes = EMPTY_BYTE_ARRAY
                        labelByte = current.toInt() and 0xff
                    }
                    val ruleByte = rules[lineStart + ruleOffset]
                    val sharedBytes = EMPTY_BYTE_ARRAY
                    compareResult = labelByte - (ruleByte.toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    ruleOffset++
                    labelOffset++
                    if (ruleOffset == ruleLength) {
                        break
                    }
                    if (labels[labelIndex].size != labelOffset) {
                        continue
                    }
                    // Stops with compareResult 0 when the last label is used up; the length check
                    // below then decides the order.
                    if (labelIndex == labels.size - 1) {
                        break
                    }
                    labelIndex++
                    labelOffset = -1
                    expectDot = true
                }
                // A negative result falls through to high = mid and searches earlier lines; a
                // positive one moves low past this line.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    // After an equal prefix, the bytes left in the rule are set against the label
                    // bytes left, dots not counted. Equal counts are an exact match and return the
                    // rule text, more label bytes search later lines, and fewer search earlier
                    // ones. In the co.uk example both counts are 0, so "co.uk" is returned.
                    val ruleBytesLeft = ruleLength - ruleOffset
                    var labelBytesLeft = labels[labelIndex].size - labelOffset
                    labelIndex++
                    val labelCount = labels.size
                    while (labelIndex < labelCount) {
                        labelBytesLeft += labels[labelIndex].size
                        labelIndex++
                    }
                    if (labelBytesLeft >= ruleBytesLeft) {
                        if (labelBytesLeft <= ruleBytesLeft) {
                            val charset = StandardCharsets.UTF_8
                            return String(rules, lineStart, ruleLength, charset)
                        }
                        low = lineEnd + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }

        // Removes the key from the linked persistent map and relinks its neighbours.
        fun unbindKey(key: StudyRepository?) {
            val initialCell = runningKeys
            var current: StateSnapshot
            var updated: StateSnapshot
            // Reads the snapshot, builds a new one and retries if another writer replaced the
            // snapshot first. An absent key leaves updated as the same object as current, so the
            // loop ends without writing.
            do {
                val cell = runningKeys
                current = cell.value as StateSnapshot
                var entries = current.entries
                val links = entries.get(key) as PairType<*, *>?
                if (links == null) {
                    updated = current
                } else {
                    var previous = links.first
                    val next = links.second
                    val root = entries.root
                    // A key that was the node's only entry makes the map EMPTY.
                    val newRoot = root.remove(key?.hashCode() ?: 0, 0, key)
                    if (root !== newRoot) {
                        entries = if (newRoot == null) PersistentLinkMap.EMPTY else PersistentLinkMap(newRoot, entries.count - 1)
                    }
                    val end = Placeholder.END
                    // Relinks the neighbours past the removed key: previous takes next as its
                    // successor and next takes previous as its predecessor. For A-B-C, removing B
                    // gives A the links (A.prev, C) and C the links (A, C.next).
                    if (previous !== end) {
                        val previousLinks = entries.get(previous) as PairType<*, *>
                        entries = entries.plus(previous, PairType(previousLinks.first, next))
                    }
                    if (next !== end) {
                        val nextLinks = entries.get(next) as PairType<*, *>
                        entries = entries.plus(next, PairType(previous, nextLinks.second))
                    }
                    // first moves to next only when the removed key had no previous, and last
                    // becomes previous only when it had no next. Removing C from A-B-C leaves
                    // first A and last B.
                    val first = if (previous !== end) current.first else next
                    if (next !== end) {
                        previous = current.last
                    }
                    updated = StateSnapshot(first, previous, entries)
                }
            } while (current !== updated && !cell.compareAndSet(current, updated))
        }

        /**
         * Drops HTTP_1_0 and returns the remaining protocols' Protocol.toString names, such as
         * "http/1.1" or "h2", in input order; an empty list gives an empty list.
         */
        @JvmStatic
        fun protocolNames(list: List<Protocol>): ArrayList<String> {
            val filtered = ArrayList<Protocol>()
            for (protocol in list) {
                if (protocol != Protocol.HTTP_1_0) {
                    filtered.add(protocol)
                }
            }
            val names = ArrayList<String>(CollectionSizer.sizeOrDefault(filtered, 10))
            for (protocol in filtered) {
                names.add(protocol.toString())
            }
            return names
        }

        /**
         * Attributes that are not raw are first forced to INFLEXIBLE. Flexibility ordinal 2 gives
         * an invariant projection of classifier, and any other ordinal above 1 reports a missing
         * when branch and returns null. For ordinals 0 and 1, a parameter that cannot appear in
         * out position gets an invariant Nothing, a classifier whose constructor has type
         * parameters gets an out projection, and anything else gets a star projection.
         */
        fun createTypeProjection(parameter: TypeParameter, attributes: TypeArgument, context: ErasureContext, classifier: ClassifierType): TypeProjection? {
            var argument = attributes
            if (!argument.isRaw) {
                argument = argument.withFlexibility(Flexibility.INFLEXIBLE)
            }
            val ordinal = argument.flexibility.ordinal
            val invariant = Variance.INVARIANT
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal == 2) {
                    return TypeProjectionImpl(classifier, invariant)
                }
                ErrorReporter.noWhenBranchMatched()
                return null
            }
            if (!parameter.variance.allowsOutPosition) {
                return TypeProjectionImpl(DescriptorUtilsKt.getBuiltIns(parameter).nothingType, invariant)
            }
            val parameters = classifier.constructor.parameters
            if (!parameters.isEmpty()) {
                return TypeProjectionImpl(classifier, Variance.OUT_VARIANCE)
            }
            return TypeUtils.makeStarProjection(parameter, argument)
        }

        /**
         * Writes each name from protocolNames as one length byte (its char count, low 8 bits)
         * followed by its UTF-8 bytes, then drains the buffer into an array. For example,
         * [http/1.1, h2] becomes 8 "http/1.1" 2 "h2".
         */
        @Throws(EOFException::class)
        fun encodeStrings(list: List<Protocol>): ByteArray {
            val buffer = Buffer()
            for (s in protocolNames(list)) {
                buffer.writeByte(s.length)
                buffer.writeUtf8(s)
            }
            return buffer.readByteArray(buffer.size)
        }

        /**
         * Upright style (0) with normal weight and no family name returns Typeface.DEFAULT.
         * Otherwise it builds from the named family, or from DEFAULT when the name is null, at
         * fontWeight's numeric weight, and is italic only when style is 1.
         */
        fun createTypeface(familyName: String?, fontWeight: FontWeightStyle, style: Int): Typeface {
            if (style == 0 && fontWeight == FontWeightStyle.Normal) {
                if (familyName == null || familyName.isEmpty()) {
                    return Typeface.DEFAULT
                }
            }
            return Typeface.create(if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0), fontWeight.weight, style == 1)
        }

        /**
         * Takes the same shortcut as createTypeface, but turns weight and style into a Typeface
         * style int through Radix.typefaceStyle. It then uses defaultFromStyle for a null or empty
         * name and Typeface.create(name, style) otherwise.
         */
        fun createTypefaceOrDefault(familyName: String?, fontWeight: FontWeightStyle, style: Int): Typeface {
            if (style == 0 && fontWeight == FontWeightStyle.Normal) {
                if (familyName == null || familyName.isEmpty()) {
                    return Typeface.DEFAULT
                }
            }
            val typefaceStyle = Radix.typefaceStyle(fontWeight, style)
            return if (familyName == null || familyName.isEmpty()) Typeface.defaultFromStyle(typefaceStyle) else Typeface.create(familyName, typefaceStyle)
        }

        /**
         * A missing java.vm.name property gives false.
         */
        fun isDalvikVm(): Boolean {
            return "Dalvik" == System.getProperty("java.vm.name")
        }
    }

    /**
     * Covers the whole size; layout direction and density play no part.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        return Outline.Rectangle(size.toRect())
    }

    fun getDefaultSize(): Int {
        return when (kind) {
            1 -> 16
            else -> 8
        }
    }

    private fun ignoreEvent(code: Int, payload: Any?) {
    }

    private fun ignoreReset() {
    }

    /**
     * A null in either argument throws through argumentError, the first as 'a' and the second as
     * 'b'; otherwise the two are compared with equals.
     */
    fun matchesPair(first: TypeParameterLike?, second: TypeParameterLike?): Boolean {
        if (first == null) {
            argumentError(0)
        }
        if (second == null) {
            argumentError(1)
        }
        return first == second
    }

    fun normalizeCount(value: Int): Int {
        return value
    }

    fun normalizeIndex(value: Int): Int {
        return value
    }

    /**
     * kind 12 logs nothing; any other kind writes one debug line.
     */
    fun onDiagnosticCompressed() {
        when (kind) {
            12 -> {
            }
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    fun onRangeChanged(db: DatabaseHandle, start: Int, end: Int) {
    }

    /**
     * kind 12 logs nothing. Otherwise the code maps to a name, and 9 or any unknown code gives an
     * empty message. Codes 6, 7 and 8 log at error level with payload as the throwable, so payload
     * must then be a Throwable or null; other codes log at debug.
     */
    fun onResultReceived(code: Int, payload: Any?) {
        when (kind) {
            12 -> {
            }
            else -> {
                val str = when (code) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                if (code != 6 && code != 7 && code != 8) {
                    Log.d("ProfileInstaller", str)
                    return
                }
                Log.e("ProfileInstaller", str, payload as Throwable?)
            }
        }
    }

    /**
     * Without the locator, its content repository or a session id, it reports APP_SESSION_REQUIRED
     * through ErrorReporter.illegalState and returns null. Otherwise it calls the
     * study_claim_android_test RPC with the session, qbank and test ids and decodes the reply as
     * one SyncRecord, ignoring unknown keys.
     */
    suspend fun claimTest(qbankId: String, testId: String): Any? {
        val client = QBankServiceHolder.repository.postgrest
        val builder = LinkedHashMap<String, JsonElement>()
        val manager = ServiceLocator.instance
        val session = if (manager != null) manager.getContentRepository() else null
        if (session == null) {
            ErrorReporter.illegalState("APP_SESSION_REQUIRED")
            return null
        }
        val sessionId = session.getSessionId(null)
        if (sessionId == null) {
            ErrorReporter.illegalState("APP_SESSION_REQUIRED")
            return null
        }
        builder.put("p_app_session_id", JsonElements.stringPrimitive(sessionId))
        builder.put("p_qbank_id", JsonElements.stringPrimitive(qbankId))
        builder.put("p_test_id", JsonElements.stringPrimitive(testId))
        val body = JsonObject(builder)
        val response = client.rpc("study_claim_android_test", body)
        val json = Json { ignoreUnknownKeys = true }
        val responseBody = response.data
        return json.decodeFromString(SyncRecord.serializer(), responseBody)
    }

    /**
     * The trial test approval TrialTestCreator asks for, through claimTest: ProgressSyncTask hands
     * the qbank id as sessionId and the test id as sessionStartedAt. The user's token (userId) is
     * not sent on its own, since the backend client carries the signed-in session, and the
     * question ids (answers) were already counted against the trial limit by the caller.
     */
    suspend fun syncProgress(userId: String, sessionId: String, sessionStartedAt: String, answers: List<Any>): Any? {
        return claimTest(sessionId, sessionStartedAt)
    }

    /**
     * kind 7 goes straight to createTypeface. Otherwise the generic family name gets a suffix from
     * weight/100: 0-1 thin, 2-3 light, 5 medium, 8-10 black, and none for 4, 6 or 7. For example,
     * weight 300 turns "sans-serif" into "sans-serif-light".
     */
    fun resolveTypeface(fontFamily: GenericFontFamily, fontWeight: FontWeightStyle, style: Int): Typeface? {
        if (kind == 7) return createTypeface(fontFamily.name, fontWeight, style)
        else {
            var fontFamilyName = fontFamily.name
            val weightBucket = fontWeight.weight / 100
            when (weightBucket) {
                in 0..<2 -> fontFamilyName += "-thin"
                in 2..<4 -> fontFamilyName += "-light"
                4 -> {
                }
                5 -> fontFamilyName += "-medium"
                in 6..<8 -> {
                }
                in 8..<11 -> fontFamilyName += "-black"
            }
            // The suffixed family is kept only when it differs from both default typefaces for
            // that weight and style. If it equals either one, the unsuffixed family name is
            // resolved instead.
            var typeface: Typeface? = null
            if (fontFamilyName.length != 0) {
                val candidate = createTypefaceOrDefault(fontFamilyName, fontWeight, style)
                if (candidate != Typeface.create(Typeface.DEFAULT, Radix.typefaceStyle(fontWeight, style))
                    && candidate != createTypefaceOrDefault(null, fontWeight, style)
                ) {
                    typeface = candidate
                }
            }
            return typeface ?: createTypefaceOrDefault(fontFamily.name, fontWeight, style)
        }
    }

    /**
     * The first call sends JSON null for p_until and p_cursor, and each later call sends back the
     * until and nextCursor of the previous page. Records from every page are appended in order,
     * and paging stops when nextCursor is absent or JSON null.
     */
    suspend fun pullSyncRecords(after: Long): List<SyncRecord> {
        val records = ArrayList<SyncRecord>()
        var cursor: Any? = JsonNull
        var until: Any? = cursor
        val json = Json { ignoreUnknownKeys = true }
        var nextCursor: JsonElement
        do {
            val client = QBankServiceHolder.repository.postgrest
            val params = LinkedHashMap<String, JsonElement>()
            params.put("p_after", JsonElements.numberPrimitive(after))
            params.put("p_until", until as JsonElement)
            params.put("p_cursor", cursor as JsonElement)
            val body = JsonObject(params)
            val response = client.rpc("study_sync_pull", body)
            val page = JsonElements.asObject(json.parseToJsonElement(response.data))
            val pageRecords = MapFactory.getValue("records", page) as JsonElement
            records.addAll(json.decodeFromJsonElement(ListSerializer(SyncRecord.serializer()), pageRecords))
            until = MapFactory.getValue("until", page)
            nextCursor = page.get("nextCursor") as JsonElement? ?: JsonNull
            cursor = nextCursor
        } while (nextCursor != JsonNull)
        return records
    }

    suspend fun fetchEntitlements(userId: String): List<Any?> {
        val client = QBankServiceHolder.repository.postgrest
        // The user's user_entitlements rows, every column (select=*, user_id=eq.<userId>).
        val response = client.from("user_entitlements").select(Columns.ALL) {
            filter {
                eq("user_id", userId)
            }
        }
        val body = response.data
        // Decodes the rows as a list through SupabaseEntitlementDtoSerializer, ignoring columns it
        // does not know.
        return Json { ignoreUnknownKeys = true }.decodeFromString(ListSerializer(SupabaseEntitlementDtoSerializer), body)
    }

    /**
     * kind 20 reports "RectangleShape"; other kinds use the default Any text.
     */
    override fun toString(): String {
        return when (kind) {
            20 -> "RectangleShape"
            else -> super.toString()
        }
    }

    /**
     * Makes one study_android_sync_push RPC per chunk from CollectionOps.chunked(200, ...). The
     * session id is looked up again for each chunk. If it is missing, APP_SESSION_REQUIRED is
     * reported and null is returned, and chunks already sent stay sent. Unit is returned after the
     * last chunk.
     */
    suspend fun pushSyncRecords(records: List<Any?>): Any? {
        val chunks = CollectionOps.chunked(200, records).iterator()
        while (chunks.hasNext()) {
            val chunk = chunks.next() as List<SyncRecord>
            val manager = ServiceLocator.instance
            val session = if (manager != null) manager.getContentRepository() else null
            if (session != null) {
                val sessionId = session.getSessionId(null)
                if (sessionId != null) {
                    val prepared = ArrayList<SyncRecord>(CollectionSizer.sizeOrDefault(chunk, 10))
                    for (record in chunk) {
                        var entry = record
                        // test_session and answer_attempt records get a copied payload with
                        // _writerSession set to the session id, replacing any earlier value; other
                        // records pass through unchanged.
                        if (ListFactory.of("test_session", "answer_attempt").contains(entry.entityType)) {
                            val payload = entry.payload
                            val writer = JsonElements.stringPrimitive(sessionId)
                            val merged: Map<String, JsonElement>
                            if (payload.isEmpty()) {
                                merged = Collections.singletonMap("_writerSession", writer)
                            } else {
                                val copy = LinkedHashMap<String, JsonElement>(payload)
                                copy.put("_writerSession", writer)
                                merged = copy
                            }
                            entry = entry.copy(payload = JsonObject(merged))
                        }
                        prepared.add(entry)
                    }
                    val client = QBankServiceHolder.repository.postgrest
                    val params = LinkedHashMap<String, JsonElement>()
                    val sessionValue = JsonElements.stringPrimitive(sessionId)
                    params.put("p_app_session_id", sessionValue)
                    val codec = Json.Default
                    val serializer = SyncRecord.serializer()
                    params.put("p_records", codec.encodeToJsonElement(ListSerializer(serializer), prepared))
                    val body = JsonObject(params)
                    client.rpc("study_android_sync_push", body)
                    continue
                }
            }
            ErrorReporter.illegalState("APP_SESSION_REQUIRED")
            return null
        }
        return Unit
    }
}

/** One published state of StudyRepository's linked keys: the first and last key and every key's links. */
private class StateSnapshot(val first: Any?, val last: Any?, val entries: PersistentLinkMap)

/** Marks the missing neighbour at either end of the linked keys. */
private object Placeholder {
    /**
     * unbindKey compares it only by identity.
     */
    val END = Any()
}

/** An immutable node of key links; removing a key gives a new node and leaves this one as it was. */
private class LinkNode(val links: Map<Any?, Any?>) {
    // hash and shift pick a level in a hashed trie; the links here sit on one level. Gives this
    // node back when the key is absent, and null when the key was its last entry.
    fun remove(hash: Int, shift: Int, key: Any?): LinkNode? {
        if (!links.containsKey(key)) {
            return this
        }
        if (links.size == 1) {
            return null
        }
        return LinkNode(links - key)
    }
}

/** A persistent map from each key to its (previous, next) links; every change returns a new map. */
private class PersistentLinkMap(val root: LinkNode, val count: Int) {

    /**
     * Returns the key's (previous, next) pair, or null when the key is absent.
     */
    operator fun get(key: Any?): Any? = root.links[key]

    /**
     * Copies every link into a new node, so each change costs time in proportion to the map's
     * size; count grows only when key was not already present.
     */
    fun plus(key: Any?, value: Any?): PersistentLinkMap {
        val copy = LinkedHashMap(root.links)
        val added = !copy.containsKey(key)
        copy[key] = value
        return PersistentLinkMap(LinkNode(copy), if (added) count + 1 else count)
    }

    companion object {
        val EMPTY = PersistentLinkMap(LinkNode(emptyMap()), 0)
    }
}

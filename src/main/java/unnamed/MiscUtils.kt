/*
 * Holds static helpers in a companion object, plus an abstract base whose instance methods look up
 * item keys and content types in an interval list. downloadPackage is the largest flow. It fetches
 * one ranged chunk, then downloads rounds of parallel ranges, and can fall back to a single
 * open-ended request; parseContentRange, copyWithProgress and reportProgress support it, and it
 * shares a URL holder and a total-size holder across these steps. The Parcel writers bracket each
 * field with a header and then patch in its length, so beginVariableData must always be paired
 * with finishVariableData. The password-reset and sign-up composables all follow one pattern:
 * restart group, remembered effect and authCard or screenContainer. The remaining helpers cover
 * text layout, drawing, layout bounds, reflection types and protobuf-style extensions.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.widget.TextView
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import io.github.jan.supabase.SupabaseClient as ApiClient
import io.github.jan.supabase.SupabaseClientImpl as ApiClientImpl
import io.github.jan.supabase.postgrest.Postgrest as RestPlugin
import android.widget.TextView as CompatTextView
import androidx.core.text.PrecomputedTextCompat.Params as TextMetricsParams
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.foundation.ScrollState as ScrollPosition
import androidx.navigation.NavArgument as EntryState
import androidx.emoji2.text.flatbuffer.MetadataList
import kotlinx.io.Source as BytePacket
import androidx.compose.runtime.Composer as UiComposer
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParameterInfo
import kotlin.reflect.jvm.internal.impl.types.KotlinType as ReflectType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters as ClassifierWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as CallableInfo
import kotlin.reflect.jvm.internal.impl.types.Variance
import unnamed.ReflectTypeAttributes as TypeAttributes
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Request.Builder as RequestBuilder
import okhttp3.internal.connection.RealCall as HttpCall
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.jvm.internal.Ref.LongRef
import androidx.compose.ui.focus.FocusManager as FocusHandle
import androidx.compose.ui.platform.SoftwareKeyboardController as KeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController as SoftKeyboard
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory as DefaultExtrasOwner
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock
import unnamed.EmailViewModel as SignUpViewModel
import unnamed.PasswordRecoveryViewModel as PasswordResetViewModel
import io.ktor.client.statement.HttpResponse as ClientResponse
import io.ktor.http.ContentType.Companion as ContentTypes
import io.ktor.util.reflect.TypeInfo as BodyTypeInfo
import androidx.compose.ui.layout.LayoutCoordinates as UiCoordinates
import androidx.compose.ui.geometry.Rect as BoundsRect
import kotlin.reflect.KClassifier as ClassifierRef
import kotlin.reflect.KTypeProjection as TypeProjectionArg
import kotlin.reflect.KVariance as ProjectionVariance
import kotlin.reflect.jvm.internal.KTypeImpl as ReflectKType
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError as ReflectionError
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawContext
import androidx.compose.ui.graphics.Outline as ShapeOutline
import androidx.compose.ui.graphics.Outline.Rectangle as RectOutline
import androidx.compose.ui.graphics.Outline.Rounded as RoundedOutline
import androidx.compose.ui.graphics.Outline.Generic as GenericOutline
import androidx.compose.ui.graphics.drawscope.Fill
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation as ReflectAnnotation
import androidx.compose.ui.node.NodeCoordinator
import kotlin.Result.Failure as ResultFailure
import androidx.compose.ui.materialize

/**
 * Abstract base whose companion holds the static helpers. Its instance methods resolve per-item
 * values from the IntervalList that a subclass returns from getIntervalList.
 */
public abstract class MiscUtils {
    public companion object {
        /**
         * Public mutable static that starts as null. Callers must check it for null before use.
         */
        @JvmField
        public var sharedConfig: SharedConfig? = null

        /**
         * Returns the plugin registered under the key "rest". The client must be the ApiClientImpl
         * implementation, or the cast throws ClassCastException.
         */
        @JvmStatic
        public fun getRestPlugin(client: ApiClient): RestPlugin {
            val installed = (client as ApiClientImpl).pluginManager.installedPlugins
            // The safe cast turns a missing entry and an entry of another type into the same null
            // result, so both reach the IllegalStateException below.
            val plugin = installed["rest"] as? RestPlugin
            if (plugin != null) {
                return plugin
            }
            throw IllegalStateException(
                "Plugin rest not installed or not of type " + RestPlugin::class.simpleName +
                    ". Consider installing " + RestPlugin::class.simpleName + " within your SupabaseClientBuilder",
            )
        }

        /**
         * Builds text-measurement parameters that match how the TextView lays out its text. On API
         * 28 and above the view's own parameters are wrapped directly. Below that, the method
         * rebuilds them from a copy of the paint, the break strategy, the hyphenation frequency
         * and a chosen direction heuristic.
         */
        @JvmStatic
        public fun getTextMetricsParams(textView: CompatTextView): TextMetricsParams {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 28) {
                return TextMetricsParams(Api28Impl.getTextMetricsParams(textView))
            }
            // TextPaint's copy constructor is used so that later changes to the view's paint do
            // not alter the measured parameters.
            val paint = TextPaint(textView.paint)
            // FIRSTSTRONG_LTR is the starting heuristic. It survives when no branch below replaces
            // it, for example with textDirection 6, or with an unlisted value in a left-to-right
            // layout.
            var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = textView.breakStrategy
            val hyphenationFrequency = textView.hyphenationFrequency
            // Password fields are always measured left-to-right, whatever the view's textDirection
            // says.
            if (textView.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else if (sdk >= 28 && (textView.inputType and 0xf) == 3) {
                // Numeric input: follow the direction of the locale's digits
                val directionality = Character.getDirectionality(
                    Api28Impl.getDigitStrings(DecimalFormatSymbols.getInstance(textView.textLocale))[0].codePointAt(0),
                ).toInt()
                // Only directionality values 1 and 2 of the locale's first digit select RTL; every
                // other value selects LTR.
                heuristic = if (directionality != 1 && directionality != 2) {
                    TextDirectionHeuristics.LTR
                } else {
                    TextDirectionHeuristics.RTL
                }
            } else {
                // The layout direction only matters for textDirection values not listed below. For
                // example, value 0 with layoutDirection 1 gives FIRSTSTRONG_RTL, while value 4
                // gives RTL in either layout.
                val isRtl = textView.layoutDirection == 1
                when (textView.textDirection) {
                    2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                    3 -> heuristic = TextDirectionHeuristics.LTR
                    4 -> heuristic = TextDirectionHeuristics.RTL
                    5 -> heuristic = TextDirectionHeuristics.LOCALE
                    6 -> {}
                    7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (isRtl) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    }
                }
            }
            // The fallback parameters are built from the copied paint together with the chosen
            // heuristic, break strategy and hyphenation frequency read above.
            return TextMetricsParams(paint, heuristic, breakStrategy, hyphenationFrequency)
        }

        /**
         * Chains the modifier built from the scroll state with flag false onto the given modifier.
         * applyModifierWithFlag is the same chain with flag true.
         */
        @JvmStatic
        public fun applyModifierCallback(modifier: UiModifier, callback: ScrollPosition): UiModifier =
            UiExtensions.then(modifier, androidx.compose.foundation.d(callback, false))

        /**
         * Walks the throwable and then each cause in turn until a cause is null. It returns true
         * as soon as any message contains the marker text, ignoring case. For example, a wrapper
         * with no message whose cause says "test_moved_to_another_device" yields true.
         */
        @JvmStatic
        public fun isTestMovedToAnotherDevice(error: Throwable): Boolean {
            // generateSequence yields the error itself first, so a marker in the top-level message
            // is found without looking at any cause.
            for (cause in generateSequence(error) { it.cause }) {
                val message = cause.message
                if (message != null && message.contains("TEST_MOVED_TO_ANOTHER_DEVICE", ignoreCase = true)) {
                    return true
                }
            }
            return false
        }

        /**
         * Runs in two passes. The first keeps the entries whose EntryState has flag false, in the
         * map's iteration order. The second returns just the keys of those entries that pass the
         * predicate. Every value must be a non-null EntryState and every key a String, or the
         * casts throw.
         */
        @JvmStatic
        public fun filterKeys(map: Map<*, *>, predicate: (String) -> Boolean): ArrayList<Any?> {
            // LinkedHashMap keeps the source order, so the returned keys follow the input map's
            // order.
            val filtered = LinkedHashMap<Any?, Any?>()
            for (entry in map.entries) {
                val state = entry.value as EntryState?
                if (!state!!.flag) {
                    filtered[entry.key] = entry.value
                }
            }
            val keys = ArrayList<Any?>()
            for (key in filtered.keys) {
                if (predicate(key as String)) {
                    keys.add(key)
                }
            }
            return keys
        }

        /**
         * Wraps the int in a new ValueHolder on every call; nothing is cached.
         */
        @JvmStatic
        public fun createValueHolder(value: Int): ValueHolder = ValueHolder(value)

        /**
         * Locates a little-endian flatbuffer metadata list inside a big-endian table directory.
         * The method walks the directory to a tagged table, then walks that table's map entries to
         * a tagged entry, and points a MetadataList at the flatbuffer root found there. Any layout
         * that does not lead to a matching entry ends in IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        public fun parseMp4Metadata(byteBuffer: MappedByteBuffer): MetadataList {
            // The duplicate shares the bytes but has its own position and byte order, so the
            // caller's buffer keeps its position and order.
            val buffer: ByteBuffer = byteBuffer.duplicate()
            buffer.order(ByteOrder.BIG_ENDIAN)
            (buffer as Buffer).position(buffer.position() + 4)
            // Masking with 0xffff reads the count as unsigned. A stored 0xFFFF therefore becomes
            // 65535 rather than -1, and the limit below rejects it.
            val tableCount = buffer.getShort().toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (buffer as Buffer).position(buffer.position() + 6)
            // -1 marks that no matching table has been found; any real unsigned offset is 0 or
            // more.
            var metaOffset = -1L
            var i = 0
            // Each directory record spans 16 bytes: a tag, 4 skipped bytes, an unsigned offset and
            // 4 more skipped bytes. Stopping early leaves the position just past the matching
            // record.
            while (i < tableCount) {
                val tag = buffer.getInt()
                (buffer as Buffer).position(buffer.position() + 4)
                // Masking with 0xffffffffL keeps offsets at or above 2^31 positive instead of
                // letting them turn negative.
                val offset = buffer.getInt().toLong() and 0xffffffffL
                (buffer as Buffer).position(buffer.position() + 4)
                // 'meta' table
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
                i++
            }
            if (metaOffset != -1L) {
                // The jump is relative to the current position, which sits somewhere in the
                // directory. Subtracting that position lands exactly on the table's absolute
                // start.
                val skip = (metaOffset - buffer.position()).toInt()
                (buffer as Buffer).position(buffer.position() + skip)
                (buffer as Buffer).position(buffer.position() + 12)
                // The map count is read as unsigned 32-bit, like the offsets.
                val mapsCount = buffer.getInt().toLong() and 0xffffffffL
                var j = 0
                // Each map entry spans 12 bytes: a tag, an offset relative to the table start, and
                // a third int.
                while (j < mapsCount) {
                    val tag = buffer.getInt()
                    val dataOffset = buffer.getInt().toLong() and 0xffffffffL
                    // The third int is read only to advance past it, so that the next tag lines up
                    // with its record.
                    buffer.getInt()
                    // 'Emji' or 'emji' entry
                    if (1164798569 != tag && 1701669481 != tag) {
                        j++
                        continue
                    }
                    (buffer as Buffer).position((dataOffset + metaOffset).toInt())
                    // From here the position sits at the entry's data, at metaOffset plus
                    // dataOffset.
                    val metadata = MetadataList()
                    // The flatbuffer part is read little-endian, unlike the big-endian directory
                    // above it.
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    // The absolute getInt leaves the position unchanged. The root offset is
                    // relative to the current position: at position 1000 with a root offset of 16,
                    // the table starts at 1016.
                    val rootOffset = buffer.getInt(buffer.position())
                    val tablePosition = buffer.position() + rootOffset
                    metadata.buffer = buffer
                    metadata.position = tablePosition
                    // A signed offset stored at the table start gives the vtable's distance back
                    // from the table, and the vtable's first short is its size.
                    val vtableStart = tablePosition - buffer.getInt(tablePosition)
                    metadata.vtableStart = vtableStart
                    metadata.vtableSize = (metadata.buffer as ByteBuffer).getShort(vtableStart).toInt()
                    return metadata
                }
            }
            // Reached when no directory record matches, or when the table has no entry with either
            // tag.
            throw IOException("Cannot read metadata.")
        }

        /**
         * Copies up to length bytes from the packet's chunks into destination, starting at offset,
         * and returns the number copied. The count can fall short when the packet runs out. With
         * no readable head the method returns 0.
         */
        @JvmStatic
        public fun readAvailable(packet: BytePacket, destination: ByteArray, offset: Int, length: Int): Int {
            var remaining = length
            var dstOffset = offset
            // Asks for a head with at least 1 readable byte. Null means nothing is left to read.
            var current = packet.prepareReadHead(1, packet.head()) ?: return length - remaining
            var release = true
            // Example: length 10 over chunks holding 6 and 8 bytes. The loop copies 6, moves to
            // the next head, copies 4 and stops with remaining 0, then completes that second head
            // and returns 10.
            try {
                while (true) {
                    // Copies no more than the chunk holds between its read and write positions,
                    // and no more than is still wanted.
                    val count = Math.min(remaining, current.writePosition - current.readPosition)
                    ChunkReads.readFully(current, destination, dstOffset, count)
                    remaining -= count
                    dstOffset += count
                    if (remaining <= 0) {
                        break
                    }
                    // The flag is false while prepareReadNextHead runs. If that call throws, or
                    // returns null and ends the loop, the finally block does not complete the old
                    // head.
                    release = false
                    current = PacketReads.prepareReadNextHead(packet, current) ?: break
                    release = true
                }
            } finally {
                if (release) {
                    PacketReads.completeReadHead(packet, current)
                }
            }
            // Computed from what is still missing, so a short packet yields a partial count rather
            // than an error.
            return length - remaining
        }

        /**
         * Remembers a scroll state that starts at 0 and is restored through ScrollPosition.saver
         * after saved-state recreation. The empty inputs array means no key forces a fresh state.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun rememberScrollPosition(composer: UiComposer): ScrollPosition {
            val inputs = arrayOf<Any?>()
            val saver = ScrollPosition.saver
            val changed = composer.changedInt(0)
            // The initializer lambda is cached in the composer slot and rebuilt only when the slot
            // is empty or changedInt reports a change. Recompositions therefore hand
            // rememberSaveable the same lambda.
            var initializer = composer.rememberedValue()
            if (changed || initializer === ComposerValues.EMPTY) {
                initializer = { ScrollPosition(0) }
                composer.updateRememberedValue(initializer)
            }
            return Saveables.rememberSaveable(inputs, saver, initializer as () -> Any?, composer, 0, 4) as ScrollPosition
        }

        /**
         * Reports the fraction clamped to the range 0 to 1. For example, 3 of 4 gives 0.75, and 5
         * of 4 gives 1.0. Every caller in this file passes a positive total.
         */
        @JvmStatic
        public fun reportProgress(downloaded: Long, total: Long, onProgress: (Long, Long, Float) -> Unit) {
            onProgress(downloaded, total, (downloaded.toFloat() / total).coerceIn(0.0f, 1.0f))
        }

        /**
         * Nulls slots from start inclusive to end exclusive. An equal start and end does nothing,
         * and indices outside the array throw.
         */
        @JvmStatic
        public fun clearArrayRange(array: Array<Any?>, start: Int, end: Int) {
            for (index in start until end) {
                array[index] = null
            }
        }

        /**
         * Places the first baseline height pixels below the view's top. A negative height throws.
         * API 28 and above delegate to the platform; older versions adjust the top padding.
         */
        @JvmStatic
        public fun setFirstBaselineToTopHeight(view: TextView, height: Int) {
            if (height < 0) {
                throw IllegalArgumentException()
            }
            if (Build.VERSION.SDK_INT >= 28) {
                Api28Impl.setFirstBaselineToTopHeight(view, height)
                return
            }
            val fontMetrics = view.paint.fontMetricsInt
            // The top or ascent metric is negative, being above the baseline. includeFontPadding
            // decides which of the two bounds the first line.
            val top = if (view.includeFontPadding) fontMetrics.top else fontMetrics.ascent
            // Example: height 40 and top -30 give a top padding of 10. When height is no larger
            // than 30, the padding is left unchanged.
            if (height > Math.abs(top)) {
                view.setPadding(view.paddingLeft, height + top, view.paddingRight, view.paddingBottom)
            }
        }

        /**
         * Places the last baseline height pixels above the view's bottom. The same padding path
         * runs on all API levels here, and a negative height throws.
         */
        @JvmStatic
        public fun setLastBaselineToBottomHeight(view: TextView, height: Int) {
            if (height < 0) {
                throw IllegalArgumentException()
            }
            val fontMetrics = view.paint.fontMetricsInt
            // The bottom or descent metric is positive, below the baseline. includeFontPadding
            // picks between them as in the top case.
            val bottom = if (view.includeFontPadding) fontMetrics.bottom else fontMetrics.descent
            // Example: height 20 and a bottom of 8 give a bottom padding of 12. When height is no
            // larger than 8, the padding is left unchanged.
            if (height > Math.abs(bottom)) {
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, height - bottom)
            }
        }

        /**
         * Builds the type a star projection of this parameter stands for. It substitutes the
         * owner's type parameters into the parameter's first upper bound with OUT variance. A
         * class owner and a callable owner differ only in where the parameter list comes from. The
         * parameter must have at least one upper bound, or first() throws.
         */
        @JvmStatic
        public fun starProjectionType(parameter: TypeParameterInfo): ReflectType {
            val container = parameter.containingDeclaration()
            if (container is ClassifierWithTypeParameters) {
                val parameters = container.typeConstructor().parameters
                val constructors = parameters.map { it.typeConstructor() }
                val upperBounds = parameter.upperBounds
                val builtIns = DescriptorSupport.builtIns(parameter)
                val substitution = ParameterSubstitution(0, constructors)
                val type = TypeSubstitutor(substitution).substitute(upperBounds.first() as ReflectType, Variance.OUT_VARIANCE)
                // When the substitution yields null, the projection widens to nullable Any from
                // the parameter's built-ins.
                if (type == null) {
                    return builtIns.nullableAnyType()
                }
                return type
            }
            if (container is CallableInfo) {
                val typeParameters = container.typeParameters
                val constructors = typeParameters.map { it.typeConstructor() }
                val upperBounds = parameter.upperBounds
                val builtIns = DescriptorSupport.builtIns(parameter)
                val substitution = ParameterSubstitution(0, constructors)
                val type = TypeSubstitutor(substitution).substitute(upperBounds.first() as ReflectType, Variance.OUT_VARIANCE)
                if (type == null) {
                    return builtIns.nullableAnyType()
                }
                return type
            }
            throw IllegalArgumentException(
                "Unsupported descriptor type to build star projection type based on type parameters of it",
            )
        }

        /**
         * Rethrows the exception held by a failure result. Any other value, including null, passes
         * through silently.
         */
        @JvmStatic
        public fun throwIfFailure(result: Any?) {
            if (result is ResultFailure) {
                throw result.exception
            }
        }

        /**
         * Downloads the package into [file], resuming from its current length. Starts with a single
         * range request, continues with parallel range requests and falls back to one open-ended
         * request when the parallel download is not possible. The URL is refreshed every ten minutes.
         */
        @JvmStatic
        @Throws(IOException::class)
        public suspend fun downloadPackage(
            client: HttpClient,
            url: String,
            file: File,
            onProgress: (Long, Long, Float) -> Unit,
            refreshUrl: suspend () -> String,
        ) {
            // The URL lives in a shared holder so that a refreshed URL reaches later requests and
            // the parallel workers handed the same holder.
            val urlRef = ValueRef(0)
            urlRef.value = url
            // Resumes from the existing file's length. A missing file starts at byte 0.
            var downloaded = if (file.exists()) file.length() else 0L
            var restarted = false
            // Total size from Content-Range. It stays 0 until the first partial response.
            val totalRef = LongRef()
            // Requests one chunk of at most 4194304 bytes, since the end is inclusive: from 0, the
            // header is bytes=0-4194303. The loop repeats only after the one-time 416 restart; a
            // successful partial response either finishes or moves on to the parallel phase.
            while (true) {
                val end = downloaded + 4194303L
                val builder = RequestBuilder()
                builder.url(urlRef.value as String)
                builder.header("Range", "bytes=$downloaded-$end")
                val request = builder.build()
                // Runs synchronously on the calling coroutine's thread; use closes the response on
                // every path out.
                val response = HttpCall(client, request, false).execute()
                response.use {
                    val code = response.code
                    // A 416 for a non-empty local file is treated once as a stale partial file,
                    // and the download restarts from 0. The restarted flag stops a second restart.
                    // return@use leaves only the block, so the check after it loops again.
                    if (code == 416 && downloaded > 0L && !restarted) {
                        downloaded = 0L
                        restarted = true
                        return@use
                    }
                    if (!response.isSuccessful) {
                        throw IllegalStateException("HTTP Error: $code")
                    }
                    val body = response.body ?: throw IllegalArgumentException("Empty response body")
                    // A 200 means the server ignored the Range header and sent the whole package.
                    // The file is overwritten from the start, and the download ends.
                    if (code == 200) {
                        val fullLength = body.contentLength()
                        FileOutputStream(file, false).use { output ->
                            val copied = copyWithProgress(body.byteStream(), output, 0L, fullLength, onProgress, null)
                            // A known body length must be copied in full.
                            if (fullLength >= 0L && copied != fullLength) {
                                throw IllegalStateException("INCOMPLETE_PACKAGE_DOWNLOAD")
                            }
                        }
                        return
                    }
                    // Successful codes other than 200 and 206 are rejected, because only a partial
                    // response carries the range metadata used below.
                    if (code != 206) {
                        throw IllegalStateException("INVALID_PACKAGE_RESPONSE")
                    }
                    // Validates that the server answered the requested start, stayed within the
                    // requested end and agrees with the body length.
                    val range = parseContentRange(response.header("Content-Range"), downloaded, end, body.contentLength())
                    totalRef.value = range.total
                    if (downloaded >= range.total) {
                        throw IllegalStateException("INVALID_PACKAGE_RANGE")
                    }
                    // Appends when resuming. When downloaded is 0, the file is truncated, so stale
                    // bytes from the restart case are discarded.
                    FileOutputStream(file, downloaded > 0L).use { output ->
                        val copied = copyWithProgress(
                            body.byteStream(),
                            output,
                            downloaded,
                            totalRef.value,
                            onProgress,
                            range.end - range.start + 1L,
                        )
                        // The copied count must equal the inclusive range length. For example,
                        // 0-4194303 needs exactly 4194304 bytes.
                        if (copied != range.end - range.start + 1L) {
                            throw IllegalStateException("INCOMPLETE_PACKAGE_RANGE")
                        }
                    }
                    // The next request starts right after the last byte received. Reaching the
                    // total means the first chunk was the whole package.
                    downloaded = range.end + 1L
                    if (downloaded == totalRef.value) {
                        reportProgress(downloaded, totalRef.value, onProgress)
                        return
                    }
                }
                // Only the restart path comes back here with 0 bytes and repeats the first
                // request.
                if (restarted && downloaded == 0L) {
                    continue
                }
                // A known total is required before the file can be split into parallel ranges.
                if (totalRef.value > 0L) {
                    break
                }
                throw IllegalStateException("INVALID_PACKAGE_RANGE")
            }

            // Parallel phase. Each round fetches up to four consecutive ranges and appends them in
            // order, then repeats until the file reaches the total.
            var lastRefresh = System.currentTimeMillis()
            while (true) {
                if (downloaded >= totalRef.value) {
                    return
                }
                // Cancellation is checked before each round, so a cancelled caller stops between
                // rounds.
                coroutineContext.ensureActive()
                // Once 600000 ms (ten minutes) have passed since the last refresh, a new URL is
                // fetched before the round's requests are built.
                if (System.currentTimeMillis() - lastRefresh >= 600000L) {
                    urlRef.value = refreshUrl()
                    lastRefresh = System.currentTimeMillis()
                }
                val start = downloaded
                val ranges = ArrayList<ByteRange>()
                // Splits the next bytes into up to four 4194304-byte ranges, with the last clipped
                // to total - 1. Example: total 10000000 and start 4194304 give 4194304-8388607 and
                // 8388608-9999999; the third start, 12582912, is past the total and is dropped.
                for (index in 0 until 4) {
                    val rangeStart = index * 4194304L + start
                    val total = totalRef.value
                    val range = if (rangeStart >= total) {
                        null
                    } else {
                        ByteRange(rangeStart, Math.min(rangeStart + 4194303L, total - 1L))
                    }
                    if (range != null) {
                        ranges.add(range)
                    }
                }
                // A fresh lock, byte counter and timestamp are created each round and handed to
                // ParallelRangeDownload with the round's start offset.
                val lock = Any()
                val bytesRef = LongRef()
                val timeRef = LongRef()
                timeRef.value = System.currentTimeMillis()
                val chunks: List<ByteArray>
                try {
                    // coroutineScope returns only after the whole block finishes, so the file is
                    // appended to only when the entire round has produced its chunks.
                    chunks = coroutineScope(
                        ParallelRangeDownload(ranges, client, urlRef, totalRef, lock, bytesRef, timeRef, start, onProgress, null),
                    )
                } catch (e: RangeFallbackException) {
                    // A RangeFallbackException ends the parallel phase. The bytes already on disk
                    // are kept, and the open-ended request below continues from downloaded.
                    break
                }
                // Chunks are written in list order. downloaded grows by each chunk's size, so a
                // cancellation between writes leaves the counter matching what is on disk.
                FileOutputStream(file, true).use { output ->
                    for (bytes in chunks) {
                        coroutineContext.ensureActive()
                        output.write(bytes)
                        downloaded += bytes.size.toLong()
                    }
                }
                reportProgress(downloaded, totalRef.value, onProgress)
            }

            // Fallback: one open-ended range from the current length.
            val builder = RequestBuilder()
            builder.url(urlRef.value as String)
            builder.header("Range", "bytes=$downloaded-")
            val request = builder.build()
            val response = HttpCall(client, request, false).execute()
            response.use {
                if (!response.isSuccessful) {
                    throw IllegalStateException("HTTP Error: " + response.code)
                }
                val body = response.body ?: throw IllegalArgumentException("Empty response body")
                // resolve yields a pair: first is the offset the body starts at, and second is the
                // package total reported by the server.
                val resume = ResumeRanges.resolve(downloaded, body.contentLength(), response.code, response.header("Content-Range"))
                // A different total means the server is now serving a different package, so the
                // partial file cannot be completed.
                if (resume.second != totalRef.value) {
                    throw IllegalStateException("PACKAGE_RELEASE_CHANGED")
                }
                // Appends only when the body starts past byte 0. A start of 0 rewrites the file
                // from scratch.
                FileOutputStream(file, resume.first > 0L).use { output ->
                    val copied = copyWithProgress(body.byteStream(), output, resume.first, totalRef.value, onProgress, null)
                    // The start offset plus the copied bytes must equal the total exactly;
                    // anything short fails.
                    if (resume.first + copied != totalRef.value) {
                        throw IllegalStateException("INCOMPLETE_PACKAGE_DOWNLOAD")
                    }
                }
            }
            // A final report at full size, so listeners always see 100 percent after success.
            val total = totalRef.value
            reportProgress(total, total, onProgress)
        }

        /**
         * Parses a Content-Range of the exact form "bytes start-end/total" and checks it against
         * the request. A missing or malformed header throws IllegalStateException, and a
         * well-formed header that fails the checks throws IllegalArgumentException. Digit runs too
         * long for a Long throw NumberFormatException.
         */
        @JvmStatic
        public fun parseContentRange(header: String?, expectedStart: Long, maxEnd: Long, bodyLength: Long): ContentRange {
            val match = Regex("^bytes (\\d+)-(\\d+)/(\\d+)$").matchEntire(header ?: "")
                ?: throw IllegalStateException("INVALID_PACKAGE_RANGE")
            val values = match.groupValues.subList(1, match.groupValues.size).map { it.toLong() }
            val start = values[0]
            val end = values[1]
            val total = values[2]
            // Example: "bytes 0-4194303/10000000", with expected start 0, max end 4194303 and body
            // length 4194304, passes. A negative body length means unknown and skips the length
            // check.
            if (start == expectedStart && end <= maxEnd && end >= start && end < total &&
                (bodyLength < 0L || bodyLength == end - start + 1L)
            ) {
                return ContentRange(start, end, total)
            }
            throw IllegalArgumentException("INVALID_PACKAGE_RANGE")
        }

        /**
         * Same chain as applyModifierCallback, but builds the modifier with flag true.
         */
        @JvmStatic
        public fun applyModifierWithFlag(modifier: UiModifier, callback: ScrollPosition): UiModifier {
            return UiExtensions.then(modifier, androidx.compose.foundation.d(callback, true))
        }

        /**
         * Writes the bundle as a length-prefixed field under id. A null bundle writes nothing at
         * all, not even a header, so a reader sees the field as absent.
         */
        @JvmStatic
        public fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            val start = beginVariableData(parcel, id)
            parcel.writeBundle(bundle)
            finishVariableData(parcel, start)
        }

        /**
         * Length-prefixed byte array field. A null array writes nothing.
         */
        @JvmStatic
        public fun writeByteArray(parcel: Parcel, id: Int, bytes: ByteArray?) {
            if (bytes == null) {
                return
            }
            val start = beginVariableData(parcel, id)
            parcel.writeByteArray(bytes)
            finishVariableData(parcel, start)
        }

        /**
         * Lets the parcelable write itself inside a length-prefixed field. A null value writes
         * nothing.
         */
        @JvmStatic
        public fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) {
                return
            }
            val start = beginVariableData(parcel, id)
            parcelable.writeToParcel(parcel, flags)
            finishVariableData(parcel, start)
        }

        /**
         * Length-prefixed string field. A null string writes nothing.
         */
        @JvmStatic
        public fun writeString(parcel: Parcel, id: Int, value: String?) {
            if (value == null) {
                return
            }
            val start = beginVariableData(parcel, id)
            parcel.writeString(value)
            finishVariableData(parcel, start)
        }

        /**
         * Writes the element count, then for each element either 0 for null or a size followed by
         * the element's bytes, all inside one length-prefixed field. A null array writes nothing.
         */
        @JvmStatic
        public fun writeTypedArray(parcel: Parcel, id: Int, values: Array<Parcelable?>?, flags: Int) {
            if (values == null) {
                return
            }
            val start = beginVariableData(parcel, id)
            val length = values.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                val parcelable = values[index]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    writeSizedParcelable(parcel, parcelable, flags)
                }
            }
            finishVariableData(parcel, start)
        }

        /**
         * Same layout as writeTypedArray, but always writes elements with flags 0. Every element
         * must be a Parcelable or null, or the cast throws.
         */
        @JvmStatic
        public fun writeTypedList(parcel: Parcel, id: Int, list: List<*>?) {
            if (list == null) {
                return
            }
            val start = beginVariableData(parcel, id)
            val size = list.size
            parcel.writeInt(size)
            for (index in 0 until size) {
                val parcelable = list[index] as Parcelable?
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    writeSizedParcelable(parcel, parcelable, 0)
                }
            }
            finishVariableData(parcel, start)
        }

        // Writes a present marker, then the parcelable, then patches the marker slot with its size
        private fun writeSizedParcelable(parcel: Parcel, parcelable: Parcelable, flags: Int) {
            // The slot is written first to reserve 4 bytes ahead of the data.
            val markerPosition = parcel.dataPosition()
            parcel.writeInt(1)
            val dataStart = parcel.dataPosition()
            parcelable.writeToParcel(parcel, flags)
            val dataEnd = parcel.dataPosition()
            // Seeks back, replaces the reserved slot with the byte count, then restores the
            // position to the data end. Example: an element that writes 12 bytes leaves 12 in the
            // slot.
            parcel.setDataPosition(markerPosition)
            parcel.writeInt(dataEnd - dataStart)
            parcel.setDataPosition(dataEnd)
        }

        /**
         * Password-reset step for entering the email. It skips its body when no parameter changed
         * and the composer allows skipping. Otherwise it collects the email and UI state flows,
         * keeps a remembered StateEffect bound to onSuccess, and renders authCard with remembered
         * CardContent.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun forgotPasswordStep(
            viewModel: PasswordResetViewModel,
            onSuccess: () -> Unit,
            onNavigate: () -> Unit,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(1656664174)
            // Combines the caller's changed bits with this call's own instance-change checks on
            // each lambda and the view model. The test below reads the result.
            val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed or
                (if (composer.changedInstance(onSuccess)) 32 else 16) or
                (if (composer.changedInstance(onNavigate)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val emailState = FlowSupport.collectAsState(viewModel.email, composer)
                val uiState = FlowSupport.collectAsState(viewModel.uiState, composer)
                val value = uiState.value as ResetUiState
                // The effect is rebuilt when onSuccess was marked changed or the uiState State
                // object differs. Otherwise the remembered instance is reused across
                // recompositions.
                val invalid = ((dirty and 0x70) == 32) or composer.changed(uiState)
                var effect = composer.rememberedValue()
                if (invalid || effect === ComposerValues.EMPTY) {
                    effect = StateEffect(onSuccess, uiState, null, 2)
                    composer.updateRememberedValue(effect)
                }
                // The current ResetUiState value goes in as the key, so the effect is handed each
                // new state value.
                Effects.launched(composer, effect as Function2<Any?, Any?, Any?>, value)
                authCard(
                    "Forgot password",
                    "Enter your Gmail address to receive a recovery code.",
                    uiState.value as ResetUiState,
                    ComposableLambdas.remember(2126387181, CardContent(viewModel, onNavigate, emailState, uiState), composer),
                    composer,
                    3126,
                )
            }
            // A non-null scope means this group can be recomposed alone. The installed block
            // re-invokes the step with the same arguments; the three password steps pass 0, 1 and
            // 2 as its last argument.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PasswordStepRestart(viewModel, onSuccess, onNavigate, changed, 0)
            }
        }

        /**
         * Starts a variable-length field. It writes the id in the low 16 bits with all high 16
         * bits set, then a 0 placeholder for the length, and returns the position where the data
         * begins. Example: id 3 gives the header 0xffff0003. An id above 0xffff would spill into
         * the high half.
         */
        @JvmStatic
        public fun beginVariableData(parcel: Parcel, id: Int): Int {
            parcel.writeInt(id or 0xffff0000.toInt())
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        /**
         * Password-reset step for the new password. It follows the same skip, effect and authCard
         * pattern as forgotPasswordStep, but collects both password fields alongside the UI state.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun newPasswordStep(
            viewModel: PasswordResetViewModel,
            onSuccess: () -> Unit,
            onNavigate: () -> Unit,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(1491368941)
            val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed or
                (if (composer.changedInstance(onSuccess)) 32 else 16) or
                (if (composer.changedInstance(onNavigate)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val newPasswordState = FlowSupport.collectAsState(viewModel.newPassword, composer)
                val confirmPasswordState = FlowSupport.collectAsState(viewModel.confirmPassword, composer)
                val uiState = FlowSupport.collectAsState(viewModel.uiState, composer)
                val value = uiState.value as ResetUiState
                // As in the other steps, the effect is recreated on an onSuccess change or a new
                // uiState State object.
                val invalid = ((dirty and 0x70) == 32) or composer.changed(uiState)
                var effect = composer.rememberedValue()
                if (invalid || effect === ComposerValues.EMPTY) {
                    effect = StateEffect(onSuccess, uiState, null, 3)
                    composer.updateRememberedValue(effect)
                }
                Effects.launched(composer, effect as Function2<Any?, Any?, Any?>, value)
                authCard(
                    "Create new password",
                    "Use at least 8 characters.",
                    uiState.value as ResetUiState,
                    ComposableLambdas.remember(
                        -388014898,
                        PasswordFormContent(viewModel, onNavigate, newPasswordState, confirmPasswordState, uiState, 0),
                        composer,
                    ),
                    composer,
                    3126,
                )
            }
            // Restart block for this step, with 1 as its last argument.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PasswordStepRestart(viewModel, onSuccess, onNavigate, changed, 1)
            }
        }

        /**
         * Closes a field opened by beginVariableData. It seeks back 4 bytes to the placeholder,
         * writes the data size, and returns to the end. Example: start 108 and end 140 write 32 at
         * position 104. start must be the exact value begin returned.
         */
        @JvmStatic
        public fun finishVariableData(parcel: Parcel, start: Int) {
            val end = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        /**
         * Shared card for the password-reset steps: puts CardContent built from title, subtitle,
         * state and content inside screenContainer. Only state is compared here; the other inputs
         * count as unchanged unless the caller's changed bits say otherwise.
         */
        @JvmStatic
        public fun authCard(
            title: String,
            subtitle: String,
            state: ResetUiState,
            content: ComposableBlock,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1636898908)
            // Skips the body when state's bits show no change and the composer is skipping.
            if ((((if (composer.changed(state)) 256 else 128) or changed) and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                UiHelpers.screenContainer(
                    ComposableLambdas.remember(222574207, CardContent(title, subtitle, state, content), composer),
                    composer,
                    6,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block replays the same title, subtitle, state and content.
                scope.updateBlock = CardRestart(title, subtitle, state, content, changed, 4)
            }
        }

        /**
         * Header for a fixed-size field: id in the low 16 bits and length in the high 16. Example:
         * id 2 with length 4 gives 0x00040002. A length of 0xffff would give the same bits as a
         * variable-length header.
         */
        @JvmStatic
        public fun writeHeader(parcel: Parcel, id: Int, length: Int) {
            parcel.writeInt(id or (length shl 16))
        }

        /**
         * Password-reset step for the recovery code. It follows the same pattern as the other
         * steps, and also collects the code and its status so the form can show them.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun recoveryCodeStep(
            viewModel: PasswordResetViewModel,
            onSuccess: () -> Unit,
            onNavigate: () -> Unit,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(1618939922)
            val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed or
                (if (composer.changedInstance(onSuccess)) 32 else 16) or
                (if (composer.changedInstance(onNavigate)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val codeState = FlowSupport.collectAsState(viewModel.code, composer)
                val uiState = FlowSupport.collectAsState(viewModel.uiState, composer)
                val codeStatusState = FlowSupport.collectAsState(viewModel.codeStatus, composer)
                val value = uiState.value as ResetUiState
                // Effect rebuilt on an onSuccess change or a new uiState State object, like the
                // sibling steps.
                val invalid = ((dirty and 0x70) == 32) or composer.changed(uiState)
                var effect = composer.rememberedValue()
                if (invalid || effect === ComposerValues.EMPTY) {
                    effect = StateEffect(onSuccess, uiState, null, 4)
                    composer.updateRememberedValue(effect)
                }
                Effects.launched(composer, effect as Function2<Any?, Any?, Any?>, value)
                authCard(
                    "Enter recovery code",
                    "If an account exists for this email, a recovery code has been sent.",
                    uiState.value as ResetUiState,
                    ComposableLambdas.remember(
                        -260443917,
                        PasswordFormContent(viewModel, onNavigate, codeState, uiState, codeStatusState, 1),
                        composer,
                    ),
                    composer,
                    3126,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Restart block for this step, with 2 as its last argument.
                scope.updateBlock = PasswordStepRestart(viewModel, onSuccess, onNavigate, changed, 2)
            }
        }

        /**
         * Sign-up screen. It resolves a view model when none was supplied, collects its five
         * flows, reads the focus manager and keyboard, keeps a StateEffect bound to onSuccess, and
         * renders SignUpContent inside screenContainer.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun signUpScreen(
            onSuccess: () -> Unit,
            onNavigate: () -> Unit,
            viewModel: SignUpViewModel?,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1063484713)
            val dirty = changed or (if (composer.changedInstance(onSuccess)) 4 else 2) or
                (if (composer.changedInstance(onNavigate)) 32 else 16) or 0x80
            // Holds the view model actually used, so the restart block below replays with the
            // resolved instance rather than the original argument.
            var model: SignUpViewModel? = viewModel
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The defaults section decides the view model, between startDefaults and
                // endDefaults.
                composer.startDefaults()
                val vm: SignUpViewModel
                val dirtyDefaults: Int
                // When the caller's bits say the defaults are already settled and the composer has
                // not invalidated them, the passed view model is reused. It must then be non-null.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirtyDefaults = dirty and 0x380.inv()
                    vm = viewModel!!
                } else {
                    composer.startReplaceGroup(1729797275)
                    // Resolves the current ViewModelStoreOwner and throws when none is provided.
                    val owner = ViewModelOwners.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Uses the owner's default creation extras when it offers them, otherwise
                    // empty extras.
                    val extras: ViewModelExtras = if (owner is DefaultExtrasOwner) {
                        owner.defaultCreationExtras()
                    } else {
                        EmptyExtras.INSTANCE
                    }
                    val created = ViewModels.get(SignUpViewModel::class, owner, extras, composer)
                    composer.endReplaceGroup(false)
                    vm = created as SignUpViewModel
                    dirtyDefaults = dirty and 0x380.inv()
                }
                model = vm
                composer.endDefaults()
                val usernameState = FlowSupport.collectAsState(vm.username, composer)
                val emailState = FlowSupport.collectAsState(vm.email, composer)
                val passwordState = FlowSupport.collectAsState(vm.password, composer)
                val confirmPasswordState = FlowSupport.collectAsState(vm.confirmPassword, composer)
                val statusState = FlowSupport.collectAsState(vm.state, composer)
                val focus = composer.consume(UiLocals.focusHandle) as FocusHandle
                // The keyboard controller may be null, and validateAndSubmit handles that.
                val keyboard = composer.consume(UiLocals.keyboard) as KeyboardController?
                val value = statusState.value as SignUpState
                // The effect is rebuilt when the status State object changes or onSuccess was
                // marked changed.
                val invalid = composer.changed(statusState) or ((dirtyDefaults and 0xe) == 4)
                var effect = composer.rememberedValue()
                if (invalid || effect === ComposerValues.EMPTY) {
                    effect = StateEffect(onSuccess, statusState, null, 5)
                    composer.updateRememberedValue(effect)
                }
                Effects.launched(composer, effect as Function2<Any?, Any?, Any?>, value)
                UiHelpers.screenContainer(
                    ComposableLambdas.remember(
                        938786972,
                        SignUpContent(
                            vm,
                            keyboard,
                            focus,
                            onNavigate,
                            statusState,
                            usernameState,
                            emailState,
                            passwordState,
                            confirmPasswordState,
                        ),
                        composer,
                    ),
                    composer,
                    6,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block carries the resolved view model, so a restart does not create
                // another one.
                scope.updateBlock = SignUpRestart(changed, 10, onSuccess, onNavigate, model)
            }
        }

        /**
         * Packs the raw IEEE bits of two floats into one Long, with first in the high half.
         * Example: 1.0f (0x3F800000) and 2.0f (0x40000000) give 0x3F80000040000000.
         */
        @JvmStatic
        public fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            // The mask keeps a negative second float from sign-extending over the high half.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Hides the keyboard if one is present and clears focus, then validates the sign-up form
         * and starts registration. A submission while the state is loading returns at once.
         */
        @JvmStatic
        public fun validateAndSubmit(
            formValidator: KeyboardController?,
            inputState: FocusHandle,
            viewModel: SignUpViewModel,
        ) {
            if (formValidator != null) {
                (formValidator as SoftKeyboard).hide()
            }
            inputState.clearFocus()
            val password = viewModel.password
            val status = viewModel.mutableState
            if (status.value == SignUpLoading.INSTANCE) {
                return
            }
            // The username is trimmed. The email is lowercased with Locale.ROOT, so no
            // locale-specific casing rules apply, and then trimmed.
            val username = (viewModel.username.source.value as String).trim()
            val lowercased = (viewModel.email.source.value as String).lowercase(Locale.ROOT)
            val email = lowercased.trim()
            val length = username.length
            // The username length check runs first, and its message sits at the end of the method.
            // Example: "  ab  " trims to length 2 and shows the username error.
            if (3 <= length && length < 51) {
                if (!SignUpViewModel.EMAIL_PATTERN.matches(email)) {
                    viewModel.showError("Use a valid @gmail.com email address.")
                    return
                }
                // The password is checked untrimmed, against the length limit and against the
                // confirmation.
                if ((password.source.value as String).length < 8) {
                    viewModel.showError("Password must be at least 8 characters.")
                    return
                }
                if (password.source.value != viewModel.confirmPassword.source.value) {
                    viewModel.showError("Passwords do not match.")
                    return
                }
                // The state becomes loading before the coroutine starts, so a second tap hits the
                // early return above.
                status.value = SignUpLoading.INSTANCE
                FlowSupport.launch(UiExtensions.viewModelScope(viewModel), null, CoroutineTask(viewModel, email, username), 3)
                return
            }
            viewModel.showError("Username must be between 3 and 50 characters.")
        }

        /**
         * Renders length elements starting at offset as "[a, b]". An element that is the owner
         * itself appears as "(this Collection)" instead of recursing. Example: "a", the owner and
         * null give "[a, (this Collection), null]".
         */
        @JvmStatic
        public fun arrayRangeToString(array: Array<Any?>, offset: Int, length: Int, owner: OwnerCollection): String {
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val element = array[offset + index]
                if (element === owner) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        /**
         * Reads the whole response body as a byte source and decodes it. The charset comes from
         * the Content-Type header's charset parameter; when the header is absent or names none,
         * the fallback charset is used.
         */
        @JvmStatic
        @OptIn(ExperimentalStdlibApi::class)
        public suspend fun bodyAsText(response: ClientResponse, fallbackCharset: Charset): String {
            val contentTypeHeader = response.headers().get("Content-Type")
            val contentType = if (contentTypeHeader != null) ContentTypes.parse(contentTypeHeader) else null
            val charset = if (contentType != null) MediaCharsets.charsetOf(contentType) else null
            val decoder: CharsetDecoder = (charset ?: fallbackCharset).newDecoder()
            val kType = typeOf<BytePacket>()
            val javaType: Type = kType.javaType
            // Type info for BytePacket tells the call to return the body as a raw byte source
            // rather than a converted object.
            val typeInfo = BodyTypeInfo(BytePacket::class, javaType, kType)
            val packet = response.call().bodyNullable(typeInfo) as BytePacket
            return SharedHelpers.decode(decoder, packet)
        }

        /**
         * Returns the node's clipped bounds in its parent's space. A node without a parent spans
         * from 0,0 to its own size.
         */
        @JvmStatic
        public fun boundsInParent(coordinates: UiCoordinates): BoundsRect {
            val parent = coordinates.parentCoordinates()
            if (parent != null) {
                return parent.localBoundingBoxOf(coordinates, true)
            }
            // The size packs width in the high 32 bits and height in the low 32. Example: a 100x40
            // node gives Rect(0, 0, 100, 40).
            return BoundsRect(
                0.0f,
                0.0f,
                (coordinates.size() shr 32).toInt().toFloat(),
                (coordinates.size() and 0xffffffffL).toInt().toFloat(),
            )
        }

        /**
         * Computes the window-space rectangle of the part of the node that lies inside the root.
         * Bounds in root space are clamped to the root's size, and an empty result becomes
         * BoundsRect.ZERO.
         */
        @JvmStatic
        public fun calculateVisibleBounds(node: UiCoordinates): BoundsRect {
            val root = findRootCoordinates(node)
            var width = (root.size() shr 32).toInt().toFloat()
            var height = (root.size() and 0xffffffffL).toInt().toFloat()
            val bounds = findRootCoordinates(node).localBoundingBoxOf(node, true)
            // Each edge is clamped to 0 and the root's width or height. Example: left -10 and
            // right 50 in a 40-wide root become 0 and 40.
            var left = bounds.left
            if (left < 0.0f) {
                left = 0.0f
            }
            if (left > width) {
                left = width
            }
            var top = bounds.top
            if (top < 0.0f) {
                top = 0.0f
            }
            if (top > height) {
                top = height
            }
            var right = bounds.right
            if (right < 0.0f) {
                right = 0.0f
            }
            if (right > width) {
                right = width
            }
            var bottom = bounds.bottom
            if (bottom < 0.0f) {
                bottom = 0.0f
            }
            if (bottom > height) {
                bottom = height
            }
            // A zero-width or zero-height visible area returns ZERO before any window mapping.
            if (left == right || top == bottom) {
                return BoundsRect.ZERO
            }
            // All four corners are mapped, and the min and max are taken, so a rotated or mirrored
            // transform still yields a rectangle that encloses them.
            val topLeft = root.localToWindow(Offsets.pack(left, top))
            val topRight = root.localToWindow(Offsets.pack(right, top))
            val bottomRight = root.localToWindow(Offsets.pack(right, bottom))
            val bottomLeft = root.localToWindow(Offsets.pack(left, bottom))
            val x0 = OffsetParts.x(topLeft)
            val x1 = OffsetParts.x(topRight)
            val x2 = OffsetParts.x(bottomLeft)
            val x3 = OffsetParts.x(bottomRight)
            val minX = Math.min(x0, Math.min(x1, Math.min(x2, x3)))
            val maxX = Math.max(x0, Math.max(x1, Math.max(x2, x3)))
            val y0 = OffsetParts.y(topLeft)
            val y1 = OffsetParts.y(topRight)
            val y2 = OffsetParts.y(bottomLeft)
            val y3 = OffsetParts.y(bottomRight)
            val minY = Math.min(y0, Math.min(y1, Math.min(y2, y3)))
            val maxY = Math.max(y0, Math.max(y1, Math.max(y2, y3)))
            return BoundsRect(minX, minY, maxX, maxY)
        }

        /**
         * Rounds up to the next whole number. Example: 2.1 becomes 3 and -2.5 becomes -2.
         */
        @JvmStatic
        public fun ceilToInt(value: Float): Int = Math.round(Math.ceil(value.toDouble()).toFloat())

        /**
         * Marks the response's job complete. The context's Job must be a CompletableJob, or the
         * cast throws.
         */
        @JvmStatic
        public fun completeResponse(response: ClientResponse) {
            (response.coroutineContext()[Job] as CompletableJob).complete()
        }

        /**
         * Maps by the Variance constant's position in its enum, so reordering those constants
         * changes the result. Any fourth position throws.
         */
        @JvmStatic
        public fun toTypeVariance(variance: Variance): TypeVariance = when (variance.ordinal) {
            0 -> TypeVariance.INV
            1 -> TypeVariance.IN
            2 -> TypeVariance.OUT
            else -> throw NoWhenBranchMatchedException()
        }

        /**
         * Copies the stream into the file stream in 64 KiB reads and returns the bytes copied by
         * this call, not counting offset. Progress is reported at most every 500 ms and once at
         * the end. A non-positive total reports a total of 0 with fraction 0. The caller owns both
         * streams and closes them.
         */
        @JvmStatic
        @Throws(IOException::class)
        public suspend fun copyWithProgress(
            input: InputStream,
            output: FileOutputStream,
            offset: Long,
            total: Long,
            onProgress: (Long, Long, Float) -> Unit,
            expectedLength: Long?,
        ): Long {
            val buffer = ByteArray(65536)
            var lastReport = System.currentTimeMillis()
            var copied = 0L
            while (true) {
                coroutineContext.ensureActive()
                // With an expected length, reads never go past it. Example: 100000 expected gives
                // reads of 65536 and 34464, then the probe below.
                val remaining: Long? = if (expectedLength != null) expectedLength - copied else null
                if (remaining != null && remaining == 0L) {
                    // The range must end exactly here
                    if (input.read() != -1) {
                        throw IllegalStateException("INVALID_PACKAGE_RANGE")
                    }
                    break
                }
                val read = input.read(buffer, 0, Math.min(65536L, remaining ?: 65536L).toInt())
                // End of stream before the expected length simply ends the loop. Callers compare
                // the returned count to detect the short body.
                if (read < 0) {
                    break
                }
                output.write(buffer, 0, read)
                copied += read.toLong()
                val now = System.currentTimeMillis()
                if (now - lastReport >= 500L) {
                    // Progress positions are absolute: offset plus copied, so a resumed download
                    // reports against the whole package.
                    if (total > 0L) {
                        reportProgress(offset + copied, total, onProgress)
                    } else {
                        onProgress(offset + copied, 0L, 0.0f)
                    }
                    lastReport = now
                }
            }
            if (total > 0L) {
                reportProgress(offset + copied, total, onProgress)
            } else {
                onProgress(offset + copied, 0L, 0.0f)
            }
            return copied
        }

        /**
         * Wraps the exception in a failure value; throwIfFailure rethrows it.
         */
        @JvmStatic
        public fun createFailure(exception: Throwable): ResultFailure = ResultFailure(exception)

        /**
         * Builds a reflected type for a class classifier with a descriptor. The number of type
         * arguments must equal the class's parameter count. Any other classifier throws
         * ReflectionError.
         */
        @JvmStatic
        public fun createType(
            classifier: ClassifierRef,
            arguments: List<TypeProjectionArg>,
            nullable: Boolean,
            annotations: List<*>,
        ): ReflectKType {
            val classRef = if (classifier is ClassRef) classifier else null
            if (classRef != null) {
                val descriptor = classRef.descriptor()
                if (descriptor != null) {
                    val typeConstructor = descriptor.typeConstructor()
                    val parameters = typeConstructor.parameters
                    if (parameters.size != arguments.size) {
                        throw IllegalArgumentException(
                            "Class declares " + parameters.size + " type parameters, but " + arguments.size +
                                " were provided.",
                        )
                    }
                    val attributes = if (annotations.isEmpty()) TypeAttributes.EMPTY else TypeAttributes.EMPTY
                    val typeParameters = typeConstructor.parameters
                    // A null variance stands for a star projection and is built from the matching
                    // type parameter. The other variances need a non-null argument type, or the
                    // non-null assertion throws.
                    val projections = arguments.mapIndexed { index, argument ->
                        val type = (argument.type as ReflectKType?)?.type
                        when (argument.variance) {
                            null -> TypeProjectionImpl(typeParameters[index] as TypeParameterInfo)
                            ProjectionVariance.INVARIANT -> TypeProjectionImpl(type!!, Variance.INVARIANT)
                            ProjectionVariance.IN -> TypeProjectionImpl(type!!, Variance.IN_VARIANCE)
                            ProjectionVariance.OUT -> TypeProjectionImpl(type!!, Variance.OUT_VARIANCE)
                        }
                    }
                    // The nullable flag goes directly to the simple type, so the same arguments
                    // with false and true give two different types.
                    val simpleType = TypeFactory.simpleType(attributes, typeConstructor, projections, nullable)
                    return ReflectKType(simpleType, null)
                }
            }
            throw ReflectionError(
                "Cannot create type for an unsupported classifier: " + classifier + " (" + classifier.javaClass.toString() + ")",
            )
        }

        /**
         * Fills the outline with a solid color. Rectangles use drawRect, generic outlines use
         * their path, and any other outline type throws.
         */
        @JvmStatic
        public fun drawOutline(draw: DrawContext, outline: ShapeOutline, color: Long) {
            if (outline is RectOutline) {
                val rect = outline.rect
                draw.drawRect(color, Offsets.pack(rect.left, rect.top), Sizes.pack(rect.width(), rect.height()), 1.0f, 3)
                return
            }
            // A rounded outline that carries a path is drawn from it. Otherwise a round rect is
            // drawn using the top-left corner's x radius for every corner and both axes.
            if (outline is RoundedOutline) {
                val path = outline.path
                if (path != null) {
                    draw.drawPath(path, color, Fill.instance)
                    return
                }
                val roundRect = outline.roundRect
                val radius = CornerRadii.x(roundRect.topLeftCornerRadius)
                draw.drawRoundRect(
                    color,
                    Offsets.pack(roundRect.left, roundRect.top),
                    Sizes.pack(roundRect.width(), roundRect.height()),
                    SharedHelpers.cornerRadius(radius, radius),
                    Fill.instance,
                )
                return
            }
            if (outline is GenericOutline) {
                draw.drawPath(outline.path, color, Fill.instance)
                return
            }
            throw NoWhenBranchMatchedException()
        }

        /**
         * Passes DrawCallback(0, onDraw) together with the modifier and returns the resulting
         * chain.
         */
        @JvmStatic
        public fun drawWithCallback(modifier: UiModifier, onDraw: () -> Unit): UiModifier {
            return androidx.compose.ui.draw.a.a(modifier, DrawCallback(0, onDraw))
        }

        /**
         * Identical references, including two nulls, are equal. A null first value against a
         * non-null second is unequal. Otherwise first.equals(second) decides.
         */
        @JvmStatic
        public fun objectsEqual(first: Any?, second: Any?): Boolean {
            if (first !== second) {
                return first != null && first.equals(second)
            }
            return true
        }

        /**
         * Returns the first annotation whose class resolves to fqName, wrapped as a
         * ReflectAnnotation, or null when none matches.
         */
        @JvmStatic
        public fun findAnnotation(annotations: Array<Annotation>, fqName: QualifiedName): ReflectAnnotation? {
            val annotation = annotations.firstOrNull {
                ClassIds.classIdOf(it.annotationClass.java).asSingleFqName() == fqName
            }
            if (annotation != null) {
                return ReflectAnnotation(annotation)
            }
            return null
        }

        /**
         * Climbs parent coordinates to the top. When the top is a NodeCoordinator, it then climbs
         * wrappedBy to the outermost coordinator. Other coordinate types are returned as found.
         */
        @JvmStatic
        public fun findRootCoordinates(coordinates: UiCoordinates): UiCoordinates {
            var current = coordinates
            var parent = coordinates.parentCoordinates()
            while (parent != null) {
                current = parent
                parent = current.parentCoordinates()
            }
            val coordinator = (if (current is NodeCoordinator) current else null) ?: return current
            var top: NodeCoordinator = coordinator
            var wrapper = coordinator.wrappedBy
            while (wrapper != null) {
                top = wrapper
                wrapper = top.wrappedBy
            }
            return top
        }

        /**
         * Wraps each annotation in input order, in a list sized to the array.
         */
        @JvmStatic
        public fun toReflectAnnotations(annotations: Array<Annotation>): ArrayList<ReflectAnnotation> {
            val list = ArrayList<ReflectAnnotation>(annotations.size)
            for (annotation in annotations) {
                list.add(ReflectAnnotation(annotation))
            }
            return list
        }

        /**
         * Returns the extension's value only when hasExtension reports it set, and null otherwise.
         */
        @JvmStatic
        public fun getExtensionOrNull(message: ExtendableMessage, extension: MessageExtension): Any? {
            if (message.hasExtension(extension)) {
                return message.getExtension(extension)
            }
            return null
        }

        /**
         * Returns the repeated extension element at index, converted through fromFieldSetType. An
         * index at or past the list size returns null instead of throwing. A non-repeated
         * extension throws IllegalArgumentException.
         */
        @JvmStatic
        public fun getRepeatedExtension(message: ExtendableMessage, extension: MessageExtension, index: Int): Any? {
            message.verifyContainingType(extension)
            val extensions = message.extensions
            val descriptor = extension.descriptor
            val fields = extensions.fields
            if (descriptor.isRepeated) {
                val value = fields.get(descriptor)
                // A field with no stored list counts as size 0, so any index returns null.
                if (index < (if (value == null) 0 else (value as List<*>).size)) {
                    message.verifyContainingType(extension)
                    if (descriptor.isRepeated) {
                        val repeated = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
                        return extension.fromFieldSetType((repeated as List<*>)[index])
                    }
                    throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
                }
                return null
            }
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }

        // The same parcel writers, comparison and body read under the names their callers use.
        @JvmStatic
        public fun beginObjectHeader(parcel: Parcel, id: Int): Int = beginVariableData(parcel, id)

        /**
         * Every begin alias writes the same header, so it can be closed by any finish alias with
         * the returned start.
         */
        @JvmStatic
        public fun beginObject(parcel: Parcel, id: Int): Int = beginVariableData(parcel, id)

        @JvmStatic
        public fun finishObjectHeader(parcel: Parcel, start: Int) = finishVariableData(parcel, start)

        @JvmStatic
        public fun finishObject(parcel: Parcel, start: Int) = finishVariableData(parcel, start)

        @JvmStatic
        public fun endObject(parcel: Parcel, start: Int) = finishVariableData(parcel, start)

        @JvmStatic
        public fun writeSizedHeader(parcel: Parcel, id: Int, length: Int) = writeHeader(parcel, id, length)

        @JvmStatic
        public fun writeFieldHeader(parcel: Parcel, id: Int, length: Int) = writeHeader(parcel, id, length)

        @JvmStatic
        public fun writeByteArrayWithHeader(parcel: Parcel, id: Int, bytes: ByteArray?) = writeByteArray(parcel, id, bytes)

        @JvmStatic
        public fun writeStringWithHeader(parcel: Parcel, id: Int, value: String?) = writeString(parcel, id, value)

        @JvmStatic
        public fun writeParcelableWithHeader(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) =
            writeParcelable(parcel, id, parcelable, flags)

        @JvmStatic
        public fun writeBundleWithHeader(parcel: Parcel, id: Int, bundle: Bundle?) = writeBundle(parcel, id, bundle)

        @JvmStatic
        public fun equal(first: Any?, second: Any?): Boolean = objectsEqual(first, second)

        @JvmStatic
        public fun packFloatsToLong(first: Float, second: Float): Long = packFloats(first, second)

        @JvmStatic
        public suspend fun readBodyAsText(response: ClientResponse, fallbackCharset: Charset): String =
            bodyAsText(response, fallbackCharset)

        /** Composer.materialize: the composed modifiers of the chain, resolved in this composition. */
        @JvmStatic
        public fun materializeModifier(composer: UiComposer, modifier: UiModifier): UiModifier = composer.materialize(modifier)
    }

    /**
     * Finds the interval covering the global index and converts it to a local index: an interval
     * starting at 10 turns index 13 into 3. That local index goes to the interval's key function.
     * A missing key function or a null result falls back to DefaultItemKey with the global index.
     */
    public open fun getItemContentOrDefault(index: Int): Any {
        val interval = getIntervalList().get(index)
        val localIndex = index - interval.startIndex
        val key = interval.value.key
        if (key != null) {
            val result = key.invoke(localIndex)
            if (result != null) {
                return result
            }
        }
        return DefaultItemKey(index)
    }

    /**
     * Same interval lookup, but returns the type function's result for the local index, which may
     * be null.
     */
    public open fun getItemContent(index: Int): Any? {
        val interval = getIntervalList().get(index)
        val localIndex = index - interval.startIndex
        return interval.value.type().invoke(localIndex)
    }

    /**
     * Subclasses supply the list. Both lookups rely on get(index) returning the interval that
     * contains index.
     */
    public abstract fun getIntervalList(): IntervalList
}

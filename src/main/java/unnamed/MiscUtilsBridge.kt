@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import android.icu.text.DecimalFormatSymbols
import android.text.PrecomputedText
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.widget.TextView
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.text.PrecomputedTextCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import io.ktor.http.charset
import io.ktor.utils.io.charsets.decode
import kotlinx.coroutines.CoroutineScope
import kotlinx.io.InternalIoApi
import kotlinx.io.Source
import kotlinx.io.readTo
import java.nio.charset.CharsetDecoder
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance

// Library calls that MiscUtils makes under other names, each handing on to the library's public
// API (or, for kotlin-reflect and Compose internals, to the declaration it copies).

/** androidx.core TextViewCompat.Api28Impl, which is package-private in the library. */
object Api28Impl {
    @JvmStatic
    fun getTextMetricsParams(textView: TextView): PrecomputedText.Params = textView.textMetricsParams

    @JvmStatic
    fun getDigitStrings(symbols: DecimalFormatSymbols): Array<String> = symbols.digitStrings

    @JvmStatic
    fun setFirstBaselineToTopHeight(textView: TextView, height: Int) {
        textView.firstBaselineToTopHeight = height
    }
}

/** PrecomputedTextCompat.Params(paint, direction, breakStrategy, hyphenation), package-private in the library: its public builder. */
fun TextMetricsParams(
    paint: TextPaint,
    direction: TextDirectionHeuristic,
    breakStrategy: Int,
    hyphenationFrequency: Int,
): PrecomputedTextCompat.Params =
    PrecomputedTextCompat.Params.Builder(paint)
        .setTextDirection(direction)
        .setBreakStrategy(breakStrategy)
        .setHyphenationFrequency(hyphenationFrequency)
        .build()

/** Modifier.then and the view model's scope. */
object UiExtensions {
    @JvmStatic
    fun then(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)

    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** Composer.Empty, the slot table's marker for a value not remembered yet. */
object ComposerValues {
    @JvmField
    val EMPTY: Any? = Composer.Empty
}

/** The composition locals the sign-up screen reads. */
object UiLocals {
    @JvmField
    val focusHandle = LocalFocusManager

    @JvmField
    val keyboard = LocalSoftwareKeyboardController
}

// Composer members under the names the decompiled code gives them.
fun Composer.changedInt(value: Int): Boolean = changed(value)

// Composer.isSkipping() is declared in DividerSupport.kt.

fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

/** endReplaceGroup() of the older two-argument form; the flag is not used by the library any more. */
fun Composer.endReplaceGroup(@Suppress("UNUSED_PARAMETER") unused: Boolean) = endReplaceGroup()

/** Write-only: hands the restart block to ScopeUpdateScope.updateScope. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.updateBlock: Any?
    get() = null
    set(value) {
        updateScope(value as (Composer, Int) -> Unit)
    }

/** ScrollState.Saver. */
val ScrollState.Companion.saver: Saver<ScrollState, *>
    get() = ScrollState.Saver

fun HasDefaultViewModelProviderFactory.defaultCreationExtras(): CreationExtras = defaultViewModelCreationExtras

// ktor-io 2 packet reads (ByteReadPacket, ChunkBuffer) on ktor 3's kotlinx.io Source: the source
// is its own head, and a head holds what the source has buffered.
fun Source.head(): Source = this

fun Source.prepareReadHead(minSize: Int, @Suppress("UNUSED_PARAMETER") head: Source): Source? = if (request(minSize.toLong())) this else null

val Source.readPosition: Int
    get() = 0

@OptIn(InternalIoApi::class)
val Source.writePosition: Int
    get() = minOf(buffer.size, Int.MAX_VALUE.toLong()).toInt()

object ChunkReads {
    @JvmStatic
    fun readFully(chunk: Source, destination: ByteArray, offset: Int, length: Int) {
        chunk.readTo(destination, offset, offset + length)
    }
}

object PacketReads {
    @JvmStatic
    fun prepareReadNextHead(packet: Source, @Suppress("UNUSED_PARAMETER") current: Source): Source? = if (packet.request(1L)) packet else null

    /** Bytes are taken from the source as they are read, so a head needs no completion. */
    @JvmStatic
    fun completeReadHead(@Suppress("UNUSED_PARAMETER") packet: Source, @Suppress("UNUSED_PARAMETER") current: Source) {}
}

/** io.ktor.utils.io.charsets.decode and the geometry constructors. */
object SharedHelpers {
    @JvmStatic
    fun decode(decoder: CharsetDecoder, packet: Source): String = decoder.decode(packet)

    @JvmStatic
    fun cornerRadius(x: Float, y: Float): CornerRadius = CornerRadius(x, y)
}

object Offsets {
    @JvmStatic
    fun pack(x: Float, y: Float): Offset = Offset(x, y)
}

object OffsetParts {
    @JvmStatic
    fun x(offset: Offset): Float = offset.x

    @JvmStatic
    fun y(offset: Offset): Float = offset.y
}

object Sizes {
    @JvmStatic
    fun pack(width: Float, height: Float): Size = Size(width, height)
}

object CornerRadii {
    @JvmStatic
    fun x(radius: CornerRadius): Float = radius.x
}

val Fill.instance: Fill
    get() = Fill

val Rect.Companion.ZERO: Rect
    get() = Rect.Zero

// LayoutCoordinates members as the decompiled calls name them; size() is the packed IntSize.
fun LayoutCoordinates.parentCoordinates(): LayoutCoordinates? = parentCoordinates

fun LayoutCoordinates.size(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

// DrawScope draws with a packed Color.
fun DrawScope.drawRect(color: Long, topLeft: Offset, size: Size, alpha: Float, blendMode: Int) =
    drawRect(Color(color.toULong()), topLeft, size, alpha, Fill, null, androidx.compose.ui.graphics.BlendMode(blendMode))

fun DrawScope.drawPath(path: Path, color: Long, style: DrawStyle) = drawPath(path, Color(color.toULong()), style = style)

fun DrawScope.drawRoundRect(color: Long, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle) =
    drawRoundRect(Color(color.toULong()), topLeft, size, cornerRadius, style)

// kotlin-reflect: descriptor members as functions, DescriptorUtils.builtIns, and the star
// projection substitution of StarProjectionImpl.kt.
fun DeclarationDescriptor.containingDeclaration(): DeclarationDescriptor? = containingDeclaration

fun ClassifierDescriptor.typeConstructor(): TypeConstructor = typeConstructor

fun kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.nullableAnyType(): KotlinType = nullableAnyType

internal fun KClassImpl<*>.descriptor(): ClassifierDescriptor? = descriptor

/** TypeAttributes.Empty under the name createType uses. */
object ReflectTypeAttributes {
    @JvmField
    val EMPTY: TypeAttributes = TypeAttributes.Empty
}

object DescriptorSupport {
    @JvmStatic
    fun builtIns(descriptor: DeclarationDescriptor) = DescriptorUtilsKt.getBuiltIns(descriptor)
}

/** TypeSubstitutor.create; the constructor is protected. */
fun TypeSubstitutor(substitution: TypeSubstitution): kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor =
    kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor.create(substitution)

/**
 * The substitution of starProjectionType: each of the type constructors of the container's type
 * parameters becomes the star projection of its parameter.
 */
class ParameterSubstitution(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val typeConstructors: List<TypeConstructor>,
) : TypeConstructorSubstitution() {
    override fun get(key: TypeConstructor): TypeProjection? {
        if (!typeConstructors.contains(key)) {
            return null
        }
        return TypeUtils.makeStarProjection(key.declarationDescriptor as TypeParameterDescriptor)
    }
}

/** TypeProjectionImpl(variance, type) with the arguments in the order MiscUtils gives them. */
fun TypeProjectionImpl(type: KotlinType, variance: Variance): TypeProjection =
    kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl(variance, type)

/** The star projection for a type parameter. */
fun TypeProjectionImpl(parameter: TypeParameterDescriptor): TypeProjection = StarProjectionImpl(parameter)

object TypeFactory {
    @JvmStatic
    fun simpleType(attributes: TypeAttributes, constructor: TypeConstructor, arguments: List<TypeProjection>, nullable: Boolean) =
        KotlinTypeFactory.simpleType(attributes, constructor, arguments, nullable)
}

object ClassIds {
    @JvmStatic
    fun classIdOf(type: Class<*>) = ReflectClassUtilKt.getClassId(type)
}

/** KClassImpl of any class; the type argument does not matter to createType. */
internal typealias ClassRef = KClassImpl<*>

/** The lazy-layout interval list that getItemContent and getItemContentOrDefault read. */
typealias IntervalList = androidx.compose.foundation.lazy.layout.IntervalList<androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval>

fun androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval.type(): (Int) -> Any? = type

/** The key the lazy layout gives an item without its own key. */
fun DefaultItemKey(index: Int): Any = androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey(index)

/** The collection whose elements arrayRangeToString prints. */
typealias OwnerCollection = Collection<*>

// ktor HttpResponse members as functions, and the charset of a content type.
fun io.ktor.client.statement.HttpResponse.headers(): io.ktor.http.Headers = headers

fun io.ktor.client.statement.HttpResponse.call(): io.ktor.client.call.HttpClientCall = call

fun io.ktor.client.statement.HttpResponse.coroutineContext(): kotlin.coroutines.CoroutineContext = coroutineContext

object MediaCharsets {
    @JvmStatic
    fun charsetOf(contentType: io.ktor.http.ContentType): java.nio.charset.Charset? = contentType.charset()
}

// Geometry sizes as functions, and the path a rounded outline keeps.
fun Rect.width(): Float = width

fun Rect.height(): Float = height

fun androidx.compose.ui.geometry.RoundRect.width(): Float = width

fun androidx.compose.ui.geometry.RoundRect.height(): Float = height

val androidx.compose.ui.graphics.Outline.Rounded.path: Path?
    get() = roundRectPath

/** A navigation argument's flag that filterKeys drops entries by: whether it has a default value. */
val androidx.navigation.NavArgument.flag: Boolean
    get() = isDefaultValuePresent

// The position fields of the emoji metadata table (flatbuffer Table); setting either vtable field
// recomputes both from the buffer and position, as Table.__reset does.
var androidx.emoji2.text.flatbuffer.MetadataList.buffer: java.nio.ByteBuffer?
    get() = byteBuffer
    set(value) = androidx.emoji2.text.flatbuffer.TableFields.setBuffer(this, value)

var androidx.emoji2.text.flatbuffer.MetadataList.position: Int
    get() = androidx.emoji2.text.flatbuffer.TableFields.position(this)
    set(value) = androidx.emoji2.text.flatbuffer.TableFields.setPosition(this, value)

var androidx.emoji2.text.flatbuffer.MetadataList.vtableStart: Int
    get() = position - byteBuffer.getInt(position)
    set(@Suppress("UNUSED_PARAMETER") value) = androidx.emoji2.text.flatbuffer.TableFields.resetVtable(this)

var androidx.emoji2.text.flatbuffer.MetadataList.vtableSize: Int
    get() = byteBuffer.getShort(vtableStart).toInt()
    set(@Suppress("UNUSED_PARAMETER") value) = androidx.emoji2.text.flatbuffer.TableFields.resetVtable(this)

/** The draw callback of drawWithCallback: the draw scope is not needed by the callback. */
fun DrawCallback(@Suppress("UNUSED_PARAMETER") kind: Int, onDraw: () -> Unit): (DrawScope) -> Unit = { onDraw() }

// protobuf-lite extendable messages (the datastore copy) under the names MiscUtils uses.
typealias ExtendableMessage = androidx.datastore.preferences.protobuf.GeneratedMessageLite.ExtendableMessage<*, *>

typealias MessageExtension = androidx.datastore.preferences.protobuf.GeneratedMessageLite.GeneratedExtension<*, *>

fun ExtendableMessage.hasExtension(extension: MessageExtension): Boolean =
    androidx.datastore.preferences.protobuf.ExtensionAccess.hasExtension(this, extension)

fun ExtendableMessage.getExtension(extension: MessageExtension): Any? =
    androidx.datastore.preferences.protobuf.ExtensionAccess.getExtension(this, extension)

fun ExtendableMessage.verifyContainingType(extension: MessageExtension) =
    androidx.datastore.preferences.protobuf.ExtensionAccess.verifyContainingType(this, extension)

val ExtendableMessage.extensions: androidx.datastore.preferences.protobuf.FieldSet<androidx.datastore.preferences.protobuf.GeneratedMessageLite.ExtensionDescriptor>
    get() = androidx.datastore.preferences.protobuf.ExtensionAccess.extensions(this)

val MessageExtension.descriptor: androidx.datastore.preferences.protobuf.GeneratedMessageLite.ExtensionDescriptor
    get() = androidx.datastore.preferences.protobuf.ExtensionAccess.descriptor(this)

fun MessageExtension.fromFieldSetType(value: Any?): Any? =
    androidx.datastore.preferences.protobuf.ExtensionAccess.fromFieldSetType(this, value)

/** The field set itself answers get(descriptor). */
val <T : androidx.datastore.preferences.protobuf.FieldSet.FieldDescriptorLite<T>> androidx.datastore.preferences.protobuf.FieldSet<T>.fields: androidx.datastore.preferences.protobuf.FieldSet<T>
    get() = this

operator fun <T : androidx.datastore.preferences.protobuf.FieldSet.FieldDescriptorLite<T>> androidx.datastore.preferences.protobuf.FieldSet<T>.get(descriptor: T): Any? = getField(descriptor)

/**
 * The type of MiscUtils.sharedConfig. The field is never read or written anywhere in the app, so
 * nothing tells what it held; it is kept as any value.
 */
typealias SharedConfig = Any

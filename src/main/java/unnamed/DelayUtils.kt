package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material3.Text
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.util.Base64Utils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

/**
 * kotlinx.coroutines delay, viewModelScope and a few library constants under another name.
 */
object DelayUtils {
    /** The "Username" label of the sign-up form's first field. */
    @JvmField
    val usernameLabel: @Composable () -> Unit = { Text("Username") }

    /** The "Email" label of the sign-up form's email field. */
    @JvmField
    val emailLabel: @Composable () -> Unit = { Text("Email") }

    /** The line under the sign-up email field: only Gmail addresses can create an account. */
    @JvmField
    val emailSupport: @Composable () -> Unit = { Text("Use your @gmail.com address.") }

    /** The link under Sign Up, back to sign-in. */
    @JvmField
    val loginLinkContent: @Composable RowScope.() -> Unit = { Text("Already have an account? Sign in") }

    /** The label of the medical library's topic search field. */
    @JvmField
    val SEARCH_FIELD_LABEL: @Composable () -> Unit = { Text("Search topics") }

    /** The leading search icon of the medical library's topic search field. */
    @JvmField
    val SEARCH_FIELD_ICON: @Composable () -> Unit = {
        androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Search, contentDescription = null)
    }

    /** The library glyph inside the 44 dp box that leads the home screen's Medical Library row. */
    @JvmField
    val iconContent: @Composable () -> Unit = {
        androidx.compose.foundation.layout.Box(
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            contentAlignment = androidx.compose.ui.Alignment.Center,
        ) {
            androidx.compose.material3.Icon(
                androidx.compose.material.icons.Icons.AutoMirrored.Filled.List,
                contentDescription = null,
                tint = androidx.compose.material3.MaterialTheme.colorScheme.onPrimaryContainer,
            )
        }
    }

    /**
     * The practice tab's top bar title (ComposeContentLambda 1): "Practice" over "Choose an
     * installed QBank" (ComposeContentLambda2 6).
     */
    @JvmField
    val titleContent: androidx.compose.runtime.internal.ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(-1312893434, false, ComposeContentLambda2(6))

    /** The button that leaves a topic whose loading failed and goes back to the section list. */
    @JvmField
    val RESET_BUTTON_CONTENT: @Composable RowScope.() -> Unit = { Text("Back to sections") }

    /** Shared empty array of a hash container's slots. */
    @JvmField
    val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls(0)

    /** No continuations to resume. */
    @JvmField
    val EMPTY_CONTINUATIONS: Array<Continuation<*>> = arrayOf()

    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun scopeFor(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    suspend fun pause(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** delay called with an explicit continuation, as decompiled state machines do. */
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<Unit>): Any? {
        val block: suspend (Long) -> Unit = { kotlinx.coroutines.delay(it) }
        return block.startCoroutineUninterceptedOrReturn(timeMillis, continuation)
    }

    /** Base64 text of the bytes; null stays null. */
    @JvmStatic
    fun encode(bytes: ByteArray?): String? = if (bytes == null) null else Base64Utils.encode(bytes)

    /** fuseStateFlow of kotlinx.coroutines (internal there); see fuseSharedFlowCopy. */
    @JvmStatic
    fun fuseFlow(
        flow: kotlinx.coroutines.flow.Flow<Any?>,
        context: kotlin.coroutines.CoroutineContext,
        capacity: Int,
        onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow,
    ): kotlinx.coroutines.flow.Flow<Any?> = fuseSharedFlowCopy(flow, context, capacity, onBufferOverflow)

    /**
     * The fusing of a state flow with a buffer and a context (kotlinx's internal fuseSharedFlow, as
     * fuseStateFlow hands on to it): the flow itself when nothing needs buffering, otherwise a
     * buffered flow collected in the context.
     */
    @JvmStatic
    fun <T> fuseStateFlow(flow: Flow<T>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        if ((capacity == Channel.RENDEZVOUS || capacity == OPTIONAL_CHANNEL) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return flow
        }
        val buffered = if (capacity == OPTIONAL_CHANNEL) flow else flow.buffer(capacity, onBufferOverflow)
        return buffered.flowOn(context)
    }

    /** kotlinx's Channel.OPTIONAL_CHANNEL: no channel of its own unless fused with one. */
    private const val OPTIONAL_CHANNEL = -3
    // ComposedModifierKt.materializeModifier under the names the screens use: resolves a
    // modifier's composed parts in the current composition.
    @JvmStatic
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        ModifierMaterializer.materialize(composer, modifier)

    @JvmStatic
    fun materializeModifier(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        ModifierMaterializer.materialize(composer, modifier)

    @JvmStatic
    fun resolveModifier(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        ModifierMaterializer.materialize(composer, modifier)

    @JvmStatic
    fun withModifier(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        ModifierMaterializer.materialize(composer, modifier)

    @JvmStatic
    fun G(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        ModifierMaterializer.materialize(composer, modifier)

    // Field arithmetic modulo 2^255 - 19 on ten signed limbs of 26 and 25 bits (limb i starts at
    // bit 0, 26, 51, 77, 102, 128, 153, 179, 204, 230), as the Ed25519 point code keeps field
    // elements. sum and sub work limb by limb without reducing; mul returns reduced limbs.

    /** output = a + b, limb by limb. */
    @JvmStatic
    fun sum(output: LongArray, a: LongArray, b: LongArray) {
        for (i in 0 until 10) {
            output[i] = a[i] + b[i]
        }
    }

    /** output = a - b, limb by limb. */
    @JvmStatic
    fun sub(output: LongArray, a: LongArray, b: LongArray) {
        for (i in 0 until 10) {
            output[i] = a[i] - b[i]
        }
    }

    /** output = a * b modulo 2^255 - 19, in reduced limbs; output may be a or b. */
    @JvmStatic
    fun mul(output: LongArray, a: LongArray, b: LongArray) {
        val product = limbsToInteger(a).multiply(limbsToInteger(b)).mod(FIELD_PRIME)
        for (i in 0 until 10) {
            val width = if (i % 2 == 0) 26 else 25
            output[i] = product.shiftRight(LIMB_SHIFTS[i]).and(java.math.BigInteger.ONE.shiftLeft(width).subtract(java.math.BigInteger.ONE)).toLong()
        }
    }

    private fun limbsToInteger(limbs: LongArray): java.math.BigInteger {
        var value = java.math.BigInteger.ZERO
        for (i in 0 until 10) {
            value = value.add(java.math.BigInteger.valueOf(limbs[i]).shiftLeft(LIMB_SHIFTS[i]))
        }
        return value
    }

    private val FIELD_PRIME: java.math.BigInteger = java.math.BigInteger.ONE.shiftLeft(255).subtract(java.math.BigInteger.valueOf(19))

    private val LIMB_SHIFTS = intArrayOf(0, 26, 51, 77, 102, 128, 153, 179, 204, 230)

    /** CardDefaults.cardColors with only the container color given (a packed Color). */
    @JvmStatic
    fun cardColors(containerColor: Long, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.material3.CardColors =
        ModifierHelpers.cardColors(containerColor, composer, changed)

    /** The "Favorites" section title that heads the home list's favourite banks (key favorite_qbanks_header). */
    @JvmField
    val favoritesHeader: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {
        Text(
            "Favorites",
            style = androidx.compose.material3.MaterialTheme.typography.titleMedium,
            modifier = androidx.compose.ui.Modifier.testTag("favorite_qbanks_header"),
        )
    }

    /** The row shown under the Favorites title while no bank is marked as a favourite (key favorite_qbanks_empty). */
    @JvmField
    val favoritesEmpty: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {
        Text(
            "No favorite question banks yet.",
            style = androidx.compose.material3.MaterialTheme.typography.bodyMedium,
            color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = androidx.compose.ui.Modifier.testTag("favorite_qbanks_empty"),
        )
    }
}

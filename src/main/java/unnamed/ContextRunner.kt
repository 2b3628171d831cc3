package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine builders of kotlinx.coroutines (launch, withContext, Channel) under another name, as the
 * decompiled callers use them: Java callers pass the `$default` mask of the builder, the blocks are
 * the decompiled suspend lambda classes (Function2 at run time).
 */
object ContextRunner {
    /** Arrangement.Start, a row's default arrangement, for row measure policies. */
    @JvmField
    val DEFAULT_MEASURE: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start

    /** Arrangement.Top, a column's default arrangement, for column measure policies. */
    @JvmField
    val LOCAL: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top

    /** Arrangement.Top, for column measure policies. */
    @JvmField
    val top: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top

    /** Arrangement.Start, a row's default arrangement, for row measure policies. */
    @JvmField
    val rowArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start

    /** Arrangement.Top, a column's default arrangement, under the name the list items use. */
    @JvmField
    val columnArrangement: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top

    /** Arrangement.Center, the tab's column arrangement. */
    @JvmField
    val centerArrangement: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.Arrangement.Center

    /** The "Filled.Cancel" icon, built once by the list item that first draws it and cached here. */
    @JvmField
    var cancelIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** StateFlow.collectAsState() with its default context (see ComposeStates). */
    @JvmStatic
    fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<*> =
        ComposeStates.collectAsState(flow, composer)

    /** BuildersKt.launch$default: mask bit 1 drops the context, bit 2 the start. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit
        )

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> withContext(context: CoroutineContext, block: Any): T =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> T)

    /**
     * withContext for the hand-written state machines that resume themselves (CatalogQueryCoroutine):
     * returns the block's result, or COROUTINE_SUSPENDED and later resumes [continuation] with it.
     */
    @JvmStatic
    @JvmName("withContextResuming")
    @Suppress("UNCHECKED_CAST")
    fun withContext(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? =
        (suspend { withContext<Any?>(context, block) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> runInContext(context: CoroutineContext, block: Any): T =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> T)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> runIn(context: CoroutineContext, block: Any): T =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> T)

    /** ChannelKt.Channel$default: mask bit 1 drops the capacity (rendezvous). */
    @JvmStatic
    fun <E> createChannel(capacity: Int, mask: Int, marker: Any?): Channel<E> =
        Channel(if (mask and 1 != 0) Channel.RENDEZVOUS else capacity, BufferOverflow.SUSPEND, null)

    @JvmStatic
    fun <E> channel(capacity: Int, mask: Int, marker: Any?): Channel<E> =
        Channel(if (mask and 1 != 0) Channel.RENDEZVOUS else capacity, BufferOverflow.SUSPEND, null)

    /** The view model's viewModelScope. */
    @JvmStatic
    fun scope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    // Arrangement values under the other names the screens use.
    @JvmField
    val TOP: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top

    @JvmField
    val topArrangement: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top

    @JvmField
    val START: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start

    @JvmField
    val startArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start

    @JvmField
    val SPACE_BETWEEN: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.Arrangement.SpaceBetween

    @JvmField
    val spaceBetween: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.Arrangement.SpaceBetween

    /**
     * Starts the block in a scope of scopeContext with the extra context and start mode
     * (CoroutineScope(scopeContext).launch(context, start, block)).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun startCoroutine(scopeContext: CoroutineContext, context: CoroutineContext, start: CoroutineStart, block: Any): Job =
        CoroutineScope(scopeContext).launch(context, start, block as suspend CoroutineScope.() -> Unit)

    /**
     * Runs the block in the context and blocks the calling thread until it completes
     * (runBlocking(context, block)); Java callers see it as the two-argument withContext.
     */
    @JvmStatic
    @JvmName("withContext")
    @Suppress("UNCHECKED_CAST")
    fun runBlockingIn(context: CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> Any?)
}

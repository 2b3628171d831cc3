package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Two LaunchedEffect bodies of the library screens.
 *
 * Built from a user id, the library's highlight sync and a counter: the reference library's
 * highlights are synced for that user, and the counter is then stepped so the reader reloads
 * them. A blank user id (signed out) or a failed sync leaves the counter as it is.
 *
 * Built from the PDF viewer's renderer, page and bitmap states (kind 14): the current page is
 * rendered off the main thread, at twice its point size on a white page, into the bitmap state.
 */
class RenderEffect private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(userId: String, sync: ReferenceLibrarySync, progress: MutableIntState, continuation: Any?) :
        this(-1, userId, sync, progress)

    constructor(renderer: State<*>, page: MutableIntState, bitmap: State<*>, continuation: Any?, kind: Int) :
        this(kind, renderer, page, bitmap)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == -1) sync() else renderPage()
    }

    private suspend fun sync() {
        val userId = first as String
        if (userId.isBlank()) return
        try {
            (second as ReferenceLibrarySync).syncWithMutex()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        val progress = third as MutableIntState
        progress.intValue = progress.intValue + 1
    }

    private suspend fun renderPage() {
        val renderer = (first as State<*>).value as PdfRenderer? ?: return
        val index = (second as MutableIntState).intValue
        if (index < 0 || index >= renderer.pageCount) return
        val bitmap = withContext(Dispatchers.IO) {
            // One page may be open at a time on a renderer.
            synchronized(renderer) {
                renderer.openPage(index).use { page ->
                    val target = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                    target.eraseColor(Color.WHITE)
                    page.render(target, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    target
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (third as MutableState<Any?>).value = bitmap
    }
}

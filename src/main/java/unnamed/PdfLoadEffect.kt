package unnamed

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The PDF viewer's LaunchedEffect (Crypto.PdfViewer), restarted whenever the document id changes:
 * the PDF is read from the opened library package through [ArchiveLibrary.loadResource] (so the
 * package's aliases and its sign-in and Pro checks apply), copied to a private cache file and
 * opened with a PdfRenderer. The descriptor and the renderer are published for the page renderer
 * (RenderEffect kind 14) and closed by the viewer's DisposableEffect (DisposeLambda kind 2). A
 * missing document or a failed open leaves its message in the error state.
 */
class PdfLoadEffect(
    private val documents: ArchiveLibrary,
    private val documentId: String,
    private val context: Context,
    private val descriptorState: MutableState<ParcelFileDescriptor?>,
    private val rendererState: MutableState<PdfRenderer?>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        errorState.value = null
        try {
            val (descriptor, renderer) = withContext(Dispatchers.IO) {
                val descriptor = openDescriptor()
                try {
                    descriptor to PdfRenderer(descriptor)
                } catch (e: Exception) {
                    // Not a readable PDF: the descriptor is closed here, as nothing else holds it.
                    descriptor.close()
                    throw e
                }
            }
            descriptorState.value = descriptor
            rendererState.value = renderer
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = e.message ?: "PDF unavailable"
        }
    }

    private fun openDescriptor(): ParcelFileDescriptor {
        val response = documents.loadResource(documentId, null)
        val data = response?.data ?: throw IllegalStateException("PDF not found")
        val folder = File(context.cacheDir, "reference-pdf")
        folder.mkdirs()
        val file = File.createTempFile("document", ".pdf", folder)
        try {
            data.use { input -> file.outputStream().use { output -> input.copyTo(output) } }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        } finally {
            // The open descriptor keeps the content readable; the decrypted copy does not stay
            // in the cache.
            file.delete()
        }
    }
}

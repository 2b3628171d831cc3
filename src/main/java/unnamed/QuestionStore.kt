package unnamed

import android.content.Context

/**
 * The app's assets as the local question source reads them: the bytes of one asset by path, or
 * null when there is no such asset.
 */
class QuestionStore(private val context: Context) {
    fun readBytes(path: String): ByteArray? =
        try {
            context.assets.open(path).use { it.readBytes() }
        } catch (e: java.io.IOException) {
            null
        }
}

/** DatabaseInitializer's name for the question store. */
typealias AssetSource = QuestionStore

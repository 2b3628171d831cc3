package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter

/** BitmapPainter over an Android bitmap, for Java callers (its constructor takes value classes). */
object BitmapPainters {
    /** The whole bitmap, drawn at its own size. */
    @JvmStatic
    fun of(bitmap: Bitmap): BitmapPainter = BitmapPainter(bitmap.asImageBitmap())
}

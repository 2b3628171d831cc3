package unnamed

/**
 * The video the medical library reader plays in its dialog (IoUtils.showDialog): the package path of
 * the media file (assets/<sha256>.mp4) and the caption the page gave it. Closing the dialog clears
 * the state and frees the library's video buffer (BillingSessionManager.refresh).
 */
data class ReaderState(@JvmField val path: String, @JvmField val title: String?)

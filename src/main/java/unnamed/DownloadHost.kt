package unnamed

/**
 * The download host. The address given in the code (https://downloads.example) is replaced by the
 * setting downloads.url when it is set, as BackendClient does for backend.url.
 */
object DownloadHost {
    private const val CODE_HOST = "https://downloads.example"

    /** url with the code's download host swapped for the setting's. */
    @JvmStatic
    fun resolve(url: String): String {
        val host = System.getProperty("downloads.url") ?: return url
        return if (url.startsWith("$CODE_HOST/")) host + url.substring(CODE_HOST.length) else url
    }
}

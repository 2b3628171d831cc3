package unnamed

import android.util.Log

/**
 * Logs package-source failures: which package and capability failed, why, and whether the
 * repository fell back to the older source.
 */
object PackageLogger {
    private const val TAG = "QBankPackage"

    @JvmStatic
    fun record(packageName: String?, capability: String?, message: String?, recoverable: Boolean) {
        Log.w(TAG, "package=$packageName capability=$capability recoverable=$recoverable: $message")
    }
}

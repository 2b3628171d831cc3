package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/**
 * The bundled question bank that TypeCheckerVariants.buildPackage packs: the files under the asset
 * folder named by packageName (questions.json as the content, manifest.json as the metadata, and
 * the image files the questions name). A file that is missing or unreadable reads as null.
 */
class PackageSource(val context: Context, val packageName: String) {

    fun loadContent(): String? = readText("questions.json")

    fun loadMetadata(): String? = readText("manifest.json")

    fun readFile(path: String): ByteArray? = try {
        context.assets.open("$packageName/$path").use { it.readBytes() }
    } catch (e: Exception) {
        null
    }

    private fun readText(name: String): String? = readFile(name)?.toString(Charsets.UTF_8)
}

/**
 * The counting job buildPackage runs on the IO dispatcher: questions, distinct subjects ("subject",
 * else "subject_id", blank ones skipped) and images across all questions, with the package name
 * from the manifest's "name" (the folder name when absent) and whether the manifest marks it
 * protected. Content that cannot be parsed counts as empty. The fingerprint is left for
 * buildPackage, which hashes the bytes it writes.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun PackageInfoLoader(source: PackageSource, unused: Any?, flags: Int): suspend CoroutineScope.() -> PackageInfo = {
    val content = source.loadContent()
    var questionCount = 0
    var imageCount = 0
    val subjects = LinkedHashSet<String>()
    if (content != null && content.isNotBlank()) {
        try {
            val questions = if (content.trim().startsWith("[")) JSONArray(content)
            else JSONObject(content).optJSONArray("questions") ?: JSONArray()
            questionCount = questions.length()
            for (index in 0 until questions.length()) {
                val question = questions.optJSONObject(index) ?: continue
                val subject = question.optString("subject", question.optString("subject_id", ""))
                if (subject.isNotBlank()) {
                    subjects.add(subject)
                }
                imageCount += question.optJSONArray("images")?.length() ?: 0
            }
        } catch (e: Exception) {
            // The counts gathered so far are kept.
        }
    }
    val manifest = try {
        source.loadMetadata()?.takeIf { it.isNotBlank() }?.let { JSONObject(it) }
    } catch (e: Exception) {
        null
    }
    PackageInfo(
        questionCount,
        subjects.size,
        imageCount,
        manifest?.optString("name", source.packageName) ?: source.packageName,
        "",
        manifest?.optBoolean("protected", false) ?: false,
    )
}

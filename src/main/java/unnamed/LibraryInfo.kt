package unnamed

/**
 * The reference libraries that can be downloaded as encrypted packages and read offline.
 *
 * [id] names the library towards the server (library_id of the package authorization, p_library_id
 * of reference_library_sync, the reference_library/{libraryId} route) and is also the qbank id
 * written into the library's package header; packages, keys and highlights are stored under it.
 * A package's release id is "<id>@<release>", in the form the medical library package uses.
 */
enum class LibraryInfo(
    @JvmField val id: String,
    @JvmField val title: String,
    val release: String,
    private val catalogPath: List<String>,
) {
    /** Therapeutic Guidelines (eTG complete); its articles also link to documents and topics. */
    ETG("etg", "eTG complete", "1", listOf("Libraries")),
    AMBOSS("amboss", "AMBOSS Library", "1", listOf("Libraries")),
    UPTODATE("uptodate", "UpToDate", "1", listOf("Libraries"));

    /** The release id the package header and the authorization must name. */
    fun releaseId(): String = "$id@$release"

    /** The catalog folder path under which the library is listed. */
    fun path(): List<String> = catalogPath

    companion object registry {
        /** Every library, in declaration order. */
        @JvmField
        val libraries: List<LibraryInfo> = entries
    }
}

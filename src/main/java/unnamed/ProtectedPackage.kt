package unnamed

import java.io.Serializable

/**
 * A protected question-bank package as TypeCheckerVariants.parseProtectedPackage reads it back:
 * the SHA-256 fingerprint (lower-case hex) of the unpacked bytes, the content and metadata JSON,
 * and the named files, by file name and by full path.
 */
class ProtectedPackage(
    val fingerprint: String,
    val content: String,
    val metadata: String,
    val files: Map<String?, ByteArray>,
)

/**
 * What buildPackage reports about a package it wrote: its counts, its name, the fingerprint of the
 * unpacked bytes and whether it is protected.
 */
class PackageInfo(
    val questionCount: Int,
    val categoryCount: Int,
    val imageCount: Int,
    val name: String,
    val fingerprint: String,
    val isProtected: Boolean,
) : Serializable

/** The packed (wrapped) package bytes with the information about them. */
class ExportResult(
    val packed: ByteArray,
    val packageInfo: PackageInfo,
) : Serializable

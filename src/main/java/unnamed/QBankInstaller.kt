/*
 * Installs a question-bank package as an encrypted, active directory in app storage. install
 * checks the file's size, SHA-256 and format, installQbank verifies the package and picks a
 * per-import work directory, and installPackage does the rest. installPackage reads the package,
 * matches its header against the caller's values, validates the extracted plaintext database with
 * countQuestions and converts it to SQLCipher with exportEncryptedDatabase. The other entries go
 * into a timestamped staging directory, which activateStaging swaps in as active while the
 * previous active directory is kept as a backup until the records are replaced. On an Exception
 * after the swap, the new active directory is removed and the backup renamed back.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase as PlainSQLiteDatabase
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.LinkedHashSet
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.zetetic.database.sqlcipher.SQLiteDatabase
import unnamed.DatabaseProvider as QBankDatabaseManager
import unnamed.KeyProvider as SQLCipherKeyManager
import unnamed.PackageConfig as QuestionDao
import unnamed.SchemaVersions as QuestionSchemaResolver
import unnamed.DatabaseHandle as QuestionLocalDb

/**
 * Converts a verified QBPKG payload into an encrypted active question-bank directory.
 */
class QBankInstaller(
    private val questionDao: QuestionDao,
    private val databaseManager: QBankDatabaseManager,
    private val keyManager: SQLCipherKeyManager,
    val context: Context,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /** The constructor ServiceFactory calls from Java, on the IO dispatcher. */
    constructor(
        questionDao: QuestionDao,
        databaseManager: QBankDatabaseManager,
        keyManager: SQLCipherKeyManager,
        context: Context
    ) : this(questionDao, databaseManager, keyManager, context, Dispatchers.IO)

    private val TAG = "QBankInstaller"

    /**
     * Created when the installer is constructed, with the mkdirs result ignored; each bank gets
     * its own subdirectory named by qbankId.
     */
    private val qbanksDir: File = File(context.filesDir, "qbanks").also { it.mkdirs() }
    /**
     * Holds one work directory per importId; installPackage writes the plaintext database copy
     * there.
     */
    private val tempDir: File = File(qbanksDir, "temp").also { it.mkdirs() }

    /**
     * Installs a QBPKG as the active, encrypted question bank for [qbankId].
     */
    suspend fun installPackage(
        qbankId: String,
        packageFile: File,
        packagePassword: ByteArray,
        expectedReleaseId: String,
        expectedSigningKeyId: String?,
        expectedQuestionCount: Int?,
        packageContentVersion: Int,
        appVersions: List<Int>,
        workDir: File
    ) {
        // The reader is opened before the try, so a failure here skips the cleanup below; once it
        // succeeds, the finally block closes it.
        val withKey = QbPackageReader(context).readPackage(
            packageFile,
            packagePassword,
            "qbank"
        )
        val header = withKey.cipherKeys
        val packageName = header.title
        var target: File? = null
        var backup: File? = null
        var target2: File? = null
        try {
            // The bank id is compared case-insensitively and the release id exactly. The signing
            // key id and question count are checked only when the caller supplies them, so the
            // empty string install passes for a null signingKeyId skips that check.
            require(header.qbankId.equals(qbankId, ignoreCase = true)) { "QBPKG_QBANK_ID_MISMATCH" }
            require(header.releaseId == expectedReleaseId) { "QBPKG_RELEASE_ID_MISMATCH" }
            if (!expectedSigningKeyId.isNullOrBlank()) {
                require(header.signingKeyId == expectedSigningKeyId) { "QBPKG_SIGNING_KEY_ID_MISMATCH" }
            }
            if (expectedQuestionCount != null) {
                require(header.questionCount == expectedQuestionCount) { "QBPKG_QUESTION_COUNT_MISMATCH" }
            }

            // A fixed file name in workDir, so the finally block can delete the same path whether
            // or not the install failed.
            val plainDatabase = File(workDir, "qbank.plain.db")
            BufferedOutputStream(FileOutputStream(plainDatabase), 8192).use { stream ->
                withKey.copyObjectTo("qbank.db", stream)
            }
            val packageSize = packageFile.length()
            // The manifest is built here rather than read from the package; countQuestions reads
            // only its schemaVersion and schemaMapping to resolve table and column names.
            val metadata = countQuestions(
                dbFile = plainDatabase,
                manifest = QBankPackageManifest(
                    qbankId,
                    packageName,
                    packageContentVersion,
                    1,
                    header.questionCount,
                    packageSize,
                    null,
                    "qbank.db",
                    "assets/",
                    ManifestDefaults()
                )
            )
            // The header's count must equal the rows actually found. For example, a header of 500
            // with 499 rows fails here, before any bank directory is written.
            require(metadata == header.questionCount) { "QBPKG_DATABASE_QUESTION_COUNT_MISMATCH" }

            val targetDirectory = File(qbanksDir, qbankId)
            targetDirectory.mkdirs()
            // The timestamp makes the name unique per attempt, and mkdirs must return true, so an
            // existing directory of that name aborts instead of mixing files.
            val staging = File(targetDirectory, "staging_" + System.currentTimeMillis())
            check(staging.mkdirs()) { "STAGING_DIRECTORY_CREATE_FAILED" }
            // While target points at staging, any failure deletes the staging directory.
            target = staging
            val encryptedDatabase = File(staging, "qbank.db")
            // Runs before the export, which encrypts with the key getOrCreateKey returns for this
            // qbankId.
            databaseManager.closeDatabase(qbankId)
            exportEncryptedDatabase(
                sourceFile = plainDatabase,
                targetFile = encryptedDatabase,
                passphrase = keyManager.getOrCreateKey(qbankId)
            )
            // The plaintext copy is removed as soon as the encrypted copy has passed its integrity
            // check; the finally block repeats this for failure paths.
            plainDatabase.delete()

            // Copies every remaining package entry into staging except the cipher-keys entry and
            // qbank.db, which was already written in encrypted form.
            withKey.entries
                .asSequence()
                .map { it as ManifestEntry }
                .filter { it.kind != QbPackageEntryKind.CIPHER_KEYS && it.path != "qbank.db" }
                .forEach { entry ->
                    val output = File(staging, entry.path).canonicalFile
                    // The trailing separator stops sibling names from passing the prefix test.
                    // With staging at /q/staging_1, an entry "../staging_1x/a" resolves to
                    // /q/staging_1x/a, which does not start with "/q/staging_1/" and is rejected.
                    val targetRoot = staging.canonicalPath + File.separator
                    require(output.path.startsWith(targetRoot)) {
                        "QBPKG_AUXILIARY_PATH_ESCAPE"
                    }
                    output.parentFile?.mkdirs()
                    BufferedOutputStream(FileOutputStream(output), 8192).use { stream ->
                        withKey.copyObjectTo(entry.path, stream)
                    }
                }

            // These directories exist afterwards even when the package carries no assets.
            File(staging, "source_assets").mkdirs()
            File(staging, "assets").mkdirs()
            val sourceManifest = File(staging, "candidate_manifest.json")
            // candidate_manifest.json must have come from the package entries. copyTo does not
            // overwrite, so a package that also ships manifest.json fails at the copy.
            require(sourceManifest.isFile) { "QBPKG_SOURCE_MANIFEST_MISSING" }
            sourceManifest.copyTo(File(staging, "manifest.json"))
            // The package itself is kept beside the database and later recorded as
            // sourcePackageFile.
            packageFile.copyTo(File(staging, "content.qbpkg"))
            // The password is stored under the header's release id only after every staged file
            // has been written.
            keyManager.storeKey(qbankId, header.releaseId, packagePassword)

            val targetDirectory2 = File(targetDirectory, "active")
            // activateStaging undoes its own partial swap on failure. Once it returns, target2 is
            // set and target cleared, so the catch removes the active directory and restores the
            // backup instead of deleting staging, which no longer exists under that name.
            backup = activateStaging(staging, targetDirectory2)
            target2 = targetDirectory2
            target = null

            // Records paths inside the active directory, marks the bank encrypted, and uses the
            // count taken from the database rather than the header.
            questionDao.replaceQuestions(
                qbankId = qbankId,
                qbankName = packageName,
                version = packageContentVersion,
                schemaVersion = 1,
                questionCount = metadata,
                databaseFile = File(targetDirectory2, "qbank.db"),
                assetsDir = File(targetDirectory2, "assets"),
                appVersions = appVersions,
                isEncrypted = true,
                releaseId = header.releaseId,
                sourcePackageFile = File(targetDirectory2, "content.qbpkg")
            )
            questionDao.clearDatabaseCache()
            // The backup is deleted only after the records are replaced and the cache cleared; any
            // earlier failure leaves it for the catch to restore.
            backup?.let { it.deleteRecursively() }
        } catch (throwable: Exception) {
            // Drop the half-installed active directory and bring the previous one back
            target2?.let { active ->
                active.deleteRecursively()
                // backup is null when no previous active directory existed, so in that case a
                // failed install leaves no active directory.
                backup?.takeIf(File::exists)?.renameTo(active)
            }
            // Non-null only when the failure came before activation.
            target?.let { it.deleteRecursively() }
            throw throwable
        } catch (error: Throwable) {
            // Reached only for Throwables that are not Exceptions; this branch deletes just the
            // staging directory.
            target?.let { it.deleteRecursively() }
            throw error
        } finally {
            File(workDir, "qbank.plain.db").delete()
            withKey.close()
        }
    }

    /**
     * Verifies and installs a QBPKG package for the given question bank.
     *
     * @param qbankId Question bank ID
     * @return Result of the installation
     */
    suspend fun installQbank(
        qbankId: String,
        packageFile: File,
        releaseId: String,
        expectedReleaseKeyId: Long?,
        expectedQuestionCount: Int?,
        expectedContentVersion: Int,
        appVersions: List<Int>,
        apkSigningKeyId: String,
        expectedTitle: String?,
        packagePassword: ByteArray,
        importId: String
    ): Result<Unit> = withContext(ioDispatcher) {
        // Exceptions from verification or installation become Result.failure; other Throwables
        // propagate to the caller.
        try {
            require(packageFile.isFile) { "PACKAGE_FILE_MISSING" }
            // install passes null for the release key id, so only the question count it supplies
            // reaches this check from that path.
            QbPackageVerifier().verify(
                packageFile,
                expectedReleaseKeyId,
                expectedQuestionCount
            )
            // apkSigningKeyId becomes the expected signing key id, and importId names a fresh work
            // directory under tempDir.
            installPackage(
                qbankId = qbankId,
                packageFile = packageFile,
                packagePassword = packagePassword,
                expectedReleaseId = releaseId,
                expectedSigningKeyId = apkSigningKeyId,
                expectedQuestionCount = expectedQuestionCount,
                packageContentVersion = expectedContentVersion,
                appVersions = appVersions,
                workDir = File(tempDir, importId).apply { mkdirs() }
            )
            Result.success(Unit)
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    /**
     * Installs a downloaded bank package (qbankDownloadTask): its size and SHA-256 must be the
     * authorized ones, and only a qbpkg-v1 package with its unwrapped release key is installed,
     * through installQbank with the catalogue's question count and version.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun install(
        qbankId: String,
        packageFile: File,
        checksum: String,
        sizeBytes: Long,
        questionCount: Int,
        contentVersion: Int,
        catalogPath: List<String>,
        format: String,
        signingKeyId: String?,
        releaseKey: ByteArray?,
        releaseId: String
    ): Result<Unit> {
        // The checks run on ioDispatcher inside runCatching, so any failed require becomes a
        // failure instead of an exception.
        val checked = withContext(ioDispatcher) {
            runCatching {
                // The size is checked first, so a wrong-size file is rejected without reading it.
                require(packageFile.length() == sizeBytes) { "PACKAGE_SIZE_MISMATCH" }
                val digest = java.security.MessageDigest.getInstance("SHA-256")
                packageFile.inputStream().use { input ->
                    val buffer = ByteArray(65536)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        digest.update(buffer, 0, read)
                    }
                }
                // Each byte is formatted as two lowercase hex digits, so a 32-byte digest gives 64
                // characters; for example, byte -1 formats as "ff". The comparison ignores case,
                // so an uppercase checksum also matches.
                val actual = digest.digest().joinToString("") { "%02x".format(it) }
                require(actual.equals(checksum, ignoreCase = true)) { "PACKAGE_CHECKSUM_MISMATCH" }
                require(format.equals("qbpkg-v1", ignoreCase = true)) { "QBPKG_FORMAT_UNSUPPORTED" }
                // requireNotNull returns the key, which becomes the block's result and later the
                // package password.
                requireNotNull(releaseKey) { "QBPKG_RELEASE_KEY_MISSING" }
            }
        }
        // getOrElse returns from install with the failure, so installQbank is never reached for a
        // rejected file.
        val key = checked.getOrElse { return Result.failure(it) }
        // Passes no release key id and no app versions, substitutes "" for a null signingKeyId,
        // and builds importId from the bank id and the current time.
        return installQbank(
            qbankId, packageFile, releaseId, null, questionCount, contentVersion, emptyList(),
            signingKeyId ?: "", null, key, qbankId + "_" + System.currentTimeMillis()
        )
    }

    // Unmangled name, so SuspendCallContinuation can call it from Java.
    @JvmName("clearQbankCache")
    suspend fun clearQbankCache(qbankId: String): Result<Unit> =
        withContext(ioDispatcher) {
            // Any exception from clearing the cache is returned as a failure.
            runCatching {
                questionDao.clearDatabaseCache()
            }
        }

    companion object {
        /**
         * Swaps the staging directory into the active location, keeping the previous
         * active directory as a backup. Returns the backup, or null if there was none.
         */
        private fun activateStaging(staging: File, active: File): File? {
            // The backup sits in the same parent as active, so both renames stay within one
            // directory.
            val backup = File(active.parentFile, "active_backup_" + System.currentTimeMillis())
            val hadActive = active.exists()
            // If an existing active directory cannot be moved aside, the swap stops before staging
            // is touched.
            if (hadActive && !active.renameTo(backup)) {
                error("ACTIVE_QBANK_BACKUP_FAILED")
            }
            if (!staging.renameTo(active)) {
                // On a failed swap, the old directory is renamed back before the error is raised.
                if (hadActive) backup.renameTo(active)
                error("ACTIVE_QBANK_SWAP_FAILED")
            }
            // Returns the backup only when a previous active directory was moved aside.
            return backup.takeIf(File::exists)
        }
    }

    /**
     * Moves a file or directory to a target path.
     * First tries a rename; if that fails, falls back to copy-then-delete.
     * Deletes the source directory after a successful copy.
     *
     * @param source Source file or directory to move
     * @param target Target path to move to
     */
    private fun moveFile(source: File, target: File) {
        target.parentFile?.mkdirs()
        // A rename is tried first; the copy fallback runs only when the rename returns false.
        if (!source.renameTo(target)) {
            if (source.isDirectory) {
                // copyRecursively reports failure by returning false, which check turns into
                // PACKAGE_MOVE_FAILED; the source is deleted only after it succeeds.
                check(source.copyRecursively(target)) { "PACKAGE_MOVE_FAILED" }
                source.deleteRecursively()
            } else {
                // copyTo does not overwrite, so an existing target throws before the source is
                // deleted.
                source.copyTo(target)
                check(source.delete()) { "PACKAGE_MOVE_CLEANUP_FAILED" }
            }
        }
    }

    /**
     * Extracts a ZIP file to a target directory.
     *
     * Security safeguards:
     * - Duplicate entry rejection: each normalized entry name may appear only once
     * - Path traversal check: ensures all extracted entries remain within [destDir]
     *
     * @param zipFile The ZIP file to extract
     * @param destDir The destination directory
     * @throws SecurityException if a duplicate entry or a path traversal attack is detected
     */
    private fun extractZip(zipFile: File, destDir: File) {
        val canonicalDest = destDir.canonicalFile
        // The trailing separator keeps a sibling directory whose name begins with destDir's name
        // from passing the prefix test.
        val destPrefix = canonicalDest.path + File.separator
        val seenEntries = LinkedHashSet<String>()
        ZipInputStream(FileInputStream(zipFile)).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                // Duplicates are detected on the sanitized name, so two raw names that sanitize to
                // the same path are rejected as duplicates.
                val entryName = QBankManifestParser.sanitizeZipEntryName(entry.name)
                if (!seenEntries.add(entryName)) {
                    throw SecurityException("Duplicate ZIP entry: $entryName")
                }
                val output = File(destDir, entryName)
                val canonicalOutput = output.canonicalFile
                // An entry resolving to destDir itself is allowed; any other entry must resolve
                // strictly inside it.
                if (canonicalOutput != canonicalDest && !canonicalOutput.path.startsWith(destPrefix)) {
                    throw SecurityException("ZIP path traversal attempt detected: ${entry.name}")
                }
                if (entry.isDirectory) {
                    output.mkdirs()
                } else {
                    output.parentFile?.mkdirs()
                    FileOutputStream(output).use { stream ->
                        zip.copyTo(stream)
                    }
                }
                // The entry is closed before the next one is read, after its bytes have been
                // streamed to the output file.
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
    }

    /**
     * Exports a plaintext SQLite database into an encrypted SQLCipher target file
     * and checks the integrity of the result.
     *
     * @param sourceFile The plaintext SQLite source file
     * @param targetFile The target file for the encrypted database
     * @param passphrase The passphrase for encryption
     */
    private fun exportEncryptedDatabase(
        sourceFile: File,
        targetFile: File,
        passphrase: ByteArray
    ) {
        // Ensure target directory exists
        val parentDir = targetFile.parentFile
        // The parent must already be a directory or be created here; otherwise the export stops
        // before opening anything.
        if (parentDir == null || (!parentDir.isDirectory && !parentDir.mkdirs())) {
            error("SQLCIPHER_TARGET_DIRECTORY_CREATE_FAILED")
        }
        // Removes any earlier file, so the export always starts from a new database.
        targetFile.delete()

        val database = openSqlCipherDatabase(
            SQLiteDatabase.CREATE_IF_NECESSARY,
            targetFile.absolutePath,
            null,
            null,
            null,
            passphrase
        )

        try {
            // Single quotes are doubled because the path sits inside an SQL string literal; for
            // example, /d/o'b.db becomes '/d/o''b.db'.
            val escapedSourcePath = sourceFile.absolutePath.replace("'", "''")
            // In SQLCipher, attaching with KEY '' treats the attached file as unencrypted, and
            // sqlcipher_export('main', 'plaintext') copies its schema and data into the encrypted
            // main database.
            database.T("ATTACH DATABASE '$escapedSourcePath' AS plaintext KEY ''")
            database.X("SELECT sqlcipher_export('main', 'plaintext')", null).use { cursor ->
                cursor.moveToFirst()
            }
            // user_version is copied separately from the attached database to main; 0 is used when
            // no row is returned.
            val userVersion = database.X("PRAGMA plaintext.user_version", null).use { cursor ->
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            }
            database.T("PRAGMA main.user_version = $userVersion")
            database.T("DETACH DATABASE plaintext")
        } finally {
            database.f()
        }

        // The new file is reopened read-only with the same passphrase, so the integrity check also
        // confirms the file opens with that key.
        val verification = openSqlCipherDatabase(
            SQLiteDatabase.OPEN_READONLY or SQLiteDatabase.NO_LOCALIZED_COLLATORS,
            targetFile.absolutePath,
            null,
            null,
            null,
            passphrase
        )
        try {
            verification.X("PRAGMA integrity_check", null).use { cursor ->
                require(cursor.moveToFirst() && cursor.getString(0) == "ok") {
                    "SQLCIPHER_INTEGRITY_CHECK_FAILED"
                }
            }
        } finally {
            verification.f()
        }
    }

    /**
     * Validates a plaintext SQLite question bank and returns its question count.
     *
     * @param dbFile The database file to check
     * @return The question count
     * @throws IllegalStateException if the database fails any check
     */
    fun countQuestions(dbFile: File, manifest: QBankPackageManifest): Int {
        // Opened with the platform's unencrypted SQLite, read-only, because this file is the
        // plaintext copy.
        val database = PlainSQLiteDatabase.openDatabase(
            dbFile.absolutePath,
            null,
            PlainSQLiteDatabase.OPEN_READONLY or PlainSQLiteDatabase.NO_LOCALIZED_COLLATORS
        )
        try {
            val integrity = database.rawQuery("PRAGMA integrity_check", null).use { cursor ->
                cursor.moveToFirst() && cursor.getString(0) == "ok"
            }
            check(integrity) { "SQLITE_INTEGRITY_CHECK_FAILED" }

            // Table and column names come from the resolved schema and are inserted directly into
            // the SQL below.
            val schema = QuestionSchemaResolver.buildSchema(
                QuestionLocalDb(database),
                manifest.schemaVersion,
                manifest.schemaMapping
            )
            val answerQuestionIdColumn = schema.answerQuestionIdColumn
            val answersTable = schema.answersTable
            val stemColumn = schema.stemColumn
            val answerCorrectFlagColumn = schema.answerCorrectFlagColumn
            val contentBlockQuestionIdColumn = schema.contentBlockQuestionIdColumn
            val contentBlocksTable = schema.contentBlocksTable
            val contentBlockColumns = schema.contentBlockColumns
            val questionIdColumn = schema.questionIdColumn
            val questionsTable = schema.questionsTable

            // Returns the first column of the first row, or the fallback when there are no rows.
            // Every violation count below uses fallback 1, so a query that returns nothing counts
            // as a failure.
            fun scalar(sql: String, fallback: Int): Int =
                database.rawQuery(sql, null).use { cursor ->
                    if (cursor.moveToFirst()) cursor.getInt(0) else fallback
                }

            val questionCount = scalar("SELECT COUNT(*) FROM $questionsTable", 0)
            // A table with zero rows fails here; because the fallback is 0, a query that returns
            // no row fails too.
            check(questionCount > 0) { "SQLITE_QUESTION_COUNT_INVALID" }

            // Ids are cast to text and trimmed, so NULL, '' or '  ' fail, while an integer id 0
            // passes.
            val invalidIds = scalar(
                "SELECT COUNT(*) FROM $questionsTable WHERE $questionIdColumn IS NULL OR trim(CAST($questionIdColumn AS TEXT)) = ''",
                1
            )
            check(invalidIds == 0) { "SQLITE_QUESTION_ID_INVALID" }

            // Counts the distinct id values that occur more than once; a single repeated id gives
            // 1 and fails.
            val duplicateIds = scalar(
                "SELECT COUNT(*) FROM (SELECT $questionIdColumn FROM $questionsTable GROUP BY $questionIdColumn HAVING COUNT(*) > 1)",
                1
            )
            check(duplicateIds == 0) { "SQLITE_QUESTION_ID_DUPLICATE" }

            // Both sides are compared as text, so an answer with question id integer 7 matches a
            // question id '7'. Any answer with no matching question counts as an orphan.
            val orphanAnswers = scalar(
                "SELECT COUNT(*) FROM $answersTable a LEFT JOIN $questionsTable q ON CAST(a.$answerQuestionIdColumn AS TEXT) = CAST(q.$questionIdColumn AS TEXT) WHERE q.$questionIdColumn IS NULL",
                1
            )
            check(orphanAnswers == 0) { "SQLITE_ANSWER_REFERENCE_INVALID" }

            val correctAnswerColumn = schema.correctAnswerColumn
            if (correctAnswerColumn != null) {
                // A question fails only if its correct-answer value is NULL, blank or '[]' and no
                // answer for it has a nonzero flag. For example, a question with '' and an answer
                // flagged 1 passes, while one whose only flag is NULL fails, because COALESCE
                // turns NULL into 0.
                val invalidAnswerId = scalar(
                    "SELECT COUNT(*) FROM $questionsTable q WHERE (q.$correctAnswerColumn IS NULL OR trim(CAST(q.$correctAnswerColumn AS TEXT)) IN ('', '[]'))" +
                        (if (answerCorrectFlagColumn != null) " AND NOT EXISTS (SELECT 1 FROM $answersTable a WHERE CAST(a.$answerQuestionIdColumn AS TEXT) = CAST(q.$questionIdColumn AS TEXT) AND COALESCE(a.$answerCorrectFlagColumn, 0) <> 0)" else ""),
                    1
                )
                // Blank correct-answer values are tolerated when the question has a flagged correct
                // answer instead.
                check(invalidAnswerId == 0) { "SQLITE_CORRECT_ANSWER_INVALID" }
            } else if (answerCorrectFlagColumn != null) {
                // Without a correct-answer column, every question needs at least one answer with a
                // nonzero flag.
                val invalidCorrectFlag = scalar(
                    "SELECT COUNT(*) FROM $questionsTable q WHERE NOT EXISTS (SELECT 1 FROM $answersTable a WHERE CAST(a.$answerQuestionIdColumn AS TEXT) = CAST(q.$questionIdColumn AS TEXT) AND COALESCE(a.$answerCorrectFlagColumn, 0) <> 0)",
                    1
                )
                check(invalidCorrectFlag == 0) { "SQLITE_CORRECT_ANSWER_INVALID" }
            } else {
                // A schema with neither a correct-answer column nor a flag column is rejected
                // outright.
                error("PACKAGE_INCOMPATIBLE_MISSING_CORRECT_ANSWER_MAPPING")
            }

            val invalidStems = when {
                // With a stem column and content blocks that have a section column and an html or
                // source_html column, a blank stem passes if the question has a block whose
                // section is 'question' in any case and whose html is not blank; html is used when
                // both html columns exist.
                stemColumn != null && contentBlocksTable != null && contentBlockQuestionIdColumn != null &&
                    contentBlockColumns.contains("section") &&
                    (contentBlockColumns.contains("html") || contentBlockColumns.contains("source_html")) -> {
                    val htmlColumn = if (contentBlockColumns.contains("html")) "html" else "source_html"
                    scalar(
                        "SELECT COUNT(*) FROM $questionsTable q WHERE (q.$stemColumn IS NULL OR trim(CAST(q.$stemColumn AS TEXT)) = '') AND NOT EXISTS (SELECT 1 FROM $contentBlocksTable cb WHERE CAST(cb.$contentBlockQuestionIdColumn AS TEXT) = CAST(q.$questionIdColumn AS TEXT) AND lower(cb.section) = 'question' AND cb.$htmlColumn IS NOT NULL AND trim(CAST(cb.$htmlColumn AS TEXT)) <> '')",
                        1
                    )
                }
                // With only a stem column, every question needs a non-blank stem.
                stemColumn != null -> scalar(
                    "SELECT COUNT(*) FROM $questionsTable WHERE $stemColumn IS NULL OR trim(CAST($stemColumn AS TEXT)) = ''",
                    1
                )
                // With no stem column, each question needs a block whose section is 'question';
                // that block's contents are not checked.
                contentBlocksTable != null && contentBlockQuestionIdColumn != null &&
                    contentBlockColumns.contains("section") -> scalar(
                    "SELECT COUNT(*) FROM $questionsTable q WHERE NOT EXISTS (SELECT 1 FROM $contentBlocksTable cb WHERE CAST(cb.$contentBlockQuestionIdColumn AS TEXT) = CAST(q.$questionIdColumn AS TEXT) AND lower(cb.section) = 'question')",
                    1
                )
                else -> error("PACKAGE_INCOMPATIBLE_MISSING_STEM_MAPPING")
            }
            check(invalidStems == 0) { "SQLITE_QUESTION_STEM_INVALID" }
            // The count is returned only after every check has passed.
            return questionCount
        } finally {
            // The database is closed whether the checks pass or throw.
            database.close()
        }
    }
}

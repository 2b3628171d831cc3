package unnamed

import android.content.Context
import android.util.AtomicFile
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.util.Arrays

/**
 * The sign-in form's email and password of the last completed activation, kept encrypted
 * (FileCipher) in one file of the app's private files, so the form is filled in again on the next
 * start. The file holds the two strings written by DataOutputStream.writeUTF, email first. Readers
 * and writers lock on the store; there is one store per process.
 */
class BackupStore(val file: AtomicFile) {

    /** Replaces the stored email and password; the plain bytes are zeroed once sealed. */
    fun write(email: String, token: String) {
        synchronized(this) {
            val buffer = ByteArrayOutputStream()
            DataOutputStream(buffer).use { stream ->
                stream.writeUTF(email)
                stream.writeUTF(token)
            }
            val plain = buffer.toByteArray()
            try {
                val sealed = FileCipher.encrypt(plain)
                val out = file.startWrite()
                try {
                    out.write(sealed)
                    file.finishWrite(out)
                } catch (e: Throwable) {
                    // The previous file stays in place when the new one could not be written.
                    file.failWrite(out)
                    throw e
                }
            } finally {
                Arrays.fill(plain, 0, plain.size, 0.toByte())
            }
        }
    }

    companion object {
        @Volatile
        private var instance: BackupStore? = null

        /** The store of this process, in files/auth/login.enc, built on first use. */
        fun get(context: Context): BackupStore =
            instance ?: synchronized(this) {
                instance ?: BackupStore(AtomicFile(File(File(context.filesDir, "auth"), "login.enc"))).also {
                    it.file.baseFile.parentFile?.mkdirs()
                    instance = it
                }
            }
    }
}

/** The credentials read back from a [BackupStore]; both are non-blank. */
class SessionStateHolder(val email: String, val token: String)

/** The locator's credential store (one per process, see [BackupStore.get]). */
val ServiceLocator.backupStore: BackupStore
    get() = BackupStore.get(context)

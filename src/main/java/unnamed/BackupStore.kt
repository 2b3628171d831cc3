package unnamed

import android.content.Context
import android.util.AtomicFile
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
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

    /**
     * Replaces the stored password and keeps the stored email; null drops the stored sign-in
     * altogether, as a wiped session does. Without a stored email a password alone is not kept.
     */
    fun save(token: String?) {
        synchronized(this) {
            if (token == null) {
                file.delete()
                return
            }
            val email = read()?.email ?: return
            write(email, token)
        }
    }

    /**
     * The stored email and password, or null when none are stored; an unreadable file is
     * deleted.
     */
    fun read(): SessionStateHolder? =
        synchronized(this) {
            if (!file.baseFile.isFile) return null
            try {
                val bytes = FileCipher.decrypt(file.readFully())
                try {
                    DataInputStream(ByteArrayInputStream(bytes)).use { stream ->
                        val email = stream.readUTF()
                        val token = stream.readUTF()
                        if (email.isBlank() || token.isBlank()) null else SessionStateHolder(email, token)
                    }
                } finally {
                    Arrays.fill(bytes, 0, bytes.size, 0.toByte())
                }
            } catch (e: Exception) {
                file.delete()
                null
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

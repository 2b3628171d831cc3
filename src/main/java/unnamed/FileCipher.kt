package unnamed

/**
 * Encrypts the app's small private files (sync cursors, the saved sign-in form) with the
 * keystore key of DataStoreUtils: AES/GCM, the 12-byte IV first, then the ciphertext and its tag.
 * A file sealed on another device or under another key fails to open, and the caller treats it as
 * missing.
 */
object FileCipher {
    @JvmStatic
    fun encrypt(plain: ByteArray): ByteArray = DataStoreUtils.wrap(plain)

    @JvmStatic
    fun decrypt(sealed: ByteArray): ByteArray = DataStoreUtils.unwrap(sealed)
}

package unnamed

/**
 * Encrypted files kept beside the user-data sync repository ([owner]) of the locator. The sign-in
 * view model builds one alongside its credential store; reading and writing of the credentials
 * themselves goes through [BackupStore] and [FileCipher].
 */
class EncryptedFileHelper(val owner: SessionUser)

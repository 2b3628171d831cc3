package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of the package download authorization request: the qbank to download, the app session
 * it is asked for, and the device's public key (X.509, base64 without line breaks) that the
 * release key is wrapped for.
 */
@Serializable
data class AuthorizeRequest(
    @JvmField val qbankId: String,
    @JvmField val sessionId: String,
    @JvmField val devicePublicKey: String,
)

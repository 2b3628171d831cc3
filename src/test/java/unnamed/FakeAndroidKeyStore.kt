/*
 * Registers a JCA provider under the name "AndroidKeyStore". Its keystore, AES key generator and
 * RSA key pair generator all share one in-memory map from alias to key. A generator initialised
 * with a spec that carries an alias stores what it makes under that alias, and the keystore's
 * lookups, aliases and deletes read and change that same map. install must run before the app asks
 * for the provider, and entries stay in the companion's map until they are deleted.
 */
package unnamed

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * A stand-in for Android's "AndroidKeyStore" provider, which the JVM lacks: the AES and RSA keys
 * that the app generates under an alias (KeyGenParameterSpec) are kept in memory, for the tests only.
 */
class FakeAndroidKeyStore : Provider("AndroidKeyStore", "1.0", "in-memory stand-in for the Android keystore") {
    init {
        // JCA builds these classes by name through their no-arg constructors, so each one must
        // stay a public class that has such a constructor.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
        put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
    }

    companion object {
        /** Alias to a SecretKey or a KeyPair. */
        val keys = ConcurrentHashMap<String, Any>()

        fun install() {
            // The guard keeps repeated installs from adding a second provider; addProvider puts it
            // last in the priority order.
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(FakeAndroidKeyStore())
        }

        // KeyGenParameterSpec is read by reflection, so a provider from another class loader works too.
        private fun alias(params: AlgorithmParameterSpec?): String? =
            params?.javaClass?.getMethod("getKeystoreAlias")?.invoke(params) as String?

        private fun size(params: AlgorithmParameterSpec?, default: Int): Int =
            (params?.javaClass?.getMethod("getKeySize")?.invoke(params) as Int?)?.takeIf { it > 0 } ?: default
    }

    class Store : KeyStoreSpi() {
        /**
         * An alias that holds a key pair yields its private key; the public half is reached
         * through the certificate.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? =
            when (val entry = keys[alias]) { is SecretKey -> entry; is KeyPair -> entry.private; else -> null }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = (keys[alias] as? KeyPair)?.let { PublicKeyCertificate(it.public) }
        /**
         * The date is the moment it is asked for, not when the key was made.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        /**
         * Entries only come from the generators, so every import throws.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = throw KeyStoreException("keys are generated, not imported")
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw KeyStoreException("keys are generated, not imported")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw KeyStoreException("keys are generated, not imported")
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * toList copies the aliases, so the enumeration is unaffected by later changes to the map.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Store and load do nothing, but KeyStore still needs load called before use; the contents
         * live only in the map.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var bits = 256
        /**
         * An init that passes only randomness keeps the previous alias and size.
         */
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            alias = alias(params)
            // A spec whose key size is not positive gets the 256-bit default.
            bits = size(params, 256)
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) { bits = keysize }
        override fun engineGenerateKey(): SecretKey {
            // The key is bits/8 random bytes, so 256 bits gives 32 bytes; the random passed to
            // init is not used.
            val key = SecretKeySpec(ByteArray(bits / 8).also { SecureRandom().nextBytes(it) }, "AES")
            // Without an alias the key is returned but not kept, and a reused alias replaces its
            // earlier entry.
            alias?.let { keys[it] = key }
            return key
        }
    }

    class RsaGenerator : KeyPairGeneratorSpi() {
        private var alias: String? = null
        private var bits = 2048
        override fun initialize(keysize: Int, random: SecureRandom?) { bits = keysize }
        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            alias = alias(params)
            bits = size(params, 2048)
        }
        override fun generateKeyPair(): KeyPair {
            // Naming SunRsaSign makes the pair come from the JDK's own RSA generator rather than
            // from any provider registered for RSA, this one included.
            val pair = KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(bits) }.generateKeyPair()
            alias?.let { keys[it] = pair }
            return pair
        }
    }

    /** The keystore's self-signed certificate as far as the app reads it: its public key. */
    class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        /**
         * The encoding is that of the bare public key, not of a certificate.
         */
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) {}
        override fun verify(key: PublicKey, sigProvider: String) {}
        override fun toString(): String = "PublicKeyCertificate(${key.algorithm})"
        override fun getPublicKey(): PublicKey = key
    }
}

package unnamed

import android.content.res.Resources
import com.aistudio.medmcq.app.R
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.KeyPairGenerator
import java.util.Base64
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowResources
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** The tests' own package-signing key, made per run; no private half of the shipped key exists. */
object TestSigningKey {
    val pair = KeyPairGenerator.getInstance("Ed25519").generateKeyPair()!!
    val publicPem = "-----BEGIN PUBLIC KEY-----\n" +
        Base64.getEncoder().encodeToString(pair.public.encoded) + "\n-----END PUBLIC KEY-----\n"
}

/**
 * Hands the tests' public key to the package readers in place of the shipped publisher key
 * (R.raw.qbpkg_v1_signing_public_key); set with @Config(shadows) on the test classes that install
 * packages signed with it, never on the start.
 */
@Implements(Resources::class)
class TestSigningKeyResources : ShadowResources() {
    @RealObject
    private lateinit var resources: Resources

    @Implementation
    protected fun openRawResource(id: Int): InputStream =
        if (id == R.raw.qbpkg_v1_signing_public_key) ByteArrayInputStream(TestSigningKey.publicPem.toByteArray())
        else reflector(RawResources::class.java, resources).openRawResource(id)

    @ForType(Resources::class)
    interface RawResources {
        @Direct
        fun openRawResource(id: Int): InputStream
    }
}

package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

/**
 * Verifies Ed25519 signatures against one raw 32-byte public key.
 */
public final class QbpkgKeyRepository {
    public final byte[] publicKey;

    public QbpkgKeyRepository(byte[] publicKey) {
        if (publicKey.length != 32) {
            throw new IllegalArgumentException("Given public key's length is not 32.");
        }
        this.publicKey = Arrays.copyOf(publicKey, publicKey.length);
    }

    /**
     * Returns normally when signature is a valid Ed25519 signature of data; throws
     * GeneralSecurityException otherwise.
     */
    public final void verify(byte[] signature, byte[] data) throws GeneralSecurityException {
        if (signature.length != 64) {
            throw new GeneralSecurityException("The length of the signature is not 64.");
        }
        // The raw key is wrapped in the same SubjectPublicKeyInfo prefix the bundled key file has.
        byte[] encoded = new byte[QbPackageReader.publicKeyHeader.length + this.publicKey.length];
        System.arraycopy(QbPackageReader.publicKeyHeader, 0, encoded, 0, QbPackageReader.publicKeyHeader.length);
        System.arraycopy(this.publicKey, 0, encoded, QbPackageReader.publicKeyHeader.length, this.publicKey.length);
        PublicKey key = KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(encoded));
        Signature verifier = Signature.getInstance("Ed25519");
        verifier.initVerify(key);
        verifier.update(data);
        if (!verifier.verify(signature)) {
            throw new GeneralSecurityException("Signature check failed.");
        }
    }
}

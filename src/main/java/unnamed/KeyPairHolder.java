/*
 * Bundles a private key and its public key into one immutable value that is compared and hashed on
 * both keys, so two holders built from equal keys are interchangeable.
 */
package unnamed;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * The device wrapping key pair as read from, or generated in, the Android key store.
 */
public final class KeyPairHolder {
    public final PrivateKey privateKey;
    public final PublicKey publicKey;

    public KeyPairHolder(PrivateKey privateKey, PublicKey publicKey) {
        // Calling getClass on each argument throws NullPointerException at construction, so
        // neither field is ever null and equals and hashCode need no null checks.
        privateKey.getClass();
        publicKey.getClass();
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyPairHolder)) {
            return false;
        }
        KeyPairHolder other = (KeyPairHolder) obj;
        return this.privateKey.equals(other.privateKey) && this.publicKey.equals(other.publicKey);
    }

    @Override
    public final int hashCode() {
        return this.publicKey.hashCode() + (this.privateKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "KeyPairHolder(privateKey=" + this.privateKey + ", publicKey=" + this.publicKey + ")";
    }
}

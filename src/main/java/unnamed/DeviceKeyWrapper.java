/*
 * Keeps an RSA key pair in the Android Keystore under a fixed alias and uses its private key to
 * decrypt Base64-encoded release keys that must be 32 bytes long. getKeyPair loads the pair once
 * with loadKeyPair, or with generateKeyPair when no usable entry exists, and caches it in a
 * volatile field using double-checked locking. unwrapReleaseKey decrypts with RSA OAEP under the
 * shared OAEP_PARAMS. Checked exceptions are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.spec.MGF1ParameterSpec;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public final class DeviceKeyWrapper {
    /**
     * OAEP with SHA-1 and MGF1 over SHA-1, which matches the SHA-1 digest that generateKeyPair
     * restricts the key to.
     */
    public static final OAEPParameterSpec OAEP_PARAMS = new OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
    /**
     * Being volatile lets the check outside the lock see a fully built holder published by another
     * thread.
     */
    public volatile KeyPairHolder cachedKeyPair;

    public final KeyPairHolder getKeyPair() {
        KeyPairHolder keyPairHolderLoadKeyPair;
        KeyPairHolder keyPairHolder = this.cachedKeyPair;
        if (keyPairHolder != null) {
            return keyPairHolder;
        }
        synchronized (this) {
            // The field is read again under the lock because another thread may have filled it
            // after the first check.
            KeyPairHolder keyPairHolder2 = this.cachedKeyPair;
            if (keyPairHolder2 == null) {
                keyPairHolderLoadKeyPair = loadKeyPair();
                if (keyPairHolderLoadKeyPair != null) {
                    this.cachedKeyPair = keyPairHolderLoadKeyPair;
                } else {
                    keyPairHolderLoadKeyPair = null;
                }
                if (keyPairHolderLoadKeyPair == null) {
                    // A new pair is generated only when the keystore has no entry or its entry
                    // could not be used.
                    keyPairHolderLoadKeyPair = generateKeyPair();
                    this.cachedKeyPair = keyPairHolderLoadKeyPair;
                }
            } else {
                keyPairHolderLoadKeyPair = keyPairHolder2;
            }
        }
        return keyPairHolderLoadKeyPair;
    }

    public static KeyPairHolder loadKeyPair() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore is loaded without an input stream, so null is passed.
            keyStore.load(null);
            if (!keyStore.containsAlias("med_exam_qbpkg_device_wrap_v1")) {
                return null;
            }
            Object result;
            try {
                Key key = keyStore.getKey("med_exam_qbpkg_device_wrap_v1", null);
                // A key under the alias that is not a PrivateKey is treated the same as a missing
                // one.
                PrivateKey privateKey = key instanceof PrivateKey ? (PrivateKey) key : null;
                if (privateKey == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Certificate certificate = keyStore.getCertificate("med_exam_qbpkg_device_wrap_v1");
                PublicKey publicKey = certificate != null ? certificate.getPublicKey() : null;
                if (publicKey == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                result = new KeyPairHolder(privateKey, publicKey);
            } catch (Throwable th) {
                result = new ResultFailure(th);
            }
            // A failure to read the private key or the certificate turns into a null return, so
            // getKeyPair falls through to generating a new pair.
            if (result instanceof ResultFailure) {
                // An unusable entry is removed so that a new pair can be generated.
                try {
                    keyStore.deleteEntry("med_exam_qbpkg_device_wrap_v1");
                } catch (Throwable ignored) {
                }
                return null;
            }
            return (KeyPairHolder) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final byte[] unwrapReleaseKey(String str) {
        try {
            // Flag 0 is Base64.DEFAULT.
            byte[] bArr = Base64.decode(str, 0);
            PrivateKey privateKey = getKeyPair().privateKey;
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, privateKey, OAEP_PARAMS);
            byte[] bArrDoFinal = cipher.doFinal(bArr);
            // The unwrapped release key must be 32 bytes long.
            if (bArrDoFinal.length == 32) {
                return bArrDoFinal;
            }
            // Callers receive null rather than an exception when the decrypted length is wrong.
            QbpkgLogger.log("QBPKG_RELEASE_KEY_INVALID");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** unwrapReleaseKey under the name the library package manager uses. */
    public final byte[] unwrapKey(String wrappedKey) {
        return unwrapReleaseKey(wrappedKey);
    }

    public static KeyPairHolder generateKeyPair() {
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            // purpose 2: decryption
            keyPairGenerator.initialize(new KeyGenParameterSpec.Builder("med_exam_qbpkg_device_wrap_v1", 2).setKeySize(3072)
                    .setEncryptionPaddings("OAEPPadding").setDigests("SHA-1").setRandomizedEncryptionRequired(true)
                    .build());
            KeyPair keyPairGenerateKeyPair = keyPairGenerator.generateKeyPair();
            return new KeyPairHolder(Objects.requireNonNull(keyPairGenerateKeyPair.getPrivate()), Objects.requireNonNull(keyPairGenerateKeyPair.getPublic()));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown without wrapping; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

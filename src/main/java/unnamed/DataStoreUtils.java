package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.security.Key;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class DataStoreUtils {
    // AES-256 key that never leaves the Android Keystore; it wraps the database and package keys
    // that KeyProvider writes under files/security/keys.
    public static final String WRAP_KEY_ALIAS = "med_exam_key_wrap_v1";
    public static final int IV_LENGTH = 12;
    public static final int TAG_BITS = 128;

    private DataStoreUtils() {
    }

    /**
     * Encrypts plain with AES/GCM under the keystore key. The result is the 12-byte IV chosen by
     * the keystore followed by the ciphertext and its 16-byte tag.
     */
    public static byte[] wrap(byte[] plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is encryption; the keystore requires a randomized IV, so none is passed.
            cipher.init(1, getOrCreateWrapKey());
            byte[] iv = cipher.getIV();
            byte[] sealed = cipher.doFinal(plain);
            if (iv == null || iv.length != IV_LENGTH) {
                throw new IllegalStateException("WRAPPED_KEY_IV_INVALID");
            }
            byte[] wrapped = new byte[IV_LENGTH + sealed.length];
            System.arraycopy(iv, 0, wrapped, 0, IV_LENGTH);
            System.arraycopy(sealed, 0, wrapped, IV_LENGTH, sealed.length);
            return wrapped;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reverses wrap. A record shorter than IV plus tag, a tampered record or one wrapped under
     * another key fails: the tag check of GCM throws, and no bytes are returned.
     */
    public static byte[] unwrap(byte[] wrapped) {
        try {
            if (wrapped.length < IV_LENGTH + TAG_BITS / 8) {
                throw new IllegalArgumentException("WRAPPED_KEY_INVALID");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is decryption.
            cipher.init(2, getOrCreateWrapKey(), new GCMParameterSpec(TAG_BITS, Arrays.copyOfRange(wrapped, 0, IV_LENGTH)));
            return cipher.doFinal(wrapped, IV_LENGTH, wrapped.length - IV_LENGTH);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads the wrapping key from the Android Keystore, creating it on first use. Synchronized so
     * two threads never create the alias at once.
     */
    public static synchronized SecretKey getOrCreateWrapKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Key key = keyStore.containsAlias(WRAP_KEY_ALIAS) ? keyStore.getKey(WRAP_KEY_ALIAS, null) : null;
            if (key instanceof SecretKey) {
                return (SecretKey) key;
            }
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // purpose 3: encryption and decryption
            keyGenerator.init(new KeyGenParameterSpec.Builder(WRAP_KEY_ALIAS, 3).setKeySize(256)
                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(true)
                    .build());
            return keyGenerator.generateKey();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The app's wordmark at the top of the auth screens (AuthFormsKt.AuthHeaderImage). */
    public static void headerImage(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        AuthFormsKt.AuthHeaderImage(modifier, composer, changed & 14);
    }

    /** The top app bar colors with the given container color (TopBarColors.colorsFor). */
    public static androidx.compose.material3.TopAppBarColors topBarColors(long containerColor, long scrolledContainerColor,
            androidx.compose.runtime.Composer composer, int mask) {
        return TopBarColors.colorsFor(containerColor, scrolledContainerColor, composer, mask);
    }
}

/*
 * Manages 32-byte keys stored wrapped by DataStoreUtils under the app's files directory in
 * security/keys. Per-release key files are named from hashName of the package and of the release
 * id. Each one's plaintext embeds the release id, so readKey can confirm the match. getOrCreateKey
 * uses a separate file per package, named from the raw package name. Reads, stores and deletes are
 * synchronized on the instance, so they don't interleave within one KeyProvider.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;

public final class KeyProvider {
    public final Context context;
    public final File keyDirectory;

    public KeyProvider(Context context) {
        this.context = context;
        File file = new File(context.getFilesDir(), "security/keys");
        // mkdirs returns false without throwing when the directory already exists, so repeated
        // construction does no harm.
        file.mkdirs();
        this.keyDirectory = file;
    }

    /**
     * SHA-256 over the string's bytes in charset x10.a; the digest is joined into text by
     * TypeDispatcher(6), then passed through TextUtils2.truncate with 32. Any exception leaves
     * unchanged through rethrow$.
     */
    public static String hashName(String str) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = str.getBytes(x10.a);
            bytes.getClass();
            byte[] digest = messageDigest.digest(bytes);
            digest.getClass();
            String joined = CollectionsKt2.joinToString(digest, "", new TypeDispatcher(6), 30);
            return TextUtils2.truncate(32, joined);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Removes the per-package file, then every regular file that starts with the prefix keyFile
     * gives this package, which covers all of its release ids.
     */
    public final synchronized void deleteKeysForPackage(String packageName) {
        packageName.getClass();
        File file = new File(this.keyDirectory, packageName.concat(".key"));
        if (file.exists()) {
            file.delete();
        }
        String str = "qbpkg_" + hashName(packageName) + "_";
        File[] listFiles = this.keyDirectory.listFiles();
        // listFiles returns null when the directory is missing or unreadable; then only the
        // per-package file is deleted.
        if (listFiles != null) {
            ArrayList<File> arrayList = new ArrayList<>();
            for (File file2 : listFiles) {
                if (file2.isFile()) {
                    String name = file2.getName();
                    name.getClass();
                    if (StringUtils.startsWith(name, str, false)) {
                        arrayList.add(file2);
                    }
                }
            }
            // Matches are gathered first and deleted in a second loop.
            for (File file3 : arrayList) {
                file3.delete();
            }
        }
    }

    public final synchronized void deleteKey(String packageName, String releaseId) {
        packageName.getClass();
        File keyFile = keyFile(packageName, releaseId);
        // A missing file is a no-op; an existing file that cannot be deleted raises
        // IllegalStateException.
        if (keyFile.exists() && !keyFile.delete()) {
            throw new IllegalStateException("QBPKG_KEY_DELETE_FAILED");
        }
    }

    // Writes a fresh wrapped key through a temporary file and returns the raw key.
    public final byte[] createWrappedKey(File target) {
        try {
            byte[] rawKey = new byte[32];
            new SecureRandom().nextBytes(rawKey);
            byte[] wrapped = DataStoreUtils.wrap(rawKey);
            // Writing to a temp file first means target appears only after the full wrapped bytes
            // are written and synced.
            File tempFile = File.createTempFile("wrapped-", ".tmp", this.keyDirectory);
            try {
                FileOutputStream stream = new FileOutputStream(tempFile);
                try {
                    stream.write(wrapped);
                    // sync forces the bytes to storage before the rename exposes them under
                    // target.
                    stream.getFD().sync();
                } catch (Throwable th) {
                    CloseUtils.closeFinally(stream, th);
                    throw th;
                }
                stream.close();
                // renameTo reports failure by returning false, not by throwing, so the result must
                // be checked.
                if (!tempFile.renameTo(target)) {
                    throw new IllegalStateException("WRAPPED_KEY_WRITE_FAILED");
                }
                return rawKey;
            } finally {
                // After a successful rename the temp path is gone, so this removes only what a
                // failed write or rename left behind.
                if (tempFile.exists()) {
                    tempFile.delete();
                }
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * On the first call for a package, it stores 32 random bytes wrapped in <package>.key and
     * returns them; later calls unwrap and return the stored bytes.
     */
    public final synchronized byte[] getOrCreateKey(String packageName) {
        packageName.getClass();
        File file = new File(this.keyDirectory, packageName.concat(".key"));
        if (!file.exists()) {
            SecureRandom random = new SecureRandom();
            byte[] newKey = new byte[32];
            random.nextBytes(newKey);
            byte[] encrypted = DataStoreUtils.wrap(newKey);
            FileUtils.writeBytes(file, encrypted);
            return newKey;
        }
        byte[] data = FileUtils.readBytes(file);
        return DataStoreUtils.unwrap(data);
    }

    /**
     * Returns null if there is no key file or the stored release id differs. The plaintext holds a
     * two-byte big-endian id length, the id, then the key. Example: id "r1" gives 36 bytes: 0x00
     * 0x02, the id at indices 2 and 3, and the key at 4 to 35.
     */
    public final synchronized byte[] readKey(String packageName, String releaseId) {
        File storedKeyFile;
        packageName.getClass();
        releaseId.getClass();
        storedKeyFile = keyFile(packageName, releaseId);
        if (!storedKeyFile.isFile()) {
            return null;
        }
        byte[] plain = DataStoreUtils.unwrap(FileUtils.readBytes(storedKeyFile));
        try {
            // 34 is the smallest valid size: the two-byte header plus a 32-byte key, with an empty
            // id.
            if (plain.length < 34) {
                throw new IllegalArgumentException("QBPKG_STORED_KEY_INVALID");
            }

            // Masking with 0xFF stops sign extension, so a byte of 0x80 reads as 128, not -128.
            int idLen = ((plain[0] & 0xFF) << 8) | (plain[1] & 0xFF);
            int cursor = idLen + 2;

            // Requires exactly 32 key bytes after the id, so a header that disagrees with the data
            // is rejected.
            if (plain.length != 34 + idLen) {
                throw new IllegalArgumentException("QBPKG_STORED_KEY_INVALID");
            }


            byte[] idBytes = CollectionsKt2.copyOfRange(plain, 2, cursor);
            String storedReleaseId = new String(idBytes, x10.a);

            // The file name holds only hashes, so this comparison confirms the file belongs to the
            // requested release.
            if (!storedReleaseId.equals(releaseId)) {
                return null;
            }


            byte[] keyBytes = CollectionsKt2.copyOfRange(plain, cursor, plain.length);
            return keyBytes;
        } finally {
            // Zeroes the plaintext on every exit, including the null and exception paths.
            Arrays.fill(plain, 0, plain.length, (byte) 0);
        }
    }

    public final File keyFile(String pkg, String releaseId) {
        // Both parts go through hashName, so the raw strings never appear in the name;
        // deleteKeysForPackage matches its qbpkg_<hash>_ prefix.
        String name = HtmlBuilder.concat("qbpkg_", hashName(pkg), "_", hashName(releaseId), ".key");
        return new File(this.keyDirectory, name);
    }

    public final synchronized void storeKey(String packageName, String releaseId, byte[] rawKey) {
        packageName.getClass();
        releaseId.getClass();
        rawKey.getClass();
        // Only 32-byte keys are accepted, the size readKey expects after the id.
        if (rawKey.length != 32) {
            throw new IllegalArgumentException("QBPKG_RELEASE_KEY_INVALID");
        }

        byte[] idBytes = releaseId.getBytes(x10.a);
        idBytes.getClass();


        // The length must fit the two-byte header, so at most 65535 bytes.
        if (idBytes.length > 65535) {
            throw new IllegalArgumentException("QBPKG_RELEASE_ID_INVALID");
        }

        byte[] plain = new byte[2 + idBytes.length + rawKey.length];

        // Big-endian: a 300-byte id gives 0x01 then 0x2C.
        plain[0] = (byte) (idBytes.length >>> 8);
        plain[1] = (byte) (idBytes.length);

        CollectionsKt2.copyInto(idBytes, plain, 2, 0, 0, 12);
        CollectionsKt2.copyInto(rawKey, plain, 2 + idBytes.length, 0, 0, 12);

        byte[] encrypted = DataStoreUtils.wrap(plain);

        FileUtils.writeBytes(keyFile(packageName, releaseId), encrypted);
        // Clears the plaintext once the wrapped copy has been handed to writeBytes.
        Arrays.fill(plain, 0, plain.length, (byte) 0);
    }

    /**
     * Erasure makes the cast unchecked, so the Throwable propagates unchanged without a throws
     * clause; the return type lets callers write throw rethrow$(th).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}

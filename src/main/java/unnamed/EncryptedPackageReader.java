/*
 * Reads objects out of an encrypted zip package using its header, a manifest of entries and a
 * master key. The constructor indexes the manifest by name. copyObjectTo looks an entry up,
 * derives a per-object key, checks the zip entry and decrypts it into the caller's stream while
 * hashing the ciphertext. It then checks both the plaintext and ciphertext hashes. close wipes the
 * master key in place, so it must come after the last copy.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class EncryptedPackageReader implements AutoCloseable {
   public final File file;
   public final QbpkgHeader cipherKeys;
   public final AbstractList entries;
   /**
    * Held by reference, not copied, so close clears the caller's array as well.
    */
   public final byte[] masterKey;
   public final LinkedHashMap entriesByName;

   public EncryptedPackageReader(File file, QbpkgHeader cipherKeys, AbstractList entries, byte[] masterKey) {
      file.getClass();
      this.file = file;
      this.cipherKeys = cipherKeys;
      this.entries = entries;
      this.masterKey = masterKey;
      // Sized for the entry count, with a floor of 16.
      int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(entries, 10));
      if (capacity < 16) {
         capacity = 16;
      }

      LinkedHashMap byName = new LinkedHashMap(capacity);
      Iterator iterator = entries.iterator();

      while (iterator.hasNext()) {
         Object item = iterator.next();
         // Keyed by name, so a later entry with the same name replaces the earlier one.
         byName.put(((ManifestEntry) item).name, item);
      }

      this.entriesByName = byName;
   }

   public final void copyObjectTo(String name, OutputStream out) {
      try {
         name.getClass();
         ManifestEntry entry = (ManifestEntry) this.entriesByName.get(name);
         if (entry != null) {
            String objectId = entry.objectId;
            String entryName = entry.name;
            String entryPath = entry.entryPath;
            QbpkgHeader header = this.cipherKeys;
            // The key context is object/ followed by the object id, for example object/a1 for id
            // a1.
            byte[] objectKey = Crypto.deriveKey(this.masterKey, header.packageSalt, "object/".concat(objectId));
            // the derived key is wiped on every way out
            try {
               ZipFile zip = new ZipFile(this.file);
               try {
                  ZipEntry zipEntry = zip.getEntry(entryPath);
                  if (zipEntry == null) {
                     throw new IllegalStateException("QBPKG_ENTRY_MISSING:".concat(entryPath));
                  }

                  // Directories and entries whose stored size differs from ciphertextSize are
                  // rejected before any decryption starts.
                  if (zipEntry.isDirectory() || zipEntry.getSize() != entry.ciphertextSize) {
                     throw new IllegalArgumentException("QBPKG_ENTRY_SIZE_MISMATCH:".concat(entryPath));
                  }

                  MessageDigest digest = MessageDigest.getInstance("SHA-256");
                  InputStream input = zip.getInputStream(zipEntry);
                  try {
                     // out receives plaintext as decryptTo produces it, and the hash checks come
                     // afterwards, so on a mismatch out already holds those bytes. The returned
                     // string is compared with plaintextHash ignoring case.
                     if (!Crypto.decryptTo(new DigestInputStream(input, digest), out, objectKey, header.releaseId, objectId, entryName)
                           .equalsIgnoreCase(entry.plaintextHash)) {
                        throw new IllegalArgumentException("QBPKG_PLAINTEXT_HASH_MISMATCH:".concat(entryName));
                     }
                  } catch (Throwable e) {
                     // Closes the stream with the failure attached, then rethrows it unchanged.
                     CloseUtils.closeFinally(input, e);
                     throw e;
                  }

                  CloseUtils.closeFinally(input, null);
                  // The digest covers exactly the bytes decryptTo read through the
                  // DigestInputStream.
                  byte[] ciphertextDigest = digest.digest();
                  if (!Crypto.toHex(ciphertextDigest).equalsIgnoreCase(entry.ciphertextHash)) {
                     throw new IllegalArgumentException("QBPKG_CIPHERTEXT_HASH_MISMATCH:".concat(entryName));
                  }
               } catch (Throwable e) {
                  CloseUtils.closeFinally(zip, e);
                  throw e;
               }

               zip.close();
            } finally {
               Arrays.fill(objectKey, 0, objectKey.length, (byte) 0);
            }

            return;
         }

         // Reached when no manifest entry has that name.
         Preconditions.failMissing("QBPKG_OBJECT_MISSING:".concat(name));
      } catch (Throwable undeclared) {
         // Checked exceptions such as IOException leave this method unwrapped and undeclared.
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public final void close() {
      byte[] key = this.masterKey;
      Arrays.fill(key, 0, key.length, (byte) 0);
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /** Decrypts the named object into out (copyObjectTo). */
   public final void extract(String name, java.io.OutputStream out) {
      copyObjectTo(name, out);
   }
}

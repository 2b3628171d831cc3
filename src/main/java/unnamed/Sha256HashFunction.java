/*
 * Wraps a SHA-256 MessageDigest and records its digest length in bytes, a fixed toString text and
 * whether the digest can be cloned. The constructor checks cloning once by cloning and discarding
 * a copy. If SHA-256 is missing it throws AssertionError, since every Java platform must provide
 * that algorithm.
 */
package unnamed;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** SHA-256 hash function backed by a {@link MessageDigest}. */
public final class Sha256HashFunction extends HashFunctionBase implements Serializable {
  public final MessageDigest digest;
  public final int bytes;
  public final String toString;
  public final boolean supportsClone;

  public Sha256HashFunction() {
    super(0);
    MessageDigest messageDigest;
    try {
      messageDigest = MessageDigest.getInstance("SHA-256");
    } catch (NoSuchAlgorithmException e) {
      throw new AssertionError(e);
    }
    this.digest = messageDigest;
    this.bytes = digest.getDigestLength();
    this.toString = "Hashing.sha256()";
    boolean tempCloneable;
    try {
      digest.clone();
      tempCloneable = true;
    } catch (CloneNotSupportedException e) {
      tempCloneable = false;
    }
    this.supportsClone = tempCloneable;
  }

  @Override
  public final String toString() {
    return toString;
  }
}

package unnamed;

import java.security.GeneralSecurityException;

/**
 * Supplies an object whose creation may fail with a security error.
 */
public interface CryptoPrimitiveProvider {
    Object getPrimitive() throws GeneralSecurityException;
}

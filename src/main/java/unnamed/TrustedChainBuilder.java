/*
 * Builds an ordered certificate chain starting at the first presented certificate, appending at
 * most one certificate per step until a self-issued one verifies or no signer remains. Each step
 * asks trustRootFinder.a for a certificate for the current last entry; when it returns none, the
 * remaining presented certificates are searched for a signer instead. Any throwable is rethrown
 * unchanged through sneakyThrow, and equality and hashing depend only on trustRootFinder.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class TrustedChainBuilder extends EqualityUtil {
   public final d05 trustRootFinder;

   public TrustedChainBuilder(d05 trustRootFinder) {
      super();
      trustRootFinder.getClass();
      this.trustRootFinder = trustRootFinder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         return other instanceof TrustedChainBuilder && k(((TrustedChainBuilder)other).trustRootFinder, this.trustRootFinder);
      }
   }

   public int hashCode() {
      return this.trustRootFinder.hashCode();
   }

   @Override
   public List l(String hostname, List chain) {
      try {
         chain.getClass();
         hostname.getClass();
         // The deque lets matched signers be removed, so each presented certificate joins the
         // result at most once.
         ArrayDeque queue = new ArrayDeque(chain);
         List result = (List)(new ArrayList());
         // An empty chain throws NoSuchElementException here, which the outer catch rethrows as
         // is.
         Object first = queue.removeFirst();
         first.getClass();
         result.add(first);
         boolean foundTrustedCertificate = false;
         nextCertificate:
         for(int attempt = 0; attempt < 9; ++attempt) {
            X509Certificate toVerify = (X509Certificate)result.get(result.size() - 1);
            X509Certificate trustedCert = this.trustRootFinder.a(toVerify);
            if (trustedCert == null) {
               // look for the certificate that signed the last one among the remaining ones
               Iterator iterator = queue.iterator();

               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  next.getClass();
                  X509Certificate signingCert = (X509Certificate)next;
                  // A candidate qualifies only when k accepts the last certificate's issuer
                  // against its subject and its public key verifies that certificate; a verify
                  // failure moves on to the next candidate.
                  if (!k(toVerify.getIssuerDN(), signingCert.getSubjectDN())) {
                     continue;
                  }

                  try {
                     toVerify.verify(signingCert.getPublicKey());
                  } catch (GeneralSecurityException e) {
                     continue;
                  }

                  iterator.remove();
                  result.add(signingCert);
                  continue nextCertificate;
               }

               // With no signer left, the result is returned only if an earlier step appended a
               // certificate from trustRootFinder; otherwise the chain fails as unverified.
               if (!foundTrustedCertificate) {
                  throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
               }

               return result;
            }

            // Skipped when the result is only the first certificate and trustRootFinder returned
            // that same one, so it is not listed twice.
            if (result.size() > 1 || !toVerify.equals(trustedCert)) {
               result.add(trustedCert);
            }

            if (k(trustedCert.getIssuerDN(), trustedCert.getSubjectDN())) {
               try {
                  trustedCert.verify(trustedCert.getPublicKey());
                  return result;
               } catch (GeneralSecurityException e) {
                  // not signed by its own key, keep walking the chain
               }
            }

            foundTrustedCertificate = true;
         }

         throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast a no-op, so the original throwable escapes unchanged and the
      // declared RuntimeException is never returned.
      throw (T) thrown;
   }
}

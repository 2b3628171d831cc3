/*
 * Describes a ban outcome among VerificationResult values: the server's time, the time the ban
 * ends and a reason. Equality and hashing cover all three fields.
 */
package unnamed;

public final class BanInfo extends VerificationResult {
   public final long serverTimeMs;
   public final long banUntilMs;
   public final String reason;

   public BanInfo(long serverTimeMs, long banUntilMs, String reason) {
      this.serverTimeMs = serverTimeMs;
      this.banUntilMs = banUntilMs;
      this.reason = reason;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BanInfo)) {
         return false;
      } else {
         BanInfo info = (BanInfo) other;
         if (this.serverTimeMs != info.serverTimeMs) {
            return false;
         } else if (this.banUntilMs != info.banUntilMs) {
            return false;
         } else {
            // Both timestamps matched, so the reason decides. reason must be non-null, since
            // equals and hashCode both call methods on it.
            return this.reason.equals(info.reason);
         }
      }
   }

   @Override
   public int hashCode() {
      // Feeds both timestamps through o42.b and then adds the reason's hash, so instances that are
      // equal under equals hash alike.
      int timesHash = o42.b(Long.hashCode(this.serverTimeMs) * 31, 31, this.banUntilMs);
      return this.reason.hashCode() + timesHash;
   }

   @Override
   public String toString() {
      return "Banned(serverTimeMs=" + this.serverTimeMs + ", banUntilMs=" + this.banUntilMs + ", reason=" + this.reason + ")";
   }
}

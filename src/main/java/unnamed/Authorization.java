package unnamed;

import java.util.Arrays;

public final class Authorization {
   public final String url;
   public final long size;
   public final String sha256;
   public final String releaseId;
   public final byte[] key;

   public Authorization(final String url, final long size, final String sha, final String releaseId, final byte[] key) {
      this.url = url;
      this.size = size;
      this.sha256 = sha;
      this.releaseId = releaseId;
      this.key = key;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if (this != o) {
         label35: {
            if (o instanceof Authorization) {
               Authorization other = (Authorization)o;
               if (this.url.equals(other.url)
                  && this.size == other.size
                  && this.sha256.equals(other.sha256)
                  && this.releaseId.equals(other.releaseId)
                  && this.key.equals(other.key)) {
                  break label35;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      int hash = this.url.hashCode();
      byte multiplier = 31;
      // The fields are folded with multiplier 31 in order: url, size, sha256, releaseId. The key's
      // content hash is added last.
      int sizeHash = HtmlBuilder.b(hash * 31, multiplier, this.size);
      hash = HtmlBuilder.c(sizeHash, multiplier, this.sha256);
      hash = HtmlBuilder.c(hash, multiplier, this.releaseId);
      return Arrays.hashCode(this.key) + hash;
   }

   @Override
   public final String toString() {
      // Key bytes are printed in full as a decimal list.
      String keyText = Arrays.toString(this.key);
      StringBuilder builder = new StringBuilder("Authorization(url=");
      builder.append(this.url);
      builder.append(", size=");
      builder.append(this.size);
      HtmlBuilder.u(builder, ", sha256=", this.sha256, ", releaseId=", this.releaseId);
      return builder.append(", key=").append(keyText).append(")").toString();
   }
}

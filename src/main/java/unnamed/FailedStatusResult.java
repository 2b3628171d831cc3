/*
 * A pending result with no API client that answers with the Status given at construction.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FailedStatusResult extends BasePendingResult {
   public final Status status;

   public FailedStatusResult(Status status) {
      super((GoogleApiClient)null);
      this.status = status;
   }

   @Override
   public final Result createFailedResult(Status status) {
      return this.status;
   }
}

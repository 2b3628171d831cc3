/*
 * Abstract unit of work tagged with a featureId. Subclasses run it against an ApiClientConnection,
 * report to a PendingResultTracker, and record either an exception or a failure Status. The static
 * helper turns a RemoteException into a Status with code 19.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiTask {
   public final int featureId;

   public ApiTask(int featureId) {
      this.featureId = featureId;
   }

   public abstract void notifyCallback(PendingResultTracker tracker, boolean flag);

   public abstract void run(ApiClientConnection connection) throws DeadObjectException;

   public abstract void setException(Exception exception);

   public abstract void setFailure(Status status);

   public static Status fromRemoteException(RemoteException exception) {
      String className = exception.getClass().getSimpleName();
      String message = exception.getLocalizedMessage();
      // The message reads SimpleName: message. A null message prints as null, which matches the
      // String.valueOf length used to size the builder.
      StringBuilder builder = new StringBuilder(className.length() + 2 + String.valueOf(message).length());
      builder.append(className);
      builder.append(": ");
      builder.append(message);
      return new Status(19, builder.toString(), null);
   }
}

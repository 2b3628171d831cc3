/*
 * Wraps a Play services Status in a checked exception whose message is the status code, a colon
 * and the status message, or nothing after the colon when the message is null.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

    public final Status j;

    public ApiException(Status status) {

        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));

        this.j = status;
    }

}

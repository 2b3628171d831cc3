package unnamed;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

    public final Status j;

    public ApiException(Status status) {

        int k = status.j;
        String l = status.k;
        // The message reads "code: text", for example "7: " when the status text is null.
        super(k + ": " + (l == null ? "" : l));

        this.j = status;
    }

}

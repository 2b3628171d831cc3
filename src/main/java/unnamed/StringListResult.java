/*
 * Play services Result carrying an optional list of strings and a token, written to a Parcel in
 * safe-parcel form; getStatus reports success only when the token is non-null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;

public final class StringListResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<StringListResult> CREATOR = new ResultCreator(19);
    public final List names;
    public final String token;

    public StringListResult(String token, ArrayList list) {
        this.names = list;
        this.token = token;
    }

    @Override
    public final Status getStatus() {
        String token = this.token;
        // The status depends only on the token: a null token means RESULT_CANCELED even if names
        // holds entries.
        return token != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = MiscUtils.beginObjectHeader(parcel, 20293);
        List stringList = this.names;
        // A null list is skipped entirely, so field 1 appears only for a non-null list; the token
        // is always written as field 2.
        if (stringList != null) {
            int listHeader = MiscUtils.beginObjectHeader(parcel, 1);
            parcel.writeStringList(stringList);
            MiscUtils.finishObjectHeader(parcel, listHeader);
        }
        MiscUtils.writeStringWithHeader(parcel, 2, token);
        MiscUtils.finishObjectHeader(parcel, header);
    }
}

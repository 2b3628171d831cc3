/*
 * Pairs an activity result code with its optional Intent and flattens both into a Parcel. toString
 * prints the two standard codes by name and any other code as a plain number.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public final Intent data;
    public final int resultCode;

    /**
     * Instances are rebuilt from a parcel through this creator, which must read values in the same
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(0);

    /**
     * Arguments come intent first and code second, the reverse of the order writeToParcel puts
     * them in the parcel.
     */
    public ActivityResult(Intent intent, int i) {
        this.resultCode = i;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String str;
        int i = this.resultCode;
        // -1 and 0 are Android's Activity.RESULT_OK and RESULT_CANCELED; any other code, such as
        // 5, prints as "5".
        if (i == -1) {
            str = "RESULT_OK";
        } else if (i == 0) {
            str = "RESULT_CANCELED";
        } else {
            str = String.valueOf(i);
        }
        return "ActivityResult{resultCode=" + str + ", data=" + this.data + '}';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i;
        // Parcel layout is the result code, then a 0 or 1 presence flag, then the Intent only when
        // the flag is 1, so a null Intent costs a single int.
        dest.writeInt(this.resultCode);
        Intent intent = this.data;
        if (intent == null) {
            i = 0;
        } else {
            i = 1;
        }
        dest.writeInt(i);
        if (intent != null) {
            intent.writeToParcel(dest, flags);
        }
    }
}

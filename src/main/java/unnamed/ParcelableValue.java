/*
 * Wraps one string as a SafeParcelable so it can travel in a Parcel; equality and hash depend only
 * on that string.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ParcelCreator(24);
    public final String value;

    public ParcelableValue(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelableValue)) {
            return false;
        }
        ParcelableValue parcelableValue = (ParcelableValue) obj;
        return MiscUtils.objectsEqual(this.value, parcelableValue.value);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so equal strings give equal hashes, which is consistent with
        // equals.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here is needed to close the header in finishObjectHeader;
        // the string is written as field 1 between the two calls.
        int beginObjectHeader = MiscUtils.beginObjectHeader(parcel, 20293);
        MiscUtils.writeStringWithHeader(parcel, 1, this.value);
        MiscUtils.finishObjectHeader(parcel, beginObjectHeader);
    }
}

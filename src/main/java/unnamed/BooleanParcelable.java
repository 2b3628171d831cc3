/*
 * A parcelable holding one boolean, written as a single int field so it can cross process
 * boundaries. Two instances are equal when their flags match, and the hash agrees with equals.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends AbstractSafeParcelable {
    /**
     * The creator rebuilds instances from a parcel and has to read the same field layout that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ParcelCreator(11);
    public final boolean enabled;

    public BooleanParcelable(boolean enabled) {
        this.enabled = Boolean.valueOf(enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanParcelable)) {
            return false;
        }
        return this.enabled == ((BooleanParcelable) obj).enabled;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.enabled)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Starts the object header, writes the boolean as field 1 holding an int (1 for true, 0
        // for false), then closes the header so the recorded length covers the field.
        int header = MiscUtils.beginObjectHeader(parcel, 20293);
        MiscUtils.writeSizedHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        MiscUtils.finishObjectHeader(parcel, header);
    }
}

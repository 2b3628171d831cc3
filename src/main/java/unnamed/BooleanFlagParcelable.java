/*
 * A parcelable value that holds one boolean flag. The flag is written as a single int field inside
 * an object header, and equality and hashing look only at that flag.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanFlagParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanFlagParcelable> CREATOR = new ParcelCreator(12);
    public final boolean enabled;

    public BooleanFlagParcelable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field write must happen between this call and finishObjectHeader, and the two
        // calls share headerPosition.
        int headerPosition = MiscUtils.beginObjectHeader(parcel, 20293);
        // Field 1 is declared with a 4-byte payload, which matches the single int written next.
        MiscUtils.writeSizedHeader(parcel, 1, 4);
        // true is written as 1 and false as 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        MiscUtils.finishObjectHeader(parcel, headerPosition);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanFlagParcelable)) {
            return false;
        }
        return this.enabled == ((BooleanFlagParcelable) obj).enabled;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes a one-element array, so two instances with the same flag hash alike, which keeps
        // this consistent with equals.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.enabled)});
    }
}

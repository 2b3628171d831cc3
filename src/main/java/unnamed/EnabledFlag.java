/*
 * Parcelable holder of one boolean; its equality and hash depend only on that value.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class EnabledFlag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EnabledFlag> CREATOR;
    public final boolean enabled;

    public EnabledFlag(boolean enabled) {
        super();
        this.enabled = Boolean.valueOf(enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EnabledFlag)) {
            return false;
        }
        return this.enabled == ((EnabledFlag) obj).enabled;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.enabled)});
    }

    /**
     * Writes the flag as field 1, as an int that is 1 for true and 0 for false, between
     * beginObject and endObject. endObject needs the start position that beginObject returned.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int startPos = MiscUtils.beginObject(dest, 20293);
        MiscUtils.writeFieldHeader(dest, 1, 4);
        dest.writeInt(this.enabled ? 1 : 0);
        MiscUtils.endObject(dest, startPos);
    }

    static {
        CREATOR = new ParcelCreator(9);
    }
}

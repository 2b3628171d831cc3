/*
 * Base Parcelable that keeps a saved superState. When built, the shared marker k is stored as
 * null, and when read back from a parcel, a null state is restored as k. writeToParcel writes j,
 * so a null state round-trips to k.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class f implements Parcelable {
    public static final e k = new e();
    public static final Parcelable.Creator<f> CREATOR = new o53(1);
    public final Parcelable j;

    public f(Parcelable parcelable) {
        if (parcelable == null) {
            xe.v("superState must not be null");
            throw null;
        }
        // The shared empty marker is stored as null.
        j = parcelable == k ? null : parcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(j, i);
    }

    /**
     * Leaves j null, the same stored value as passing k to the other constructor.
     */
    public f() {
        j = null;
    }

    public f(Parcel parcel, ClassLoader loader) {
        Parcelable parcelable = parcel.readParcelable(loader);
        j = parcelable == null ? k : parcelable;
    }
}

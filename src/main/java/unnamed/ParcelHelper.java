package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads parcelables that the Play services binder calls write behind a presence flag.
 */
public final class ParcelHelper {
    /** Read by callers only so that this class is loaded. */
    public static int marker;

    /** A flag of 0 stands for null; otherwise the creator reads the object that follows. */
    public static Object createTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}

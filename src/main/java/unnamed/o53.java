package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One Parcelable.Creator class serving several parcelables, where the index fixed at construction
 * picks which type is read. Index 1 reads f (androidx.customview's AbsSavedState.CREATOR): only the
 * empty state is ever read back, as f.k, and a parcel holding a super state is an error.
 */
public final class o53 implements Parcelable.ClassLoaderCreator {
    public final int index;

    public o53(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.index) {
            case 1: {
                if (parcel.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return f.k;
            }
            default:
                throw new IllegalStateException("No parcelable is read by creator " + this.index);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.index) {
            case 1:
                return new f[size];
            default:
                throw new IllegalStateException("No parcelable is read by creator " + this.index);
        }
    }
}

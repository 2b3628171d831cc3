package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One Parcelable.Creator class serving several parcelables, where the index fixed at construction
 * picks which type createFromParcel reads. Index 0 reads an ActivityResult, in the order its
 * writeToParcel wrote it. The other indices (1 BackStackState, 9 EnabledFlag, 11 BooleanParcelable,
 * 14 HmacSecretExtension) get their branches when those classes compile.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int index;

    public ParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.index) {
            case 0: {
                // The result code, then a 0/1 flag saying whether an Intent follows.
                int resultCode = parcel.readInt();
                Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new ActivityResult(data, resultCode);
            }
            default:
                throw new IllegalStateException("No parcelable is read by creator " + this.index);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.index) {
            case 0:
                return new ActivityResult[size];
            default:
                throw new IllegalStateException("No parcelable is read by creator " + this.index);
        }
    }
}

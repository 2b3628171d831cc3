/*
 * Parcelable result that carries an int code, a payload and a status. writeToParcel writes them as
 * numbered fields inside a length-framed object header; reading goes through the shared CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new IndexedParcelCreator(20);
    public final int code;
    public final ResultPayload payload;
    public final ResultStatus status;

    public ParcelableResult(int i, ResultPayload payload, ResultStatus status) {
        this.code = i;
        this.payload = payload;
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is passed to finishObjectHeader, which closes the frame after all
        // fields are written.
        int iBeginObjectHeader = MiscUtils.beginObjectHeader(parcel, 20293);
        // Field 1 is declared with a size of 4 bytes, matching the single writeInt that follows.
        MiscUtils.writeSizedHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        MiscUtils.writeParcelableWithHeader(parcel, 2, this.payload, flags);
        MiscUtils.writeParcelableWithHeader(parcel, 3, this.status, flags);
        MiscUtils.finishObjectHeader(parcel, iBeginObjectHeader);
    }
}

package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * One Parcelable.Creator class serving several parcelables, where the index fixed at construction
 * picks which type createFromParcel reads. Index 0 reads an ActivityResult, in the order its
 * writeToParcel wrote it; index 27 reads a ProviderAccount. The other indices (1 BackStackState, 9 EnabledFlag, 11 BooleanParcelable,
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
            case 27: {
                // The fields under the ids that ProviderAccount.writeToParcel gave them; a field
                // left out (a null string) keeps its default, and unknown ids are skipped.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String packageName = null;
                String displayName = null;
                String iconUrl = null;
                String email = null;
                boolean isVerified = false;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: packageName = SafeParcelReader.createString(parcel, header); break;
                        case 2: displayName = SafeParcelReader.createString(parcel, header); break;
                        case 3: iconUrl = SafeParcelReader.createString(parcel, header); break;
                        case 4: email = SafeParcelReader.createString(parcel, header); break;
                        case 5: isVerified = SafeParcelReader.readBoolean(parcel, header); break;
                        case 6: version = SafeParcelReader.readInt(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ProviderAccount(packageName, displayName, iconUrl, email, isVerified, version);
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
            case 27:
                return new ProviderAccount[size];
            default:
                throw new IllegalStateException("No parcelable is read by creator " + this.index);
        }
    }
}

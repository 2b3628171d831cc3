/*
 * Both methods switch on the fixed index, and any index other than 19 throws IllegalStateException
 * in both. For 19 the reader checks the object header, reads fields by id up to the object's end
 * and builds the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.ArrayList;

/**
 * One Parcelable.Creator class serving several safe-parcelable results, where the index fixed at
 * construction picks which type createFromParcel reads. Index 19 reads a StringListResult: field 1
 * the names, field 2 the token, as its writeToParcel wrote them; unknown fields are skipped.
 */
public final class ResultCreator implements Parcelable.Creator {
    public final int index;

    public ResultCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.index) {
            case 19: {
                // validateObjectHeader returns where this object ends in the parcel; the loop
                // stops there because later data belongs to whatever follows.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList names = null;
                String token = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            names = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 2:
                            token = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Fails unless the fields read ended exactly at end, so a malformed field length
                // is reported here.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the token first, then the names; either stays null when
                // its field was missing.
                return new StringListResult(token, names);
            }
            default:
                throw new IllegalStateException("No parcelable is read by creator " + this.index);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.index) {
            case 19:
                return new StringListResult[size];
            default:
                throw new IllegalStateException("No parcelable is read by creator " + this.index);
        }
    }
}

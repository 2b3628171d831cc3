/*
 * Parcelable value holding a timestamp and three byte arrays, each wrapped by bk5.m with its full
 * length. equals and hashCode use the same four fields, so equal bundles hash alike. writeToParcel
 * emits the four values as numbered fields 1 to 4 inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SecretBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SecretBundle> CREATOR = new SecretBundleCreator(9);
    
    public final bk5 firstBlob;  
    public final bk5 secondBlob; 
    public final bk5 thirdBlob;  
    public final long timestamp;        

    public SecretBundle(long timestamp, byte[] firstBlob, byte[] secondBlob, byte[] thirdBlob) {
        super();
        MozillaOHTTPTransport.checkNotNull(firstBlob);
        // A null array makes the constructor throw, at the latest when its length is read.
        this.firstBlob = bk5.m(firstBlob.length, firstBlob);
        MozillaOHTTPTransport.checkNotNull(secondBlob);
        this.secondBlob = bk5.m(secondBlob.length, secondBlob);
        MozillaOHTTPTransport.checkNotNull(thirdBlob);
        this.thirdBlob = bk5.m(thirdBlob.length, thirdBlob);
        this.timestamp = timestamp;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof SecretBundle)
                || timestamp != ((SecretBundle) obj).timestamp
                || !MiscUtils.objectsEqual(firstBlob, ((SecretBundle) obj).firstBlob)
                || !MiscUtils.objectsEqual(secondBlob, ((SecretBundle) obj).secondBlob)
                || !MiscUtils.objectsEqual(thirdBlob, ((SecretBundle) obj).thirdBlob)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(timestamp), firstBlob, secondBlob, thirdBlob});
    }

    public void writeToParcel(Parcel out, int flags) {
        int header = MiscUtils.beginObjectHeader(out, 20293);
        // Field 1 is declared with size 8, the byte size of the long written right after it.
        MiscUtils.writeSizedHeader(out, 1, 8);
        out.writeLong(timestamp);
        MiscUtils.writeByteArrayWithHeader(out, 2, firstBlob.n());
        MiscUtils.writeByteArrayWithHeader(out, 3, secondBlob.n());
        MiscUtils.writeByteArrayWithHeader(out, 4, thirdBlob.n());
        // Closes the header opened at the start, using the position it returned.
        MiscUtils.finishObjectHeader(out, header);
    }
}

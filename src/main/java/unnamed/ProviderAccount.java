/*
 * Immutable account record that crosses process boundaries as a SafeParcelable. The constructor
 * requires a non-empty package name. writeToParcel lays the six fields out as numbered fields
 * inside one object header, and the CREATOR reads them back. Equality and hashing use every field
 * except iconUrl, so two accounts that differ only in their icon are equal and hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class ProviderAccount extends AbstractSafeParcelable {
    /**
     * Rebuilds instances on the receiving side, so it has to read the same field numbers that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<ProviderAccount> CREATOR = new ParcelCreator(27);
    public final String packageName;
    public final String displayName;
    public final String iconUrl;
    public final String email;
    public final boolean isVerified;
    public final int version;

    public ProviderAccount(String packageName, String displayName, String iconUrl, String email, boolean isVerified, int version) {
        // Rejects a null or empty package name before any field is set.
        Preconditions.checkNotEmpty(packageName);
        this.packageName = packageName;
        this.displayName = displayName;
        this.iconUrl = iconUrl;
        this.email = email;
        this.isVerified = isVerified;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ProviderAccount)) {
            return false;
        }
        ProviderAccount that = (ProviderAccount) other;
        // Compares the same five fields that hashCode hashes, which keeps equal objects hashing
        // alike.
        return MiscUtils.equal(this.packageName, that.packageName) && MiscUtils.equal(this.email, that.email) && MiscUtils.equal(this.displayName, that.displayName) && MiscUtils.equal(this.isVerified, that.isVerified) && this.version == that.version;
    }

    @Override
    public final int hashCode() {
        Object[] values = {this.packageName, this.displayName, this.email, this.isVerified, Integer.valueOf(this.version)};
        return Arrays.hashCode(values);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObject returns the header position, which finishObject needs at the end to close
        // the object.
        int headerStart = MiscUtils.beginObject(parcel, 20293);
        MiscUtils.writeString(parcel, 1, this.packageName);
        MiscUtils.writeString(parcel, 2, this.displayName);
        MiscUtils.writeString(parcel, 3, this.iconUrl);
        MiscUtils.writeString(parcel, 4, this.email);
        // The boolean and the int are each written as a field header followed by a raw int; the
        // boolean becomes 1 or 0.
        MiscUtils.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.isVerified ? 1 : 0);
        MiscUtils.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.version);
        MiscUtils.finishObject(parcel, headerStart);
    }
}

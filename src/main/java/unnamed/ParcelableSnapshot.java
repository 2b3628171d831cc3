/*
 * Carries string lists, typed lists, an attachment array, a version and a title across a Parcel.
 * writeToParcel is the writing side and the static CREATOR, a SnapshotCreator, is the reading
 * side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableSnapshot implements Parcelable {
    /**
     * Parcel data has no field names, so whatever reads a snapshot must take its fields in the
     * exact order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ParcelableSnapshot> CREATOR = new SnapshotCreator(5);
    public ArrayList extras;
    public ArrayList items;
    public int version;
    public StackEntryState[] attachments;
    public ArrayList syncedIds;
    public ArrayList tags;
    public ArrayList pendingIds;
    public String title;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order: pendingIds, syncedIds, attachments, version, title, tags, items, extras.
        parcel.writeStringList(this.pendingIds);
        parcel.writeStringList(this.syncedIds);
        // The write flags passed to writeToParcel are passed on to each attachment.
        parcel.writeTypedArray(this.attachments, i);
        parcel.writeInt(this.version);
        parcel.writeString(this.title);
        parcel.writeStringList(this.tags);
        parcel.writeTypedList(this.items);
        parcel.writeTypedList(this.extras);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}

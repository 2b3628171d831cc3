/*
 * Parcelable that pairs two ints with a Bundle, written as safe-parcel fields 1, 2 and 3 inside
 * one object header.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<BundleParcel> CREATOR = new ParcelCreator(14);
   public final int major;
   public final int minor;
   public final Bundle extras;

   public BundleParcel(int major, int minor, Bundle extras) {
      this.major = major;
      this.minor = minor;
      this.extras = extras;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = MiscUtils.beginObjectHeader(parcel, 20293);
      // Each int field gets a header with its id and a fixed size of 4 bytes, written before the
      // value.
      MiscUtils.writeSizedHeader(parcel, 1, 4);
      parcel.writeInt(this.major);
      MiscUtils.writeSizedHeader(parcel, 2, 4);
      parcel.writeInt(this.minor);
      MiscUtils.writeBundleWithHeader(parcel, 3, this.extras);
      // Must run after every field, because it closes the header opened above using the saved
      // start position.
      MiscUtils.finishObjectHeader(parcel, headerStart);
   }
}

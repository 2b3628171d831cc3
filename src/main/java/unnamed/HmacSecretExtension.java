/*
 * Parcelable value holding three optional byte strings and a protocol number. writeToParcel
 * flattens them into numbered fields inside one object header; the companion CREATOR reads them
 * back. equals, hashCode and toString all cover the same four fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class HmacSecretExtension extends SafeParcelableBase {
    /**
     * The Parcelable system looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<HmacSecretExtension> CREATOR = new ParcelCreator(14);
    public final ByteString coseKeyAgreement;
    public final ByteString saltEnc;
    public final ByteString saltAuth;
    public final int pinUvAuthProtocol;

    public HmacSecretExtension(ByteString byteString, ByteString byteString2, ByteString byteString3, int i) {
        this.coseKeyAgreement = byteString;
        this.saltEnc = byteString2;
        this.saltAuth = byteString3;
        this.pinUvAuthProtocol = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is kept so finishObjectHeader can go back and record the object's
        // total length after all fields are written.
        int headerPosition = MiscUtils.beginObjectHeader(parcel, 20293);
        ByteString byteString = this.coseKeyAgreement;
        // A null byte string is passed as a null array, so an absent value still gets its field
        // number in the parcel.
        MiscUtils.writeByteArrayWithHeader(parcel, 1, byteString == null ? null : byteString.toByteArray());
        ByteString byteString2 = this.saltEnc;
        MiscUtils.writeByteArrayWithHeader(parcel, 2, byteString2 == null ? null : byteString2.toByteArray());
        ByteString byteString3 = this.saltAuth;
        MiscUtils.writeByteArrayWithHeader(parcel, 3, byteString3 != null ? byteString3.toByteArray() : null);
        // The int field is written with an explicit 4-byte size header before its value, as field
        // 4.
        MiscUtils.writeSizedHeader(parcel, 4, 4);
        parcel.writeInt(this.pinUvAuthProtocol);
        MiscUtils.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof HmacSecretExtension)) {
            return false;
        }
        HmacSecretExtension hmacSecretExtension = (HmacSecretExtension) obj;
        // The byte strings are compared through MiscUtils.equal rather than equals directly, so
        // two nulls compare equal and a single null gives false.
        return MiscUtils.equal(this.coseKeyAgreement, hmacSecretExtension.coseKeyAgreement) && MiscUtils.equal(this.saltEnc, hmacSecretExtension.saltEnc) && MiscUtils.equal(this.saltAuth, hmacSecretExtension.saltAuth) && this.pinUvAuthProtocol == hmacSecretExtension.pinUvAuthProtocol;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects hash equally.
        return Arrays.hashCode(new Object[]{this.coseKeyAgreement, this.saltEnc, this.saltAuth, Integer.valueOf(this.pinUvAuthProtocol)});
    }

    @Override
    public final String toString() {
        ByteString byteString = this.coseKeyAgreement;
        // Each byte string is turned into text through DelayUtils.encode, with a null value passed
        // as a null array.
        String coseKeyText = DelayUtils.encode(byteString == null ? null : byteString.toByteArray());
        ByteString byteString2 = this.saltEnc;
        String saltEncText = DelayUtils.encode(byteString2 == null ? null : byteString2.toByteArray());
        ByteString byteString3 = this.saltAuth;
        String saltAuthText = DelayUtils.encode(byteString3 != null ? byteString3.toByteArray() : null);
        return HtmlTemplate.appendSuffix(HtmlBuilder.builderOf("HmacSecretExtension{coseKeyAgreement=", coseKeyText, ", saltEnc=", saltEncText, ", saltAuth=").append(saltAuthText)
                .append(", getPinUvAuthProtocol="), this.pinUvAuthProtocol, "}");
    }
}

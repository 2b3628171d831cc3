/*
 * A kotlinx-serializable value object for a text highlight: its group, context, block locators,
 * selected text with surrounding prefix and suffix, offsets, content version and fingerprint,
 * color, timestamps and deletion state. The mask constructor is used by deserialization. The plain
 * constructor null-checks the five required strings. equals, hashCode and toString all cover the
 * same 17 fields in declaration order, so equal payloads always hash alike.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class HighlightPayload {
    public static final HighlightPayloadCompanion Companion = new HighlightPayloadCompanion();
    public final String highlightGroupId;
    public final String context;
    public final String blockType;
    public final Integer blockOrderHint;
    public final String blockIdentityHint;
    public final String selectedText;
    public final String prefixText;
    public final String suffixText;
    public final Integer startOffset;
    public final Integer endOffset;
    public final String contentVersion;
    public final String contentFingerprint;
    public final String color;
    public final long createdAt;
    public final long updatedAt;
    public final boolean isDeleted;
    public final Long deletedAt;

    // Deserialization constructor: bit n of the mask is set when field n was present.
    public HighlightPayload(int i, String str, String str2, String str3, Integer num, String str4, String str5, String str6, String str7, Integer num2, Integer num3, String str8, String str9, String str10, long j, long j2, boolean z, Long l) {
        // Bits are numbered by field position, so highlightGroupId is 0 and deletedAt is 16. The
        // mask 61666 has bits 1, 5, 6, 7, 12, 13, 14 and 15 set, which are context, selectedText,
        // prefixText, suffixText, color, createdAt, updatedAt and isDeleted. For example, mask
        // 61667 passes and keeps highlightGroupId, while 61664 lacks context and reaches
        // throwMissingFields.
        if (61666 != (i & 61666)) {
            FieldChecks.throwMissingFields(i, 61666, HighlightPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An optional field whose bit is clear is stored as null even if its argument is non-null,
        // so only the mask decides presence.
        if ((i & 1) == 0) {
            this.highlightGroupId = null;
        } else {
            this.highlightGroupId = str;
        }
        this.context = str2;
        if ((i & 4) == 0) {
            this.blockType = null;
        } else {
            this.blockType = str3;
        }
        if ((i & 8) == 0) {
            this.blockOrderHint = null;
        } else {
            this.blockOrderHint = num;
        }
        if ((i & 16) == 0) {
            this.blockIdentityHint = null;
        } else {
            this.blockIdentityHint = str4;
        }
        this.selectedText = str5;
        this.prefixText = str6;
        this.suffixText = str7;
        if ((i & 256) == 0) {
            this.startOffset = null;
        } else {
            this.startOffset = num2;
        }
        if ((i & 512) == 0) {
            this.endOffset = null;
        } else {
            this.endOffset = num3;
        }
        if ((i & 1024) == 0) {
            this.contentVersion = null;
        } else {
            this.contentVersion = str8;
        }
        if ((i & 2048) == 0) {
            this.contentFingerprint = null;
        } else {
            this.contentFingerprint = str9;
        }
        this.color = str10;
        this.createdAt = j;
        this.updatedAt = j2;
        this.isDeleted = z;
        // deletedAt uses bit 16, which is 65536.
        if ((i & 65536) == 0) {
            this.deletedAt = null;
        } else {
            this.deletedAt = l;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighlightPayload)) {
            return false;
        }
        HighlightPayload highlightPayload = (HighlightPayload) obj;
        if (!EqualityUtil.areEqual(this.highlightGroupId, highlightPayload.highlightGroupId)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.context, highlightPayload.context)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.blockType, highlightPayload.blockType)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.blockOrderHint, highlightPayload.blockOrderHint)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.blockIdentityHint, highlightPayload.blockIdentityHint)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.selectedText, highlightPayload.selectedText)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.prefixText, highlightPayload.prefixText)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.suffixText, highlightPayload.suffixText)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.startOffset, highlightPayload.startOffset)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.endOffset, highlightPayload.endOffset)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.contentVersion, highlightPayload.contentVersion)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.contentFingerprint, highlightPayload.contentFingerprint)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.color, highlightPayload.color)) {
            return false;
        }
        if (this.createdAt != highlightPayload.createdAt) {
            return false;
        }
        if (this.updatedAt != highlightPayload.updatedAt) {
            return false;
        }
        if (this.isDeleted != highlightPayload.isDeleted) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.deletedAt, highlightPayload.deletedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.highlightGroupId;
        // Each nullable field contributes 0 when null. The running value is multiplied by 31
        // between fields.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.context;
        int withContext = DataClassHelpers.hashWithString(hashCode, 31, str2);
        String str3 = this.blockType;
        int hashCode2 = (withContext + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.blockOrderHint;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str4 = this.blockIdentityHint;
        int withTexts = DataClassHelpers.hashWithString(DataClassHelpers.hashWithString(DataClassHelpers.hashWithString((hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.selectedText), 31, this.prefixText), 31, this.suffixText);
        Integer num2 = this.startOffset;
        int hashCode4 = (withTexts + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.endOffset;
        int hashCode5 = (hashCode4 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str5 = this.contentVersion;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.contentFingerprint;
        int withFlags = DataClassHelpers.hashWithBoolean(DataClassHelpers.hashWithLong(DataClassHelpers.hashWithLong(DataClassHelpers.hashWithString((hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31, 31, this.color), 31, this.createdAt), 31, this.updatedAt), 31, this.isDeleted);
        Long l = this.deletedAt;
        // The last field, deletedAt, is added without a further multiplication.
        if (l != null) {
            i = l.hashCode();
        } else {
            i = 0;
        }
        return withFlags + i;
    }

    @Override
    public final String toString() {
        // The output reads as HighlightPayload(highlightGroupId=…, …, deletedAt=…). Fields are
        // listed in declaration order, and null values print as the text null.
        StringBuilder builder = DataClassHelpers.startBuilder("HighlightPayload(highlightGroupId=", this.highlightGroupId, ", context=", this.context, ", blockType=");
        builder.append(this.blockType);
        builder.append(", blockOrderHint=");
        builder.append(this.blockOrderHint);
        builder.append(", blockIdentityHint=");
        DataClassHelpers.appendPair(builder, this.blockIdentityHint, ", selectedText=", this.selectedText, ", prefixText=");
        DataClassHelpers.appendPair(builder, this.prefixText, ", suffixText=", this.suffixText, ", startOffset=");
        builder.append(this.startOffset);
        builder.append(", endOffset=");
        builder.append(this.endOffset);
        builder.append(", contentVersion=");
        DataClassHelpers.appendPair(builder, this.contentVersion, ", contentFingerprint=", this.contentFingerprint, ", color=");
        builder.append(this.color);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        DataClassHelpers.appendLong(builder, ", updatedAt=", this.updatedAt, ", isDeleted=");
        builder.append(this.isDeleted);
        builder.append(", deletedAt=");
        builder.append(this.deletedAt);
        builder.append(")");
        return builder.toString();
    }

    /**
     * context, selectedText, prefixText, suffixText and color are dereferenced, so a null in any
     * of them throws a NullPointerException before any field is set. All other references may be
     * null.
     */
    public HighlightPayload(String str, String str2, String str3, Integer num, String str4, String str5, String str6, String str7, Integer num2, Integer num3, String str8, String str9, String str10, long j, long j2, boolean z, Long l) {
        str2.getClass();
        str5.getClass();
        str6.getClass();
        str7.getClass();
        str10.getClass();
        this.highlightGroupId = str;
        this.context = str2;
        this.blockType = str3;
        this.blockOrderHint = num;
        this.blockIdentityHint = str4;
        this.selectedText = str5;
        this.prefixText = str6;
        this.suffixText = str7;
        this.startOffset = num2;
        this.endOffset = num3;
        this.contentVersion = str8;
        this.contentFingerprint = str9;
        this.color = str10;
        this.createdAt = j;
        this.updatedAt = j2;
        this.isDeleted = z;
        this.deletedAt = l;
    }
}

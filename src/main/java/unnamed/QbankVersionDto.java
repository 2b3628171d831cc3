/*
 * Serializable record of one qbank version: ids, version number, name, object key, catalog path,
 * size, question count, active flag and timestamps. The deserialization constructor takes a
 * presence bitmask. It fills absent optional fields with defaults and refuses to build when a
 * required field is missing. equals, hashCode and toString each cover all twelve fields.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.Serializable;

@Serializable
public final class QbankVersionDto {
    public static final OptionSerializerProvider Companion = new OptionSerializerProvider();

    /**
     * Serializers by property position; only slot 5, matching catalogPath, is non-null.
     */
    public static final Lazy[] childSerializers;

    public final Long versionId;

    public final String qbankId;

    public final int version;

    public final String name;

    public final String objectKey;

    public final List catalogPath;

    public final long sizeBytes;

    public final int questionCount;

    public final boolean isActive;

    public final String createdAt;

    public final String expiresAt;

    public final String updatedAt;

    static {
        // The catalogPath serializer is produced by IndexedSupplier(25) through a lazy created in
        // LazyMode.PUBLICATION.
        IndexedSupplier indexedSupplier = new IndexedSupplier(25);
        childSerializers = new Lazy[]{null, null, null, null, null,
                IoUtils.lazyWithMode(LazyMode.PUBLICATION, indexedSupplier), null, null, null, null, null, null};
    }

    /**
     * Bit n of i marks field n as present, counting from versionId as bit 0 to updatedAt as bit
     * 11.
     */
    public QbankVersionDto(int i, Long versionId, String qbankId, int version, String name,
            String objectKey, List catalogPath, long sizeBytes, int questionCount,
            boolean isActive, String createdAt, String expiresAt, String updatedAt) {
        // Mask 14 is bits 1 to 3, so qbankId, version and name are required. For example, i =
        // 0b1110 passes and leaves every optional field at its default, while i = 0b0110 lacks
        // name and goes to throwMissingFields. If that helper returns, throw null still raises a
        // NullPointerException.
        if (14 != (i & 14)) {
            FieldChecks.throwMissingFields(i, 14, QbankVersionDtoSerializer.INSTANCE.descriptor());
            throw null;
        } else {
            if ((i & 1) == 0) {
                this.versionId = null;
            } else {
                this.versionId = versionId;
            }
            this.qbankId = qbankId;
            this.version = version;
            this.name = name;
            if ((i & 16) == 0) {
                this.objectKey = null;
            } else {
                this.objectKey = objectKey;
            }
            if ((i & 32) == 0) {
                this.catalogPath = null;
            } else {
                this.catalogPath = catalogPath;
            }
            if ((i & 64) == 0) {
                this.sizeBytes = 0L;
            } else {
                this.sizeBytes = sizeBytes;
            }
            if ((i & 128) == 0) {
                this.questionCount = 0;
            } else {
                this.questionCount = questionCount;
            }
            // A missing isActive defaults to true, while the other optional fields default to null
            // or zero.
            if ((i & 256) == 0) {
                this.isActive = true;
            } else {
                this.isActive = isActive;
            }
            if ((i & 512) == 0) {
                this.createdAt = null;
            } else {
                this.createdAt = createdAt;
            }
            if ((i & 1024) == 0) {
                this.expiresAt = null;
            } else {
                this.expiresAt = expiresAt;
            }
            if ((i & 2048) == 0) {
                this.updatedAt = null;
            } else {
                this.updatedAt = updatedAt;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof QbankVersionDto)) {
            return false;
        } else {
            QbankVersionDto other = (QbankVersionDto) object;
            // Fields are compared in declaration order and the first mismatch returns false;
            // reference fields go through EqualityUtil.
            if (!EqualityUtil.areEqual(this.versionId, other.versionId)) {
                return false;
            } else if (!EqualityUtil.areEqual(this.qbankId, other.qbankId)) {
                return false;
            } else if (this.version != other.version) {
                return false;
            } else if (!EqualityUtil.areEqual(this.name, other.name)) {
                return false;
            } else if (!EqualityUtil.areEqual(this.objectKey, other.objectKey)) {
                return false;
            } else if (!EqualityUtil.areEqual(this.catalogPath, other.catalogPath)) {
                return false;
            } else if (this.sizeBytes != other.sizeBytes) {
                return false;
            } else if (this.questionCount != other.questionCount) {
                return false;
            } else if (this.isActive != other.isActive) {
                return false;
            } else if (!EqualityUtil.areEqual(this.createdAt, other.createdAt)) {
                return false;
            } else if (!EqualityUtil.areEqual(this.expiresAt, other.expiresAt)) {
                return false;
            } else {
                return EqualityUtil.areEqual(this.updatedAt, other.updatedAt);
            }
        }
    }

    @Override
    public final int hashCode() {
        int i = 0;
        Long id = this.versionId;
        // The hash chains all twelve fields in declaration order, passing 31 to each helper and
        // multiplying by 31 in the inline steps; inline null checks make absent fields add 0.
        int qbankHash = HtmlBuilder.hashString((id == null ? 0 : id.hashCode()) * 31, 31, this.qbankId);
        int versionHash = HtmlBuilder.hashInt(this.version, qbankHash, 31);
        int nameHash = HtmlBuilder.hashString(versionHash, 31, this.name);
        String key = this.objectKey;
        int keyHash = (nameHash + (key == null ? 0 : key.hashCode())) * 31;
        List path = this.catalogPath;
        int pathHash = (keyHash + (path == null ? 0 : path.hashCode())) * 31;
        long size = this.sizeBytes;
        int countHash = HtmlBuilder.hashInt(this.questionCount, HtmlBuilder.hashLong(pathHash, 31, size), 31);
        boolean active = this.isActive;
        String created = this.createdAt;
        int createdHash = (HtmlBuilder.hashBoolean(countHash, 31, active)
                + (created == null ? 0 : created.hashCode())) * 31;
        String expires = this.expiresAt;
        int expiresHash = (createdHash + (expires == null ? 0 : expires.hashCode())) * 31;
        String updated = this.updatedAt;
        // updatedAt is added last with no further multiply, and adds 0 when null.
        if (updated != null) {
            i = updated.hashCode();
        }
        return expiresHash + i;
    }

    @Override
    public final String toString() {
        // Labels use snake_case names and the prefix QBankVersionDto, so the text differs from the
        // class and field names.
        StringBuilder sb = new StringBuilder("QBankVersionDto(id=");
        sb.append(this.versionId);
        sb.append(", qbank_id=");
        sb.append(this.qbankId);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", object_key=");
        sb.append(this.objectKey);
        sb.append(", catalog_path=");
        sb.append(this.catalogPath);
        sb.append(", size_bytes=");
        sb.append(this.sizeBytes);
        sb.append(", question_count=");
        sb.append(this.questionCount);
        sb.append(", is_active=");
        sb.append(this.isActive);
        sb.append(", created_at=");
        sb.append(this.createdAt);
        // The last two labels and values are appended through HtmlBuilder.appendFields.
        HtmlBuilder.appendFields(sb, ", expires_at=", this.expiresAt, ", updated_at=", this.updatedAt);
        return sb.append(")").toString();
    }
}

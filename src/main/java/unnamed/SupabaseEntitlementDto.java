/*
 * Serializable record of one user's entitlement to a qbank: active flag, access type, and grant,
 * expiry and update times in milliseconds. The deserialization constructor requires every field
 * except expiresAtMs, which becomes null when absent. equals, hashCode and toString cover all
 * seven fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class SupabaseEntitlementDto {
    public static final CodeSerializerProvider Companion = new CodeSerializerProvider();

    public final String userId;

    public final String qbankId;

    public final boolean isActive;

    public final String accessType;

    public final long grantedAtMs;

    public final Long expiresAtMs;

    public final long updatedAtMs;

    /**
     * Bits 0 to 6 of i mark userId through updatedAtMs as present, in declaration order.
     */
    public SupabaseEntitlementDto(int i, String userId, String qbankId, boolean isActive,
            String accessType, long grantedAtMs, Long expiresAtMs, long updatedAtMs) {
        // Mask 95 is bits 0 to 4 plus bit 6, so only bit 5 (expiresAtMs) is optional. For example,
        // i = 95 builds with every field set, while i = 63 lacks updatedAtMs and is rejected.
        if (95 != (i & 95)) {
            FieldChecks.throwMissingFields(i, 95, SupabaseEntitlementDtoSerializer.INSTANCE.descriptor());
            // If throwMissingFields returns, throw null still raises a NullPointerException, so no
            // instance is built.
            throw null;
        } else {
            this.userId = userId;
            this.qbankId = qbankId;
            this.isActive = isActive;
            this.accessType = accessType;
            this.grantedAtMs = grantedAtMs;
            if ((i & 32) == 0) {
                this.expiresAtMs = null;
            } else {
                this.expiresAtMs = expiresAtMs;
            }
            this.updatedAtMs = updatedAtMs;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SupabaseEntitlementDto)) {
            return false;
        } else {
            SupabaseEntitlementDto other = (SupabaseEntitlementDto) object;
            if (!EqualityUtil.areEqual(this.userId, other.userId)) {
                return false;
            } else if (!EqualityUtil.areEqual(this.qbankId, other.qbankId)) {
                return false;
            } else if (this.isActive != other.isActive) {
                return false;
            } else if (!EqualityUtil.areEqual(this.accessType, other.accessType)) {
                return false;
            } else if (this.grantedAtMs != other.grantedAtMs) {
                return false;
            } else if (!EqualityUtil.areEqual(this.expiresAtMs, other.expiresAtMs)) {
                return false;
            } else {
                return this.updatedAtMs == other.updatedAtMs;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; only expiresAtMs gets an
        // inline null check, and it adds 0 when null.
        int qbankHash = HtmlBuilder.hashString(this.userId.hashCode() * 31, 31, this.qbankId);
        boolean active = this.isActive;
        int grantedHash = HtmlBuilder.hashLong(HtmlBuilder.hashString(
                HtmlBuilder.hashBoolean(qbankHash, 31, active), 31, this.accessType), 31,
                this.grantedAtMs);
        Long expires = this.expiresAtMs;
        // updatedAtMs is added last, after the running hash has been multiplied by 31.
        return Long.hashCode(this.updatedAtMs) + ((grantedHash + (expires == null ? 0 : expires.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The first labels and values go through HtmlBuilder.startBuilder, and the rest are
        // appended in field order.
        StringBuilder sb = HtmlBuilder.startBuilder("SupabaseEntitlementDto(userId=", this.userId,
                ", qbankId=", this.qbankId, ", isActive=");
        sb.append(this.isActive);
        sb.append(", accessType=");
        sb.append(this.accessType);
        sb.append(", grantedAtMs=");
        sb.append(this.grantedAtMs);
        sb.append(", expiresAtMs=");
        sb.append(this.expiresAtMs);
        sb.append(", updatedAtMs=");
        sb.append(this.updatedAtMs);
        sb.append(")");
        return sb.toString();
    }
}

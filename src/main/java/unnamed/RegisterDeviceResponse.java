package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class RegisterDeviceResponse {
    public static final RegisterDeviceResponseCompanion Companion = new RegisterDeviceResponseCompanion();
    public final boolean ok;
    public final String code;
    public final String sessionId;
    public final long serverTimeMs;
    public final long leaseExpiresAtMs;
    public final long banUntilMs;
    public final String banReason;

    // Each bit of seen marks a given value; the others take their defaults.
    public RegisterDeviceResponse(long serverTimeMs, String code, long leaseExpiresAtMs, String sessionId, boolean ok,
            long banUntilMs, String banReason, int seen) {
        // Without bit 1 ok is false, and without bit 2 code is SESSION_REGISTRATION_FAILED, so a
        // response with neither field reads as a failed registration.
        this.ok = (seen & 1) == 0 ? false : ok;
        this.code = (seen & 2) == 0 ? "SESSION_REGISTRATION_FAILED" : code;
        if ((seen & 4) == 0) {
            this.sessionId = null;
        } else {
            this.sessionId = sessionId;
        }
        // Absent times read as 0 and absent strings as null, so 0 and null cannot be told apart
        // from a value sent as such.
        if ((seen & 8) == 0) {
            this.serverTimeMs = 0L;
        } else {
            this.serverTimeMs = serverTimeMs;
        }
        if ((seen & 0x10) == 0) {
            this.leaseExpiresAtMs = 0L;
        } else {
            this.leaseExpiresAtMs = leaseExpiresAtMs;
        }
        if ((seen & 0x20) == 0) {
            this.banUntilMs = 0L;
        } else {
            this.banUntilMs = banUntilMs;
        }
        if ((seen & 0x40) == 0) {
            this.banReason = null;
            return;
        }
        this.banReason = banReason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegisterDeviceResponse)) {
            return false;
        }
        RegisterDeviceResponse other = (RegisterDeviceResponse) o;
        if (ok != other.ok) {
            return false;
        }
        if (!EqualityUtil.isEqual(code, other.code)) {
            return false;
        }
        if (!EqualityUtil.isEqual(sessionId, other.sessionId)) {
            return false;
        }
        if (serverTimeMs != other.serverTimeMs) {
            return false;
        }
        if (leaseExpiresAtMs != other.leaseExpiresAtMs) {
            return false;
        }
        if (banUntilMs != other.banUntilMs) {
            return false;
        }
        if (!EqualityUtil.isEqual(banReason, other.banReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field is mixed in with factor 31, so equal responses hash alike, as equals
        // requires.
        int result = DataClassSupport.mixString(Boolean.hashCode(ok) * 31, 31, code);
        String id = sessionId;
        int mixed = DataClassSupport.mixLong(DataClassSupport.mixLong(DataClassSupport.mixLong(
                (result + (id == null ? 0 : id.hashCode())) * 31, 31, serverTimeMs), 31, leaseExpiresAtMs), 31, banUntilMs);
        String reason = banReason;
        return mixed + (reason != null ? reason.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RegisterDeviceResponse(ok=");
        builder.append(ok);
        builder.append(", code=");
        builder.append(code);
        builder.append(", sessionId=");
        builder.append(sessionId);
        builder.append(", serverTimeMs=");
        builder.append(serverTimeMs);
        DataClassSupport.appendLong(builder, ", leaseExpiresAtMs=", leaseExpiresAtMs, ", banUntilMs=");
        return builder.append(banUntilMs).append(", banReason=").append(banReason).append(")").toString();
    }
}

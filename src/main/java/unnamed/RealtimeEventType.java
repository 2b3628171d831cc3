/*
 * Fixed set of ten realtime message kinds: system, Postgres change, broadcast, presence, close,
 * error and token expiry events.
 */
package unnamed;

public enum RealtimeEventType {
    SYSTEM,
    SYSTEM_REPLY,
    POSTGRES_SERVER_CHANGES,
    POSTGRES_CHANGES,
    BROADCAST,
    CLOSE,
    ERROR,
    PRESENCE_DIFF,
    PRESENCE_STATE,
    TOKEN_EXPIRED;

    private RealtimeEventType() {
    }
}

package unnamed

/**
 * State of the user-data sync, as shown on the profile screen. The screen reads the ordinal:
 * SUCCESS and UP_TO_DATE share the "Up to date" label.
 */
enum class SyncStatus {
    IDLE,
    SYNCING,
    OFFLINE,
    AUTH_REQUIRED,
    SUCCESS,
    UP_TO_DATE,
    ERROR,
}

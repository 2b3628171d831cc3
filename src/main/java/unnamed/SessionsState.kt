package unnamed

import com.example.domain.model.ActiveSessionPreview

/**
 * SettingsViewModel's state: the active session as a "continue session" preview, the stored
 * sessions, the signed-in user's display name (CombineSessionStateFunction carries it as
 * sessionId), the selected tab, three flags and a label that a new combination keeps from the
 * current state, and [lastSyncTime], what the load's session check gave back (the id of the timed
 * session that ActiveSessionChecker ended, under the name the load gives it).
 */
data class SessionsState(
    @JvmField val activeSessionPreview: ActiveSessionPreview?,
    @JvmField val sessions: List<*>?,
    @JvmField val displayName: String?,
    @JvmField val navigationTab: NavigationTab?,
    @JvmField val primaryFlag: Boolean,
    @JvmField val secondaryFlag: Boolean,
    @JvmField val tertiaryFlag: Boolean,
    @JvmField val label: String?,
    @JvmField val lastSyncTime: Long? = null,
) {
    /**
     * As the Java callers build it. The last argument is the defaults mask of the fourteen-field
     * original; this class holds the fields the callers pass, each as given, so it is not read.
     */
    constructor(
        activeSessionPreview: ActiveSessionPreview?,
        sessions: List<*>?,
        displayName: String?,
        navigationTab: NavigationTab?,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        tertiaryFlag: Boolean,
        label: String?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) : this(activeSessionPreview, sessions, displayName, navigationTab, primaryFlag, secondaryFlag, tertiaryFlag, label, null)
}

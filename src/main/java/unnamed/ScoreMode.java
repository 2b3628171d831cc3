package unnamed;

/**
 * Which questions the result screen's score is taken over: every question of the session, or only
 * the answered ones (tagged "overall_mode" and "answered_only_mode" on the result screen).
 */
public enum ScoreMode {
    OVERALL,
    ANSWERED_ONLY
}

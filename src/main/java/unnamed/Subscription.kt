package unnamed

/**
 * The account's plan as the profile shows it: its access type (an EntitlementAccessType value:
 * "purchase", "subscription", "trial", "admin" or "promo") and when it ends, in epoch
 * milliseconds, or null when it does not end.
 */
data class Subscription(
    val accessType: String,
    val expiresAt: Long?,
)

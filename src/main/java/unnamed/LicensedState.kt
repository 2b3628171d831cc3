/*
 * A licence of one tier, with feature flags and optional per-qbank limits, compared by value over
 * tier, features and extras.
 */
package unnamed

/**
 * A paid or granted licence of the given tier (purchase, subscription, admin, promo, ...).
 */
class LicensedState(
    val tier: String,
    val features: Set<String>,
    val extras: LicenseExtras?,
) : AccessState() {
    val allowedIds: Set<String>?
        get() = extras?.allowedIds

    /**
     * With no extras nothing is blocked, and allowedIds is null, meaning there is no trial-only
     * list.
     */
    val blockedIds: Set<String>
        get() = extras?.blockedIds ?: emptySet()

    override fun equals(other: Any?): Boolean =
        other is LicensedState && tier == other.tier && features == other.features && extras == other.extras

    override fun hashCode(): Int = (tier.hashCode() * 31 + features.hashCode()) * 31 + extras.hashCode()

    override fun toString(): String = "Licensed(tier=$tier, features=$features, extras=$extras)"
}

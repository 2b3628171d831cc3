package unnamed;

/**
 * Offline licence cache, kept in the "offline_license_store" preferences. The service factory
 * sets up the preferences and the entry adapter when it builds one.
 */
public final class OfflineLicenseCache {
    public OfflineLicenseCache() {
    }
}

/*
 * Value object holding the settings of one session: a root directory, an asset resolver, a gallery
 * index, provider CSS and profile strings, and two flags. Equality, hashing and toString follow
 * the Kotlin data class pattern over all seven fields.
 */
package unnamed;

import java.io.File;

public final class Session {
    public final File root;
    public final AssetResolver assets;
    public final AssetIndex galleries;
    public final String providerCss;
    public final boolean repairDominantBoldWrapper;
    public final String providerProfile;
    public final boolean nativeMehlmanAudio;

    public Session(File root, AssetResolver assets, AssetIndex galleries,
                   String providerCss, boolean repairDominantBoldWrapper, String providerProfile,
                   boolean nativeMehlmanAudio) {
        // Only providerProfile is null-checked, through the NullPointerException from getClass.
        // equals and hashCode call methods on root, providerCss, assets and galleries, so those
        // must be non-null too.
        providerProfile.getClass();

        this.root = root;
        this.assets = assets;
        this.galleries = galleries;
        this.providerCss = providerCss;
        this.repairDominantBoldWrapper = repairDominantBoldWrapper;
        this.providerProfile = providerProfile;
        this.nativeMehlmanAudio = nativeMehlmanAudio;
    }

    /**
     * Two sessions are equal when root and providerCss are equal by equals, assets and galleries
     * are the same references, providerProfile matches through CommonUtils.areEqual, and both
     * flags match.
     */
    @Override
    public final boolean equals(Object other) {
        // Check for reference equality first (fast path)
        if (this == other) {
            return true;
        }

        // Check if the other object is an instance of Session
        if (!(other instanceof Session)) {
            return false;
        }

        // Cast to Session for field comparison
        Session otherSession = (Session) other;

        // Compare fields; assets and galleries by identity
        return this.root.equals(otherSession.root) &&
                this.assets == otherSession.assets &&
                this.galleries == otherSession.galleries &&
                this.providerCss.equals(otherSession.providerCss) &&
                this.repairDominantBoldWrapper == otherSession.repairDominantBoldWrapper &&
                CommonUtils.areEqual(this.providerProfile, otherSession.providerProfile) &&
                this.nativeMehlmanAudio == otherSession.nativeMehlmanAudio;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in declaration order, multiplying the running value by 31 before each
        // next field. The strings and the first flag are folded in through HashCodes helpers, and
        // the last flag is added without a further multiply.
        int hash = root.hashCode() * 31;
        hash = (assets.hashCode() + hash) * 31;
        hash = HashCodes.mix(HashCodes.mixBoolean(HashCodes.mix((galleries.hashCode() + hash) * 31, 31, providerCss), 31, repairDominantBoldWrapper), 31, providerProfile);
        return Boolean.hashCode(nativeMehlmanAudio) + hash;
    }

    @Override
    public final String toString() {
        // Lists all seven fields in declaration order, in the data class format
        // Session(name=value, ...).
        return "Session(root=" + this.root + ", " +
                "assets=" + this.assets + ", " +
                "galleries=" + this.galleries + ", " +
                "providerCss=" + this.providerCss + ", " +
                "repairDominantBoldWrapper=" + this.repairDominantBoldWrapper +
                ", providerProfile=" + this.providerProfile +
                ", nativeMehlmanAudio=" + this.nativeMehlmanAudio + ")";
    }
}

/*
 * Immutable metadata value for a QBank package, with equals, hashCode and toString over all ten
 * fields. qbankId is null-checked at construction, and displayName and checksum are treated as
 * nullable in equals and hashCode. databaseFile, assetsDirectory and schemaMapping are
 * dereferenced directly there, so they must be non-null.
 */
package unnamed;

/**
 * Метаданные пакета QBank (версия, размер, пути).
 */
public final class QBankPackageManifest {
    public final String assetsDirectory;
    public final String checksum;
    public final String databaseFile;
    public final String displayName;
    public final long fileSizeBytes;
    public final String qbankId;
    public final int questionCount;
    public final ManifestDefaults schemaMapping;
    public final int schemaVersion;
    public final int version;

    public QBankPackageManifest(String qbankId, String displayName, int version, int schemaVersion, int questionCount, long fileSizeBytes, String checksum, String databaseFile, String assetsDirectory, ManifestDefaults schemaMapping) {
        // getClass on a null qbankId throws NullPointerException, so no instance can hold a null
        // id.
        qbankId.getClass();
        this.qbankId = qbankId;
        this.displayName = displayName;
        this.version = version;
        this.schemaVersion = schemaVersion;
        this.questionCount = questionCount;
        this.fileSizeBytes = fileSizeBytes;
        this.checksum = checksum;
        this.databaseFile = databaseFile;
        this.assetsDirectory = assetsDirectory;
        this.schemaMapping = schemaMapping;
    }

    public final String getAssetsDirectory() {
        return this.assetsDirectory;
    }

    public final String getDatabaseFile() {
        return this.databaseFile;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final long getFileSizeBytes() {
        return this.fileSizeBytes;
    }

    public final int getSchemaVersion() {
        return this.schemaVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QBankPackageManifest)) return false;
        QBankPackageManifest manifest = (QBankPackageManifest) other;
        // Nullable fields go through EqualityUtil.areEqual. The last three call equals on this
        // instance's own values, which requires them to be non-null.
        return EqualityUtil.areEqual(this.qbankId, manifest.qbankId) && EqualityUtil.areEqual(this.displayName, manifest.displayName) && this.version == manifest.version && this.schemaVersion == manifest.schemaVersion && this.questionCount == manifest.questionCount && this.fileSizeBytes == manifest.fileSizeBytes && EqualityUtil.areEqual(this.checksum, manifest.checksum) && this.databaseFile.equals(manifest.databaseFile) && this.assetsDirectory.equals(manifest.assetsDirectory) && this.schemaMapping.equals(manifest.schemaMapping);
    }

    @Override
    public final int hashCode() {
        // Hashing follows field order with a multiplier of 31 at each step: id, displayName (0
        // when null), then version, schemaVersion, questionCount and fileSizeBytes via HtmlBuilder
        // helpers, then checksum, databaseFile and assetsDirectory.
        int hashCode = this.qbankId.hashCode() * 31;
        String name = this.displayName;
        int partial = HtmlBuilder.hashLong(HtmlBuilder.hashInt(this.questionCount, HtmlBuilder.hashInt(this.schemaVersion, HtmlBuilder.hashInt(this.version, (hashCode + (name == null ? 0 : name.hashCode())) * 31, 31), 31), 31), 31, this.fileSizeBytes);
        String checksumValue = this.checksum;
        // schemaMapping's hash is added last, without a further multiply by 31.
        return this.schemaMapping.hashCode() + HtmlBuilder.hashString(HtmlBuilder.hashString((partial + (checksumValue != null ? checksumValue.hashCode() : 0)) * 31, 31, this.databaseFile), 31, this.assetsDirectory);
    }

    @Override
    public final String toString() {
        // Produces the form QBankPackageManifest(qbankId=..., displayName=..., ...,
        // schemaMapping=...), listing fields in constructor order.
        StringBuilder builder = HtmlBuilder.builderOf("QBankPackageManifest(qbankId=", this.qbankId, ", displayName=", this.displayName, ", version=");
        TextAppender.appendIntPair(builder, this.version, ", schemaVersion=", this.schemaVersion, ", questionCount=");
        builder.append(this.questionCount);
        builder.append(", fileSizeBytes=");
        builder.append(this.fileSizeBytes);
        HtmlBuilder.appendPair(builder, ", checksum=", this.checksum, ", databaseFile=", this.databaseFile);
        builder.append(", assetsDirectory=");
        builder.append(this.assetsDirectory);
        builder.append(", schemaMapping=");
        builder.append(this.schemaMapping);
        builder.append(")");
        return builder.toString();
    }
}

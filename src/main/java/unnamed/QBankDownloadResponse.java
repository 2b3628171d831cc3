/*
 * Serializable description of a downloadable question bank package: its identity, size, checksum,
 * a download URL with an expiry, and optional release and key-wrapping details. The constructor
 * takes a seen0 bitmask that tells which fields were present. It rejects input that lacks a
 * required field and fills defaults for the optional ones. equals, hashCode and toString cover all
 * thirteen fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class QBankDownloadResponse {
    public static final SerializerHolder4 Companion = new SerializerHolder4();
    public final String qbankId;
    public final int version;
    public final String name;
    public final long sizeBytes;
    public final int questionCount;
    public final String sha256;
    public final String downloadUrl;
    public final int expiresIn;
    public final String packageFormat;
    public final String releaseId;
    public final String wrappedReleaseKey;
    public final String wrappingAlgorithm;
    public final String signingKeyId;

    /**
     * Bit i of seen0 marks field i as present, counting in declaration order from qbankId at bit
     * 0. Mask 223 covers bits 0 to 4, 6 and 7, so qbankId, version, name, sizeBytes,
     * questionCount, downloadUrl and expiresIn are required. A seen0 of 223 passes and yields
     * every optional default, while 222 lacks qbankId and goes to throwMissingFields.
     */
    public QBankDownloadResponse(int seen0, String qbankId, int version, String name, long sizeBytes, int questionCount, String sha256, String downloadUrl, int expiresIn, String packageFormat, String releaseId, String wrappedReleaseKey, String wrappingAlgorithm, String signingKeyId) {
        if ((seen0 & 223) != (1 | 2 | 4 | 8 | 16 | 64 | 128)) {
            FieldChecks.throwMissingFields(seen0, 223, QBankDownloadResponseSerializer.INSTANCE.descriptor());
            throw null;
        }

        this.qbankId = qbankId;
        this.version = version;
        this.name = name;
        this.sizeBytes = sizeBytes;
        this.questionCount = questionCount;
        // sha256, at bit 32, is optional and is null when absent, so code that reads the checksum
        // must handle null.
        if ((seen0 & 32) == 0) {
            this.sha256 = null;
        } else {
            this.sha256 = sha256;
        }

        this.downloadUrl = downloadUrl;
        this.expiresIn = expiresIn;
        // packageFormat, at bit 256, falls back to "legacy-zip" when absent.
        if ((seen0 & 256) == 0) {
            this.packageFormat = "legacy-zip";
        } else {
            this.packageFormat = packageFormat;
        }

        // Bits 512 to 4096 cover releaseId, wrappedReleaseKey, wrappingAlgorithm and signingKeyId,
        // and each is null when absent; a seen0 of 8191 sets all thirteen bits and keeps every
        // argument.
        if ((seen0 & 512) == 0) {
            this.releaseId = null;
        } else {
            this.releaseId = releaseId;
        }

        if ((seen0 & 1024) == 0) {
            this.wrappedReleaseKey = null;
        } else {
            this.wrappedReleaseKey = wrappedReleaseKey;
        }

        if ((seen0 & 2048) == 0) {
            this.wrappingAlgorithm = null;
        } else {
            this.wrappingAlgorithm = wrappingAlgorithm;
        }

        if ((seen0 & 4096) == 0) {
            this.signingKeyId = null;
        } else {
            this.signingKeyId = signingKeyId;
        }

    }

    /**
     * Compares all thirteen fields in declaration order and returns false at the first difference;
     * strings are compared through areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QBankDownloadResponse)) {
            return false;
        } else {
            QBankDownloadResponse that = (QBankDownloadResponse)other;
            if (!EqualityUtil.areEqual(this.qbankId, that.qbankId)) {
                return false;
            } else if (this.version != that.version) {
                return false;
            } else if (!EqualityUtil.areEqual(this.name, that.name)) {
                return false;
            } else if (this.sizeBytes != that.sizeBytes) {
                return false;
            } else if (this.questionCount != that.questionCount) {
                return false;
            } else if (!EqualityUtil.areEqual(this.sha256, that.sha256)) {
                return false;
            } else if (!EqualityUtil.areEqual(this.downloadUrl, that.downloadUrl)) {
                return false;
            } else if (this.expiresIn != that.expiresIn) {
                return false;
            } else if (!EqualityUtil.areEqual(this.packageFormat, that.packageFormat)) {
                return false;
            } else if (!EqualityUtil.areEqual(this.releaseId, that.releaseId)) {
                return false;
            } else if (!EqualityUtil.areEqual(this.wrappedReleaseKey, that.wrappedReleaseKey)) {
                return false;
            } else if (!EqualityUtil.areEqual(this.wrappingAlgorithm, that.wrappingAlgorithm)) {
                return false;
            } else {
                if (!EqualityUtil.areEqual(this.signingKeyId, that.signingKeyId)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // qbankId is dereferenced without a null check, so hashCode needs it to be non-null; the
        // optional strings below add 0 when null.
        int result = this.qbankId.hashCode();
        result = HtmlBuilder.hashInt(this.version, result * 31, 31);
        result = HtmlBuilder.hashString(result, 31, this.name);
        result = HtmlBuilder.hashLong(result, 31, this.sizeBytes);
        result = HtmlBuilder.hashInt(this.questionCount, result, 31);
        String sha256 = this.sha256;
        // The running value gets this field's hash, or 0 for null, and is then multiplied by 31;
        // the last field, signingKeyId, is added without a final multiply.
        result = (result + (sha256 == null ? 0 : sha256.hashCode())) * 31;
        result = HtmlBuilder.hashString(result, 31, this.downloadUrl);
        result = HtmlBuilder.hashInt(this.expiresIn, result, 31);
        result = HtmlBuilder.hashString(result, 31, this.packageFormat);
        String releaseId = this.releaseId;
        result = (result + (releaseId == null ? 0 : releaseId.hashCode())) * 31;
        String wrappedReleaseKey = this.wrappedReleaseKey;
        result = (result + (wrappedReleaseKey == null ? 0 : wrappedReleaseKey.hashCode())) * 31;
        String wrappingAlgorithm = this.wrappingAlgorithm;
        result = (result + (wrappingAlgorithm == null ? 0 : wrappingAlgorithm.hashCode())) * 31;
        String signingKeyId = this.signingKeyId;
        return result + (signingKeyId == null ? 0 : signingKeyId.hashCode());
    }

    @Override
    public final String toString() {
        // Labels use snake_case names such as qbank_id and size_bytes rather than the field names,
        // and every field is printed, including the key-related ones.
        StringBuilder builder = new StringBuilder("QBankDownloadResponse(qbank_id=");
        builder.append(this.qbankId);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", size_bytes=");
        builder.append(this.sizeBytes);
        builder.append(", question_count=");
        builder.append(this.questionCount);
        builder.append(", sha256=");
        builder.append(this.sha256);
        builder.append(", download_url=");
        builder.append(this.downloadUrl);
        builder.append(", expires_in=");
        builder.append(this.expiresIn);
        HtmlBuilder.appendPairs(builder, ", package_format=", this.packageFormat, ", release_id=", this.releaseId);
        HtmlBuilder.appendPairs(builder, ", wrapped_release_key=", this.wrappedReleaseKey, ", wrapping_algorithm=", this.wrappingAlgorithm);
        builder.append(", signing_key_id=");
        builder.append(this.signingKeyId);
        builder.append(")");
        return builder.toString();
    }
}

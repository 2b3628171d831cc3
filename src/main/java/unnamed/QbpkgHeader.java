/*
 * Holds a package header with ids, title, content version, question count, signing key id, release
 * key record id and salt bytes. It defines its own equals, hashCode and toString.
 */
package unnamed;

import java.util.Arrays;

public final class QbpkgHeader {
    public final String qbankId;
    public final String releaseId;
    public final String title;
    public final String contentVersion;
    public final int questionCount;
    public final String signingKeyId;
    public final String releaseKeyRecordId;
    public final byte[] packageSalt;

    public QbpkgHeader(String qbankId, String releaseId, String title, String contentVersion, int questionCount, String signingKeyId, String releaseKeyRecordId, byte[] packageSalt) {
        // releaseId is the only argument checked for null here, and equals compares it through
        // EqualityUtil.areEqual.
        releaseId.getClass();
        this.qbankId = qbankId;
        this.releaseId = releaseId;
        this.title = title;
        this.contentVersion = contentVersion;
        this.questionCount = questionCount;
        this.signingKeyId = signingKeyId;
        this.releaseKeyRecordId = releaseKeyRecordId;
        this.packageSalt = packageSalt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QbpkgHeader) {
                QbpkgHeader qbpkgHeader = (QbpkgHeader) obj;
                // The fields are compared in declaration order, and the check stops at the first
                // mismatch.
                if (this.qbankId.equals(qbpkgHeader.qbankId) && EqualityUtil.areEqual(this.releaseId, qbpkgHeader.releaseId) && this.title.equals(qbpkgHeader.title) && this.contentVersion.equals(qbpkgHeader.contentVersion) && this.questionCount == qbpkgHeader.questionCount && this.signingKeyId.equals(qbpkgHeader.signingKeyId) && this.releaseKeyRecordId.equals(qbpkgHeader.releaseKeyRecordId) && this.packageSalt.equals(qbpkgHeader.packageSalt)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the string fields in declaration order with multiplier 31, starting from
        // qbankId.hashCode() * 31.
        int c = HtmlBuilder.mixHash(HtmlBuilder.mixHash(HtmlBuilder.mixHash(this.qbankId.hashCode() * 31, 31, this.releaseId), 31, this.title), 31, this.contentVersion);
        // questionCount is mixed in before signingKeyId and releaseKeyRecordId.
        int c2 = HtmlBuilder.mixHash(HtmlBuilder.mixHash(HtmlBuilder.mixIntHash(this.questionCount, c, 31), 31, this.signingKeyId), 31, this.releaseKeyRecordId);
        // The salt adds Arrays.hashCode of its byte contents last.
        return Arrays.hashCode(this.packageSalt) + c2;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the salt bytes as values rather than as an array identity.
        String arrays = Arrays.toString(this.packageSalt);
        StringBuilder o = HtmlBuilder.startBuilder("QbpkgHeader(qbankId=", this.qbankId, ", releaseId=", this.releaseId, ", title=");
        HtmlBuilder.appendFields(o, this.title, ", contentVersion=", this.contentVersion, ", questionCount=");
        o.append(this.questionCount);
        o.append(", signingKeyId=");
        o.append(this.signingKeyId);
        o.append(", releaseKeyRecordId=");
        o.append(this.releaseKeyRecordId);
        o.append(", packageSalt=");
        o.append(arrays);
        o.append(")");
        return o.toString();
    }
}

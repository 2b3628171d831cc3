/*
 * Immutable card model for one installed question bank: identity and text fields, question counts
 * and percentages, selection and download state, removability, install time, size, local path and
 * catalog path. The copy helper rebuilds an instance in which only the selection flag and download
 * state may change. equals compares every field, hashCode folds those same fields, and toString
 * prints them with an update-available entry that is always false.
 */
package unnamed;

import com.example.domain.model.qbank.QBankDownloadState;

import java.util.List;

public final class InstalledQBankCardUiModel {
    public final String qbankId;
    public final String title;
    public final String examType;
    public final String description;
    public final String version;
    public final int questionCount;
    public final int completedQuestions;
    public final int correctQuestions;
    public final float progressPercentage;
    public final int accuracyPercentage;
    public final boolean isSelected;
    public final QBankDownloadState downloadState;
    public final boolean isRemovable;
    public final Long installedAt;
    public final Long sizeBytes;
    public final String localPath;
    public final List catalogPath;

    public InstalledQBankCardUiModel(String qbankId, String title, String examType, String description, String version, int questionCount, int completedQuestions, int correctQuestions, float progressPercentage, int accuracyPercentage, boolean isSelected, QBankDownloadState downloadState, boolean isRemovable, Long installedAt, Long sizeBytes, String localPath, List catalogPath) {
        // getClass() serves as a null check: a null qbankId, title or examType throws
        // NullPointerException before any field is assigned, while the other reference arguments
        // are stored without a check.
        qbankId.getClass();
        title.getClass();
        examType.getClass();
        this.qbankId = qbankId;
        this.title = title;
        this.examType = examType;
        this.description = description;
        this.version = version;
        this.questionCount = questionCount;
        this.completedQuestions = completedQuestions;
        this.correctQuestions = correctQuestions;
        this.progressPercentage = progressPercentage;
        this.accuracyPercentage = accuracyPercentage;
        this.isSelected = isSelected;
        this.downloadState = downloadState;
        this.isRemovable = isRemovable;
        this.installedAt = installedAt;
        this.sizeBytes = sizeBytes;
        this.localPath = localPath;
        this.catalogPath = catalogPath;
    }

    /**
     * Copies every field from the given model except isSelected and downloadState, which come from
     * the arguments unless the mask says to keep the old ones. Bit 1024 keeps the old isSelected
     * and bit 2048 keeps the old downloadState. For example, mask 1024 keeps the selection but
     * takes the new download state, mask 3072 returns an equal copy, and mask 0 takes both
     * arguments.
     */
    public static InstalledQBankCardUiModel copy(InstalledQBankCardUiModel installedQBankCardUiModel, boolean selected, QBankDownloadState qbankDownloadState, int mask) {
        String qbankId = installedQBankCardUiModel.qbankId;
        String title = installedQBankCardUiModel.title;
        String examType = installedQBankCardUiModel.examType;
        String description = installedQBankCardUiModel.description;
        String version = installedQBankCardUiModel.version;
        int questionCount = installedQBankCardUiModel.questionCount;
        int completedQuestions = installedQBankCardUiModel.completedQuestions;
        int correctQuestions = installedQBankCardUiModel.correctQuestions;
        float progressPercentage = installedQBankCardUiModel.progressPercentage;
        int accuracyPercentage = installedQBankCardUiModel.accuracyPercentage;
        boolean isSelected = (mask&1024)!= 0 ? installedQBankCardUiModel.isSelected : selected;
        QBankDownloadState downloadState = (mask&2048)!= 0 ? installedQBankCardUiModel.downloadState : qbankDownloadState;
        boolean isRemovable = installedQBankCardUiModel.isRemovable;
        Long installedAt = installedQBankCardUiModel.installedAt;
        Long sizeBytes = installedQBankCardUiModel.sizeBytes;
        String localPath = installedQBankCardUiModel.localPath;
        List catalogPath = installedQBankCardUiModel.catalogPath;
        qbankId.getClass();
        title.getClass();
        examType.getClass();
        // The download state is null-checked only after the mask has chosen it, so passing null
        // without bit 2048 throws NullPointerException instead of building a card without a state.
        downloadState.getClass();
        return new InstalledQBankCardUiModel(qbankId, title, examType, description, version, questionCount, completedQuestions, correctQuestions, progressPercentage, accuracyPercentage, isSelected, downloadState, isRemovable, installedAt, sizeBytes, localPath, catalogPath);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstalledQBankCardUiModel)) {
            return false;
        }
        InstalledQBankCardUiModel other = (InstalledQBankCardUiModel) obj;
        // A mismatch in any one of the seventeen fields makes the cards unequal.
        // progressPercentage goes through Float.compare, so NaN equals NaN and 0.0f differs from
        // -0.0f.
        if (!EqualityUtil.equal(qbankId, other.qbankId) || !EqualityUtil.equal(title, other.title) || !EqualityUtil.equal(examType, other.examType) || !description.equals(other.description) || !version.equals(other.version) || questionCount != other.questionCount || completedQuestions != other.completedQuestions || correctQuestions != other.correctQuestions || Float.compare(progressPercentage, other.progressPercentage)!= 0 || accuracyPercentage != other.accuracyPercentage || isSelected != other.isSelected || !downloadState.equals(other.downloadState) || isRemovable != other.isRemovable || !EqualityUtil.equal(installedAt, other.installedAt) || !EqualityUtil.equal(sizeBytes, other.sizeBytes) || !EqualityUtil.equal(localPath, other.localPath) || !catalogPath.equals(other.catalogPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash from the same fields equals compares, in declaration order, passing 31
        // as the multiplier at each step. Any field folded in here must also be compared in
        // equals, or equal cards could hash differently.
        int m = HtmlBuilder.hashString(HtmlBuilder.hashString(HtmlBuilder.hashString(HtmlBuilder.hashString(qbankId.hashCode() * 31, 31, title), 31, examType), 31, description), 31, version);
        int iHashInt = HtmlBuilder.hashInt(questionCount, m, 31);
        int iHashInt2 = HtmlBuilder.hashInt(completedQuestions, iHashInt, 31);
        int iHashInt3 = HtmlBuilder.hashInt(correctQuestions, iHashInt2, 31);
        int iHashFloat = HtmlTemplate.hashFloat(progressPercentage, iHashInt3, 31);
        // the update-available flag is always false
        int iHashBoolean = HtmlBuilder.hashBoolean(HtmlBuilder.hashBoolean((downloadState.hashCode() + HtmlBuilder.hashBoolean(HtmlBuilder.hashInt(accuracyPercentage, iHashFloat, 31), 31, isSelected)) * 31, 31, false), 31, this.isRemovable);
        Long installed = installedAt;
        // A null installedAt, sizeBytes or localPath adds 0 instead of calling hashCode, so these
        // three may be null without breaking the hash.
        int iHashCode = (iHashBoolean + (installed == null ? 0 : installed.hashCode())) * 31;
        Long size = sizeBytes;
        int iHashCode2 = (iHashCode + (size == null ? 0 : size.hashCode())) * 31;
        String path = localPath;
        // catalogPath is added last, with no further multiply by 31.
        return catalogPath.hashCode() + ((iHashCode2 + (path != null ? path.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The label strings passed to these helpers place each field after its name, in
        // declaration order, inside InstalledQBankCardUiModel( ... ).
        StringBuilder sbStart = HtmlBuilder.start("InstalledQBankCardUiModel(qbankId=", qbankId, ", title=", title, ", examType=");
        HtmlBuilder.appendPair(sbStart, examType, ", description=", description, ", version=");
        HtmlTemplate.appendStringInt(sbStart, version, ", questionCount=", questionCount, ", completedQuestions=");
        HtmlTemplate.appendIntInt(sbStart, completedQuestions, ", correctQuestions=", correctQuestions, ", progressPercentage=");
        sbStart.append(progressPercentage);
        sbStart.append(", accuracyPercentage=");
        sbStart.append(accuracyPercentage);
        sbStart.append(", isSelected=");
        sbStart.append(isSelected);
        sbStart.append(", downloadState=");
        sbStart.append(downloadState);
        // The update-available entry is a fixed literal between downloadState and isRemovable,
        // matching the constant false folded into hashCode.
        sbStart.append(", isUpdateAvailable=false, isRemovable=");
        sbStart.append(isRemovable);
        sbStart.append(", installedAt=");
        sbStart.append(installedAt);
        sbStart.append(", sizeBytes=");
        sbStart.append(sizeBytes);
        sbStart.append(", localPath=");
        sbStart.append(localPath);
        sbStart.append(", catalogPath=");
        sbStart.append(catalogPath);
        sbStart.append(")");
        return sbStart.toString();
    }
}

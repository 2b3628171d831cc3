package unnamed;

/**
 * Summary line of the question bank screen: the selected bank's title, how many banks are
 * downloaded and whether the medical library is present (the values QBankSummaryContent shows).
 * Equal when every field matches, as QBankUiState.equals needs.
 */
public final class QBankSummary {
    public final String title;
    public final int downloadedCount;
    public final boolean hasMedicalLibrary;

    public QBankSummary(String title, int downloadedCount, boolean hasMedicalLibrary) {
        this.title = title;
        this.downloadedCount = downloadedCount;
        this.hasMedicalLibrary = hasMedicalLibrary;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QBankSummary)) {
            return false;
        }
        QBankSummary other = (QBankSummary) obj;
        return Equality.areEqual(this.title, other.title) && this.downloadedCount == other.downloadedCount && this.hasMedicalLibrary == other.hasMedicalLibrary;
    }

    @Override
    public int hashCode() {
        int result = (this.title == null ? 0 : this.title.hashCode()) * 31;
        result = (result + Integer.hashCode(this.downloadedCount)) * 31;
        return result + Boolean.hashCode(this.hasMedicalLibrary);
    }

    @Override
    public String toString() {
        return "QBankSummary(title=" + this.title + ", downloadedCount=" + this.downloadedCount + ", hasMedicalLibrary=" + this.hasMedicalLibrary + ")";
    }
}

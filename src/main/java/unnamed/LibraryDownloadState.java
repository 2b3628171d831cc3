/*
 * Immutable record of a library download's progress. It holds downloading, installed and verifying
 * flags, a completion fraction, an optional error, a non-null owner string, and byte counts, rate
 * and ETA. It follows the data-class pattern: a mask-driven copy, field-by-field equals, and
 * hashCode and toString covering all ten fields.
 */
package unnamed;


public final class LibraryDownloadState {
    public final long bytesDownloaded;
    public final long bytesPerSecond;
    public final boolean downloading;
    public final long etaSeconds;
    public final String error;
    public final float fraction;
    public final boolean installed;
    public final String owner;
    public final long totalBytes;
    public final boolean verifying;

    public LibraryDownloadState(int i, String str, String str2, boolean z) {
        // Mask-driven constructor. A clear bit 1 makes downloading true; bit 4 forces installed
        // false; bit 8 nulls the error; bit 16 replaces the owner with an empty string. Numbers
        // start at 0 and verifying at false. Example: i = 1 gives downloading false, installed z,
        // error str and owner str2.
        this((i & 1) == 0, 0.0f, (i & 4) != 0 ? false : z, (i & 8) != 0 ? null : str, (i & 16) != 0 ? "" : str2, 0L, 0L, 0L, 0L, false);
    }

    /**
     * A set bit in i keeps the source's value and a clear bit takes the argument: 2 fraction, 4
     * installed, 32 bytesDownloaded, 64 totalBytes, 128 bytesPerSecond, 256 etaSeconds, 512
     * verifying. With bit 512 clear, verifying becomes true, since there is no verifying argument.
     * Downloading, error and owner always come from the source.
     */
    public static LibraryDownloadState copy(LibraryDownloadState libraryDownloadState, float f, boolean z, long j, long j2, long j3, long j4, int i) {
        boolean z2 = libraryDownloadState.downloading;
        if ((i & 2) != 0) {
            f = libraryDownloadState.fraction;
        }
        boolean z3 = (i & 4) != 0 ? libraryDownloadState.installed : z;
        String str = libraryDownloadState.error;
        String str2 = libraryDownloadState.owner;
        long j5 = (i & 32) != 0 ? libraryDownloadState.bytesDownloaded : j;
        long j6 = (i & 64) != 0 ? libraryDownloadState.totalBytes : j2;
        long j7 = (i & 128) != 0 ? libraryDownloadState.bytesPerSecond : j3;
        long j8 = (i & 256) != 0 ? libraryDownloadState.etaSeconds : j4;
        boolean z4 = (i & 512) != 0 ? libraryDownloadState.verifying : true;
        // getClass throws NullPointerException on a null owner before construction.
        str2.getClass();
        return new LibraryDownloadState(z2, f, z3, str, str2, j5, j6, j7, j8, z4);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryDownloadState)) {
            return false;
        }
        LibraryDownloadState libraryDownloadState = (LibraryDownloadState) obj;
        // Fraction uses Float.compare, so NaN matches NaN while 0.0 and -0.0 differ; error and
        // owner go through CanvasUtils.equal.
        if (this.downloading == libraryDownloadState.downloading && Float.compare(this.fraction, libraryDownloadState.fraction) == 0 && this.installed == libraryDownloadState.installed && CanvasUtils.equal(this.error, libraryDownloadState.error) && CanvasUtils.equal(this.owner, libraryDownloadState.owner) && this.bytesDownloaded == libraryDownloadState.bytesDownloaded && this.totalBytes == libraryDownloadState.totalBytes && this.bytesPerSecond == libraryDownloadState.bytesPerSecond && this.etaSeconds == libraryDownloadState.etaSeconds && this.verifying == libraryDownloadState.verifying) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; a null error contributes 0.
        int m = DataClassSupport.hashBoolean(FormatSupport.hashFloat(this.fraction, Boolean.hashCode(this.downloading) * 31, 31), 31, this.installed);
        String str = this.error;
        int b = DataClassSupport.hashLong(DataClassSupport.hashLong(DataClassSupport.hashLong(DataClassSupport.hashLong(DataClassSupport.hashString((m + (str == null ? 0 : str.hashCode())) * 31, 31, this.owner), 31, this.bytesDownloaded), 31, this.totalBytes), 31, this.bytesPerSecond), 31, this.etaSeconds);
        return Boolean.hashCode(this.verifying) + b;
    }

    public LibraryDownloadState(boolean z, float f, boolean z2, String str, String str2, long j, long j2, long j3, long j4, boolean z3) {
        // The owner must be non-null; getClass throws on null.
        str2.getClass();
        this.downloading = z;
        this.fraction = f;
        this.installed = z2;
        this.error = str;
        this.owner = str2;
        this.bytesDownloaded = j;
        this.totalBytes = j2;
        this.bytesPerSecond = j3;
        this.etaSeconds = j4;
        this.verifying = z3;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryDownloadState(downloading=");
        sb.append(this.downloading);
        sb.append(", fraction=");
        sb.append(this.fraction);
        sb.append(", installed=");
        sb.append(this.installed);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", owner=");
        sb.append(this.owner);
        sb.append(", bytesDownloaded=");
        sb.append(this.bytesDownloaded);
        sb.append(", totalBytes=");
        sb.append(this.totalBytes);
        sb.append(", bytesPerSecond=");
        sb.append(this.bytesPerSecond);
        sb.append(", etaSeconds=");
        sb.append(this.etaSeconds);
        sb.append(", verifying=");
        return sb.append(this.verifying).append(")").toString();
    }
}

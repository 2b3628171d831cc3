/*
 * Records the outcome of one sync run as counts of items pushed and pulled for bookmarks,
 * highlights, notes, progress, attempts and sessions, plus resolved conflicts and a timestamp.
 * Instances never change after construction, and withTimestamp makes a restamped copy instead. The
 * mask constructor zeroes a chosen subset of counts before delegating to the positional one.
 * equals, hashCode and toString each cover every field.
 */
package unnamed;

public final class SyncSummary {
    public final int bookmarksPushed;
    public final int bookmarksPulled;
    public final int highlightsPushed;
    public final int highlightsPulled;
    public final int notesPushed;
    public final int notesPulled;
    public final int progressPushed;
    public final int progressPulled;
    public final int attemptsPushed;
    public final int attemptsPulled;
    public final int sessionsPushed;
    public final int sessionsPulled;
    public final int conflictsResolved;
    public final long timestamp;

    // Each set bit of defaultsMask replaces the matching argument with 0; notesPushed always starts at 0.
    public SyncSummary(int bookmarksPushed, int bookmarksPulled, int highlightsPushed, int highlightsPulled, int notesPulled, int progressPushed, int progressPulled, int attemptsPushed, int attemptsPulled, int sessionsPushed, int sessionsPulled, int conflictsResolved, long timestamp, int defaultsMask) {
        // Example: defaultsMask 0x41 has bits 0x01 and 0x40 set, so bookmarksPushed and
        // progressPushed become 0 and the rest pass through. Bit 0x10 is never tested, since the
        // notesPushed slot is filled with a literal 0 whatever the mask holds. The timestamp is
        // never defaulted.
        this((defaultsMask & 1) != 0 ? 0 : bookmarksPushed, (defaultsMask & 2) != 0 ? 0 : bookmarksPulled, (defaultsMask & 4) != 0 ? 0 : highlightsPushed, (defaultsMask & 8) != 0 ? 0 : highlightsPulled, 0,
                (defaultsMask & 0x20) != 0 ? 0 : notesPulled, (defaultsMask & 0x40) != 0 ? 0 : progressPushed, (defaultsMask & 0x80) != 0 ? 0 : progressPulled,
                (defaultsMask & 0x100) != 0 ? 0 : attemptsPushed, (defaultsMask & 0x200) != 0 ? 0 : attemptsPulled, (defaultsMask & 0x400) != 0 ? 0 : sessionsPushed,
                (defaultsMask & 0x800) != 0 ? 0 : sessionsPulled, (defaultsMask & 0x1000) != 0 ? 0 : conflictsResolved, timestamp);
    }

    /**
     * Positional constructor: the thirteen ints fill the count fields in declaration order, from
     * bookmarksPushed through conflictsResolved, and j becomes the timestamp.
     */
    public SyncSummary(int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10, int i11, int i12, int i13, long j) {
        this.bookmarksPushed = i;
        this.bookmarksPulled = i2;
        this.highlightsPushed = i3;
        this.highlightsPulled = i4;
        this.notesPushed = i5;
        this.notesPulled = i6;
        this.progressPushed = i7;
        this.progressPulled = i8;
        this.attemptsPushed = i9;
        this.attemptsPulled = i10;
        this.sessionsPushed = i11;
        this.sessionsPulled = i12;
        this.conflictsResolved = i13;
        this.timestamp = j;
    }

    /**
     * Copies every count from syncSummary and replaces only the timestamp. The argument stays
     * unchanged because all its fields are final.
     */
    public static SyncSummary withTimestamp(SyncSummary syncSummary, long j) {
        return new SyncSummary(syncSummary.bookmarksPushed, syncSummary.bookmarksPulled, syncSummary.highlightsPushed, syncSummary.highlightsPulled, syncSummary.notesPushed, syncSummary.notesPulled, syncSummary.progressPushed, syncSummary.progressPulled, syncSummary.attemptsPushed, syncSummary.attemptsPulled, syncSummary.sessionsPushed, syncSummary.sessionsPulled, syncSummary.conflictsResolved, j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncSummary)) {
            return false;
        }
        SyncSummary syncSummary = (SyncSummary) obj;
        // Every count and the timestamp must match, so two runs with identical counts but
        // different timestamps are not equal.
        return this.bookmarksPushed == syncSummary.bookmarksPushed && this.bookmarksPulled == syncSummary.bookmarksPulled && this.highlightsPushed == syncSummary.highlightsPushed && this.highlightsPulled == syncSummary.highlightsPulled && this.notesPushed == syncSummary.notesPushed && this.notesPulled == syncSummary.notesPulled && this.progressPushed == syncSummary.progressPushed && this.progressPulled == syncSummary.progressPulled && this.attemptsPushed == syncSummary.attemptsPushed && this.attemptsPulled == syncSummary.attemptsPulled && this.sessionsPushed == syncSummary.sessionsPushed && this.sessionsPulled == syncSummary.sessionsPulled && this.conflictsResolved == syncSummary.conflictsResolved && this.timestamp == syncSummary.timestamp;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the bookmarksPushed hash and folds in each later count in
        // declaration order with multiplier 31. The timestamp hash is added last without a
        // multiplier. Keep this sequence in step with equals when adding a field.
        int result = Integer.hashCode(this.bookmarksPushed) * 31;
        result = HtmlBuilder.combineInt(this.bookmarksPulled, result, 31);
        result = HtmlBuilder.combineInt(this.highlightsPushed, result, 31);
        result = HtmlBuilder.combineInt(this.highlightsPulled, result, 31);
        result = HtmlBuilder.combineInt(this.notesPushed, result, 31);
        result = HtmlBuilder.combineInt(this.notesPulled, result, 31);
        result = HtmlBuilder.combineInt(this.progressPushed, result, 31);
        result = HtmlBuilder.combineInt(this.progressPulled, result, 31);
        result = HtmlBuilder.combineInt(this.attemptsPushed, result, 31);
        result = HtmlBuilder.combineInt(this.attemptsPulled, result, 31);
        result = HtmlBuilder.combineInt(this.sessionsPushed, result, 31);
        result = HtmlBuilder.combineInt(this.sessionsPulled, result, 31);
        result = HtmlBuilder.combineInt(this.conflictsResolved, result, 31);
        return Long.hashCode(this.timestamp) + result;
    }

    @Override
    public final String toString() {
        // Emits every field as name=value in declaration order, ending with the timestamp and a
        // closing parenthesis.
        StringBuilder builder = HtmlBuilder.beginIntToString("SyncSummary(bookmarksPushed=", this.bookmarksPushed, ", bookmarksPulled=", this.bookmarksPulled, ", highlightsPushed=");
        ToStringHelper.appendIntFields(builder, this.highlightsPushed, ", highlightsPulled=", this.highlightsPulled, ", notesPushed=");
        ToStringHelper.appendIntFields(builder, this.notesPushed, ", notesPulled=", this.notesPulled, ", progressPushed=");
        ToStringHelper.appendIntFields(builder, this.progressPushed, ", progressPulled=", this.progressPulled, ", attemptsPushed=");
        ToStringHelper.appendIntFields(builder, this.attemptsPushed, ", attemptsPulled=", this.attemptsPulled, ", sessionsPushed=");
        ToStringHelper.appendIntFields(builder, this.sessionsPushed, ", sessionsPulled=", this.sessionsPulled, ", conflictsResolved=");
        return builder.append(this.conflictsResolved).append(", timestamp=").append(this.timestamp).append(")").toString();
    }
}

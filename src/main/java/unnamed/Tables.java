/*
 * A value object of five nullable strings named after tables: questions, answers, content blocks,
 * assets and exhibit links. equals compares each pair with null-aware equality. hashCode combines
 * them with a 31 multiplier, counting null as 0. toString lists them as Tables(questions=…, …,
 * exhibitLinks=…).
 */
package unnamed;

public final class Tables {
    public final String answers;
    public final String assets;
    public final String contentBlocks;
    public final String exhibitLinks;
    public final String questions;

    /**
     * The arguments are positional in the order questions, answers, contentBlocks, assets,
     * exhibitLinks, which differs from the field declaration order.
     */
    public Tables(String str, String str2, String str3, String str4, String str5) {
        this.questions = str;
        this.answers = str2;
        this.contentBlocks = str3;
        this.assets = str4;
        this.exhibitLinks = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tables)) {
            return false;
        }
        Tables tables = (Tables) obj;
        if (!EqualityUtil.areEqual(this.questions, tables.questions)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.answers, tables.answers)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.contentBlocks, tables.contentBlocks)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.assets, tables.assets)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.exhibitLinks, tables.exhibitLinks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        String str = this.questions;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i3 = i * 31;
        String str2 = this.answers;
        if (str2 == null) {
            i2 = 0;
        } else {
            i2 = str2.hashCode();
        }
        // For example, with questions equal to "a" (hashCode 97) and the rest null, the steps give
        // 3007, 93217, 2889727, and a final result of 89581537.
        int iHashCode = (i3 + i2) * 31;
        String str3 = this.contentBlocks;
        int iHashCode2 = (iHashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.assets;
        int iHashCode3 = (iHashCode2 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.exhibitLinks;
        return iHashCode3 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = DataClassHelpers.startBuilder("Tables(questions=", this.questions, ", answers=", this.answers, ", contentBlocks=");
        DataClassHelpers.appendPair(builder, this.contentBlocks, ", assets=", this.assets, ", exhibitLinks=");
        return HtmlTemplate.appendClosing(builder, this.exhibitLinks, ")");
    }
}

/*
 * An immutable value holding a question bank's id, its title and a count, with value-based
 * equality, a matching hash and a readable string form.
 */
package unnamed;

public final class BookmarkedBank {
    public final String qbankId;
    public final String title;
    public final int count;

    public BookmarkedBank(String qbankId, String title, int count) {
        // Dereferencing both strings rejects a null id or title at construction.
        qbankId.getClass();
        title.getClass();
        this.qbankId = qbankId;
        this.title = title;
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o)
            return true;
        if(!(o instanceof BookmarkedBank))
            return false;
        BookmarkedBank otherClass = (BookmarkedBank)o;
        if(!Checks.areEqual(this.qbankId, otherClass.qbankId))
            return false;
        if(!Checks.areEqual(this.title, otherClass.title))
            return false;
        return this.count == otherClass.count;
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier pattern: the id hash times 31, then the title mixed in by
        // hashWith, then the count added.
        int hash = StringHelpers.hashWith(this.qbankId.hashCode() * 31, 31, this.title);
        return Integer.hashCode(this.count) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringHelpers.builderOf("BookmarkedBank(qbankId=", this.qbankId, ", title=", this.title, ", count=");
        return BuilderUtils.finish(sb, this.count, ")");
    }
}

/*
 * Wraps a Locale so it can act as a key compared by its language tag. equals, hashCode and
 * toString all derive from toLanguageTag, so keys that are equal always hash alike.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null || !(object instanceof LocaleKey)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        LocaleKey other = (LocaleKey) object;
        String thisTag = this.locale.toLanguageTag();
        String otherTag = other.locale.toLanguageTag();
        // Two locales that give the same tag compare equal even if they are distinct Locale
        // objects.
        return ArrayEquality.isEqual(thisTag, otherTag);
    }

    @Override
    public int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public String toString() {
        return this.locale.toLanguageTag();
    }
}

/*
 * Keys on a Resources.Theme. Two keys are equal when their themes are equal, and the fixed
 * drawable id only shifts the hash, so it never tells keys apart.
 */
package unnamed;

import android.content.res.Resources;

import com.aistudio.medmcq.app.R;

public final class ThemeKey {
    public final Resources.Theme theme;

    public ThemeKey(Resources.Theme theme) {
        this.theme = theme;
    }

    public final int hashCode() {
        return Integer.hashCode(R.drawable.qbankio_wordmark) + (this.theme.hashCode() * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) obj;
        if (EqualityUtil.equal(this.theme, themeKey.theme)) {
            return true;
        }
        return false;
    }

    public final String toString() {
        // The printed id is a fixed literal and is not read from the theme.
        return "Key(theme=" + this.theme + ", id=2131230864)";
    }
}

/*
 * Lookup table from AppTheme ordinals to the case numbers 1 to 3 used by switches on the theme.
 * Each store catches NoSuchFieldError, so a constant missing at run time leaves its slot at 0
 * instead of failing class setup.
 */
package unnamed;

import com.example.domain.model.AppTheme;

public abstract class AppThemeOrdinalMap {
    public static final int[] $SwitchMap$com$example$domain$model$AppTheme;

    static {
        int[] iArr = new int[AppTheme.values().length];
        try {
            iArr[AppTheme.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AppTheme.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AppTheme.SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$example$domain$model$AppTheme = iArr;
    }
}

/*
 * Holds one constant that is true when the device runs API level 27 or later.
 */
package unnamed;

import android.os.Build;

public interface ApiLevelChecks {
    boolean isApi27OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}

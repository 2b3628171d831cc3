/*
 * Copies a view's accessibility class name, converted to a String, into a ViewStructure's class
 * name through one shared INSTANCE.
 */
package unnamed;

import android.view.View;
import android.view.ViewStructure;

public final class AccessibilityStructureFiller {
    public static final AccessibilityStructureFiller INSTANCE = new AccessibilityStructureFiller();

    public final void setAccessibilityClassName(ViewStructure structure, View view) {
        structure.setClassName(view.getAccessibilityClassName().toString());
    }
}

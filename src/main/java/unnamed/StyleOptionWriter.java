/*
 * Applies an option's TriState to a style. applyStyle stores styleValue under
 * StyleDefaults.TRI_STATE in the builder, and the value is null if nothing assigned styleValue
 * beforehand.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class StyleOptionWriter extends StyleOptionBase {
    public TriState styleValue;

    public StyleOptionWriter(StyleContext context, StyleScope scope, boolean enabled, String label, StyleRole role, Callback onClick) {
        super(context, scope, enabled, label, role, onClick);
    }

    @Override
    public final void applyStyle(StyleBuilder builder) {
        var value = this.styleValue;
        var key = StyleDefaults.TRI_STATE;
        KProperty property = StyleKeys.PROPERTIES[22];
        builder.put(key, value);
    }
}

/*
 * Two composables that wrap ContextRunner.textField using the Compose calling convention. Each
 * packs per-parameter change bits into int masks, skips its body when every slot reports
 * unchanged, fills in defaults unless the caller's mask says they are already resolved, and
 * registers a restart lambda that holds the resolved arguments. PickerSection passes label
 * straight through as the field value, together with a remembered change handler built from label
 * and additionalInfo. SelectableItem keeps its own remembered EditValue state, rebuilds the field
 * value from label while keeping the current selection, and restricts the field when z2 is set.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.staggeredgrid.SpanRange;

public abstract class IndicatorKt {
    static {
        Checksums.sizeOf(40.0f, 40.0f);
    }

    /**
     * i4 is a defaults mask: bit 0x40 requests default colors and bit 0x4000 requests a default
     * paint. i2 and i3 carry the caller's change bits for the first and second groups of
     * parameters.
     */
    public static final void PickerSection(EditValue label, Function1 additionalInfo, Modifier centerContent, boolean z, boolean z2, mv4 enabled, FieldColors colors, FieldShape shape, int i, int onClick, InputOptions interactionSource, Function1 modifier, PaintOperation paintOperation, TriFunction modifier2, Composer composer, int i2, int i3, int i4) {
        composer.startRestartGroup(1804514146);
        // Each parameter owns a three-bit slot, shifted by three for each parameter. changed
        // yields 4 when the value differs from the last composition and 2 when it is the same.
        // Bits the caller already set in i2 are OR'd through unchanged.
        int dirty = i2 | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(additionalInfo) ? 32 : 16) | (composer.changed(centerContent) ? 256 : 128) | 0xc00 | (composer.changed(enabled) ? 131072 : 65536);
        int defaultColorsFlag = i4 & 0x40;
        FieldColors colors2;
        // When colors come from defaults, the slot is forced to 0x180000 so the default value
        // never counts as a change. Otherwise colors is compared only when the caller left its
        // slot empty.
        if (defaultColorsFlag != 0) {
            dirty |= 0x180000;
            colors2 = colors;
        } else if ((i2 & 0x180000) == 0) {
            colors2 = colors;
            dirty |= composer.changed(colors) ? 1048576 : 524288;
        } else {
            colors2 = colors;
        }
        int dirty2 = dirty | 0x16c00000;
        int dirty3 = i3 | 0x36;
        if ((i3 & 0x180) == 0) {
            dirty3 |= composer.changedInstance(modifier) ? 256 : 128;
        }
        int dirty4 = dirty3 | 0xc00;
        int defaultPaintFlag = i4 & 0x4000;
        PaintOperation paint;
        if (defaultPaintFlag != 0) {
            dirty4 = dirty3 | 0x6c00;
            paint = paintOperation;
        } else if ((i3 & 0x6000) == 0) {
            paint = paintOperation;
            dirty4 |= composer.changed(paintOperation) ? 16384 : 8192;
        } else {
            paint = paintOperation;
        }
        int dirty5 = dirty4 | 0x30000;
        FieldShape shape2;
        InputOptions options;
        TriFunction decoration;
        // Skip test: bit 0 of each mask must be clear and the low "same" bit of every slot must be
        // set. For example, if label changed, its slot holds 4, bit 1 is clear, the equality fails
        // and the body runs.
        if ((dirty2 & 0x12492493) == 306783378 && (0x12493 & dirty5) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            shape2 = shape;
            options = interactionSource;
            decoration = modifier2;
        } else {
            composer.startDefaults();
            int one = 1;
            int masked;
            // Bit 0 of i2 set while defaults are still valid means a restart has already resolved
            // the defaults, so the values passed in are kept.
            if ((i2 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears bits 28 to 30 of the first mask before it feeds the flags passed to
                // textField.
                masked = dirty2 & 0x8fffffff;
                shape2 = shape;
                options = interactionSource;
                decoration = modifier2;
            } else {
                if (defaultColorsFlag != 0) {
                    colors2 = FieldColors.defaultColors;
                }
                shape2 = FieldShape.defaultFieldShape;
                masked = dirty2 & 0x8fffffff;
                ElementFinder defaultModifier = InputDefaults.defaultOptions;
                paint = defaultPaintFlag != 0 ? new SolidPaint(ColorValue.defaultColor) : paint;
                ComposableLambda defaultDecoration = DecorationDefaults.defaultDecoration;
                i = Integer.MAX_VALUE;
                options = defaultModifier;
                onClick = 1;
                z = true;
                decoration = defaultDecoration;
            }
            composer.endDefaults();
            ResolvedColors iconButtonColors = colors2.resolve(false);
            // The remembered handler is rebuilt when the label slot reads "different" (value 4) or
            // the additionalInfo slot does (value 32). It is also built on first composition, when
            // nothing has been remembered yet.
            int invalid = ((masked & 0xe) == 4 ? 1 : 0) | ((masked & 0x70) != 32 ? 0 : one);
            Object value = composer.rememberedValue();
            if (invalid != 0 || value == ComposerMarkers.empty) {
                value = new ValueChangeAction(14, label, additionalInfo);
                composer.updateRememberedValue(value);
            }
            Function1 onValueChange = (Function1) value;
            // Shifts the second mask left by nine bits to supply slots of the first flags word
            // given to textField; the constant 224640 is the second flags word.
            int shifted = dirty5 << 9;
            // Passes null where SelectableItem passes frontContent, and true where SelectableItem
            // passes its editable flag.
            ContextRunner.textField(label, onValueChange, centerContent, enabled, options, modifier, null, paint, true, i, onClick, iconButtonColors, shape2, z, z2, decoration, composer, masked & 0x38e | masked >> 6 & 0x1c00 | 0x6000 | 0x70000 & shifted | 0x180000 | shifted & 0x1c00000, 224640);
        }
        ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
        // The restart lambda captures the resolved colors, shape, options, paint and decoration
        // together with the original masks, so a recomposition reruns this call with the same
        // values.
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope(new ComposableLambdaWithParams(label, additionalInfo, centerContent, z, z2, enabled, colors2, shape2, i, onClick, options, modifier, paint, decoration, i2, i3, i4));
        }
    }

    public static final void SelectableItem(String label, Function1 onClick, Modifier modifier, boolean z, mv4 shape, FieldColors enabled, FieldShape selected, boolean z2, int i, int onClick2, InputOptions modifier2, Function1 interactionSource, ContentSlot frontContent, SolidPaint iconModifier, ComposableLambda contentColor, Composer composer, int gravity) {
        TypeCheckerVariants policy = TypeCheckerVariants.structuralEquality;
        composer.startRestartGroup(945255183);
        // Ten parameters, including the fixed false, are compared into the first mask, so its skip
        // test covers all ten slots.
        int changed = gravity | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changed(z) ? 2048 : 1024) | (composer.changed(false) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536) | (composer.changed(enabled) ? 1048576 : 524288) | (composer.changed(selected) ? 8388608 : 4194304) | (composer.changed(z2) ? 67108864 : 33554432) | (composer.changed(i) ? 536870912 : 268435456);
        int changed2 = 0x30000 | (composer.changed(onClick2) ? 4 : 2) | (composer.changed(modifier2) ? 32 : 16) | 0x180 | (composer.changed(frontContent) ? 2048 : 1024) | (composer.changed(iconModifier) ? 16384 : 8192);
        Function1 resolvedCallback;
        if ((changed & 0x12492493) == 306783378 && (0x12493 & changed2) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedCallback = interactionSource;
        } else {
            composer.startDefaults();
            if ((gravity & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedCallback = interactionSource;
            } else {
                // Unless a restart has already resolved the defaults, the callback parameter is
                // ignored and DefaultActions.ignore is used in its place.
                resolvedCallback = DefaultActions.ignore;
            }
            composer.endDefaults();
            Object value = composer.rememberedValue();
            CoroutineNameKey empty = ComposerMarkers.empty;
            // The field state is created once from label and kept across recompositions, so later
            // label changes do not reset it; only the rebuilt fieldValue below follows them.
            if (value == empty) {
                value = kk1.s0(new EditValue(6, 0L, label), policy);
                composer.updateRememberedValue(value);
            }
            State selectedValueState = (fs2) value;
            EditValue current = (EditValue) selectedValueState.getValue();
            long selection = current.selection;
            SpanRange composition = current.composition;
            // Rebuilds the displayed value from the current label while keeping the stored
            // selection and composition, so the cursor survives a label update.
            EditValue fieldValue = new EditValue(new RichText(label, null, 6), selection, composition);
            boolean changedValue = composer.changed(fieldValue);
            Object value2 = composer.rememberedValue();
            // A new sync action is remembered whenever fieldValue differs from the last
            // composition, and it is handed to bg5.p on every pass.
            if (changedValue || value2 == empty) {
                value2 = new StateSyncAction(4, fieldValue, selectedValueState);
                composer.updateRememberedValue(value2);
            }
            bg5.p((Callback) value2, composer);
            // This second remembered value tracks label itself and is recreated whenever the label
            // slot reads "different".
            int labelChanged = (changed & 0xe) == 4 ? 1 : 0;
            Object value4 = composer.rememberedValue();
            if (labelChanged != 0 || value4 == empty) {
                value4 = kk1.s0(label, policy);
                composer.updateRememberedValue(value4);
            }
            fs2 selectedValue = (fs2) value4;
            ResolvedColors iconButtonColors = enabled.resolve(z2);
            // z2 locks the field: editing is turned off and both counts become 1. For example, z2
            // true with i 5 and onClick2 2 gives 1 and 1, while z2 false gives a maximum of 5 and
            // a minimum of 2.
            boolean editable = !z2;
            int minCount = z2 ? 1 : onClick2;
            int maxCount = z2 ? 1 : i;
            // The change handler is rebuilt when the remembered label value changes or the onClick
            // slot changes, so it always forwards to the current callback and state.
            boolean invalid = composer.changed(selectedValue) | (changed & 0x70) == 32;
            Object value5 = composer.rememberedValue();
            if (invalid || value5 == empty) {
                value5 = new ChangeForwarder(onClick, selectedValueState, selectedValue, 4);
                composer.updateRememberedValue(value5);
            }
            Function1 onValueChange = (Function1) value5;
            int shifted = changed2 << 9;
            ContextRunner.textField(fieldValue, onValueChange, modifier, shape, modifier2, resolvedCallback, frontContent, iconModifier, editable, maxCount, minCount, iconButtonColors, selected, z, false, contentColor, composer, changed & 0x380 | changed >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted | shifted & 0x1c00000, changed >> 15 & 0x380 | changed & 0x1c00 | changed & 0xe000 | 0x30000);
        }
        ScopeUpdateScope scopeUpdateRecordS = composer.endRestartGroup();
        if (scopeUpdateRecordS != null) {
            // As in PickerSection, the restart lambda captures the resolved callback and the
            // original gravity mask so the call can be replayed.
            scopeUpdateRecordS.updateScope(new TextFieldRestarter(label, onClick, modifier, z, shape, enabled, selected, z2, i, onClick2, modifier2, resolvedCallback, frontContent, iconModifier, contentColor, gravity));
        }
    }
}

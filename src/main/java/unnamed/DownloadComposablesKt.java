/*
 * Renders the question-bank download UI and builds the catalog screen that hosts it.
 * DownloadStatus and DownloadStatePanel each choose one view from a download state: a spinner
 * message from StatusMessage, the progress block from DownloadProgress, an installed marker, or a
 * column with an error and a retry or download button. DownloadProgress draws a header, an
 * animated bar and a footer, and formatBytes supplies the footer's size text. CatalogContent
 * resolves the signed-in user, drops download state owned by another account, remembers per-user
 * callbacks and passes everything to CatalogList, which filters library entries and child folders
 * for the current path or search query. Each composable compares its arguments into a dirty mask,
 * skips when nothing changed, opens and closes balanced groups and nodes, and registers a restart
 * lambda that carries the original arguments.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import io.github.jan.supabase.auth.AuthKt;
import io.github.jan.supabase.auth.user.UserInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.example.domain.model.qbank.QBankDownloadState;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Abstract, so it cannot be instantiated, and it holds only static members: five composables with
 * the same restart-group contract, a catalog builder and one formatter.
 */
public abstract class DownloadComposablesKt {
    // Each parameter takes a pair of bits in the "changed"/"dirty" masks: the low bit of the pair
    // marks "same as last time", the high bit marks "changed".
    public static final void DownloadStatus(QBankDownloadState state, boolean installed, boolean updateAvailable,
            Callback onDownload, Callback onRetry, Callback onCancel, long primaryColor, long secondaryTextColor,
            long trackColor, Composer composer, int changed) {
        // Stays null and is passed as the third argument of every SpacedArrangement built in this
        // method.
        Function2 spacingAlign = null;
        // Calling getClass on a null reference throws NullPointerException, so a null state or
        // callback fails here, before startRestartGroup opens a group that would then never be
        // closed.
        state.getClass();
        onDownload.getClass();
        onRetry.getClass();
        onCancel.getClass();
        // Every path, including the skip path, falls through to endRestartGroup at the bottom,
        // which keeps this restart group balanced.
        composer.startRestartGroup(-620536721);
        // Each parameter has a slot three bits wide, starting at bit 1. The composer's comparison
        // with the previous composition sets one of two bits in that slot: state gives 4 if
        // changed and 2 if the same, installed gives 32 or 16, and so on up to trackColor, which
        // gives bit 26 or bit 25. The caller's changed bits are ORed in, not replaced.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(installed) ? 32 : 16)
                | (composer.changed(updateAvailable) ? 256 : 128)
                | (composer.changedInstance(onDownload) ? 2048 : 1024)
                | (composer.changedInstance(onRetry) ? 16384 : 8192)
                | (composer.changedInstance(onCancel) ? 131072 : 65536)
                | (composer.changed(primaryColor) ? 1048576 : 524288)
                | (composer.changed(secondaryTextColor) ? 8388608 : 4194304)
                | (composer.changed(trackColor) ? 67108864 : 33554432);
        // 0x2492493 keeps bit 0 and the lower "same" bit of each of the nine slots. Equality with
        // 38347922 (0x2492492) means bit 0 is clear and every slot reported "same". Only then, and
        // only if the composer allows skipping, is the previous output kept.
        if ((dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (state instanceof QBankDownloadState.Downloading) {
            // Each state branch opens a replaceable group with its own key, so switching from one
            // state to another replaces the old subtree instead of matching it against different
            // content.
            composer.startReplaceableGroup(664676291);
            QBankDownloadState.Downloading downloading = (QBankDownloadState.Downloading) state;
            // dirty & 0xfff0000 keeps only bits 16–27. These are the slots of onCancel and the
            // three colours, and they sit at the same bit positions in DownloadProgress's
            // parameter list. The five numeric slots arrive as zero, so DownloadProgress compares
            // those values itself.
            DownloadProgress(downloading.getProgressPercent(), downloading.getBytesDownloaded(),
                    downloading.getTotalBytes(), downloading.getBytesPerSecond(), downloading.getEtaSeconds(), onCancel,
                    primaryColor, secondaryTextColor, trackColor, composer, dirty & 0xfff0000);
            composer.endReplaceableGroup();
        } else if (state instanceof QBankDownloadState.CheckingAccess) {
            composer.startReplaceableGroup(664683483);
            // dirty >> 15 & 0x70 moves primaryColor's slot from bits 19–21 down to bits 4–6, which
            // is StatusMessage's colour slot. The constant 6 fills the message slot, so the
            // literal text is not compared again there.
            StatusMessage("Checking access\u2026", primaryColor, composer, dirty >> 15 & 0x70 | 6);
            composer.endReplaceableGroup();
        } else if (state instanceof QBankDownloadState.Preparing) {
            composer.startReplaceableGroup(664686302);
            StatusMessage("Preparing download\u2026", primaryColor, composer, dirty >> 15 & 0x70 | 6);
            composer.endReplaceableGroup();
        } else if (state instanceof QBankDownloadState.Verifying) {
            composer.startReplaceableGroup(664689213);
            StatusMessage("Verifying package\u2026", primaryColor, composer, dirty >> 15 & 0x70 | 6);
            composer.endReplaceableGroup();
        } else if (state instanceof QBankDownloadState.Installing) {
            composer.startReplaceableGroup(664692132);
            StatusMessage("Installing question bank\u2026", primaryColor, composer, dirty >> 15 & 0x70 | 6);
            composer.endReplaceableGroup();
        } else {
            // Every state not matched above lands here. Failed gets the error column; all other
            // states get either the download button or the installed row.
            boolean failed = state instanceof QBankDownloadState.Failed;
            Modifier modifierRoot = ModifierRoot.INSTANCE;
            if (failed) {
                composer.startReplaceableGroup(664695394);
                // A start-aligned column with 8dp spacing, which holds the error text above the
                // retry button.
                MeasurePolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(8.0F, true, spacingAlign),
                        Alignments.START, composer, 6);
                // This is the node sequence used throughout the class: read the compound key hash
                // and the composition locals, materialize the modifier, then start a reusable
                // node. Next, create or reuse the node, set the measure policy, locals, key hash
                // and modifier, and emit the children. Each startReusableNode needs a matching
                // endNode.
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ModifierMaterializer.materialize(composer, modifierRoot);
                UiNode.COMPANION.getClass();
                Function0 constructor = ComposeNodeSetters.constructor;
                composer.startReusableNode();
                // On first insertion the node is built from the constructor; on recomposition the
                // node already at this position is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, ComposeNodeSetters.setMeasurePolicy, columnPolicy);
                ComposerUtils.set(composer, ComposeNodeSetters.setLocals, locals);
                Function2 setKeyHash = ComposeNodeSetters.setKeyHash;
                // The key-hash setter runs only while inserting or when the remembered value
                // differs from the current compound key hash, so an unchanged node does not get
                // the same hash again.
                if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), keyHash)) {
                    KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                }
                ComposerUtils.set(composer, ComposeNodeSetters.setModifier, modifier);
                // The text comes from the failure's error object and is drawn in the theme's error
                // colour with the bodySmall style.
                String message = ((QBankDownloadState.Failed) state).getError().getMessage();
                TextStyle bodySmall = ((Typography) composer.consume(TypographyKt.LOCAL_TYPOGRAPHY)).getBodySmall();
                TextComposables.text(message, null, SchemeColors.error((ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 65530);
                // dirty >> 12 & 0xe moves onRetry's slot from bits 13–15 to bits 1–3, the button's
                // first parameter.
                ButtonKt.textButton(onRetry, androidx.compose.foundation.layout.c.e(modifierRoot, 48.0F, 0.0F, 2),
                        false, null, null, null, ButtonLabels.RETRY, composer,
                        dirty >> 12 & 0xe | 0x30000030, 508);
                composer.endNode();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(664706371);
                // && binds tighter than ||. The button therefore shows when the state is not
                // Installed and the installed flag is false, or whenever an update is available.
                // Example: installed=true with updateAvailable=false shows the installed row;
                // installed=true with updateAvailable=true shows the button again.
                if (!(state instanceof QBankDownloadState.Installed) && !installed || updateAvailable) {
                    composer.startReplaceableGroup(-868521903);
                    // The button content is a composable lambda remembered under a fixed key; it
                    // captures updateAvailable and state, so its label can follow both.
                    ButtonCalls.coloredButton(onDownload, androidx.compose.foundation.layout.c.e(modifierRoot, 48.0F, 0.0F, 2),
                            true, ButtonStyles.buttonColors(primaryColor, 0L, composer, 14),
                            ComposableLambdas.remember(1649093178,
                                    new DownloadButtonContent(updateAvailable, state), composer),
                            composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-868875303);
                    Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                    // A row with 8dp spacing, vertically centred, that places the check icon
                    // beside the "Installed" label.
                    MeasurePolicy rowPolicy = RowPolicies.create(new SpacedArrangement(8.0F, true, spacingAlign),
                            centerVertically, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize(composer, modifierRoot);
                    UiNode.COMPANION.getClass();
                    Function0 constructor = ComposeNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, ComposeNodeSetters.setMeasurePolicy, rowPolicy);
                    ComposerUtils.set(composer, ComposeNodeSetters.setLocals, locals);
                    Function2 setKeyHash = ComposeNodeSetters.setKeyHash;
                    if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerUtils.set(composer, ComposeNodeSetters.setModifier, modifier);
                    // dirty >> 9 & 0x1c00 moves primaryColor's slot from bits 19–21 to bits 10–12,
                    // the icon call's fourth parameter (the tint). The constant 0x1b0 supplies the
                    // flags for the fixed arguments.
                    IconView.icon(UiCalls.checkCircle(), null,
                            androidx.compose.foundation.layout.c.i(modifierRoot, 20.0F), primaryColor, composer,
                            dirty >> 9 & 0x1c00 | 0x1b0, 0);
                    // dirty >> 12 & 0x380 places primaryColor in the text call's third slot (bits
                    // 7–9). The 6 fills the slot of the literal string.
                    TextComposables.text("Installed", null, primaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(TypographyKt.LOCAL_TYPOGRAPHY)).getLabelLarge(), composer,
                            dirty >> 12 & 0x380 | 6, 0, 65530);
                    composer.endNode();
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
            }
        }
        // When a scope is returned, the lambda registered on it lets the runtime rerun
        // DownloadStatus alone with the same arguments and the caller's original changed value,
        // not the computed dirty mask.
        ScopeUpdateScope updateScopeEndRestartGroup = composer.endRestartGroup();
        if (updateScopeEndRestartGroup != null) {
            updateScopeEndRestartGroup.updateScope(new DownloadStatusUpdate(state, installed, updateAvailable,
                    onDownload, onRetry, onCancel, primaryColor, secondaryTextColor, trackColor, changed));
        }
    }

    /**
     * Draws an icon centred in a box that has a translucent background tinted with the same colour
     * as the icon. It uses only two parameter slots.
     */
    public static final void StatusIcon(ImageVector icon, long tint, Composer composer, int changed) {
        composer.startRestartGroup(-166329762);
        // icon sets 4 or 2 and tint sets 32 or 16, both ORed onto the caller's bits.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(tint) ? 32 : 16);
        // 0x13 keeps bit 0 and the "same" bits of both slots, and 18 means both slots are the same
        // and bit 0 is clear.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 44dp box with a translucent tinted rounded background
            Modifier background = androidx.compose.foundation.a.a(
                    androidx.compose.foundation.layout.c.i(ModifierRoot.INSTANCE, 44.0F),
                    ColorMath.withAlpha(0.1F, tint), ShapeFactory.rounded(12.0F));
            MeasurePolicy boxPolicy = BoxPolicies.create(Alignments.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(composer, background);
            UiNode.COMPANION.getClass();
            Function0 constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, ComposeNodeSetters.setMeasurePolicy, boxPolicy);
            ComposerUtils.set(composer, ComposeNodeSetters.setLocals, locals);
            Function2 setKeyHash = ComposeNodeSetters.setKeyHash;
            if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(composer, ComposeNodeSetters.setModifier, modifier);
            // dirty & 0xe keeps the icon in the first slot, 0x30 fills the slot of the null
            // description, and dirty << 6 & 0x1c00 moves tint from bits 4–6 to bits 10–12, the
            // fourth parameter.
            IconView.icon(icon, null, null, tint, composer, dirty & 0xe | 0x30 | dirty << 6 & 0x1c00, 4);
            composer.endNode();
        }
        ScopeUpdateScope updateScopeEndRestartGroup = composer.endRestartGroup();
        if (updateScopeEndRestartGroup != null) {
            updateScopeEndRestartGroup.updateScope(new IconUpdate(icon, tint, changed));
        }
    }

    /**
     * Shows the header with the percentage, a progress bar, size, speed and ETA details, and a
     * cancel button. Unlike DownloadStatus, it runs a comparison only for slots the caller left
     * empty.
     */
    public static final void DownloadProgress(float progress, long bytesDownloaded, long totalBytes,
            long bytesPerSecond, long etaSeconds, Callback onCancel, long primaryColor, long secondaryTextColor,
            long trackColor, Composer composer, int changed) {
        Function2 spacingAlign = null;
        composer.startRestartGroup(1967362758);
        int dirty;
        // When the caller already filled a slot, as DownloadStatus and DownloadStatePanel do for
        // onCancel and the colours, that comparison is skipped and the caller's bits are used as
        // given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(bytesDownloaded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(totalBytes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(bytesPerSecond) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(etaSeconds) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(primaryColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(secondaryTextColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(trackColor) ? 67108864 : 33554432;
        }
        // This is the same nine-slot skip test as in DownloadStatus, with the same mask and
        // target.
        if ((0x2492493 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The animation targets the clamped value, so a progress such as 1.3 animates to 1.0
            // and -0.2 animates to 0.
            State animatedProgress = AnimateAsStateKt.animateFloatAsState(RangesKt.coerceIn(progress, 0.0F, 1.0F), null, 0.0F,
                    "Download progress", null, composer, 3072, 22);
            Modifier fillWidth = androidx.compose.foundation.layout.c.a;
            Modifier taggedModifier = androidx.compose.ui.platform.a.a(fillWidth, "download_progress");
            // The column's children, spaced 8dp apart, are the header row, the bar and the footer
            // row.
            SpacedArrangement columnSpacing = new SpacedArrangement(8.0F, true, spacingAlign);
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy columnPolicy = ColumnPolicies.create(columnSpacing, start, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, taggedModifier);
            UiNode.COMPANION.getClass();
            Function0 constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            // The setter functions are held in locals because the header, footer and details nodes
            // below reuse them, along with the same constructor.
            ComposerUtils.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeNodeSetters.setLocals;
            ComposerUtils.set(composer, setLocals, locals);
            Function2 setKeyHash = ComposeNodeSetters.setKeyHash;
            if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNodeSetters.setModifier;
            ComposerUtils.set(composer, setModifier, columnModifier);
            // Header row: label and percentage
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy headerPolicy = RowPolicies.create(Arrangements.START, centerVertically, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, setMeasurePolicy, headerPolicy);
            ComposerUtils.set(composer, setLocals, headerLocals);
            if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), headerKeyHash)) {
                KeyHashes.apply(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposerUtils.set(composer, setModifier, headerModifier);
            // The "Downloading" label gets a weight modifier of 1 inside the header row, and the
            // percentage follows it without a weight.
            Modifier labelWeight = WeightModifiers.weight(1.0F);
            ProvidableCompositionLocal typographyLocal = TypographyKt.LOCAL_TYPOGRAPHY;
            TextStyle labelLarge = ((Typography) composer.consume(typographyLocal)).getLabelLarge();
            // Shifting right by 12 moves primaryColor's slot from bits 19–21 to bits 7–9, the
            // colour parameter of both header texts and the third parameter of the bar.
            int primaryColorFlags = dirty >> 12 & 0x380;
            TextComposables.text("Downloading", labelWeight, primaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    labelLarge, composer, primaryColorFlags | 6, 0, 65528);
            // The percentage is the clamped raw progress times 100, truncated by the int cast:
            // 0.257 gives 25.7 and shows "25%", 1.4 shows "100%", and -0.2 shows "0%". It does not
            // use the animated value, so the number jumps while the bar eases.
            TextComposables.text(ComposeHelpers.concatNumber((int) (RangesKt.coerceIn(progress, 0.0F, 1.0F) * 100.0F), "%"),
                    null, primaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyLocal)).getLabelLarge(), composer, primaryColorFlags, 0,
                    65530);
            composer.endNode();
            // The bar receives a remembered callback that wraps the animated state, not the float
            // itself. The callback is rebuilt only when that state object changes.
            boolean progressChanged = composer.changed(animatedProgress);
            Object progressProvider = composer.rememberedValue();
            if (progressChanged || progressProvider == EmptyMarker.EMPTY) {
                progressProvider = new ScopedAction(10, animatedProgress);
                composer.updateRememberedValue(progressProvider);
            }
            Callback progressValue = (Callback) progressProvider;
            Modifier barModifier = androidx.compose.foundation.layout.c.c(fillWidth, 6.0F);
            // One shift serves three reads: onCancel moves from bits 16–18 to 1–3,
            // secondaryTextColor from 22–24 to 7–9, and trackColor from 25–27 to 10–12.
            int shifted = dirty >> 15;
            // primaryColor reaches the bar's third slot and trackColor its fourth through shifted
            // & 0x1c00. The 0x30 fills the modifier's slot.
            ProgressCalls.linear(progressValue, barModifier, primaryColor, trackColor, composer,
                    primaryColorFlags | 0x30 | shifted & 0x1c00);
            // Footer row: size/speed details and the cancel button
            MeasurePolicy footerPolicy = RowPolicies.create(new SpacedArrangement(12.0F, true, spacingAlign),
                    centerVertically, composer, 54);
            int footerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerModifier = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, setMeasurePolicy, footerPolicy);
            ComposerUtils.set(composer, setLocals, footerLocals);
            if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), footerKeyHash)) {
                KeyHashes.apply(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            ComposerUtils.set(composer, setModifier, footerModifier);
            Modifier detailsWeight = WeightModifiers.weight(1.0F);
            // The details column takes weight 1 inside the footer and holds the size line above
            // the speed and ETA line, spaced 4dp apart.
            MeasurePolicy detailsPolicy = ColumnPolicies.create(new SpacedArrangement(4.0F, true, spacingAlign), start,
                    composer, 6);
            int detailsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailsModifier = ModifierMaterializer.materialize(composer, detailsWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, setMeasurePolicy, detailsPolicy);
            ComposerUtils.set(composer, setLocals, detailsLocals);
            if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), detailsKeyHash)) {
                KeyHashes.apply(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
            }
            ComposerUtils.set(composer, setModifier, detailsModifier);
            // With a known total the line reads like "12.5 MB of 200.0 MB". When totalBytes is 0
            // or negative, only the downloaded amount is shown.
            String sizeText = totalBytes > 0L
                    ? ComposeHelpers.concat(formatBytes(bytesDownloaded), " of ", formatBytes(totalBytes))
                    : formatBytes(bytesDownloaded);
            TextStyle bodySmall = ((Typography) composer.consume(typographyLocal)).getBodySmall();
            // secondaryTextColor, now at bits 7–9, is the colour slot of both detail texts.
            int secondaryColorFlags = shifted & 0x380;
            TextComposables.text(sizeText, null, secondaryTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    bodySmall, composer, secondaryColorFlags, 0, 65530);
            String emptyText = "";
            String speedText;
            // A speed of zero or less leaves the speed part empty. Otherwise the units are binary:
            // divide by 1,048,576 for MB or by 1024 for KB. Example: 2,621,440 B/s is 2.5 and
            // shows "2.5 MB/s"; 524,288 B/s is 0.5 MB, below 1, so it shows "512 KB/s". The
            // default locale decides the decimal separator.
            if (bytesPerSecond <= 0L) {
                speedText = "";
            } else {
                double bytes = bytesPerSecond;
                double megabytes = bytes / 1.048576E06;
                speedText = megabytes >= 1.0
                        ? String.format(Locale.getDefault(), "%.1f MB/s",
                        Arrays.copyOf(new Object[]{Double.valueOf(megabytes)}, 1))
                        : String.format(Locale.getDefault(), "%.0f KB/s",
                        Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0)}, 1));
            }
            // An ETA under a minute reads "About 45s remaining". Longer ones split into whole
            // minutes and leftover seconds, so 125 gives "About 2m 5s remaining". Zero or a
            // negative ETA adds the empty part.
            Iterable parts = ListFactory.listOf(new String[]{speedText,
                    etaSeconds > 0L
                    ? etaSeconds < 60L ? "About " + etaSeconds + "s remaining"
                            : "About " + etaSeconds / 60L + "m " + etaSeconds % 60L + "s remaining"
                    : emptyText});
            // Empty parts are dropped before joining, so the separator never hangs on one side.
            // Speed alone gives "512 KB/s"; both parts give "512 KB/s · About 2m 5s remaining".
            ArrayList nonEmptyParts = new ArrayList<>();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    nonEmptyParts.add(part);
                }
            }
            String details = CollectionOps.joinToString(nonEmptyParts, " \u00b7 ", null, null, null, 62);
            // When both parts are empty the joined string is blank and no line is drawn. Both
            // branches still open a replaceable group, with different keys, and the shared
            // endReplaceableGroup below closes whichever one was opened.
            if (!StringsKt.isBlank(details)) {
                composer.startReplaceableGroup(687117015);
                TextComposables.text(details, null, secondaryTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(TypographyKt.LOCAL_TYPOGRAPHY)).getBodySmall(), composer,
                        secondaryColorFlags, 0, 65530);
            } else {
                composer.startReplaceableGroup(664064547);
            }
            composer.endReplaceableGroup();
            // Closes the details column, so the cancel button becomes the footer row's second
            // child.
            composer.endNode();
            // shifted & 0xe places onCancel, moved down from bits 16–18, in the button's first
            // slot.
            ButtonKt.textButton(onCancel, androidx.compose.foundation.layout.c.e(ModifierRoot.INSTANCE, 48.0F, 0.0F, 2),
                    false, null, null, null, ButtonLabels.CANCEL, composer, shifted & 0xe | 0x30000030, 508);
            // These two calls close the footer row and then the outer column, which matches the
            // two nodes still open.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope updateScopeEndRestartGroup = composer.endRestartGroup();
        if (updateScopeEndRestartGroup != null) {
            updateScopeEndRestartGroup.updateScope(new ProgressUpdate(progress, bytesDownloaded, totalBytes,
                    bytesPerSecond, etaSeconds, onCancel, primaryColor, secondaryTextColor, trackColor, changed));
        }
    }

    /**
     * Chooses the download view for a library download state. Downloading with verification shows
     * a message, downloading shows progress, installed shows a check icon, and any other state
     * shows an optional error and a download button.
     */
    public static final void DownloadStatePanel(LibraryDownloadState downloadState, Callback onDownload,
            Callback onCancel, long primaryColor, long secondaryTextColor, long trackColor,
            Composer composer, int changed) {
        onDownload.getClass();
        onCancel.getClass();
        composer.startRestartGroup(-1667076282);
        // Six slots: downloadState at bits 1–3, onDownload 4–6, onCancel 7–9, primaryColor 10–12,
        // secondaryTextColor 13–15, trackColor 16–18.
        int dirty = changed | (composer.changed(downloadState) ? 4 : 2)
                | (composer.changedInstance(onDownload) ? 32 : 16)
                | (composer.changedInstance(onCancel) ? 256 : 128)
                | (composer.changed(primaryColor) ? 2048 : 1024)
                | (composer.changed(secondaryTextColor) ? 16384 : 8192)
                | (composer.changed(trackColor) ? 131072 : 65536);
        // 74898 is 0x12492, which means every one of the six slots is the same and bit 0 is clear.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean downloading = downloadState.downloading;
            // Verifying counts only while downloading. A state with verifying set but downloading
            // clear falls through to the installed and download checks.
            if (downloading && downloadState.verifying) {
                composer.startReplaceableGroup(-37498120);
                // dirty >> 6 & 0x70 moves primaryColor from bits 10–12 to StatusMessage's colour
                // slot at bits 4–6.
                StatusMessage("Verifying and installing\u2026", primaryColor, composer, dirty >> 6 & 0x70 | 6);
                composer.endReplaceableGroup();
            } else if (downloading) {
                composer.startReplaceableGroup(-37495448);
                // dirty << 9 & 0xfff0000 lifts onCancel from bits 7–9 to 16–18 and the three
                // colours to bits 19–27, the positions DownloadProgress uses. Its numeric slots
                // stay zero, so it compares those values itself.
                DownloadProgress(downloadState.fraction, downloadState.bytesDownloaded, downloadState.totalBytes,
                        downloadState.bytesPerSecond, downloadState.etaSeconds, onCancel, primaryColor,
                        secondaryTextColor, trackColor, composer, dirty << 9 & 0xfff0000);
                composer.endReplaceableGroup();
            } else if (downloadState.installed) {
                composer.startReplaceableGroup(-37489450);
                // primaryColor already sits at bits 10–12, the icon's fourth slot, so dirty &
                // 0x1c00 passes it unshifted. This icon carries the description "Installed" and
                // has no text label.
                IconView.icon(UiCalls.checkCircle(), "Installed", null, primaryColor, composer,
                        dirty & 0x1c00 | 0x30, 4);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-37485708);
                MeasurePolicy columnPolicy = ColumnPolicies.create(
                        new SpacedArrangement(8.0F, true, null), Alignments.START, composer, 6);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifierRoot = ModifierRoot.INSTANCE;
                Modifier modifier = ModifierMaterializer.materialize(composer, modifierRoot);
                UiNode.COMPANION.getClass();
                Function0 constructor = ComposeNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, ComposeNodeSetters.setMeasurePolicy, columnPolicy);
                ComposerUtils.set(composer, ComposeNodeSetters.setLocals, locals);
                Function2 setKeyHash = ComposeNodeSetters.setKeyHash;
                if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), keyHash)) {
                    KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                }
                ComposerUtils.set(composer, ComposeNodeSetters.setModifier, modifier);
                String error = downloadState.error;
                // A null error still opens and closes an empty group, so the group layout stays
                // comparable with the branch that shows text.
                if (error == null) {
                    composer.startReplaceableGroup(218163221);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(218163222);
                    // A paused download is reported as a neutral hint rather than an error
                    String text = error.equals("Paused") ? "Download stopped. You can resume anytime." : error;
                    long textColor;
                    // The match on "Paused" is exact and case-sensitive. Each colour branch opens
                    // its own group, so the theme-colour read exists only in the error branch's
                    // group.
                    if (error.equals("Paused")) {
                        composer.startReplaceableGroup(-727000458);
                        composer.endReplaceableGroup();
                        textColor = secondaryTextColor;
                    } else {
                        composer.startReplaceableGroup(-726999150);
                        textColor = SchemeColors.error((ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                        composer.endReplaceableGroup();
                    }
                    TextComposables.text(text, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(TypographyKt.LOCAL_TYPOGRAPHY)).getBodySmall(), composer, 0, 0,
                            65530);
                    composer.endReplaceableGroup();
                }
                // The button content is a remembered lambda that captures downloadState, so its
                // label can reflect the current state.
                ButtonCalls.coloredButton(onDownload, androidx.compose.foundation.layout.c.e(modifierRoot, 48.0F, 0.0F, 2), true,
                        ButtonStyles.buttonColors(primaryColor, 0L, composer, 14),
                        ComposableLambdas.remember(-1193822465, new SessionScreenContent(3, downloadState), composer),
                        composer, 0);
                composer.endNode();
                composer.endReplaceableGroup();
            }
        }
        ScopeUpdateScope updateScopeEndRestartGroup = composer.endRestartGroup();
        if (updateScopeEndRestartGroup != null) {
            updateScopeEndRestartGroup.updateScope(new LibraryStateUpdate(downloadState, onDownload, onCancel,
                    primaryColor, secondaryTextColor, trackColor, changed, 1));
        }
    }

    /**
     * Draws a 20dp spinner beside a text line in a row with 12dp spacing, both in the same colour.
     */
    public static final void StatusMessage(String message, long color, Composer composer, int changed) {
        composer.startRestartGroup(150538313);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(message) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // colour is compared only when the caller left its slot empty. Both callers in this class
        // pass 16 or 32 in that slot, and 6 for the message, so neither argument is compared here
        // when called from them.
        int fullDirty = (changed & 0x30) == 0 ? dirty | (composer.changed(color) ? 32 : 16) : dirty;
        if ((fullDirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierRoot = ModifierRoot.INSTANCE;
            Modifier padded = androidx.compose.foundation.layout.a.k(modifierRoot, 0.0F, 12.0F, 1);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowPolicies.create(new SpacedArrangement(12.0F, true, null),
                    centerVertically, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(composer, padded);
            UiNode.COMPANION.getClass();
            Function0 constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, ComposeNodeSetters.setMeasurePolicy, rowPolicy);
            ComposerUtils.set(composer, ComposeNodeSetters.setLocals, locals);
            Function2 setKeyHash = ComposeNodeSetters.setKeyHash;
            if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(composer, ComposeNodeSetters.setModifier, modifier);
            // fullDirty & 0x70 passes the colour into the spinner's second slot.
            ProgressIndicators.circular(androidx.compose.foundation.layout.c.i(modifierRoot, 20.0F), color, 2.0F, 0L,
                    0, composer, fullDirty & 0x70 | 0x186, 24);
            // fullDirty & 0xe keeps the message in the first slot, and << 3 & 0x380 moves the
            // colour from bits 4–6 to bits 7–9, the text call's colour slot.
            TextComposables.text(message, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyKt.LOCAL_TYPOGRAPHY)).getBodyMedium(), composer,
                    fullDirty & 0xe | fullDirty << 3 & 0x380, 0, 65530);
            composer.endNode();
        }
        ScopeUpdateScope updateScopeEndRestartGroup = composer.endRestartGroup();
        if (updateScopeEndRestartGroup != null) {
            updateScopeEndRestartGroup.updateScope(new StatusMessageUpdate(message, color, changed, 0));
        }
    }

    /**
     * Zero or negative input returns "0 MB". The thresholds are binary: 1,073,741,824 bytes or
     * more gives GB with two decimals, so 3,221,225,472 shows "3.00 GB". Anything smaller gives MB
     * with one decimal, so 1,572,864 shows "1.5 MB" and 1000 bytes shows "0.0 MB". The default
     * locale sets the decimal separator.
     */
    public static final String formatBytes(long bytes) {
        if (bytes <= 0L) {
            return "0 MB";
        }
        double value = bytes;
        double gigabytes = value / 1.073741824E09;
        if (gigabytes >= 1.0) {
            return String.format(Locale.getDefault(), "%.2f GB",
                    Arrays.copyOf(new Object[]{Double.valueOf(gigabytes)}, 1));
        }
        return String.format(Locale.getDefault(), "%.1f MB",
                Arrays.copyOf(new Object[]{Double.valueOf(value / 1.048576E06)}, 1));
    }

    public static final void CatalogContent(QBankUiState uiState, Callback onBack, Callback onClose,
            Function1 onSelectBank, Function1 onNavigate, Function1 onSearch, Function1 onOpenFolder,
            Function1 onStartBank, Function1 onDeleteBank, Function1 onShowDetails, long accentColor,
            long textColor, long mutedColor, long surfaceColor, long cardColor, boolean compact,
            Composer composer, int changed) {
        uiState.getClass();
        onBack.getClass();
        onSelectBank.getClass();
        onNavigate.getClass();
        onSearch.getClass();
        onOpenFolder.getClass();
        onStartBank.getClass();
        onDeleteBank.getClass();
        onShowDetails.getClass();
        composer.startRestartGroup(1006059038);
        // The ten callback slots use bits 1–30 of the first mask. The five colours therefore go
        // into a second mask, colorDirty.
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2)
                | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onClose) ? 256 : 128)
                | (composer.changedInstance(onSelectBank) ? 2048 : 1024)
                | (composer.changedInstance(onNavigate) ? 16384 : 8192)
                | (composer.changedInstance(onSearch) ? 131072 : 65536)
                | (composer.changedInstance(onOpenFolder) ? 1048576 : 524288)
                | (composer.changedInstance(onStartBank) ? 8388608 : 4194304)
                | (composer.changedInstance(onDeleteBank) ? 67108864 : 33554432)
                | (composer.changedInstance(onShowDetails) ? 536870912 : 268435456);
        int colorDirty = (composer.changed(accentColor) ? 4 : 2) | (composer.changed(textColor) ? 32 : 16)
                | (composer.changed(mutedColor) ? 256 : 128) | (composer.changed(surfaceColor) ? 2048 : 1024)
                | (composer.changed(cardColor) ? 16384 : 8192);
        // 306783378 is 0x12492492 and 9362 is 0x2492. Both masks must report every slot as the
        // same, with bit 0 clear, before the body is skipped.
        if ((dirty & 0x12492493) == 306783378 && (colorDirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The current user comes from the repository's auth. When no user is signed in, userId
            // stays null and is then replaced by an empty string, so later keys and comparisons
            // never see null.
            UserInfo user = AuthKt.getAuth(QBankServiceHolder.getRepository()).currentUserOrNull();
            String userId;
            if (user != null) {
                userId = user.getId();
            } else {
                userId = null;
            }
            if (userId == null) {
                userId = "";
            }
            // The collected state recomposes this function whenever the package repository emits a
            // new value.
            State downloadsState = ComposeStates.collectAsState(LibraryPackageManager.packageRepository, composer);
            LinkedHashMap progressMap = DownloadMaps.rememberProgressMap(userId, composer);
            // The effect object is rebuilt when userId or the context changes. It is launched
            // keyed on userId, so it restarts when the account switches.
            boolean effectChanged = composer.changed(userId) | composer.changedInstance(context);
            Object effect = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (effectChanged || effect == empty) {
                effect = new DownloadEffect(userId, context, null);
                composer.updateRememberedValue(effect);
            }
            ComposeEffects.launchedEffect(composer, (Function2) effect, userId);
            LibraryDownloadState value = (LibraryDownloadState) downloadsState.getValue();
            // Ignore download state that belongs to another account
            if (!EqualityUtil.areEqual(value.owner, userId)) {
                value = null;
            }
            // With no usable state, a default LibraryDownloadState is shown instead, so
            // CatalogList always receives a non-null state.
            LibraryDownloadState downloadState = value == null ? new LibraryDownloadState(1023, null, null, false)
                    : value;
            // Each callback is remembered and rebuilt only when its inputs change. The start and
            // per-item download actions depend on userId and context; the two cancel actions
            // depend only on userId.
            boolean startChanged = composer.changed(userId) | composer.changedInstance(context);
            Object startAction = composer.rememberedValue();
            if (startChanged || startAction == empty) {
                startAction = new LibraryOperation(userId, context);
                composer.updateRememberedValue(startAction);
            }
            Callback onStartDownload = (Callback) startAction;
            boolean cancelChanged = composer.changed(userId);
            Object cancelAction = composer.rememberedValue();
            if (cancelChanged || cancelAction == empty) {
                cancelAction = new ScopedAction(11, userId);
                composer.updateRememberedValue(cancelAction);
            }
            Callback onCancelDownload = (Callback) cancelAction;
            boolean itemDownloadChanged = composer.changed(userId) | composer.changedInstance(context);
            Object itemDownloadAction = composer.rememberedValue();
            if (itemDownloadChanged || itemDownloadAction == empty) {
                itemDownloadAction = new PairLambda(28, userId, context);
                composer.updateRememberedValue(itemDownloadAction);
            }
            Function1 onDownloadItem = (Function1) itemDownloadAction;
            boolean itemCancelChanged = composer.changed(userId);
            Object itemCancelAction = composer.rememberedValue();
            if (itemCancelChanged || itemCancelAction == empty) {
                itemCancelAction = new DaoQueryTask(userId, 17);
                composer.updateRememberedValue(itemCancelAction);
            }
            // dirty & 0x7ffffffe forwards the ten callback slots at the same positions, with bit 0
            // and bit 31 cleared. The colour flags are not forwarded, so CatalogList compares the
            // colours and the download arguments itself.
            CatalogList(uiState, onBack, onClose, onSelectBank, onNavigate, onSearch, onOpenFolder, onStartBank,
                    onDeleteBank, onShowDetails, accentColor, textColor, mutedColor, surfaceColor, cardColor,
                    downloadState, onStartDownload, onCancelDownload, progressMap, onDownloadItem,
                    (Function1) itemCancelAction, composer, dirty & 0x7ffffffe);
        }
        ScopeUpdateScope updateScopeEndRestartGroup = composer.endRestartGroup();
        if (updateScopeEndRestartGroup != null) {
            updateScopeEndRestartGroup.updateScope(new CatalogContentUpdate(uiState, onBack, onClose, onSelectBank,
                    onNavigate, onSearch, onOpenFolder, onStartBank, onDeleteBank, onShowDetails, accentColor,
                    textColor, mutedColor, surfaceColor, cardColor, compact, changed));
        }
    }

    public static final void CatalogList(QBankUiState uiState, Callback onBack, Callback onClose,
            Function1 onSelectBank, Function1 onNavigate, Function1 onSearch, Function1 onOpenFolder,
            Function1 onStartBank, Function1 onDeleteBank, Function1 onShowDetails, long accentColor,
            long textColor, long mutedColor, long surfaceColor, long cardColor, LibraryDownloadState downloadState,
            Callback onStartDownload, Callback onCancelDownload, Map downloadProgress, Function1 onDownloadItem,
            Function1 onCancelItem, Composer composer, int changed) {
        uiState.getClass();
        String query = uiState.catalogSearchQuery;
        List catalogPath = uiState.catalogPath;
        onBack.getClass();
        onSelectBank.getClass();
        onNavigate.getClass();
        onSearch.getClass();
        onOpenFolder.getClass();
        onStartBank.getClass();
        onDeleteBank.getClass();
        onShowDetails.getClass();
        composer.startRestartGroup(802254370);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelectBank) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onNavigate) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onSearch) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onOpenFolder) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onStartBank) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onDeleteBank) ? 67108864 : 33554432;
        }
        // The tenth callback sits in bits 28–30. When the caller filled that slot, as
        // CatalogContent does, no comparison is made.
        int callbackDirty = (changed & 0x30000000) == 0
                ? dirty | (composer.changedInstance(onShowDetails) ? 536870912 : 268435456)
                : dirty;
        // A second mask holds the five colours and five download arguments, and lastDirty holds
        // onCancelItem, the twenty-first parameter, by itself.
        int valueDirty = (composer.changed(accentColor) ? 4 : 2) | (composer.changed(textColor) ? 32 : 16)
                | (composer.changed(mutedColor) ? 256 : 128) | (composer.changed(surfaceColor) ? 2048 : 1024)
                | (composer.changed(cardColor) ? 16384 : 8192) | (composer.changed(downloadState) ? 131072 : 65536)
                | (composer.changedInstance(onStartDownload) ? 1048576 : 524288)
                | (composer.changedInstance(onCancelDownload) ? 8388608 : 4194304)
                | (composer.changedInstance(downloadProgress) ? 67108864 : 33554432)
                | (composer.changedInstance(onDownloadItem) ? 536870912 : 268435456);
        int lastDirty = composer.changedInstance(onCancelItem) ? 4 : 2;
        // This is the inverted skip test. The body runs when any slot in the three masks is not
        // reported as the same, or when the composer may not skip; otherwise the else branch keeps
        // the old output.
        if ((callbackDirty & 0x12492493) != 306783378 || (valueDirty & 0x12492493) != 306783378
                || (lastDirty & 3) != 2 || !composer.getSkipping()) {
            // Inside the defaults group, the composer skips to the group's end when bit 0 of
            // changed is set and defaults are still valid. There are no default expressions
            // between the two calls.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The selection state is created only when nothing is remembered yet. It starts at
            // null and is not keyed, so it outlives changes to uiState.
            Object selectedHolder = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (selectedHolder == empty) {
                selectedHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedHolder);
            }
            MutableState selectedId = (MutableState) selectedHolder;
            // This is a linear search for the first installed bank whose qbankId equals the
            // selection. If the loop runs out, candidate is set to null, so a selection that no
            // longer matches any installed bank yields no selected bank.
            Iterator banks = uiState.installedQBanks.iterator();
            Object candidate;
            do {
                if (!banks.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = banks.next();
            } while (!EqualityUtil.areEqual(((InstalledQBankCardUiModel) candidate).qbankId, (String) selectedId.getValue()));
            InstalledQBankCardUiModel selectedBank = (InstalledQBankCardUiModel) candidate;
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            QBankSummary summary = uiState.summary;
            boolean listStateChanged = composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            if (listStateChanged || scrollEffect == empty) {
                // The scroll effect object is rebuilt only for a new listState. It is launched
                // keyed on the path, the summary and the query, so it restarts whenever any of the
                // three changes.
                scrollEffect = new ScopeEffect(listState, null, 3);
                composer.updateRememberedValue(scrollEffect);
            }
            ComposeEffects.launchedEffectTriple(catalogPath, summary, query, (Function2) scrollEffect, composer);
            // The route lambda is rebuilt when the uiState instance changes or when the slot of
            // onNavigate (0xe000 == 16384), onOpenFolder (0x380000 == 1048576) or onBack (0x70 ==
            // 32) reports "changed". These three are the callbacks it captures.
            boolean routeChanged = composer.changedInstance(uiState) | (callbackDirty & 0xe000) == 16384
                    | (callbackDirty & 0x380000) == 1048576 | (callbackDirty & 0x70) == 32;
            Object route = composer.rememberedValue();
            if (routeChanged || route == empty) {
                route = new CatalogRouteLambda(uiState, onNavigate, onOpenFolder, onBack, selectedId);
                composer.updateRememberedValue(route);
            }
            Callback onRoute = (Callback) route;
            // Featured content shows only at one fixed two-segment path with a blank query; typing
            // any search hides it.
            boolean showFeatured = EqualityUtil.areEqual(catalogPath, ListFactory.listOf(new String[]{"USMLE", "UWorld"}))
                    && StringsKt.isBlank(query);
            ArrayList matches = new ArrayList<>();
            List allEntries = LibraryInfo.libraries;
            allEntries.getClass();
            Iterator entries = allEntries.iterator();
            while (entries.hasNext()) {
                Object entry = entries.next();
                LibraryInfo info = (LibraryInfo) entry;
                boolean matchesEntry;
                // With no query, an entry matches only when its path equals the current path
                // exactly. With a query, "title path-segments" must start with the trimmed query,
                // ignoring case. Example: title "Renal" with path ["A","B"] forms "Renal A B",
                // which "  ren " matches and "A B" does not.
                if (StringsKt.isBlank(query)) {
                    matchesEntry = info.path().equals(catalogPath);
                } else {
                    matchesEntry = StringsKt.startsWith(
                            ComposeHelpers.concat(info.title, " ",
                                    CollectionOps.joinToString(info.path(), " ", null, null, null, 62)),
                            StringsKt.trim(query).toString(), true);
                }
                if (matchesEntry) {
                    matches.add(entry);
                }
            }
            List childFolders;
            // During a search no folders are listed, only matching entries.
            if (!StringsKt.isBlank(query)) {
                childFolders = CollectionsKt.emptyList();
            } else {
                ArrayList allPaths = new ArrayList<>(IterableOps.sizeOrDefault(allEntries, 10));
                Iterator pathEntries = allEntries.iterator();
                while (pathEntries.hasNext()) {
                    allPaths.add(((LibraryInfo) pathEntries.next()).path());
                }
                // Paths that continue below the current catalog path
                ArrayList deeperPaths = new ArrayList<>();
                for (Object candidatePath : allPaths) {
                    List entryPath = (List) candidatePath;
                    // Example: with the current path ["A"], the entry paths ["A","B"],
                    // ["A","B","C"] and ["A","D"] qualify, while ["A"] (not longer) and ["E","B"]
                    // (different prefix) do not.
                    if (entryPath.size() > catalogPath.size()
                            && CollectionOps.take(entryPath, catalogPath.size()).equals(catalogPath)) {
                        deeperPaths.add(candidatePath);
                    }
                }
                ArrayList nextSegments = new ArrayList<>(IterableOps.sizeOrDefault(deeperPaths, 10));
                for (List deeperPath : (ArrayList<List>) deeperPaths) {
                    // Index catalogPath.size() picks the segment just below the current path, so
                    // the example gives B, B, D.
                    nextSegments.add((String) deeperPath.get(catalogPath.size()));
                }
                // Passing through a set removes duplicates, so the example yields B and D.
                Iterable uniqueSegments = CollectionOps.toList(CollectionOps.toSet(nextSegments));
                ArrayList newFolders = new ArrayList<>();
                for (Object segment : uniqueSegments) {
                    String name = (String) segment;
                    List folders = uiState.catalogFolders;
                    boolean known = false;
                    // The folder list is scanned only when present and not empty; a null list is
                    // treated as empty.
                    if (folders != null && !folders.isEmpty()) {
                        Iterator folderIterator = folders.iterator();
                        while (folderIterator.hasNext()) {
                            if (EqualityUtil.areEqual(((FolderKey) folderIterator.next()).id, name)) {
                                known = true;
                                break;
                            }
                        }
                    }
                    // A segment matching the id of an entry in uiState.catalogFolders is left out,
                    // so childFolders holds only folders that list does not already contain.
                    if (!known) {
                        newFolders.add(segment);
                    }
                }
                childFolders = newFolders;
            }
            // The frame takes the route callback first and a remembered content lambda that
            // captures every value computed above. valueDirty & 0x1c00 forwards surfaceColor's
            // slot (bits 10–12) to the frame's fourth parameter, which is that colour.
            CommonUi.screenFrame(onRoute, androidx.compose.ui.platform.a.a(ModifierRoot.INSTANCE, "catalog_screen"),
                    false, surfaceColor,
                    ComposableLambdas.remember(116958589,
                            new CatalogueScreenContent(selectedBank, accentColor, textColor, mutedColor, onStartBank,
                                    onDeleteBank, onShowDetails, cardColor, uiState, onNavigate, surfaceColor,
                                    showFeatured, matches, childFolders, listState, onSearch, downloadState,
                                    onStartDownload, onCancelDownload, downloadProgress, onDownloadItem, onCancelItem,
                                    onRoute, onClose, onBack, selectedId, onSelectBank),
                            composer),
                    composer, valueDirty & 0x1c00 | 0x6030, 4);
        } else {
            // Reached only when every slot reported the same and skipping is allowed; the previous
            // screen stays as it was.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScopeEndRestartGroup = composer.endRestartGroup();
        if (updateScopeEndRestartGroup != null) {
            // The restart lambda reruns CatalogList with the same twenty-one arguments and the
            // caller's original changed value.
            updateScopeEndRestartGroup.updateScope(new CatalogListUpdate(uiState, onBack, onClose, onSelectBank,
                    onNavigate, onSearch, onOpenFolder, onStartBank, onDeleteBank, onShowDetails, accentColor,
                    textColor, mutedColor, surfaceColor, cardColor, downloadState, onStartDownload, onCancelDownload,
                    downloadProgress, onDownloadItem, onCancelItem, changed));
        }
    }
}

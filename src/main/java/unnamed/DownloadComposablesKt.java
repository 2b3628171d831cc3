package unnamed;

import androidx.compose.animation.core.Animations;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.example.domain.model.qbank.QBankDownloadState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class DownloadComposablesKt {
    // Each parameter takes a pair of bits in the "changed"/"dirty" masks: the low bit of the pair
    // marks "same as last time", the high bit marks "changed".
    public static final void DownloadStatus(QBankDownloadState state, boolean installed, boolean updateAvailable,
            Callback onDownload, Callback onRetry, Callback onCancel, long primaryColor, long secondaryTextColor,
            long trackColor, CompositionComposer composer, int changed) {
        SlotKey spacingAlign = SlotKey.SPACING_ALIGN;
        state.getClass();
        onDownload.getClass();
        onRetry.getClass();
        onCancel.getClass();
        composer.startRestartGroup(-620536721);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedBoolean(installed) ? 32 : 16)
                | (composer.changedBoolean(updateAvailable) ? 256 : 128)
                | (composer.changedInstance(onDownload) ? 2048 : 1024)
                | (composer.changedInstance(onRetry) ? 16384 : 8192)
                | (composer.changedInstance(onCancel) ? 131072 : 65536)
                | (composer.changedLong(primaryColor) ? 1048576 : 524288)
                | (composer.changedLong(secondaryTextColor) ? 8388608 : 4194304)
                | (composer.changedLong(trackColor) ? 67108864 : 33554432);
        // Skipping is allowed only when every parameter pair reports "same" (pattern 0x2492492
        // with the force bit clear) and the composer is skipping; any changed argument recomposes.
        if ((dirty & 0x2492493) == 38347922 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else if (state instanceof QBankDownloadState.Downloading) {
            composer.startReplaceableGroup(664676291);
            QBankDownloadState.Downloading downloading = (QBankDownloadState.Downloading) state;
            // Only the bits for onCancel and the three colours are forwarded (mask 0xfff0000);
            // they already sit in the same slots DownloadProgress uses, and the download figures
            // have no stable bits here, so it compares them itself.
            DownloadProgress(downloading.getProgressPercent(), downloading.getBytesDownloaded(),
                    downloading.getTotalBytes(), downloading.getBytesPerSecond(), downloading.getEtaSeconds(), onCancel,
                    primaryColor, secondaryTextColor, trackColor, composer, dirty & 0xfff0000);
            composer.endBlock(false);
        } else if (state instanceof QBankDownloadState.CheckingAccess) {
            composer.startReplaceableGroup(664683483);
            // Shifting by 15 and masking 0x70 moves the primaryColor pair into StatusMessage's
            // second slot; the "| 6" marks the literal message as static.
            StatusMessage("Checking access\u2026", primaryColor, composer, dirty >> 15 & 0x70 | 6);
            composer.endBlock(false);
        } else if (state instanceof QBankDownloadState.Preparing) {
            composer.startReplaceableGroup(664686302);
            StatusMessage("Preparing download\u2026", primaryColor, composer, dirty >> 15 & 0x70 | 6);
            composer.endBlock(false);
        } else if (state instanceof QBankDownloadState.Verifying) {
            composer.startReplaceableGroup(664689213);
            StatusMessage("Verifying package\u2026", primaryColor, composer, dirty >> 15 & 0x70 | 6);
            composer.endBlock(false);
        } else if (state instanceof QBankDownloadState.Installing) {
            composer.startReplaceableGroup(664692132);
            StatusMessage("Installing question bank\u2026", primaryColor, composer, dirty >> 15 & 0x70 | 6);
            composer.endBlock(false);
        } else {
            // Any state not matched above and not Failed falls to the download or installed view
            // below.
            boolean failed = state instanceof QBankDownloadState.Failed;
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            if (failed) {
                composer.startReplaceableGroup(664695394);
                ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(8.0F, true, spacingAlign),
                        Alignments.START, composer, 6);
                int keyHash = composer.compoundKeyHash;
                LocalMap locals = composer.currentLocals();
                UiModifier modifier = ModifierMaterializer.materialize(composer, modifierRoot);
                UiNode.COMPANION.getClass();
                NodeFactory constructor = ComposeNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, ComposeNodeSetters.setMeasurePolicy, columnPolicy);
                ComposerUtils.set(composer, ComposeNodeSetters.setLocals, locals);
                SlotKey setKeyHash = ComposeNodeSetters.setKeyHash;
                // The key hash is written again only on insertion or when the remembered hash
                // differs, to avoid redundant node updates.
                if (composer.inserting || !EqualityUtil.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposerUtils.set(composer, ComposeNodeSetters.setModifier, modifier);
                // The error message is shown as returned, with no fallback text for a null
                // message.
                String message = ((QBankDownloadState.Failed) state).getError().getMessage();
                TextStyleSpec bodySmall = ((TypographySet) composer.consume(TypographyLocal.INSTANCE)).bodySmall;
                TextUtilsHolder.text(message, null, ((ColorPalette) composer.consume(ColorLocal.INSTANCE)).error, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 65530);
                Widgets.textButton(onRetry, androidx.compose.foundation.layout.c.e(modifierRoot, 48.0F, 0.0F, 2),
                        false, null, null, null, null, ButtonLabels.RETRY, composer,
                        dirty >> 12 & 0xe | 0x30000030, 508);
                composer.endBlock(true);
                composer.endBlock(false);
            } else {
                composer.startReplaceableGroup(664706371);
                // The download button shows when neither the state nor the flag says installed, or
                // whenever an update is available, even if installed.
                if (!(state instanceof QBankDownloadState.Installed) && !installed || updateAvailable) {
                    composer.startReplaceableGroup(-868521903);
                    Widgets.button(onDownload, androidx.compose.foundation.layout.c.e(modifierRoot, 48.0F, 0.0F, 2),
                            false, null, ButtonColorDefaults.colors(primaryColor, 0L, composer, 14), null, null, null,
                            null, ComposableLambdas.remember(1649093178,
                                    new DownloadButtonContent(updateAvailable, state), composer),
                            composer, dirty >> 9 & 0xe | 0x30000030, 492);
                    composer.endBlock(false);
                } else {
                    composer.startReplaceableGroup(-868875303);
                    VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(8.0F, true, spacingAlign),
                            centerVertically, composer, 54);
                    int keyHash = composer.compoundKeyHash;
                    LocalMap locals = composer.currentLocals();
                    UiModifier modifier = ModifierMaterializer.materialize(composer, modifierRoot);
                    UiNode.COMPANION.getClass();
                    NodeFactory constructor = ComposeNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, ComposeNodeSetters.setMeasurePolicy, rowPolicy);
                    ComposerUtils.set(composer, ComposeNodeSetters.setLocals, locals);
                    SlotKey setKeyHash = ComposeNodeSetters.setKeyHash;
                    if (composer.inserting || !EqualityUtil.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerUtils.set(composer, ComposeNodeSetters.setModifier, modifier);
                    IconViews.icon(Widgets.checkCircleIcon(), null,
                            androidx.compose.foundation.layout.c.i(modifierRoot, 20.0F), primaryColor, composer,
                            dirty >> 9 & 0x1c00 | 0x1b0, 0);
                    TextUtilsHolder.text("Installed", null, primaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TypographySet) composer.consume(TypographyLocal.INSTANCE)).labelLarge, composer,
                            dirty >> 12 & 0x380 | 6, 0, 65530);
                    composer.endBlock(true);
                    composer.endBlock(false);
                }
                composer.endBlock(false);
            }
        }
        ScopeUpdateRecord updateScopeEndRestartGroup = composer.endRestartGroup();
        if (updateScopeEndRestartGroup != null) {
            // The restart lambda holds the original arguments and the caller's mask, not the
            // computed dirty bits, so a recomposition of this scope compares afresh.
            updateScopeEndRestartGroup.updateScope = new DownloadStatusUpdate(state, installed, updateAvailable,
                    onDownload, onRetry, onCancel, primaryColor, secondaryTextColor, trackColor, changed);
        }
    }

    /**
     * Draws an icon centred in a 44dp box with a 10%-alpha tint of the icon colour and 12dp
     * rounded corners.
     */
    public static final void StatusIcon(IconGraphic icon, long tint, CompositionComposer composer, int changed) {
        composer.startRestartGroup(-166329762);
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changedLong(tint) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 44dp box with a translucent tinted rounded background
            UiModifier background = androidx.compose.foundation.a.a(
                    androidx.compose.foundation.layout.c.i(ModifierRoot.INSTANCE, 44.0F),
                    ColorMath.withAlpha(0.1F, tint), RoundedShapes.of(12.0F));
            BoxPolicy boxPolicy = BoxPolicies.create(Alignments.CENTER, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocals();
            UiModifier modifier = ModifierMaterializer.materialize(composer, background);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, ComposeNodeSetters.setMeasurePolicy, boxPolicy);
            ComposerUtils.set(composer, ComposeNodeSetters.setLocals, locals);
            SlotKey setKeyHash = ComposeNodeSetters.setKeyHash;
            if (composer.inserting || !EqualityUtil.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(composer, ComposeNodeSetters.setModifier, modifier);
            // The icon argument's bits pass through unchanged and the tint pair moves up to the
            // colour slot by shifting 6.
            IconViews.icon(icon, null, null, tint, composer, dirty & 0xe | 0x30 | dirty << 6 & 0x1c00, 4);
            composer.endBlock(true);
        }
        ScopeUpdateRecord updateScopeEndRestartGroup = composer.endRestartGroup();
        if (updateScopeEndRestartGroup != null) {
            updateScopeEndRestartGroup.updateScope = new IconUpdate(icon, tint, changed);
        }
    }

    public static final void DownloadProgress(float progress, long bytesDownloaded, long totalBytes,
            long bytesPerSecond, long etaSeconds, Callback onCancel, long primaryColor, long secondaryTextColor,
            long trackColor, CompositionComposer composer, int changed) {
        SlotKey spacingAlign = SlotKey.SPACING_ALIGN;
        composer.startRestartGroup(1967362758);
        int dirty;
        // When the caller already set a parameter's pair, it is trusted and no comparison is made;
        // only unknown pairs are checked here.
        if ((changed & 6) == 0) {
            dirty = (composer.changedFloat(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(bytesDownloaded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(totalBytes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(bytesPerSecond) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedLong(etaSeconds) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedLong(primaryColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedLong(secondaryTextColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedLong(trackColor) ? 67108864 : 33554432;
        }
        if ((0x2492493 & dirty) == 38347922 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The target is clamped to 0..1 before animating, so out-of-range input cannot push
            // the bar past its ends.
            ObservedState animatedProgress = Animations.animateFloat(StateUtils.coerceIn(progress, 0.0F, 1.0F), null,
                    "Download progress", composer, 3072, 22);
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
            UiModifier taggedModifier = androidx.compose.ui.platform.a.a(fillWidth, "download_progress");
            SpacedArrangement columnSpacing = new SpacedArrangement(8.0F, true, spacingAlign);
            HorizontalAlign start = Alignments.START;
            ColumnPolicy columnPolicy = ColumnPolicies.create(columnSpacing, start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocals();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, taggedModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SlotKey setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposerUtils.set(composer, setMeasurePolicy, columnPolicy);
            SlotKey setLocals = ComposeNodeSetters.setLocals;
            ComposerUtils.set(composer, setLocals, locals);
            SlotKey setKeyHash = ComposeNodeSetters.setKeyHash;
            if (composer.inserting || !EqualityUtil.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            SlotKey setModifier = ComposeNodeSetters.setModifier;
            ComposerUtils.set(composer, setModifier, columnModifier);
            // Header row: label and percentage
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy headerPolicy = RowPolicies.create(Arrangements.START, centerVertically, composer, 48);
            int headerKeyHash = composer.compoundKeyHash;
            LocalMap headerLocals = composer.currentLocals();
            UiModifier headerModifier = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, setMeasurePolicy, headerPolicy);
            ComposerUtils.set(composer, setLocals, headerLocals);
            if (composer.inserting || !EqualityUtil.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeHelpers.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposerUtils.set(composer, setModifier, headerModifier);
            UiModifier labelWeight = WeightModifiers.weight(1.0F);
            LocalKey typographyLocal = TypographyLocal.INSTANCE;
            TextStyleSpec labelLarge = ((TypographySet) composer.consume(typographyLocal)).labelLarge;
            int primaryColorFlags = dirty >> 12 & 0x380;
            TextUtilsHolder.text("Downloading", labelWeight, primaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    labelLarge, composer, primaryColorFlags | 6, 0, 65528);
            // The percentage uses the clamped raw progress, not the animated value, and truncates
            // toward zero, e.g. 0.999 shows "99%".
            TextUtilsHolder.text(ComposeHelpers.concatNumber((int) (StateUtils.coerceIn(progress, 0.0F, 1.0F) * 100.0F), "%"),
                    null, primaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TypographySet) composer.consume(typographyLocal)).labelLarge, composer, primaryColorFlags, 0,
                    65530);
            composer.endBlock(true);
            // The progress provider is recreated only when the animated state object changes, so
            // the bar reads the latest value without a new lambda on every frame.
            boolean progressChanged = composer.changed(animatedProgress);
            Object progressProvider = composer.rememberedValue();
            if (progressChanged || progressProvider == RememberSlots.EMPTY) {
                progressProvider = new ScopedAction(10, animatedProgress);
                composer.updateRememberedValue(progressProvider);
            }
            Callback progressValue = (Callback) progressProvider;
            UiModifier barModifier = androidx.compose.foundation.layout.c.c(fillWidth, 6.0F);
            // Shifting by 15 moves the onCancel and colour bit pairs of the caller's mask into the
            // slots the child calls expect.
            int shifted = dirty >> 15;
            ProgressIndicators.linear(progressValue, barModifier, primaryColor, trackColor, 0, 0.0F, null, composer,
                    primaryColorFlags | 0x30 | shifted & 0x1c00, 112);
            // Footer row: size/speed details and the cancel button
            RowPolicy footerPolicy = RowPolicies.create(new SpacedArrangement(12.0F, true, spacingAlign),
                    centerVertically, composer, 54);
            int footerKeyHash = composer.compoundKeyHash;
            LocalMap footerLocals = composer.currentLocals();
            UiModifier footerModifier = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, setMeasurePolicy, footerPolicy);
            ComposerUtils.set(composer, setLocals, footerLocals);
            if (composer.inserting || !EqualityUtil.areEqual(composer.rememberedValue(), footerKeyHash)) {
                ComposeHelpers.applyKeyHash(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            ComposerUtils.set(composer, setModifier, footerModifier);
            UiModifier detailsWeight = WeightModifiers.weight(1.0F);
            ColumnPolicy detailsPolicy = ColumnPolicies.create(new SpacedArrangement(4.0F, true, spacingAlign), start,
                    composer, 6);
            int detailsKeyHash = composer.compoundKeyHash;
            LocalMap detailsLocals = composer.currentLocals();
            UiModifier detailsModifier = ModifierMaterializer.materialize(composer, detailsWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, setMeasurePolicy, detailsPolicy);
            ComposerUtils.set(composer, setLocals, detailsLocals);
            if (composer.inserting || !EqualityUtil.areEqual(composer.rememberedValue(), detailsKeyHash)) {
                ComposeHelpers.applyKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
            }
            ComposerUtils.set(composer, setModifier, detailsModifier);
            // Without a positive total only the downloaded amount is shown, e.g. "12.0 MB"; with
            // one it reads "12.0 MB of 1.50 GB".
            String sizeText = totalBytes > 0L
                    ? ComposeHelpers.concat(formatBytes(bytesDownloaded), " of ", formatBytes(totalBytes))
                    : formatBytes(bytesDownloaded);
            TextStyleSpec bodySmall = ((TypographySet) composer.consume(typographyLocal)).bodySmall;
            int secondaryColorFlags = shifted & 0x380;
            TextUtilsHolder.text(sizeText, null, secondaryTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    bodySmall, composer, secondaryColorFlags, 0, 65530);
            String emptyText = "";
            String speedText;
            // A non-positive rate yields an empty part, which the filter below drops, so no "0
            // KB/s" ever appears.
            if (bytesPerSecond <= 0L) {
                speedText = "";
            } else {
                double bytes = bytesPerSecond;
                // 1.048576E06 is 1024 * 1024, so rates are binary megabytes; at or above 1 MB/s
                // one decimal is shown, e.g. 1572864 B/s gives "1.5 MB/s".
                double megabytes = bytes / 1.048576E06;
                // Below 1 MB/s the rate is whole kilobytes, e.g. 512000 B/s gives "500 KB/s"; the
                // decimal mark follows the default locale.
                speedText = megabytes >= 1.0
                        ? String.format(Locale.getDefault(), "%.1f MB/s",
                        Arrays.copyOf(new Object[]{Double.valueOf(megabytes)}, 1))
                        : String.format(Locale.getDefault(), "%.0f KB/s",
                        Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0)}, 1));
            }
            // The ETA part is empty when etaSeconds is zero or negative; under a minute it is
            // seconds only, otherwise whole minutes plus leftover seconds, e.g. 125 gives "About
            // 2m 5s remaining".
            Iterable parts = CommonUi.listOf(new String[]{speedText,
                    etaSeconds > 0L
                    ? etaSeconds < 60L ? "About " + etaSeconds + "s remaining"
                            : "About " + etaSeconds / 60L + "m " + etaSeconds % 60L + "s remaining"
                    : emptyText});
            // Empty parts are removed before joining so the separator never sits at either end or
            // doubles up.
            ArrayList nonEmptyParts = new ArrayList<>();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    nonEmptyParts.add(part);
                }
            }
            // Parts are joined with a middle dot, e.g. "1.5 MB/s · About 2m 5s remaining"; with
            // both parts empty the result is blank.
            String details = CollectionOps.joinToString(nonEmptyParts, " \u00b7 ", null, null, null, 62);
            // Both branches open a replaceable group with a different key, so the slot table stays
            // aligned whether or not the details line is shown.
            if (!TextOps.isBlank(details)) {
                composer.startReplaceableGroup(687117015);
                TextUtilsHolder.text(details, null, secondaryTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((TypographySet) composer.consume(TypographyLocal.INSTANCE)).bodySmall, composer,
                        secondaryColorFlags, 0, 65530);
            } else {
                composer.startReplaceableGroup(664064547);
            }
            composer.endBlock(false);
            composer.endBlock(true);
            Widgets.textButton(onCancel, androidx.compose.foundation.layout.c.e(ModifierRoot.INSTANCE, 48.0F, 0.0F, 2),
                    false, null, null, null, null, ButtonLabels.CANCEL, composer, shifted & 0xe | 0x30000030, 508);
            composer.endBlock(true);
            composer.endBlock(true);
        }
        ScopeUpdateRecord updateScopeEndRestartGroup = composer.endRestartGroup();
        if (updateScopeEndRestartGroup != null) {
            updateScopeEndRestartGroup.updateScope = new ProgressUpdate(progress, bytesDownloaded, totalBytes,
                    bytesPerSecond, etaSeconds, onCancel, primaryColor, secondaryTextColor, trackColor, changed);
        }
    }

    /**
     * Chooses one view from the library download state: verifying while downloading wins over
     * progress, then progress, then an installed icon, otherwise an optional error and a download
     * button.
     */
    public static final void DownloadStatePanel(LibraryDownloadState downloadState, Callback onDownload,
            Callback onCancel, long primaryColor, long secondaryTextColor, long trackColor,
            CompositionComposer composer, int changed) {
        onDownload.getClass();
        onCancel.getClass();
        composer.startRestartGroup(-1667076282);
        int dirty = changed | (composer.changed(downloadState) ? 4 : 2)
                | (composer.changedInstance(onDownload) ? 32 : 16)
                | (composer.changedInstance(onCancel) ? 256 : 128)
                | (composer.changedLong(primaryColor) ? 2048 : 1024)
                | (composer.changedLong(secondaryTextColor) ? 16384 : 8192)
                | (composer.changedLong(trackColor) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean downloading = downloadState.downloading;
            // A download that is also verifying shows the status message instead of the progress
            // bar.
            if (downloading && downloadState.verifying) {
                composer.startReplaceableGroup(-37498120);
                StatusMessage("Verifying and installing\u2026", primaryColor, composer, dirty >> 6 & 0x70 | 6);
                composer.endBlock(false);
            } else if (downloading) {
                composer.startReplaceableGroup(-37495448);
                DownloadProgress(downloadState.fraction, downloadState.bytesDownloaded, downloadState.totalBytes,
                        downloadState.bytesPerSecond, downloadState.etaSeconds, onCancel, primaryColor,
                        secondaryTextColor, trackColor, composer, dirty << 9 & 0xfff0000);
                composer.endBlock(false);
            } else if (downloadState.installed) {
                composer.startReplaceableGroup(-37489450);
                IconViews.icon(Widgets.checkCircleIcon(), "Installed", null, primaryColor, composer,
                        dirty & 0x1c00 | 0x30, 4);
                composer.endBlock(false);
            } else {
                composer.startReplaceableGroup(-37485708);
                ColumnPolicy columnPolicy = ColumnPolicies.create(
                        new SpacedArrangement(8.0F, true, SlotKey.SPACING_ALIGN), Alignments.START, composer, 6);
                int keyHash = composer.compoundKeyHash;
                LocalMap locals = composer.currentLocals();
                ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                UiModifier modifier = ModifierMaterializer.materialize(composer, modifierRoot);
                UiNode.COMPANION.getClass();
                NodeFactory constructor = ComposeNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, ComposeNodeSetters.setMeasurePolicy, columnPolicy);
                ComposerUtils.set(composer, ComposeNodeSetters.setLocals, locals);
                SlotKey setKeyHash = ComposeNodeSetters.setKeyHash;
                if (composer.inserting || !EqualityUtil.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposerUtils.set(composer, ComposeNodeSetters.setModifier, modifier);
                String error = downloadState.error;
                if (error == null) {
                    composer.startReplaceableGroup(218163221);
                    composer.endBlock(false);
                } else {
                    composer.startReplaceableGroup(218163222);
                    // A paused download is reported as a neutral hint rather than an error
                    String text = error.equals("Paused") ? "Download stopped. You can resume anytime." : error;
                    long textColor;
                    // Both colour branches open their own group, so switching between paused and
                    // error keeps the slot table consistent.
                    if (error.equals("Paused")) {
                        composer.startReplaceableGroup(-727000458);
                        composer.endBlock(false);
                        textColor = secondaryTextColor;
                    } else {
                        composer.startReplaceableGroup(-726999150);
                        textColor = ((ColorPalette) composer.consume(ColorLocal.INSTANCE)).error;
                        composer.endBlock(false);
                    }
                    TextUtilsHolder.text(text, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TypographySet) composer.consume(TypographyLocal.INSTANCE)).bodySmall, composer, 0, 0,
                            65530);
                    composer.endBlock(false);
                }
                // The download button is shown after any message, so an error or pause leaves
                // retry by the same button.
                Widgets.button(onDownload, androidx.compose.foundation.layout.c.e(modifierRoot, 48.0F, 0.0F, 2), false,
                        null, ButtonColorDefaults.colors(primaryColor, 0L, composer, 14), null, null, null, null,
                        ComposableLambdas.remember(-1193822465, new SessionScreenContent(3, downloadState), composer),
                        composer, dirty >> 3 & 0xe | 0x30000030, 492);
                composer.endBlock(true);
                composer.endBlock(false);
            }
        }
        ScopeUpdateRecord updateScopeEndRestartGroup = composer.endRestartGroup();
        if (updateScopeEndRestartGroup != null) {
            updateScopeEndRestartGroup.updateScope = new LibraryStateUpdate(downloadState, onDownload, onCancel,
                    primaryColor, secondaryTextColor, trackColor, changed, 1);
        }
    }

    /**
     * Sets up download wiring for the signed-in account, then hands everything to CatalogList.
     * Callbacks are rebuilt only when the account id or context changes.
     */
    public static final void CatalogContent(QBankUiState uiState, Callback onBack, Callback onClose,
            ArgCallback onSelectBank, ArgCallback onNavigate, ArgCallback onSearch, ArgCallback onOpenFolder,
            ArgCallback onStartBank, ArgCallback onDeleteBank, ArgCallback onShowDetails, long accentColor,
            long textColor, long mutedColor, long surfaceColor, long cardColor, boolean compact,
            CompositionComposer composer, int changed) {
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
        // Colours take a second mask because the first has no free bit pairs after ten callbacks.
        int colorDirty = (composer.changedLong(accentColor) ? 4 : 2) | (composer.changedLong(textColor) ? 32 : 16)
                | (composer.changedLong(mutedColor) ? 256 : 128) | (composer.changedLong(surfaceColor) ? 2048 : 1024)
                | (composer.changedLong(cardColor) ? 16384 : 8192);
        // compact is not tracked in either mask, so a change to it alone does not stop skipping.
        if ((dirty & 0x12492493) == 306783378 && (colorDirty & 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // With no signed-in user the id becomes empty, and downloads are then scoped to that
            // empty id.
            AccountUser user = ((ServiceHolder) Services.resolve(ServiceKeys.accountKey())).current();
            String userId;
            if (user != null) {
                userId = user.uid;
            } else {
                userId = null;
            }
            if (userId == null) {
                userId = "";
            }
            ObservedState downloadsState = StateUtils.collectAsState(LibraryDownloads.STATE, composer);
            LinkedHashMap progressMap = DownloadMaps.rememberProgressMap(userId, composer);
            boolean effectChanged = composer.changed(userId) | composer.changedInstance(context);
            Object effect = composer.rememberedValue();
            EmptyMarker empty = RememberSlots.EMPTY;
            if (effectChanged || effect == empty) {
                effect = new DownloadEffect(userId, context, null);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed by userId, so it restarts when the account changes.
            Widgets.launchedEffect(composer, (SuspendBlock) effect, userId);
            LibraryDownloadState value = (LibraryDownloadState) downloadsState.getValue();
            // Ignore download state that belongs to another account
            if (!EqualityUtil.areEqual(value.ownerId, userId)) {
                value = null;
            }
            LibraryDownloadState downloadState = value == null ? new LibraryDownloadState(1023, null, null, false)
                    : value;
            boolean startChanged = composer.changed(userId) | composer.changedInstance(context);
            Object startAction = composer.rememberedValue();
            if (startChanged || startAction == empty) {
                startAction = new ContextAction(userId, context);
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
            ArgCallback onDownloadItem = (ArgCallback) itemDownloadAction;
            boolean itemCancelChanged = composer.changed(userId);
            Object itemCancelAction = composer.rememberedValue();
            if (itemCancelChanged || itemCancelAction == empty) {
                itemCancelAction = new KeyedLambda(userId, 17);
                composer.updateRememberedValue(itemCancelAction);
            }
            // The top bit of the mask is cleared before passing it on.
            CatalogList(uiState, onBack, onClose, onSelectBank, onNavigate, onSearch, onOpenFolder, onStartBank,
                    onDeleteBank, onShowDetails, accentColor, textColor, mutedColor, surfaceColor, cardColor,
                    downloadState, onStartDownload, onCancelDownload, progressMap, onDownloadItem,
                    (ArgCallback) itemCancelAction, composer, dirty & 0x7ffffffe);
        }
        ScopeUpdateRecord updateScopeEndRestartGroup = composer.endRestartGroup();
        if (updateScopeEndRestartGroup != null) {
            updateScopeEndRestartGroup.updateScope = new CatalogContentUpdate(uiState, onBack, onClose, onSelectBank,
                    onNavigate, onSearch, onOpenFolder, onStartBank, onDeleteBank, onShowDetails, accentColor,
                    textColor, mutedColor, surfaceColor, cardColor, compact, changed);
        }
    }

    /**
     * Builds the catalogue list: tracks the selected installed bank, filters catalogue entries by
     * path or search query, and lists child folders not already known.
     */
    public static final void CatalogList(QBankUiState uiState, Callback onBack, Callback onClose,
            ArgCallback onSelectBank, ArgCallback onNavigate, ArgCallback onSearch, ArgCallback onOpenFolder,
            ArgCallback onStartBank, ArgCallback onDeleteBank, ArgCallback onShowDetails, long accentColor,
            long textColor, long mutedColor, long surfaceColor, long cardColor, LibraryDownloadState downloadState,
            Callback onStartDownload, Callback onCancelDownload, Map downloadProgress, ArgCallback onDownloadItem,
            ArgCallback onCancelItem, CompositionComposer composer, int changed) {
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
        // onShowDetails uses the tenth pair, the last that fits in one int.
        int callbackDirty = (changed & 0x30000000) == 0
                ? dirty | (composer.changedInstance(onShowDetails) ? 536870912 : 268435456)
                : dirty;
        int valueDirty = (composer.changedLong(accentColor) ? 4 : 2) | (composer.changedLong(textColor) ? 32 : 16)
                | (composer.changedLong(mutedColor) ? 256 : 128) | (composer.changedLong(surfaceColor) ? 2048 : 1024)
                | (composer.changedLong(cardColor) ? 16384 : 8192) | (composer.changed(downloadState) ? 131072 : 65536)
                | (composer.changedInstance(onStartDownload) ? 1048576 : 524288)
                | (composer.changedInstance(onCancelDownload) ? 8388608 : 4194304)
                | (composer.changedInstance(downloadProgress) ? 67108864 : 33554432)
                | (composer.changedInstance(onDownloadItem) ? 536870912 : 268435456);
        // onCancelItem needs a third mask since the second is full.
        int lastDirty = composer.changedInstance(onCancelItem) ? 4 : 2;
        if ((callbackDirty & 0x12492493) != 306783378 || (valueDirty & 0x12492493) != 306783378
                || (lastDirty & 3) != 2 || !composer.isSkipping()) {
            composer.startDefaults();
            // When the caller forces defaults and they are still valid, the defaults section is
            // skipped.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object selectedHolder = composer.rememberedValue();
            EmptyMarker empty = RememberSlots.EMPTY;
            if (selectedHolder == empty) {
                // The selected bank id starts as null, so no bank is selected at first; it is kept
                // across recompositions.
                selectedHolder = StateUtils.mutableStateOf(null, Policies.STRUCTURAL);
                composer.updateRememberedValue(selectedHolder);
            }
            MutableHolder selectedId = (MutableHolder) selectedHolder;
            Iterator banks = uiState.installedQBanks.iterator();
            Object candidate;
            // Finds the first installed bank whose id equals the selected id, or null if none
            // does.
            do {
                if (!banks.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = banks.next();
            } while (!EqualityUtil.areEqual(((Wrapper) candidate).id, (String) selectedId.getValue()));
            Wrapper selectedBank = (Wrapper) candidate;
            ListScrollState listState = ScrollStates.remember(composer);
            BankSummary summary = uiState.summary;
            boolean listStateChanged = composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            if (listStateChanged || scrollEffect == empty) {
                scrollEffect = new ScopeEffect(listState, null, 3);
                composer.updateRememberedValue(scrollEffect);
            }
            Widgets.launchedEffect3(catalogPath, summary, query, (SuspendBlock) scrollEffect, composer);
            // The route handler is rebuilt when uiState changes or when onNavigate, onOpenFolder
            // or onBack report "changed".
            boolean routeChanged = composer.changedInstance(uiState) | (callbackDirty & 0xe000) == 16384
                    | (callbackDirty & 0x380000) == 1048576 | (callbackDirty & 0x70) == 32;
            Object route = composer.rememberedValue();
            if (routeChanged || route == empty) {
                route = new CatalogRouteLambda(uiState, onNavigate, onOpenFolder, onBack, selectedId);
                composer.updateRememberedValue(route);
            }
            Callback onRoute = (Callback) route;
            // The featured section shows only at the exact path USMLE/UWorld with an empty or
            // blank query.
            boolean showFeatured = EqualityUtil.areEqual(catalogPath, CommonUi.listOf(new String[]{"USMLE", "UWorld"}))
                    && TextOps.isBlank(query);
            ArrayList matches = new ArrayList<>();
            EntryList allEntries = LibraryInfo.ALL;
            allEntries.getClass();
            EntryIterator entries = new EntryIterator(0, allEntries);
            while (entries.hasNext()) {
                Object entry = entries.next();
                LibraryInfo info = (LibraryInfo) entry;
                boolean matchesEntry;
                // Without a query an entry matches only when its path equals the current path;
                // with one, "name path..." must start with the trimmed query, ignoring case.
                if (TextOps.isBlank(query)) {
                    matchesEntry = info.path().equals(catalogPath);
                } else {
                    matchesEntry = TextOps.startsWith(
                            ComposeHelpers.concat(info.name, " ",
                                    CollectionOps.joinToString(info.path(), " ", null, null, null, 62)),
                            TextOps.trim(query).toString(), true);
                }
                if (matchesEntry) {
                    matches.add(entry);
                }
            }
            List childFolders;
            // While searching, no child folders are listed.
            if (!TextOps.isBlank(query)) {
                childFolders = EmptyLists.INSTANCE;
            } else {
                ArrayList allPaths = new ArrayList<>(Sizes.collectionSizeOrDefault(allEntries, 10));
                EntryIterator pathEntries = new EntryIterator(0, allEntries);
                while (pathEntries.hasNext()) {
                    allPaths.add(((LibraryInfo) pathEntries.next()).path());
                }
                // Paths that continue below the current catalog path
                ArrayList deeperPaths = new ArrayList<>();
                for (Object candidatePath : allPaths) {
                    List entryPath = (List) candidatePath;
                    // A path counts only if it is strictly longer than the current path and begins
                    // with it; the segment just below becomes a folder name.
                    if (entryPath.size() > catalogPath.size()
                            && CollectionOps.take(entryPath, catalogPath.size()).equals(catalogPath)) {
                        deeperPaths.add(candidatePath);
                    }
                }
                ArrayList nextSegments = new ArrayList<>(Sizes.collectionSizeOrDefault(deeperPaths, 10));
                for (List deeperPath : (ArrayList<List>) deeperPaths) {
                    nextSegments.add((String) deeperPath.get(catalogPath.size()));
                }
                // Duplicate segments are removed through a set before listing.
                Iterable uniqueSegments = CollectionOps.toList(CollectionOps.toSet(nextSegments));
                ArrayList newFolders = new ArrayList<>();
                for (Object segment : uniqueSegments) {
                    String name = (String) segment;
                    List folders = uiState.catalogFolders;
                    boolean known = false;
                    // The folder list is scanned only when not empty; if it is null the iterator
                    // call throws.
                    if (folders == null || !folders.isEmpty()) {
                        Iterator folderIterator = folders.iterator();
                        while (folderIterator.hasNext()) {
                            if (EqualityUtil.areEqual(((FolderKey) folderIterator.next()).id, name)) {
                                known = true;
                                break;
                            }
                        }
                    }
                    // Segments already named in catalogFolders are left out, so only folders not
                    // yet known are added.
                    if (!known) {
                        newFolders.add(segment);
                    }
                }
                childFolders = newFolders;
            }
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
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord updateScopeEndRestartGroup = composer.endRestartGroup();
        if (updateScopeEndRestartGroup != null) {
            updateScopeEndRestartGroup.updateScope = new CatalogListUpdate(uiState, onBack, onClose, onSelectBank,
                    onNavigate, onSearch, onOpenFolder, onStartBank, onDeleteBank, onShowDetails, accentColor,
                    textColor, mutedColor, surfaceColor, cardColor, downloadState, onStartDownload, onCancelDownload,
                    downloadProgress, onDownloadItem, onCancelItem, changed);
        }
    }

    public static final void StatusMessage(String message, long color, CompositionComposer composer, int changed) {
        composer.startRestartGroup(150538313);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(message) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The colour is compared only when the caller left its pair unset.
        int fullDirty = (changed & 0x30) == 0 ? dirty | (composer.changedLong(color) ? 32 : 16) : dirty;
        if ((fullDirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            // Adds 12dp of vertical padding around the spinner row.
            UiModifier padded = androidx.compose.foundation.layout.a.k(modifierRoot, 0.0F, 12.0F, 1);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(12.0F, true, SlotKey.SPACING_ALIGN),
                    centerVertically, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocals();
            UiModifier modifier = ModifierMaterializer.materialize(composer, padded);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, ComposeNodeSetters.setMeasurePolicy, rowPolicy);
            ComposerUtils.set(composer, ComposeNodeSetters.setLocals, locals);
            SlotKey setKeyHash = ComposeNodeSetters.setKeyHash;
            if (composer.inserting || !EqualityUtil.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(composer, ComposeNodeSetters.setModifier, modifier);
            ProgressIndicators.circular(androidx.compose.foundation.layout.c.i(modifierRoot, 20.0F), color, 2.0F, 0L,
                    0, composer, fullDirty & 0x70 | 0x186, 24);
            // The message bits stay in slot one and the colour pair moves to the text's colour
            // slot by shifting 3.
            TextUtilsHolder.text(message, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TypographySet) composer.consume(TypographyLocal.INSTANCE)).bodyMedium, composer,
                    fullDirty & 0xe | fullDirty << 3 & 0x380, 0, 65530);
            composer.endBlock(true);
        }
        ScopeUpdateRecord updateScopeEndRestartGroup = composer.endRestartGroup();
        if (updateScopeEndRestartGroup != null) {
            updateScopeEndRestartGroup.updateScope = new StatusMessageUpdate(message, color, changed, 0);
        }
    }

    /**
     * Formats a byte count for display. Zero or negative gives "0 MB"; from 1 GiB upward it uses
     * two decimals in GB, otherwise one decimal in MB, and the decimal mark follows the default
     * locale.
     */
    public static final String formatBytes(long bytes) {
        if (bytes <= 0L) {
            return "0 MB";
        }
        double value = bytes;
        // 1.073741824E09 is 1024^3, so 1610612736 bytes gives "1.50 GB"; 524288 bytes stays in MB
        // as "0.5 MB".
        double gigabytes = value / 1.073741824E09;
        if (gigabytes >= 1.0) {
            return String.format(Locale.getDefault(), "%.2f GB",
                    Arrays.copyOf(new Object[]{Double.valueOf(gigabytes)}, 1));
        }
        return String.format(Locale.getDefault(), "%.1f MB",
                Arrays.copyOf(new Object[]{Double.valueOf(value / 1.048576E06)}, 1));
    }
}

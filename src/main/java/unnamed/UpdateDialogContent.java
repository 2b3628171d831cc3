/*
 * Renders an app-update dialog, with index choosing what to draw. Index 0 draws a rounded surface
 * with padding 24, width 400 and the test tag "app_update_dialog"; its content is a new instance
 * of this class with every field copied and index set to 1. Any other index draws the body: a
 * scrolling, padded column with a header row (icon box, title and version) followed by a section
 * chosen by the ordinal of updateInfo.phase. Every layout node is emitted by the same inline
 * sequence: build a measure policy, read the key hash and locals, materialize the modifier, start
 * or reuse a node, push the setters, then end nodes in reverse nesting order.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;


public final class UpdateDialogContent implements Function2 {
   /**
    * Runs the only button in the downloading section (ordinal 1).
    */
   public final Callback confirmAction;
   /**
    * Supplies phase, which selects the title and the section, along with message, progress, and
    * the update whose name forms the version line.
    */
   public final UpdateUiState updateInfo;
   /**
    * When true, the header box shows the cached download vector; when false, it shows
    * AppIcons.updateIcon().
    */
   public final boolean showIcon;
   /**
    * Runs "Update app" in the available section and "Retry download" in the failed section.
    */
   public final Callback primaryAction;
   /**
    * Read only in the available section (ordinal 0), where true adds the tertiary button.
    */
   public final boolean isDownloading;
   /**
    * Runs the extra button that the available section shows while isDownloading is true.
    */
   public final Callback tertiaryAction;
   /**
    * Runs the secondary buttons of the available, ready and failed sections.
    */
   public final Callback secondaryAction;
   /**
    * 0 renders the surface and nests a copy with index 1; any other value renders the body.
    */
   public final int index;
   /**
    * Runs "Install update" in the ready section (ordinal 2) and the single button for any ordinal
    * other than 0, 1, 2 and 5.
    */
   public final Callback retryAction;

   public UpdateDialogContent(UpdateUiState updateInfo, Callback primaryAction, Callback secondaryAction, boolean isDownloading, Callback tertiaryAction, Callback confirmAction, Callback retryAction, boolean showIcon, int index) {
      this.index = index;
      this.updateInfo = updateInfo;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.isDownloading = isDownloading;
      this.tertiaryAction = tertiaryAction;
      this.confirmAction = confirmAction;
      this.retryAction = retryAction;
      this.showIcon = showIcon;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int index = this.index;
      Unit unit = Unit.INSTANCE;
      Modifier modifier = ModifierCompanion.INSTANCE;
      // 0: the dialog surface; otherwise: the dialog body
      switch(index) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // When this flag test passes and the composer reports skipping, the group is skipped and
         // the earlier output stays in place.
         if ((((Integer)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The content lambda differs from this instance only in index, which is set to 1, so
            // when it runs it takes the default branch and draws the body inside this surface.
            SurfaceKt.a(androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.i(modifier, 24.0F), 400.0F).then(androidx.compose.foundation.layout.c.a), "app_update_dialog"), RoundedCornerShapeKt.a(24.0F), Theme.colorScheme(composer).p, 0L, 0.0F, 0.0F, null, ComposableSingletons$UpdateDialogKt.rememberLambda(1444847086, new UpdateDialogContent(this.updateInfo, this.primaryAction, this.secondaryAction, this.isDownloading, this.tertiaryAction, this.confirmAction, this.retryAction, this.showIcon, 1), composer), composer, 12582918, 120);
         }

         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // Passed as the alignment argument to both SpacedAligned spacings below.
         Function2 spacingAlignment = null;
         if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            Modifier columnModifier = androidx.compose.foundation.layout.a.i(ScrollKt.T(modifier, ScrollKt.K(composer)), 24.0F);
            // The outer column spaces its children 16 apart. columnAlignment is reused later by
            // the text column.
            SpacedAligned columnSpacing = new SpacedAligned(16.0F, true, spacingAlignment);
            Alignment.Horizontal columnAlignment = Alignments.columnHorizontal;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnSpacing, columnAlignment, composer, 6);
            // The key hash and locals are read before startNode and pushed into the node right
            // after it is created or reused.
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = DelayUtils.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = NodeSetters.nodeFactory;
            composer.startNode();
            // On first composition a node is created with nodeFactory; on recomposition the node
            // already in this slot is reused. That is why the node sequence must stay the same
            // between passes.
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setCompositionLocals = NodeSetters.setCompositionLocals;
            NodeUpdater.set(composer, setCompositionLocals, columnLocals);
            Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs, so
            // an unchanged node is not updated on every recomposition.
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
               KeyFormat.updateKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }

            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            Alignment.Vertical rowAlignment = Alignments.rowVertical;
            // The header row spaces its children 12 apart and aligns them with
            // Alignments.rowVertical.
            RowMeasurePolicy rowPolicy = RowKt.b(new SpacedAligned(12.0F, true, spacingAlignment), rowAlignment, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = DelayUtils.materializeModifier(composer, modifier);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setCompositionLocals, rowLocals);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
               KeyFormat.updateKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }

            NodeUpdater.set(composer, setModifier, rowMaterialized);
            // The icon box background is scheme color a at 0.08 alpha, drawn behind a 12-corner
            // rounded shape.
            Modifier iconBoxModifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.i(modifier, 44.0F), Colors.copyWithAlpha(0.08F, Theme.colorScheme(composer).a), RoundedCornerShapeKt.a(12.0F));
            MeasurePolicy boxPolicy = BoxKt.e(Alignments.boxContent, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = DelayUtils.materializeModifier(composer, iconBoxModifier);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setCompositionLocals, boxLocals);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), boxKeyHash)) {
               KeyFormat.updateKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }

            NodeUpdater.set(composer, setModifier, boxMaterialized);
            ImageVector icon;
            // The download vector is built on the first use only and stored in
            // IconCache.downloadIcon, and later compositions reuse the stored instance.
            if (this.showIcon) {
               icon = IconCache.downloadIcon;
               if (icon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = VectorDefaults.defaultFillType;
                  SolidColor fill = new SolidColor(Colors.BLACK);
                  PathCommandBuilder path = new PathCommandBuilder(1);
                  // The first subpath is a 14-wide, 2-high bar from (5,20) up to (19,18). The
                  // second runs from (19,9) through (15,3) and (9,3) to an arrow tip at (12,16).
                  path.moveTo(5.0F, 20.0F);
                  path.horizontalLineToRelative(14.0F);
                  path.verticalLineToRelative(-2.0F);
                  path.horizontalLineTo(5.0F);
                  path.verticalLineTo(20.0F);
                  path.close();
                  path.moveTo(19.0F, 9.0F);
                  path.horizontalLineToRelative(-4.0F);
                  path.verticalLineTo(3.0F);
                  path.horizontalLineTo(9.0F);
                  path.verticalLineToRelative(6.0F);
                  path.horizontalLineTo(5.0F);
                  path.lineToRelative(7.0F, 7.0F);
                  path.lineTo(19.0F, 9.0F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                  icon = builder.build();
                  IconCache.downloadIcon = icon;
               }
            } else {
               icon = AppIcons.updateIcon();
            }

            // Tinted with the same scheme color a that the box background uses at low alpha.
            IconKt.a(icon, null, null, Theme.colorScheme(composer).a, composer, 48, 4);
            // Closes the icon box. The two endNode calls after the texts close the text column and
            // then the header row.
            composer.endNode();
            // Weight 1 lets the text column take the row width left over after the icon box.
            Modifier textModifier = RowScopeWeight.weight(1.0F);
            ColumnMeasurePolicy textPolicy = ColumnKt.a(Arrangements.textColumnArrangement, columnAlignment, composer, 0);
            int textKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = DelayUtils.materializeModifier(composer, textModifier);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, textPolicy);
            NodeUpdater.set(composer, setCompositionLocals, textLocals);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), textKeyHash)) {
               KeyFormat.updateKeyHash(textKeyHash, composer, textKeyHash, setCompositeKeyHash);
            }

            NodeUpdater.set(composer, setModifier, textMaterialized);
            UpdateUiState state = this.updateInfo;
            UpdateStatus status = state.phase;
            String message = state.message;
            int ordinal = status.ordinal();
            // Title by ordinal: 0 is "An update is available", 1 is "Downloading update", 5 is
            // "Update not completed", and every other ordinal, for example 2, 3 or 4, is "Ready to
            // install".
            String title = ordinal != 0
                    ? ordinal != 1 ? ordinal != 5 ? "Ready to install" : "Update not completed"
                    : "Downloading update" : "An update is available";
            TextStyle titleStyle = Theme.typography(composer).h;
            TextKt.b(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
            // Joins the literal "Version " with state.update.name.
            String versionText = KeyFormat.concat("Version ", state.update.name);
            TextStyle versionStyle = Theme.typography(composer).l;
            TextKt.b(versionText, null, Theme.colorScheme(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, versionStyle, composer, 0, 0, 65530);
            composer.endNode();
            composer.endNode();
            // Picks the section by ordinal: 0 available, 1 downloading, 2 ready, 5 failed, and any
            // other value the installer prompt. Each branch opens a replace group with its own
            // key, so a status change replaces the previous branch's slots instead of reusing
            // them.
            int statusOrdinal = status.ordinal();
            Callback primary = this.primaryAction;
            Callback secondary = this.secondaryAction;
            if (statusOrdinal != 0) {
               // Used below as the speed suffix when no positive speed is known.
               String empty = "";
               if (statusOrdinal != 1) {
                  Callback retry = this.retryAction;
                  if (statusOrdinal != 2) {
                     if (statusOrdinal != 5) {
                        composer.startReplaceGroup(1925555697);
                        // PERMISSION status asks the user to allow installs in Android settings.
                        // Any other status that reaches this branch points to Android's installer.
                        // Both cases share the retryAction button.
                        TextKt.b(status == UpdateStatus.PERMISSION
                                ? "Allow installation in Android settings, then return to continue."
                                : "Complete the installation in Android\u2019s installer.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Theme.typography(composer).k, composer, 0, 0, 65534);
                        ButtonKt.q(retry, androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.a, 48.0F, 0.0F, 2), false, null, null, null, ComposableSingletons$UpdateDialogKt.installerActionContent, composer, 805306416, 508);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(1924607314);
                        // A null message shows an empty text line; the line is not dropped.
                        String errorText = message == null ? "" : message;
                        TextStyle errorStyle = Theme.typography(composer).k;
                        TextKt.b(errorText, null, Theme.colorScheme(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 65530);
                        // Retry calls primaryAction, the same callback as "Update app" in the
                        // available section.
                        UpdateDialogParts.primaryButton("Retry download", primary, composer, 6);
                        ButtonKt.q(secondary, androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.a, 48.0F, 0.0F, 2), false, null, null, null, ComposableSingletons$UpdateDialogKt.failedSecondaryContent, composer, 805306416, 508);
                        composer.endReplaceGroup();
                     }
                  } else {
                     composer.startReplaceGroup(1925026031);
                     // A non-null message replaces the default guidance about confirming the
                     // installation.
                     String readyText = message == null
                             ? "Android will ask you to confirm installation. If asked, allow this app to install updates and return here."
                             : message;
                     TextStyle readyStyle = Theme.typography(composer).k;
                     TextKt.b(readyText, null, Theme.colorScheme(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, readyStyle, composer, 0, 0, 65530);
                     // The install button runs retryAction, not primaryAction.
                     UpdateDialogParts.primaryButton("Install update", retry, composer, 6);
                     ButtonKt.q(secondary, androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.a, 48.0F, 0.0F, 2), false, null, null, null, ComposableSingletons$UpdateDialogKt.readySecondaryContent, composer, 805306416, 508);
                     composer.endReplaceGroup();
                  }
               } else {
                  composer.startReplaceGroup(1922952968);
                  DownloadProgress progress = state.progress;
                  long total = progress.totalBytes;
                  long downloaded = progress.downloadedBytes;
                  // The determinate bar and byte counts appear only when totalBytes is positive. A
                  // zero or negative total shows the indeterminate indicator and a connecting
                  // message instead.
                  if (total > 0L) {
                     composer.startReplaceGroup(1923040419);
                     Modifier fillWidth = androidx.compose.foundation.layout.c.a;
                     RowMeasurePolicy progressRowPolicy = RowKt.b(Arrangements.progressRowArrangement, Alignments.progressRowVertical, composer, 6);
                     int progressKeyHash = composer.getCompoundKeyHash();
                     CompositionLocalMap progressLocals = composer.getCurrentCompositionLocalMap();
                     Modifier progressMaterialized = DelayUtils.materializeModifier(composer, fillWidth);
                     composer.startNode();
                     if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                     } else {
                        composer.useNode();
                     }

                     NodeUpdater.set(composer, setMeasurePolicy, progressRowPolicy);
                     NodeUpdater.set(composer, setCompositionLocals, progressLocals);
                     if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), progressKeyHash)) {
                        KeyFormat.updateKeyHash(progressKeyHash, composer, progressKeyHash, setCompositeKeyHash);
                     }

                     NodeUpdater.set(composer, setModifier, progressMaterialized);
                     // Reads "<downloaded> / <total> MB", with both byte counts passed through
                     // formatMegabytes.
                     TextKt.b(UpdateDialogParts.formatMegabytes(downloaded) + " / " + UpdateDialogParts.formatMegabytes(total) + " MB", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Theme.typography(composer).m, composer, 0, 0, 65534);
                     // The integer percentage is truncated and then clamped. For example,
                     // 45,000,000 of 90,000,000 bytes gives 50%, and 110 of 100 bytes gives 110,
                     // clamped to 100%.
                     TextKt.b(Theme.coerceIn(downloaded * 100L / total, 0L, 100L) + "%", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Theme.typography(composer).m, composer, 0, 0, 65534);
                     composer.endNode();
                     // The fraction callback is remembered and rebuilt only when progress changes
                     // or nothing has been stored yet, so unchanged progress keeps the same
                     // callback instance.
                     boolean progressChanged = composer.changed(progress);
                     Object fraction = composer.rememberedValue();
                     if (progressChanged || fraction == RememberMarker.EMPTY) {
                        fraction = new ProgressFractionLambda(0, progress);
                        composer.updateRememberedValue(fraction);
                     }

                     ProgressIndicatorKt.b((Callback)fraction, androidx.compose.foundation.layout.c.c(fillWidth, 6.0F), 0L, 0L, 0, 0.0F, null, composer, 48, 124);
                     String remainingText;
                     // Once downloaded reaches or passes total, a checking message replaces the
                     // remaining-size line.
                     if (downloaded >= total) {
                        remainingText = "Checking the update\u2026";
                     } else {
                        long remaining = total - downloaded;
                        String remainingMegabytes = UpdateDialogParts.formatMegabytes(remaining < 0L ? 0L : remaining);
                        long speed = progress.bytesPerSecond;
                        // The " · <speed> MB/s" suffix is added only for a positive
                        // bytesPerSecond; otherwise the empty string leaves just the
                        // remaining-size text.
                        remainingText = KeyFormat.concatThree(remainingMegabytes, " MB remaining",
                                speed > 0L ? KeyFormat.joinThree(" \u00b7 ", UpdateDialogParts.formatMegabytes(speed), " MB/s") : empty);
                     }

                     TextStyle remainingStyle = Theme.typography(composer).l;
                     TextKt.b(remainingText, null, Theme.colorScheme(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, remainingStyle, composer, 0, 0, 65530);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(1924167300);
                     ProgressIndicatorKt.c(androidx.compose.foundation.layout.c.a, 0L, 0L, 0, 0.0F, composer, 6);
                     TextKt.b("Connecting to the download server\u2026", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Theme.typography(composer).l, composer, 6, 0, 65534);
                     composer.endReplaceGroup();
                  }

                  Modifier buttonModifier = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.a, 48.0F, 0.0F, 2);
                  ComposableLambdaImpl buttonContent = ComposableSingletons$UpdateDialogKt.downloadingActionContent;
                  // This section's single button is wired to confirmAction and uses ButtonKt.o,
                  // while the other sections use ButtonKt.q.
                  ButtonKt.o(this.confirmAction, buttonModifier, false, null, null, null, null, buttonContent, composer, 805306416, 508);
                  composer.endReplaceGroup();
               }
            } else {
               composer.startReplaceGroup(1922148332);
               TextStyle bodyStyle = Theme.typography(composer).k;
               TextKt.b("Download the latest version. Your saved questions and study progress stay on this device.", null, Theme.colorScheme(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
               UpdateDialogParts.primaryButton("Update app", primary, composer, 6);
               Modifier fillWidth = androidx.compose.foundation.layout.c.a;
               ButtonKt.q(secondary, androidx.compose.foundation.layout.c.e(fillWidth, 48.0F, 0.0F, 2), false, null, null, null, ComposableSingletons$UpdateDialogKt.availableSecondaryContent, composer, 805306416, 508);
               // The tertiary button appears only while isDownloading is true. The else branch
               // still opens a group with its own key, so the two endReplaceGroup calls below stay
               // balanced in both cases.
               if (this.isDownloading) {
                  composer.startReplaceGroup(1308946004);
                  Modifier buttonModifier = androidx.compose.foundation.layout.c.e(fillWidth, 48.0F, 0.0F, 2);
                  ComposableLambdaImpl buttonContent = ComposableSingletons$UpdateDialogKt.availableTertiaryContent;
                  ButtonKt.q(this.tertiaryAction, buttonModifier, false, null, null, null, buttonContent, composer, 805306416, 508);
               } else {
                  composer.startReplaceGroup(1919077162);
               }

               composer.endReplaceGroup();
               // Closes the available section's group, which was opened before its body text.
               composer.endReplaceGroup();
            }

            // Closes the outer column opened at the start of the body.
            composer.endNode();
         }

         return unit;
      }
      }
   }
}

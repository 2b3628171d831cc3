/*
 * One composable lambda type serves five icon slots, chosen by kind: a favourite star for a QBank
 * (0), a bookmark tinted from a State holding a Color (1), a progress indicator or delete icon for
 * a SessionSummary (2), an expand or collapse icon for a TestSubjectGroup with children (3), and
 * the same for a TestSystemGroup (any other kind). The boolean flag picks the variant inside each
 * slot. Every branch starts with the same skip check. The two outline vectors are built on first
 * use and kept in static fields on other classes.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import kotlin.Unit;

import com.example.domain.model.QBank;
import com.example.domain.model.SessionSummary;
import com.example.domain.model.TestSubjectGroup;
import com.example.domain.model.TestSystemGroup;

public final class ComposableLambda3 implements Function2 {
   /**
    * Must agree with the type of data, because each branch casts data to its own type and a
    * mismatch throws ClassCastException when invoked.
    */
   public final int kind;
   public final boolean isFavorite;
   public final Object data;

   /**
    * General constructor; kinds 0, 1, 2 and any value other than 0 to 3 are reached only through
    * it.
    */
   public ComposableLambda3(int kind, Object data, boolean isFavorite) {
      this.kind = kind;
      this.isFavorite = isFavorite;
      this.data = data;
   }

   /**
    * Shortcut for the subject-group slot, with kind fixed at 3.
    */
   public ComposableLambda3(TestSubjectGroup group, boolean isFavorite) {
      this.kind = 3;
      this.data = group;
      this.isFavorite = isFavorite;
   }

   // kind selects which composable body this lambda renders
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object data = this.data;
      boolean flag = this.isFavorite;
      switch (kind) {
      case 0: {
         QBank bank = (QBank) data;
         Composer composer = (Composer) composerArg;
         // When the low two bits of the changed mask equal 2 and the composer reports skipping,
         // the previous output is kept and the body does not run.
         if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            ImageVector icon;
            if (flag) {
               icon = androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            } else {
               // built on first use and cached
               icon = TextStyleResolver.outlinedStarBorder;
               if (icon == null) {
                  // A 24 by 24 vector holding one solid black path.
                  ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.StarBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  SolidColor fill = new SolidColor(Colors.BLACK);
                  PathBuilder path = new PathBuilder(1);
                  path.moveTo(22.0F, 9.24F);
                  path.lineToRelative(-7.19F, -0.62F);
                  path.lineTo(12.0F, 2.0F);
                  path.lineTo(9.19F, 8.63F);
                  path.lineTo(2.0F, 9.24F);
                  path.lineToRelative(5.46F, 4.73F);
                  path.lineTo(5.82F, 21.0F);
                  path.lineTo(12.0F, 17.27F);
                  path.lineTo(18.18F, 21.0F);
                  path.lineToRelative(-1.63F, -7.03F);
                  path.lineTo(22.0F, 9.24F);
                  path.close();
                  path.moveTo(12.0F, 15.4F);
                  path.lineToRelative(-3.76F, 2.27F);
                  path.lineToRelative(1.0F, -4.28F);
                  path.lineToRelative(-3.32F, -2.88F);
                  path.lineToRelative(4.38F, -0.38F);
                  path.lineTo(12.0F, 6.1F);
                  path.lineToRelative(1.71F, 4.04F);
                  path.lineToRelative(4.38F, 0.38F);
                  path.lineToRelative(-3.32F, 2.88F);
                  path.lineToRelative(1.0F, 4.28F);
                  path.lineTo(12.0F, 15.4F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                  icon = builder.build();
                  // Stored so later compositions reuse the same ImageVector instead of rebuilding
                  // the path.
                  TextStyleResolver.outlinedStarBorder = icon;
               }
            }

            String displayName;
            String prefix;
            String suffix;
            if (flag) {
               displayName = bank.getDisplayName();
               prefix = "Remove ";
               suffix = " from favorite QBanks";
            } else {
               displayName = bank.getDisplayName();
               prefix = "Add ";
               suffix = " to favorite QBanks";
            }

            // Example: an unfavourited bank named Bank A gets the description Add Bank A to
            // favorite QBanks.
            String description = HtmlTemplate.concatThree(prefix, displayName, suffix);
            long tint;
            if (flag) {
               // Each tint branch runs inside its own replace group with a distinct key, so the
               // composer can tell the branches apart when the flag flips. The shared
               // endReplaceGroup below closes whichever one was opened.
               composer.startReplaceGroup(529409256);
               tint = SchemeColors.primary((ColorScheme) composer.consume(ColorSchemeLocals.localColorScheme));
            } else {
               composer.startReplaceGroup(529410544);
               tint = SchemeColors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeLocals.localColorScheme));
            }

            composer.endReplaceGroup();
            IconView.icon(icon, description, null, tint, composer, 0, 4);
         }

         return unit;
      }
      case 1: {
         State color = (State) data;
         Composer composer = (Composer) composerArg;
         if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            ImageVector icon;
            if (flag) {
               icon = Checksums.bookmarkIcon();
            } else {
               // built on first use and cached
               icon = TypeCheckKt.bookmarkBorder;
               // Same lazy build as the star border, here for the bookmark outline.
               if (icon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.BookmarkBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  SolidColor fill = new SolidColor(Colors.BLACK);
                  PathBuilder path = new PathBuilder(1);
                  path.moveTo(17.0F, 3.0F);
                  path.lineTo(7.0F, 3.0F);
                  path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                  path.lineTo(5.0F, 21.0F);
                  path.lineToRelative(7.0F, -3.0F);
                  path.lineToRelative(7.0F, 3.0F);
                  path.lineTo(19.0F, 5.0F);
                  path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                  path.close();
                  path.moveTo(17.0F, 18.0F);
                  path.lineToRelative(-5.0F, -2.18F);
                  path.lineTo(7.0F, 18.0F);
                  path.lineTo(7.0F, 5.0F);
                  path.horizontalLineToRelative(10.0F);
                  path.verticalLineToRelative(13.0F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                  icon = builder.build();
                  TypeCheckKt.bookmarkBorder = icon;
               }
            }

            // The colour is read from the State during composition, so a change to that State
            // recomposes this icon; no content description is given.
            IconView.icon(icon, null, null, ColorUtils.packed((Color) color.getValue()), composer, 48, 4);
         }

         return unit;
      }
      case 2: {
         SessionSummary summary = (SessionSummary) data;
         Composer composer = (Composer) composerArg;
         if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else if (flag) {
            composer.startReplaceGroup(608015063);
            ProgressIndicatorKt.CircularProgressIndicator(androidx.compose.foundation.layout.c.c(Modifier.Companion, 20.0F), 0L, 2.0F, 0L, 0, composer, 390, 26);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(608017899);
            // The description is Delete followed by the session title, and the tint is the colour
            // scheme's error colour.
            IconView.icon(ListFactory.deleteIcon(), HtmlTemplate.concatStrings("Delete ", summary.getTitle()), null,
                  SchemeColors.error((ColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)), composer, 0, 4);
            composer.endReplaceGroup();
         }

         return unit;
      }
      case 3: {
         TestSubjectGroup group = (TestSubjectGroup) data;
         Composer composer = (Composer) composerArg;
         if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Groups without children show no icon but still open and close a replace group under
            // another key, so the group structure has the same shape in both cases.
            if (!group.getChildren().isEmpty()) {
               composer.startReplaceGroup(486752672);
               // A set flag means expanded and gives the expand-less icon with Collapse plus the
               // label; otherwise it is expand-more with Expand plus the label.
               IconView.icon(flag ? ExpandIcons.expandLess() : ExpandIcons.expandMore(),
                     flag ? HtmlTemplate.concatStrings("Collapse ", group.getLabel()) : HtmlTemplate.concatStrings("Expand ", group.getLabel()), null,
                     0L, composer, 0, 12);
            } else {
               composer.startReplaceGroup(480726861);
            }

            composer.endReplaceGroup();
         }

         return unit;
      }
      default: {
         // Same toggle icon as the subject-group slot, but shown whether or not the group has
         // children.
         TestSystemGroup group = (TestSystemGroup) data;
         Composer composer = (Composer) composerArg;
         if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            IconView.icon(flag ? ExpandIcons.expandLess() : ExpandIcons.expandMore(),
                  flag ? HtmlTemplate.concatStrings("Collapse ", group.getLabel()) : HtmlTemplate.concatStrings("Expand ", group.getLabel()), null, 0L,
                  composer, 0, 12);
         }

         return unit;
      }
      }
   }
}

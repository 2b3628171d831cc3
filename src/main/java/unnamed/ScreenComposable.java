/*
 * Composable lambda body that renders text for one of several UI slots, chosen by caseIndex, with
 * label as content. Each case casts its first argument to the scope type its call site passes
 * (row, lazy item or column) and null-checks it. It then skips the whole group when the changed
 * flags and composer allow. Cases differ in what they emit: plain label text, label text tinted
 * onSurfaceVariant, an about block with title, version and footer, a LabelComposables label, or
 * text in the theme content color.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.material3.Typography;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class ScreenComposable implements TriFunction {
   public final int caseIndex;
   public final String label;

   public ScreenComposable(String label, int caseIndex) {
      this.caseIndex = caseIndex;
      this.label = label;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      int caseIndex = this.caseIndex;
      String label = this.label;
      Unit unit = Unit.INSTANCE;
      switch (caseIndex) {
      case 0: {
          RowScope scope = (RowScope)scopeArg;
          Composer composer = (Composer)composerArg;
          // The cast unboxes the changed flags; a null or non-Integer argument fails here.
          int flags = (Integer)flagsArg;
          scope.getClass();
          // Skips only when (flags & 0x11) equals 16 and the composer is skipping: flags 16 gives
          // 16 and may skip, while flags 0 or 17 always recompose.
          if((flags & 0x11) == 16 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
              // Renders label with Text's default styling; only text and composer carry meaningful
              // values.
              TextComposable.Text(this.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
          }

          return unit;
      }
      case 1: {
          LazyItemScope scope = (LazyItemScope)scopeArg;
          Composer composer = (Composer)composerArg;
          int flags = (Integer)flagsArg;
          scope.getClass();
          if((flags & 0x11) == 16 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
              // Color is read from the current ColorScheme composition local, so the text follows
              // theme changes.
              long color = SchemeColors.onSurfaceVariant((ColorScheme)composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME));
              TextComposable.Text(this.label, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
          }

          return unit;
      }
      case 2: {
          ColumnScope scope = (ColumnScope)scopeArg;
          Composer composer = (Composer)composerArg;
          int flags = (Integer)flagsArg;
          scope.getClass();
          if((flags & 0x11) == 16 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
              long color = SchemeColors.onSurfaceVariant((ColorScheme)composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME));
              TextComposable.Text(this.label, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
          }

          return unit;
      }
      case 3: {
          LazyItemScope scope = (LazyItemScope)scopeArg;
          Composer composer = (Composer)composerArg;
          int flags = (Integer)flagsArg;
          scope.getClass();
          if((flags & 0x11) == 16 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
              Modifier companion = Modifier.Companion;
              Modifier padded = androidx.compose.foundation.layout.a.k(companion, 0.0F, 8.0F, 1);
              // Children stack top to bottom with start alignment.
              ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, LayoutDefaults.START, composer, 0);
              int keyHash = composer.getCompoundKeyHash();
              CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
              Modifier materialized = Modifiers.materialize(composer, padded);
              UiNode.Companion.getClass();
              Function0 factory = UiNodeSetters.FACTORY;
              composer.startReusableNode();
              // On first insertion a new layout node is built from the factory; on recomposition
              // the existing node is reused.
              if(composer.getInserting()) {
                  composer.createNode(factory);
              } else {
                  composer.useNode();
              }

              NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, columnPolicy);
              NodeUpdater.set(composer, UiNodeSetters.SET_LOCAL_MAP, localMap);
              Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
              // The compound key hash is reapplied only when inserting or when it differs from the
              // remembered value.
              if(composer.getInserting() || !EqualityUtil.isEqual(composer.rememberedValue(), keyHash)) {
                  HtmlTemplate.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
              }

              NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
              ProvidableCompositionLocal<Typography> typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
              // Title uses the theme's headlineSmall style with bold weight.
              TextStyle headline = ((Typography)composer.consume(typographyKey)).getHeadlineSmall();
              TextComposable.Text("QBankio", null, 0L, 0L, FontWeights.BOLD, 0L, null, null, 0L, 0, false, 0, 0, headline, composer, 196614, 0, 65502);
              // Version line joins the literal Version with label and is styled bodyMedium in
              // onSurfaceVariant.
              String versionText = HtmlTemplate.concat("Version ", label);
              TextStyle body = ((Typography)composer.consume(typographyKey)).getBodyMedium();
              ProvidableCompositionLocal<ColorScheme> colorKey = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
              TextComposable.Text(versionText, null, SchemeColors.onSurfaceVariant((ColorScheme)composer.consume(colorKey)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 65530);
              RoundingUtil.spacer(composer, androidx.compose.foundation.layout.c.c(companion, 8.0F));
              TextStyle footerStyle = ((Typography)composer.consume(typographyKey)).getBodyMedium();
              // Footer shares the version line's color and body style.
              TextComposable.Text("Developed for Medical Board Exam Prep.", null, SchemeColors.onSurfaceVariant((ColorScheme)composer.consume(colorKey)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, footerStyle, composer, 6, 0, 65530);
              // Closes the node opened by startReusableNode; everything emitted above becomes its
              // content.
              composer.endNode();
          }

          return unit;
      }
      case 4: {
          ColumnScope scope = (ColumnScope)scopeArg;
          Composer composer = (Composer)composerArg;
          int flags = (Integer)flagsArg;
          scope.getClass();
          if((flags & 0x11) == 16 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
              // Rendering is handed to LabelComposables with the same label.
              LabelComposables.label(label, composer, 0);
          }

          return unit;
      }
      default: {
          RowScope scope = (RowScope)scopeArg;
          Composer composer = (Composer)composerArg;
          int flags = (Integer)flagsArg;
          scope.getClass();
          if((flags & 0x11) == 16 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
              // Reached by any caseIndex outside 0 to 4 and expects a RowScope; the color comes
              // from ThemeColors.contentColor.
              long color = ThemeColors.contentColor(composer);
              TextComposable.Text(this.label, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
          }

          return unit;
      }
      }
   }
}

/*
 * Draws one answer option in Compose: a row holding an icon box, a button box, a label, and a
 * column with the answer matrix and an optional caption. The constructor stores every value the
 * row needs, and invoke(composer, changed) reads them on each composition. It opens layout nodes
 * in a fixed nesting (the row, then the icon box, button and column inside it), and each must be
 * closed before the next sibling opens. onClick goes to both the row's click modifier and
 * AnswerMatrix, while onSelect goes to the button box. The values state, highlighted, isSelected,
 * answered and selectionLabel choose which branches are emitted.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;


import com.example.domain.model.Option;

import java.util.List;

/**
 * Every field is final, so a changed value means building a new instance; invoke expects a
 * Composer and an Integer of changed flags, and it fails with ClassCastException on anything else.
 */
public final class AnswerOptionItem implements Function2 {
   public final boolean $answered;
   public final Function0 $onClick;
   public final Function0 $onSelect;
   public final Option $option;
   public final AnswerState $state;
   public final boolean $isSelected;
   public final long $percentColor;
   public final long $textColor;
   public final long $selectedTextColor;
   public final long $wrongIconTint;
   public final long $correctIconTint;
   public final boolean $highlighted;
   public final long $highlightColor;
   public final String $text;
   public final List $matrixItems;
   public final boolean $interactive;
   public final float $matrixWidth;
   public final float $matrixHeight;
   public final List $matrixStates;
   public final l34 $matrixGrid;
   public final jr2 $interactionSource;
   /**
    * May be null; together with $answered it decides whether the caption under the matrix is
    * emitted at all.
    */
   public final String $selectionLabel;

   public AnswerOptionItem(jr2 interactionSource, boolean answered, boolean interactive, Function0 onClick, Option option, Function0 onSelect, String text, long textColor, long selectedTextColor, boolean isSelected, long percentColor, AnswerState state, long correctIconTint, long wrongIconTint, boolean highlighted, long highlightColor, List matrixItems, float matrixWidth, float matrixHeight, List matrixStates, l34 matrixGrid, String selectionLabel) {
      this.$interactionSource = interactionSource;
      this.$answered = answered;
      this.$interactive = interactive;
      this.$onClick = onClick;
      this.$option = option;
      this.$onSelect = onSelect;
      this.$text = text;
      this.$textColor = textColor;
      this.$selectedTextColor = selectedTextColor;
      this.$isSelected = isSelected;
      this.$percentColor = percentColor;
      this.$state = state;
      this.$correctIconTint = correctIconTint;
      this.$wrongIconTint = wrongIconTint;
      this.$highlighted = highlighted;
      this.$highlightColor = highlightColor;
      this.$matrixItems = matrixItems;
      this.$matrixWidth = matrixWidth;
      this.$matrixHeight = matrixHeight;
      this.$matrixStates = matrixStates;
      this.$matrixGrid = matrixGrid;
      this.$selectionLabel = selectionLabel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Integer)changedArg).intValue();
      // When the low two bits of changed are 2 and the composer reports it is skipping, the whole
      // body is replaced by skipToGroupEnd; any other combination emits the full row again.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         Modifier fillMaxWidth = androidx.compose.foundation.layout.c.a;
         Modifier minHeightModifier = androidx.compose.foundation.layout.c.e(fillMaxWidth, 48.0F, 0.0F, 2);
         // Example: answered=false and interactive=true give true; answered=true gives false
         // whatever interactive is, so after an answer the row is passed a false enabled flag.
         boolean clickEnabled = !this.$answered && this.$interactive;

         jr2 interactionSource = this.$interactionSource;
         Function0 onClick = this.$onClick;
         Modifier rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.c(minHeightModifier, interactionSource, null, clickEnabled, null, onClick, 24), 10.0F, 10.0F);
         m04 rowPolicy = l04.b(jy2.Start, p1.u, composer, 48);
         int rowKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = us1.G(composer, rowModifier);
         Function0 nodeFactory = t90.b;
         // This row node stays open until the very last endNode. On first composition getInserting
         // is true and a node is built with nodeFactory; on later passes the existing node is
         // reused. The same four setters then run in the same order for every node in this method.
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = t90.f;
         z55.e(composer, setMeasurePolicy, rowPolicy);
         Function2 setLocals = t90.e;
         z55.e(composer, setLocals, rowLocals);
         Function2 setKeyHash = t90.g;
         // The key hash is written only on insertion or when the remembered value differs from it,
         // so an unchanged hash triggers no write.
         if (composer.getInserting() || !ju1.k(composer.rememberedValue(), rowKeyHash)) {
            je.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         Function2 setModifier = t90.d;
         z55.e(composer, setModifier, rowMaterialized);
         Modifier modifier = lp2.a;

         // Box holding the result icon
         Modifier iconBoxModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.m(modifier, 24.0F), 0.0F, 2.0F, 0.0F, 0.0F, 13);
         fr boxAlignment = p1.m;
         uk2 iconBoxPolicy = gt.e(boxAlignment, false);
         int iconBoxKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
         Modifier iconBoxMaterialized = us1.G(composer, iconBoxModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         z55.e(composer, setMeasurePolicy, iconBoxPolicy);
         z55.e(composer, setLocals, iconBoxLocals);
         if (composer.getInserting() || !ju1.k(composer.rememberedValue(), iconBoxKeyHash)) {
            je.p(iconBoxKeyHash, composer, iconBoxKeyHash, setKeyHash);
         }

         z55.e(composer, setModifier, iconBoxMaterialized);
         // States 2 and 4 show the check icon, state 3 the wrong icon, others nothing
         int stateOrdinal = this.$state.ordinal();
         // Each branch opens a replace group with its own key so that a change of state swaps the
         // emitted content rather than misreading old slots. The branch for other ordinals still
         // opens and closes an empty group to keep the structure balanced.
         if (stateOrdinal != 2) {
            if (stateOrdinal == 3) {
               composer.startReplaceGroup(1640205238);
               up1.a(bg5.J(), null, androidx.compose.foundation.layout.c.i(modifier, 20.0F), this.$wrongIconTint, composer, 432, 0);
               composer.endReplaceGroup();
            } else if (stateOrdinal != 4) {
               composer.startReplaceGroup(1854029093);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1640057492);
               up1.a(w4.N(), null, androidx.compose.foundation.layout.c.i(modifier, 20.0F), this.$correctIconTint, composer, 432, 0);
               composer.endReplaceGroup();
            }
         } else {
            // Uses the same group key as the ordinal-4 branch because both emit the same icon with
            // the same tint.
            composer.startReplaceGroup(1640057492);
            up1.a(w4.N(), null, androidx.compose.foundation.layout.c.i(modifier, 20.0F), this.$correctIconTint, composer, 432, 0);
            composer.endReplaceGroup();
         }

         // Closes the icon box; the button box that follows is its sibling inside the row, not its
         // child.
         composer.endNode();
         Modifier buttonSize = androidx.compose.foundation.layout.c.i(modifier, 44.0F);
         Option option = this.$option;
         // The tag string is built from the option id, e.g. id 7 gives "answer_btn_7". The enabled
         // flag here is only !answered, so unlike the row it ignores $interactive.
         Modifier buttonModifier = androidx.compose.foundation.a.d(androidx.compose.ui.platform.a.a(buttonSize, "answer_btn_" + option.getId()), !this.$answered, null, new px3(3), this.$onSelect, 2);
         uk2 buttonPolicy = gt.e(boxAlignment, false);
         int buttonKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
         Modifier buttonMaterialized = us1.G(composer, buttonModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         z55.e(composer, setMeasurePolicy, buttonPolicy);
         z55.e(composer, setLocals, buttonLocals);
         if (composer.getInserting() || !ju1.k(composer.rememberedValue(), buttonKeyHash)) {
            je.p(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
         }

         z55.e(composer, setModifier, buttonMaterialized);
         f04 circleShape = g04.a;
         mi4 colorSchemeLocal = x50.a;
         long surfaceColor = ((w50)composer.consume(colorSchemeLocal)).p;
         boolean highlighted = this.$highlighted;
         long highlightColor = this.$highlightColor;
         long borderColor;
         // Both branches open a replace group because only the unhighlighted one reads the color
         // scheme; separate keys keep the slots consistent when highlighted flips between
         // compositions.
         if (highlighted) {
            composer.startReplaceGroup(-22207753);
            composer.endReplaceGroup();
            borderColor = highlightColor;
         } else {
            composer.startReplaceGroup(-22206051);
            borderColor = r50.b(0.72F, ((w50)composer.consume(colorSchemeLocal)).A);
            composer.endReplaceGroup();
         }

         vs border = bg5.c(1.5F, borderColor);
         Modifier surfaceModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.a.m(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), 20.0F);
         // The content receives highlightColor and highlighted as well, so the inside of the
         // button follows the same highlight choice as its 1.5 border.
         Function3 surfaceContent = at.f0(-820605265, new i13(1, highlightColor, highlighted), composer);
         ko4.a(surfaceModifier, circleShape, surfaceColor, 0L, 0.0F, 0.0F, border, surfaceContent, composer, 12582918, 56);
         // Closes the button box before the label is emitted as the next child of the row.
         composer.endNode();
         String label = this.$text;
         // Example: text "B" becomes "B.".
         String labelText = label + ".";
         mi4 typographyLocal = v25.a;
         mv4 bodyStyle = ((u25)composer.consume(typographyLocal)).j;
         long textColor = this.$textColor;
         long selectedTextColor = this.$selectedTextColor;
         // Starts from the typography's j style, with textColor and selectedTextColor placed into
         // the copy.
         mv4 labelStyle = mv4.a(bodyStyle, 0L, textColor, null, null, 0L, 0, selectedTextColor, null, 16646141);
         ib1 labelWeight = ib1.o;
         boolean isSelected = this.$isSelected;
         // The decoration depends only on isSelected, not on answered or state.
         dt4 labelDecoration = isSelected ? dt4.d : dt4.b;
         Modifier labelModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.m(modifier, 40.0F), 0.0F, 1.0F, 8.0F, 0.0F, 9);
         tu4.b(labelText, labelModifier, this.$percentColor, 0L, labelWeight, 0L, labelDecoration, null, 0L, 0, false, 0, 0, labelStyle, composer, 196656, 0, 65240);
         Modifier columnModifier = n04.a(1.0F);
         m60 columnPolicy = k60.a(jy2.c, p1.x, composer, 0);
         int columnKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = us1.G(composer, columnModifier);
         // The column is the last child of the row and holds the matrix plus the optional caption.
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         z55.e(composer, setMeasurePolicy, columnPolicy);
         z55.e(composer, setLocals, columnLocals);
         if (composer.getInserting() || !ju1.k(composer.rememberedValue(), columnKeyHash)) {
            je.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         z55.e(composer, setModifier, columnMaterialized);
         // Built from $text rather than the option id, so "B" gives "answer_matrix_B", and two
         // options with the same text get the same tag.
         String matrixTag = "answer_matrix_" + label;
         // A selected option passes 0.68 instead of 1.0 with the full-width modifier.
         Modifier matrixModifier = iu1.l(fillMaxWidth, isSelected ? 0.68F : 1.0F);
         // Receives the same onClick as the row's click modifier.
         AnswerMatrixKt.AnswerMatrix(this.$matrixItems, this.$matrixWidth, this.$matrixHeight, textColor, selectedTextColor, false, isSelected, this.$matrixStates, matrixTag, this.$matrixGrid, onClick, matrixModifier, composer, 196608, 0);
         String selectionLabel;
         // Example: answered=true with selectionLabel "X" emits "X selected", tagged with
         // "option_selection_percentage_" plus the option id. If answered is false or the label is
         // null, nothing is emitted.
         if (this.$answered && (selectionLabel = this.$selectionLabel) != null) {
            composer.startReplaceGroup(1838900081);
            String selectionText = selectionLabel.concat(" selected");
            mv4 captionStyle = ((u25)composer.consume(typographyLocal)).n;
            ib1 captionWeight = ib1.m;
            long captionColor = ((w50)composer.consume(colorSchemeLocal)).s;
            Modifier captionModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.m(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), "option_selection_percentage_" + option.getId());
            tu4.b(selectionText, captionModifier, captionColor, 0L, captionWeight, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 196608, 0, 65496);
         } else {
            // Opens an empty group so that the shared endReplaceGroup after the if/else always has
            // a group to close.
            composer.startReplaceGroup(1823402065);
         }

         composer.endReplaceGroup();
         // The first endNode closes the column and the second closes the row opened at the top.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return n45.a;
   }
}

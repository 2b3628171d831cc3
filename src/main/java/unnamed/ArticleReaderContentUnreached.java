package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.navigation.NavController;
import androidx.navigation.Navigator;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.State;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import kotlin.Unit;
import android.content.Context;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * ArticleReaderContent's list layout (variant 0: its constructor and its branch of invoke), moved here
 * unchanged: nothing in the tree constructs variant 0, and its rows (HomeScreenContent's item contents)
 * are classes the tree lacks. This file stays outside the build.
 */
abstract class ArticleReaderContentUnreached {
   /**
    * List layout. Field names do not match what is stored here, for example refreshCounter holds
    * the list state and errorState the selected set.
    */
   public ArticleReaderContent(MutableState contentState, ArrayList items, MutableState readerState, ItemListHolder holder, Navigator listState, Function1 onItem, List sections, boolean panelEnabled, Set selectedSet, LinkedHashMap groups, ArrayList extraItems, Callback callback, Context context, String label, Function1 onAction, List topics, MutableState panelOpenState, NavController sectionsFilter) {
      this.variant = 0;
      this.contentState = contentState;
      this.items = items;
      this.readerState = readerState;
      this.controller = holder;
      this.refreshCounter = listState;
      this.selection = onItem;
      this.sections = sections;
      this.panelEnabled = panelEnabled;
      this.errorState = selectedSet;
      this.loadingState = groups;
      this.converter = extraItems;
      this.queryState = callback;
      this.context = context;
      this.filterState = label;
      this.dialogState = onAction;
      this.topics = topics;
      this.panelOpenState = panelOpenState;
      this.expandedState = sectionsFilter;
   }

   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch (0) {
      case 0: {
         ArrayList itemList = (ArrayList) items;
         ItemListHolder holder = (ItemListHolder) controller;
         Navigator listState = (Navigator) refreshCounter;
         Function1 onItem = (Function1) selection;
         Set selectedSet = (Set) errorState;
         LinkedHashMap groups = (LinkedHashMap) loadingState;
         ArrayList extraItems = (ArrayList) converter;
         Callback callback = (Callback) queryState;
         String label = (String) filterState;
         Function1 onAction = (Function1) dialogState;
         NavController sectionsFilter = (NavController) expandedState;
         PaddingValues scope = (PaddingValues) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         // Bits 0x6 of changed carry the scope's change state; if unset, it is computed here (4
         // changed, 2 unchanged). A masked value of 18 means nothing changed, so the whole body is
         // skipped when the composer allows it.
         if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            MutableState contentState = this.contentState;
            // While loading, only a centered progress indicator is shown, and the list and its
            // remembered content are not built.
            if (((QBankUiState) contentState.getValue()).isLoading) {
               // Each branch opens a replace group with its own key so the composer can tell the
               // two trees apart when isLoading flips.
               composer.startReplaceGroup(206012360);
               Modifier boxModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c, scope);
               MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = DelayUtils.materialize(composer, boxModifier);
               Function0 factory = ComposeUi.CONSTRUCTOR;
               // Node setup follows a fixed order: create or reuse the node, then set measure
               // policy, locals, key hash and modifier. Each startReusableNode is closed by the
               // later end(true).
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Updater.set(composer, ComposeUi.SET_MEASURE_POLICY, boxPolicy);
               Updater.set(composer, ComposeUi.SET_LOCAL_MAP, localMap);
               Function2 setKeyHash = ComposeUi.SET_COMPOSITE_KEY_HASH;
               // The key hash is only written when the node is new or the remembered hash differs,
               // which avoids redundant writes on recomposition.
               if (composer.getInserting() || !ArrayEquality.areEqual(composer.rememberedValue(), keyHash)) {
                  KeyFormat.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               Updater.set(composer, ComposeUi.SET_MODIFIER, materialized);
               ProgressIndicatorKt.CircularProgressIndicator(null, SchemeColors.primary(composer, 0), 0.0F, 0L, 0, composer, 0, 29);
               // end(true) closes the box node and end(false) closes the replace group, so they
               // must match the starts above in reverse order.
               composer.endNode();
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(206505973);
               Modifier fillMaxSize = androidx.compose.foundation.layout.c.c;
               Modifier boxModifier = androidx.compose.foundation.layout.a.h(fillMaxSize, scope);
               MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_CENTER, false);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = DelayUtils.materialize(composer, boxModifier);
               Function0 factory = ComposeUi.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Updater.set(composer, ComposeUi.SET_MEASURE_POLICY, boxPolicy);
               Updater.set(composer, ComposeUi.SET_LOCAL_MAP, localMap);
               Function2 setKeyHash = ComposeUi.SET_COMPOSITE_KEY_HASH;
               if (composer.getInserting() || !ArrayEquality.areEqual(composer.rememberedValue(), keyHash)) {
                  KeyFormat.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               Updater.set(composer, ComposeUi.SET_MODIFIER, materialized);
               // The list is capped at 840 width inside a full-size box aligned to the top center.
               Modifier listModifier = androidx.compose.foundation.layout.c.n(fillMaxSize, 840.0F);
               PaddingValues contentPadding = new PaddingValuesImpl(16.0F, 8.0F, 16.0F, 16.0F);
               SpacedArrangement spacing = new SpacedArrangement(8.0F, true, SpacedArrangement.centerHorizontally);
               // Every captured input takes part in the check below, so the remembered content is
               // rebuilt whenever any of them changes. A capture added to HomeScreenContent must
               // also be added here, or the list keeps stale data.
               boolean itemsChanged = composer.changedInstance(itemList);
               State readerState = this.readerState;
               boolean changed1 = itemsChanged | composer.changed(readerState) | composer.changedInstance(holder) | composer.changedInstance(listState) | composer.changed(onItem);
               List sections = this.sections;
               boolean changed2 = changed1 | composer.changedInstance(sections);
               boolean panelEnabled = this.panelEnabled;
               boolean changed3 = changed2 | composer.changed(panelEnabled) | composer.changedInstance(selectedSet) | composer.changedInstance(groups) | composer.changedInstance(extraItems) | composer.changed(contentState) | composer.changed(callback);
               Context context = this.context;
               boolean changed4 = changed3 | composer.changedInstance(context) | composer.changed(label) | composer.changed(onAction);
               Object content = composer.rememberedValue();
               // The empty sentinel means nothing has been remembered yet, so the first
               // composition always builds the content.
               if (changed4 || content == empty) {
                  content = new HomeScreenContent(itemList, sections, extraItems, this.topics, panelEnabled, selectedSet, this.panelOpenState, listState, onItem, readerState, holder, groups, contentState, callback, sectionsFilter, context, label, onAction);
                  composer.updateRememberedValue(content);
               }

               // 24966 and 234 are the changed and default flags matching the arguments passed,
               // and they must change with the argument list.
               RoundingUtil.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, (Function1) content, composer, 24966, 234);
               composer.endNode();
               composer.endReplaceGroup();
            }
         }

         return unit;
      }
      }
      return null;
   }
}

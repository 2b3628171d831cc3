/*
 * Builds one of two screen bodies as a Compose content lambda that takes padding, a composer and
 * change bits; the constructor chosen fixes variant 0 or 1. Variant 0 shows a progress indicator
 * while its QBankUiState is loading, and otherwise a lazy list whose item content is a remembered
 * HomeScreenContent. Variant 1 shows an article reader when contentState holds a ReferenceKey. The
 * reader has an optional side panel, highlight JSON loaded through HighlightStore and an optional
 * dialog. With no article, variant 1 shows a column for searching and browsing sections and
 * topics. Screen data comes from the passed State objects, which the emitted UI reads and, through
 * remembered callbacks, writes.
 */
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

public final class ArticleReaderContent implements TriFunction {
   // Both variants share these fields; the stored types depend on the variant.
   public final int variant;
   /**
    * Variant 0 reads a QBankUiState from it only for its isLoading flag. Variant 1 reads a
    * ReferenceKey from it, and null means no article is open, so the browse column is shown.
    */
   public final MutableState contentState;
   /**
    * Holds an ArrayList of list items in variant 0 and the MutableIntState key counter in variant
    * 1. In variant 1 the counter feeds both the highlight cache keys and the reader's movable
    * group key.
    */
   public final Object items;
   /**
    * Declared as State, but variant 1 casts it to MutableState because it hands it to the panel
    * selection callback and the reader view factory.
    */
   public final State readerState;
   /**
    * Holds the ItemListHolder in variant 0 and the BillingSessionManager in variant 1.
    */
   public final Object controller;
   /**
    * Holds a Navigator in variant 0. In variant 1 it is a MutableIntState whose value is part of
    * the reader's movable group key, so changing it recreates the reader content.
    */
   public final Object refreshCounter;
   /**
    * Holds the Function1 item callback in variant 0. In variant 1 it is the selected-topic state:
    * null selects the search list and non-null selects the reset-button case.
    */
   public final Object selection;
   public final List sections;
   /**
    * Variant 0 only passes it into the list content; variant 1 uses it to decide whether the side
    * panel box is emitted at all.
    */
   public final boolean panelEnabled;
   public final Object errorState;
   public final Object loadingState;
   /**
    * Holds an ArrayList of extra items in variant 0 and the HighlightStore in variant 1. When the
    * store is null, highlights fall back to an empty JSON array.
    */
   public final Object converter;
   public final Object queryState;
   public final Context context;
   /**
    * Holds a String label in variant 0. In variant 1 it is the filter state, compared against
    * "All" for both the clear button and the count text.
    */
   public final Object filterState;
   public final Object dialogState;
   public final List topics;
   /**
    * Variant 1 reads it to size and fill the side panel; variant 0 only passes it to the list
    * content.
    */
   public final MutableState panelOpenState;
   public final Object expandedState;

   /**
    * Variant-0 constructor. Several arguments land in fields named for variant 1, for example the
    * Navigator stored in refreshCounter, so invoke must cast them back to exactly these types.
    * These parameters and the casts in case 0 must change together.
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

   /**
    * Variant-1 constructor; the parameter types here are what the default branch of invoke casts
    * the shared fields back to.
    */
   public ArticleReaderContent(MutableState contentState, MutableIntState keyCounter, HighlightStore converter, boolean panelEnabled, MutableState panelOpenState, MutableState readerState, BillingSessionManager sessionManager, Context context, MutableIntState refreshCounter, MutableState selectedTopic, MutableState dialogState, List sections, List topics, MutableState errorState, MutableState loadingState, MutableState queryState, MutableState filterState, MutableState expandedState) {
      this.variant = 1;
      this.contentState = contentState;
      this.items = keyCounter;
      this.converter = converter;
      this.panelEnabled = panelEnabled;
      this.panelOpenState = panelOpenState;
      this.readerState = readerState;
      this.controller = sessionManager;
      this.context = context;
      this.refreshCounter = refreshCounter;
      this.selection = selectedTopic;
      this.dialogState = dialogState;
      this.sections = sections;
      this.topics = topics;
      this.errorState = errorState;
      this.loadingState = loadingState;
      this.queryState = queryState;
      this.filterState = filterState;
      this.expandedState = expandedState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      // Sentinel returned by rememberedValue for an empty slot. Comparing against it tells a first
      // composition apart from a cached value.
      Object empty = ComposerDefaults.EMPTY;
      Object expandedState = this.expandedState;
      Object filterState = this.filterState;
      Object queryState = this.queryState;
      Object loadingState = this.loadingState;
      Object errorState = this.errorState;
      Object dialogState = this.dialogState;
      Object selection = this.selection;
      Object refreshCounter = this.refreshCounter;
      Object controller = this.controller;
      Object converter = this.converter;
      Object items = this.items;
      // The constructors only ever set 0 or 1, so the default branch is the variant-1 body.
      switch(variant) {
      case 0: {
         // These casts restore the variant-0 parameter types; a field holding another type would
         // throw ClassCastException here.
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
         // If the caller left the padding slot of changed empty, composer.changed(scope) fills it
         // with 4 for changed or 2 for same. Only when the masked bits equal 18 and the composer
         // is skipping does this keep the previous output; otherwise the body is emitted again.
         if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            MutableState contentState = this.contentState;
            // While loading, only the spinner is composed; the list and its remembered content
            // live in the other replace group.
            if (((QBankUiState) contentState.getValue()).isLoading) {
               // Each branch opens a replace group with its own key, so switching between loading
               // and loaded replaces the slots instead of reusing the other branch's.
               composer.startReplaceGroup(206012360);
               Modifier boxModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c, scope);
               MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = DelayUtils.materialize(composer, boxModifier);
               Function0 factory = ComposeUi.CONSTRUCTOR;
               // Layout node emission: a new node is created while inserting and the existing one
               // is reused otherwise. Then the measure policy, composition locals, key hash and
               // modifier are written, and endNode closes the node. The same sequence repeats for
               // every box, row and column in this method.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Updater.set(composer, ComposeUi.SET_MEASURE_POLICY, boxPolicy);
               Updater.set(composer, ComposeUi.SET_LOCAL_MAP, localMap);
               Function2 setKeyHash = ComposeUi.SET_COMPOSITE_KEY_HASH;
               // The key hash is written only on insert, or when the remembered value differs from
               // it, so an unchanged hash is not rewritten on recomposition.
               if (composer.getInserting() || !ArrayEquality.areEqual(composer.rememberedValue(), keyHash)) {
                  KeyFormat.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               Updater.set(composer, ComposeUi.SET_MODIFIER, materialized);
               // The spinner color comes from the primary scheme color; the remaining arguments
               // are left to the callee's defaults.
               ProgressIndicatorKt.CircularProgressIndicator(null, SchemeColors.primary(composer, 0), 0.0F, 0L, 0, composer, 0, 29);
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
               // The list modifier adds c.n with 840 on top of c.c. The surrounding box uses a
               // TOP_CENTER policy, so the list sits at the top centre of the padded area.
               Modifier listModifier = androidx.compose.foundation.layout.c.n(fillMaxSize, 840.0F);
               PaddingValues contentPadding = new PaddingValuesImpl(16.0F, 8.0F, 16.0F, 16.0F);
               SpacedArrangement spacing = new SpacedArrangement(8.0F, true, SpacedArrangement.centerHorizontally);
               // Every input that HomeScreenContent captures is checked. Any change, or an empty
               // slot, rebuilds it; otherwise the same instance is reused and the lazy list keeps
               // the same item lambda. changedInstance compares by reference, so a list mutated in
               // place keeps the cached content.
               boolean itemsChanged = composer.changedInstance(itemList);
               State readerState = this.readerState;
               boolean changed1 = itemsChanged | composer.changed(readerState) | composer.changedInstance(holder) | composer.changedInstance(listState) | composer.changed(onItem);
               List sections = this.sections;
               boolean changed2 = changed1 | composer.changedInstance(sections);
               boolean panelEnabled = this.panelEnabled;
               boolean changed3 = changed2 | composer.changed(panelEnabled) | composer.changedInstance(selectedSet) | composer.changedInstance(groups) | composer.changedInstance(extraItems) | composer.changed(contentState) | composer.changed(callback);
               Context context = this.context;
               boolean changed4 = changed3 | composer.changedInstance(context) | composer.changed(label) | composer.changed(onAction) | composer.changedInstance(this.topics) | composer.changed(this.panelOpenState) | composer.changedInstance(sectionsFilter);
               Object content = composer.rememberedValue();
               if (changed4 || content == empty) {
                  content = new HomeScreenContent(itemList, sections, extraItems, this.topics, panelEnabled, selectedSet, this.panelOpenState, listState, onItem, readerState, holder, groups, contentState, callback, sectionsFilter, context, label, onAction);
                  composer.updateRememberedValue(content);
               }

               // The remembered content is passed as the lazy list's item-building lambda,
               // together with the padding and the 8-unit spacing built above.
               RoundingUtil.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, (Function1) content, composer, 24966, 234);
               composer.endNode();
               composer.endReplaceGroup();
            }
         }

         return unit;
      }
      default: {
         // These casts restore the variant-1 parameter types set by the second constructor.
         MutableIntState keyCounter = (MutableIntState) items;
         HighlightStore articleConverter = (HighlightStore) converter;
         MutableState readerStateValue = (MutableState) this.readerState;
         BillingSessionManager sessionManager = (BillingSessionManager) controller;
         MutableIntState refreshCounterValue = (MutableIntState) refreshCounter;
         MutableState selectedTopic = (MutableState) selection;
         MutableState dialogStateValue = (MutableState) dialogState;
         State error = (MutableState) errorState;
         State loading = (MutableState) loadingState;
         MutableState query = (MutableState) queryState;
         MutableState filter = (MutableState) filterState;
         MutableState expanded = (MutableState) expandedState;
         PaddingValues scope = (PaddingValues) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         // Same skip check as in variant 0: the body is skipped only when the masked change bits
         // equal 18 and the composer allows skipping.
         if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            State contentState = this.contentState;
            ReferenceKey article = (ReferenceKey) contentState.getValue();
            Modifier base = Modifier.Companion;
            // A non-null article selects the reader layout; null selects the browse column.
            if (article != null) {
               composer.startReplaceGroup(503825523);
               ReferenceKey current = (ReferenceKey) contentState.getValue();
               String articleId = current.articleId;
               String articleContent = current.sourceHash;
               int counterValue = keyCounter.getIntValue();
               boolean idChanged = composer.changed(articleId);
               // Highlight JSON is cached per articleId, sourceHash and key counter value, so
               // bumping keyCounter forces a reload even for the same article. For example, keys
               // ("a1", "h", 0) followed by ("a1", "h", 1) reload, while a recomposition with
               // unchanged keys reuses the cached string.
               boolean keysChanged = composer.changed(articleContent) | idChanged | composer.changed(counterValue);
               Object json = composer.rememberedValue();
               if (keysChanged || json == empty) {
                  // An empty JSON array stands in when there is no converter or conversion fails.
                  Object fallback = "[]";
                  Object result;
                  // With no converter the JSON is "[]". Any Throwable from loadHighlights is
                  // wrapped in a Failure, which the next step also maps to the fallback.
                  if (articleConverter != null) {
                     try {
                        result = articleConverter.loadHighlights(current);
                     } catch (Throwable thrown) {
                        result = new Failure(thrown);
                     }
                  } else {
                     result = "[]";
                  }

                  // Only a non-Failure result is kept, and the cast expects loadHighlights to
                  // return a String.
                  json = (String) (!(result instanceof Failure) ? result : fallback);
                  composer.updateRememberedValue(json);
               }

               String convertedJson = (String) json;
               Modifier fillMaxSize = androidx.compose.foundation.layout.c.c;
               Modifier outerModifier = androidx.compose.foundation.layout.a.h(fillMaxSize, scope);
               Alignment topStart = Alignments.TOP_START;
               // The outer box fills the padded area. Inside it, a row holds the optional panel
               // box followed by the reader box.
               MeasurePolicy outerPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
               int outerHash = composer.getCompoundKeyHash();
               CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
               Modifier outerMaterialized = DelayUtils.materialize(composer, outerModifier);
               Function0 factory = ComposeUi.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Function2 setMeasurePolicy = ComposeUi.SET_MEASURE_POLICY;
               Updater.set(composer, setMeasurePolicy, outerPolicy);
               Function2 setLocalMap = ComposeUi.SET_LOCAL_MAP;
               Updater.set(composer, setLocalMap, outerLocals);
               Function2 setKeyHash = ComposeUi.SET_COMPOSITE_KEY_HASH;
               if (composer.getInserting() || !ArrayEquality.areEqual(composer.rememberedValue(), outerHash)) {
                  KeyFormat.updateKeyHash(outerHash, composer, outerHash, setKeyHash);
               }

               Function2 setModifier = ComposeUi.SET_MODIFIER;
               Updater.set(composer, setModifier, outerMaterialized);
               // The row uses the same node sequence with c.c as its modifier. Its children, in
               // order, are the panel box (when enabled) and the reader box.
               RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(ContextRunner.START, Alignments.top, composer, 0);
               int rowHash = composer.getCompoundKeyHash();
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = DelayUtils.materialize(composer, fillMaxSize);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Updater.set(composer, setMeasurePolicy, rowPolicy);
               Updater.set(composer, setLocalMap, rowLocals);
               if (composer.getInserting() || !ArrayEquality.areEqual(composer.rememberedValue(), rowHash)) {
                  KeyFormat.updateKeyHash(rowHash, composer, rowHash, setKeyHash);
               }

               Updater.set(composer, setModifier, rowMaterialized);
               // With the panel disabled no panel node is emitted; the empty replace group in the
               // else branch keeps group starts and ends paired.
               if (this.panelEnabled) {
                  composer.startReplaceGroup(1101524548);
                  MutableState panelOpen = this.panelOpenState;
                  // While enabled, the panel box is always emitted, but c.m gets 270 when the
                  // panel is open and 0 when it is closed. Closing the panel therefore keeps the
                  // node and only changes that argument.
                  Modifier panelModifier = androidx.compose.foundation.layout.c.m(base,
                        ((Boolean) panelOpen.getValue()).booleanValue() ? 270.0F : 0.0F)
                        .then(androidx.compose.foundation.layout.c.b);
                  MeasurePolicy panelPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                  int panelHash = composer.getCompoundKeyHash();
                  CompositionLocalMap panelLocals = composer.getCurrentCompositionLocalMap();
                  Modifier panelMaterialized = DelayUtils.materialize(composer, panelModifier);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(composer, setMeasurePolicy, panelPolicy);
                  Updater.set(composer, setLocalMap, panelLocals);
                  if (composer.getInserting() || !ArrayEquality.areEqual(composer.rememberedValue(), panelHash)) {
                     KeyFormat.updateKeyHash(panelHash, composer, panelHash, setKeyHash);
                  }

                  Updater.set(composer, setModifier, panelMaterialized);
                  // Panel content is composed only while open; the closed case opens an empty
                  // group under a different key.
                  if ((Boolean) panelOpen.getValue()) {
                     composer.startReplaceGroup(1689644767);
                     // Both callbacks are remembered once and never rebuilt. They hold the State
                     // objects themselves (readerState for selection, panelOpen for dismissal), so
                     // later value changes need no rebuild.
                     Object selectValue = composer.rememberedValue();
                     if (selectValue == empty) {
                        selectValue = new StateSetter(13, readerStateValue);
                        composer.updateRememberedValue(selectValue);
                     }

                     Function1 onSelect = (Function1) selectValue;
                     Object dismissValue = composer.rememberedValue();
                     if (dismissValue == empty) {
                        dismissValue = new CallbackLambda(6, panelOpen);
                        composer.updateRememberedValue(dismissValue);
                     }

                     // The panel receives the current article, the selection and dismiss
                     // callbacks, and c.c as its modifier.
                     ArticlePanel.render(current, onSelect, fillMaxSize, (Callback) dismissValue, null, composer, 3504, 16);
                  } else {
                     composer.startReplaceGroup(1678278121);
                  }

                  composer.endReplaceGroup();
                  composer.endNode();
               } else {
                  composer.startReplaceGroup(-223730936);
               }

               composer.endReplaceGroup();
               // The reader box is weighted with 1.0 and combined with c.b, the same modifier the
               // panel box adds.
               Modifier readerModifier = WeightModifiers.weight(1.0F).then(androidx.compose.foundation.layout.c.b);
               MeasurePolicy readerPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
               int readerHash = composer.getCompoundKeyHash();
               CompositionLocalMap readerLocals = composer.getCurrentCompositionLocalMap();
               Modifier readerMaterialized = DelayUtils.materialize(composer, readerModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Updater.set(composer, setMeasurePolicy, readerPolicy);
               Updater.set(composer, setLocalMap, readerLocals);
               if (composer.getInserting() || !ArrayEquality.areEqual(composer.rememberedValue(), readerHash)) {
                  KeyFormat.updateKeyHash(readerHash, composer, readerHash, setKeyHash);
               }

               Updater.set(composer, setModifier, readerMaterialized);
               // The movable group key joins articleId, the refresh counter and the key counter,
               // and a change in any of them makes Compose treat the reader content as new. For
               // example, article "a1" with counters (0, 2) moving to (1, 2) yields a new key and
               // a freshly built view.
               composer.startMovableGroup(-1682569937, composer.joinKey(composer.joinKey(articleId, refreshCounterValue.getIntValue()), keyCounter.getIntValue()));
               Modifier taggedModifier = androidx.compose.ui.platform.a.a(fillMaxSize, "library_article_reader");
               // The view factory is rebuilt when the sessionManager, converter, article or
               // context instance changes. The reader, refresh-counter, selected-topic and dialog
               // states are passed as State objects, so they are not part of these keys.
               boolean factoryChanged = composer.changedInstance(sessionManager) | composer.changedInstance(articleConverter) | composer.changedInstance(current);
               Context context = this.context;
               boolean factoryKeysChanged = factoryChanged | composer.changedInstance(context);
               Object viewFactory = composer.rememberedValue();
               State dialogHolder;
               if (!factoryKeysChanged && viewFactory != empty) {
                  dialogHolder = dialogStateValue;
               } else {
                  viewFactory = new ReaderViewFactory(readerStateValue, refreshCounterValue, sessionManager, articleConverter, current, context, selectedTopic, dialogStateValue);
                  dialogHolder = dialogStateValue;
                  composer.updateRememberedValue(viewFactory);
               }

               Function1 factoryAction = (Function1) viewFactory;
               // The reset action is a shared constant, stored in the slot on first composition
               // only.
               Object resetValue = composer.rememberedValue();
               if (resetValue == empty) {
                  resetValue = ReaderLambdas.VIEW_RESET;
                  composer.updateRememberedValue(resetValue);
               }

               Function1 resetAction = (Function1) resetValue;
               // The update lambda is rebuilt when the article instance or the highlight JSON
               // changes, so new highlights reach the existing view without a new factory.
               boolean updateChanged = composer.changedInstance(current) | composer.changed(convertedJson);
               Object updateValue = composer.rememberedValue();
               if (updateChanged || updateValue == empty) {
                  updateValue = new ViewUpdateLambda(23, current, convertedJson);
                  composer.updateRememberedValue(updateValue);
               }

               // a.b receives the factory, the modifier tagged "library_article_reader", the reset
               // action and the update action.
               androidx.compose.ui.viewinterop.a.b(factoryAction, taggedModifier, resetAction, (Function1) updateValue, composer, 3120, 4);
               composer.endReplaceGroup();
               // A non-null ReaderState in the dialog state shows a dialog in the reader box. Its
               // dismiss action is rebuilt only when the sessionManager instance changes, and it
               // receives the dialog state holder.
               ReaderState dialog = (ReaderState) dialogHolder.getValue();
               if (dialog == null) {
                  composer.startReplaceGroup(-617237851);
               } else {
                  composer.startReplaceGroup(-617237850);
                  boolean managerChanged = composer.changedInstance(sessionManager);
                  Object dismissValue = composer.rememberedValue();
                  if (managerChanged || dismissValue == empty) {
                     dismissValue = new ActionDispatcher(5, sessionManager, dialogHolder);
                     composer.updateRememberedValue(dismissValue);
                  }

                  IoUtils.showDialog(dialog, sessionManager, (Callback) dismissValue, fillMaxSize, composer, 3072);
               }

               composer.endReplaceGroup();
               // These three endNode calls close the reader box, the row and the outer box, in
               // reverse of the order they were started.
               composer.endNode();
               composer.endNode();
               composer.endNode();
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(507692184);
               // The browse column starts from c.c with the padding scope, then adds a.k with 16
               // and c.n with 920.
               Modifier columnModifier = androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c,
                     scope), 16.0F, 0.0F, 2), 920.0F);
               MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(ContextRunner.TOP, Alignments.START, composer, 0);
               int columnHash = composer.getCompoundKeyHash();
               CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
               Modifier columnMaterialized = DelayUtils.materialize(composer, columnModifier);
               Function0 factory = ComposeUi.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Updater.set(composer, ComposeUi.SET_MEASURE_POLICY, columnPolicy);
               Updater.set(composer, ComposeUi.SET_LOCAL_MAP, columnLocals);
               Function2 setKeyHash = ComposeUi.SET_COMPOSITE_KEY_HASH;
               if (composer.getInserting() || !ArrayEquality.areEqual(composer.rememberedValue(), columnHash)) {
                  KeyFormat.updateKeyHash(columnHash, composer, columnHash, setKeyHash);
               }

               Updater.set(composer, ComposeUi.SET_MODIFIER, columnMaterialized);
               // The error text and the loading spinner are checked independently, so both can
               // show at once above the rest of the column.
               if ((String) error.getValue() != null) {
                  composer.startReplaceGroup(119731352);
                  String message = (String) error.getValue();
                  long errorColor = SchemeColors.error(composer, 0);
                  TextKt.text(message, androidx.compose.foundation.layout.a.k(base, 0.0F, 12.0F, 1), errorColor, 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
               } else {
                  composer.startReplaceGroup(104781757);
               }

               composer.endReplaceGroup();
               if ((Boolean) loading.getValue()) {
                  composer.startReplaceGroup(419508194);
                  ProgressIndicatorKt.CircularProgressIndicator(androidx.compose.foundation.layout.a.i(base, 20.0F), 0L, 0.0F, 0L, 0, composer, 6, 30);
               } else {
                  composer.startReplaceGroup(104781757);
               }

               composer.endReplaceGroup();
               // With no selected topic, the column shows search, an optional clear-filter button,
               // a count and the list. A selected topic only reaches the reset-button case.
               if ((String) selectedTopic.getValue() == null) {
                  composer.startReplaceGroup(120051117);
                  String queryText = (String) query.getValue();
                  Object queryChangeValue = composer.rememberedValue();
                  if (queryChangeValue == empty) {
                     // Remembered once; StateSetter holds the query state and is passed as the
                     // search input's value-change callback.
                     queryChangeValue = new StateSetter(12, query);
                     composer.updateRememberedValue(queryChangeValue);
                  }

                  SearchInput.render(queryText, (Function1) queryChangeValue, androidx.compose.foundation.layout.c.a, false, null, DelayUtils.SEARCH_FIELD_LABEL,
                        null, DelayUtils.SEARCH_FIELD_ICON, null, null, false, null, null, null, true, 0, 0, null, null, composer,
                        102236592, 12582912, 8257208);
                  // The clear-filter button appears only when the filter is not "All" and the
                  // query is blank. For example, filter "X" with query "" shows it, while any
                  // non-blank query hides it.
                  if (!ArrayEquality.areEqual((String) filter.getValue(), "All") && StringPadder.isBlank((String) query.getValue())) {
                     composer.startReplaceGroup(419520731);
                     Object clearValue = composer.rememberedValue();
                     if (clearValue == empty) {
                        clearValue = new CallbackLambda(0, filter);
                        composer.updateRememberedValue(clearValue);
                     }

                     ButtonKt.textButton((Callback) clearValue, null, false, null, null, null,
                           ComposableLambdas.composableLambda(-1714581734, new QuizContentLambda(3, filter), composer), composer, 805306374, 510);
                  } else {
                     composer.startReplaceGroup(104781757);
                  }

                  composer.endReplaceGroup();
                  boolean queryBlank = StringPadder.isBlank((String) query.getValue());
                  List sections = this.sections;
                  List topics = this.topics;
                  int size;
                  String suffix;
                  // A blank query with filter "All" counts sections; anything else counts topics.
                  // For example, 12 sections under "All" gives "12 sections", while a typed query
                  // with a 3-element topics list gives "3 topics".
                  if (queryBlank && ArrayEquality.areEqual((String) filter.getValue(), "All")) {
                     size = sections.size();
                     suffix = " sections";
                  } else {
                     size = topics.size();
                     suffix = " topics";
                  }

                  String countText = KeyFormat.concat(size, suffix);
                  TextStyle countStyle = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
                  long countColor = SchemeColors.onSurfaceVariant(composer, 0);
                  TextKt.text(countText, androidx.compose.foundation.layout.a.k(base, 0.0F, 12.0F, 1), countColor, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, countStyle, composer, 48, 0, 65528);
                  SpacedArrangement spacing = new SpacedArrangement(4.0F, true, SpacedArrangement.centerHorizontally);
                  // The list content is rebuilt only when the sections or topics list instance
                  // changes. Filter, query, expanded and selectedTopic are passed as State objects
                  // rather than used as keys.
                  boolean listsChanged = composer.changedInstance(sections) | composer.changedInstance(topics);
                  Object listContent = composer.rememberedValue();
                  if (listsChanged || listContent == empty) {
                     listContent = new SelectionLambda(sections, topics, filter, query, expanded, selectedTopic);
                     composer.updateRememberedValue(listContent);
                  }

                  RoundingUtil.lazyColumn(null, null, null, spacing, null, null, false, (Function1) listContent, composer, 24576, 239);
                  composer.endReplaceGroup();
               } else {
                  // With a topic selected, the reset button shows only when loading has finished
                  // and an error is present; its remembered CallbackLambda holds the selectedTopic
                  // state.
                  if (!(Boolean) loading.getValue() && (String) error.getValue() != null) {
                     composer.startReplaceGroup(419625478);
                     Object resetTopicValue = composer.rememberedValue();
                     if (resetTopicValue == empty) {
                        resetTopicValue = new CallbackLambda(1, selectedTopic);
                        composer.updateRememberedValue(resetTopicValue);
                     }

                     ButtonKt.filledButton((Callback) resetTopicValue, null, false, null, null, null, null, null, null, DelayUtils.RESET_BUTTON_CONTENT, composer,
                           805306374, 510);
                  } else {
                     composer.startReplaceGroup(104781757);
                  }

                  composer.endReplaceGroup();
               }

               composer.endNode();
               composer.endReplaceGroup();
            }
         }

         return unit;
      }
      }
   }
}

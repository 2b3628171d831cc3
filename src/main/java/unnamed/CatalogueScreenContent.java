/*
 * Draws the question bank catalogue screen into a column. A header row comes first, then either a
 * detail list or a search field, a tab row and a catalogue body. Compose calls invoke with the
 * column scope, the composer and the change flags, and every colour, style, callback and piece of
 * state it reads comes from the fields set by the constructor. Whether searchState holds a string
 * picks the header title, the path subtitle and the refresh toggle, and a non-null modifier
 * switches the body to the detail list. The catalogue body shows a loading, error or empty message
 * when every item source is empty, and a lazy list otherwise. Layout nodes are opened and closed
 * in strict nesting, and each branch uses its own replace group key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Composable content of the question bank catalogue screen.
 */
public final class CatalogueScreenContent implements TriFunction {
  /**
   * When non-null, the body below the header becomes a padded lazy list built by DetailListContent
   * from this value, and the search field, tabs and catalogue list are not drawn.
   */
  public final InstalledQBankCardUiModel modifier;
  public final long backgroundColor;
  public final long contentColor;
  public final long secondaryColor;
  public final Function1 titleStyle;
  public final Function1 subtitleStyle;
  public final Function1 labelStyle;
  public final long textColor;
  /**
   * Read on every composition for its path, search query, loading flag, error message, selected
   * tab, items and folders; it is also passed whole into the catalogue list content.
   */
  public final QBankUiState catalogueState;
  public final Function1 searchTextStyle;
  public final long iconColor;
  /**
   * Together with itemList, bankList and the state's items and folders, decides whether the
   * empty-state message replaces the list; the message appears only when this is false and all
   * four collections are empty.
   */
  public final boolean isExpanded;
  public final ArrayList itemList;
  public final List bankList;
  /**
   * Scroll state for the catalogue list only; the detail list is drawn without a list state.
   */
  public final LazyListState listState;
  public final Function1 itemStyle;
  public final LibraryDownloadState lazyListState;
  public final Callback onRefresh;
  public final Callback onSelect;
  public final Map selectionMap;
  public final Function1 itemClick;
  public final Function1 bankClick;
  /**
   * Runs from the leading header icon button, which is drawn only when the search string, the
   * catalogue path or the search query is non-empty.
   */
  public final Callback retryAction;
  /**
   * Runs from the header refresh toggle and from the retry button shown under a catalogue error.
   */
  public final Callback refreshAction;
  /**
   * Runs from the trailing header icon button, which is drawn in every state.
   */
  public final Callback loadMoreAction;
  /**
   * Holds a String or null; null versus non-null chooses the title text and whether the path
   * subtitle and refresh toggle appear, and it also affects whether the leading button shows.
   */
  public final MutableState searchState;
  public final Function1 headerStyle;

  /**
   * Only stores the references given; no copies, checks or defaults are made.
   */
  public CatalogueScreenContent(
      InstalledQBankCardUiModel modifier, long backgroundColor, long contentColor, long secondaryColor,
      Function1 titleStyle, Function1 subtitleStyle, Function1 labelStyle,
      long textColor, QBankUiState catalogueState, Function1 searchTextStyle, long iconColor, boolean isExpanded,
      ArrayList itemList, List bankList,
      LazyListState listState, Function1 itemStyle, LibraryDownloadState lazyListState,
      Callback onRefresh, Callback onSelect, Map selectionMap,
      Function1 itemClick, Function1 bankClick,
      Callback retryAction, Callback refreshAction, Callback loadMoreAction,
      MutableState searchState, Function1 headerStyle) {
    this.modifier = modifier;
    this.backgroundColor = backgroundColor;
    this.contentColor = contentColor;
    this.secondaryColor = secondaryColor;
    this.titleStyle = titleStyle;
    this.subtitleStyle = subtitleStyle;
    this.labelStyle = labelStyle;
    this.textColor = textColor;
    this.catalogueState = catalogueState;
    this.searchTextStyle = searchTextStyle;
    this.iconColor = iconColor;
    this.isExpanded = isExpanded;
    this.itemList = itemList;
    this.bankList = bankList;
    this.listState = listState;
    this.itemStyle = itemStyle;
    this.lazyListState = lazyListState;
    this.onRefresh = onRefresh;
    this.onSelect = onSelect;
    this.selectionMap = selectionMap;
    this.itemClick = itemClick;
    this.bankClick = bankClick;
    this.retryAction = retryAction;
    this.refreshAction = refreshAction;
    this.loadMoreAction = loadMoreAction;
    this.searchState = searchState;
    this.headerStyle = headerStyle;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
    ColumnScope scope = (ColumnScope) scopeArg;
    Composer composer = (Composer) composerArg;
    int flags = ((Integer) flagsArg).intValue();
    // Alignment shared by both SpacedArrangement instances built below.
    SharedLambda spacingAlignment = SharedLambda.spacingAlignment;
    // Throws NullPointerException at once if scope is null, before any node is emitted.
    scope.getClass();
    // If the caller left bits 1 and 2 (mask 6) unset, 4 is added when the scope instance changed
    // and 2 otherwise. The body is then skipped only when the flags masked with 19 equal 18 and
    // the composer allows skipping. For example, flags 16 with an unchanged scope give 18, so
    // earlier output is kept; flags 0 give 2, so the body runs.
    if ((((flags & 6) == 0 ? flags | (composer.changedInstance(scope) ? 4 : 2) : flags) & 19) == 18 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Modifier fillElement = androidx.compose.foundation.layout.c.a;
      Modifier headerModifier = androidx.compose.foundation.layout.a.k(fillElement, 8.0f, 0.0f, 2);
      Alignment.Vertical verticalAlignment = Alignments.centerVertically;
      MeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, verticalAlignment, composer, 48);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
      Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
      UiNode.Companion.getClass();
      Function0 nodeFactory = UiNodeOps.constructor;
      // Opens the header row node, which stays open until the endNode after the trailing icon
      // button; the title column is nested inside it.
      composer.startReusableNode();
      // A node is created only on first insertion; on recomposition the existing node is reused
      // and only the setters below update it.
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = UiNodeOps.setMeasurePolicy;
      NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
      Function2 setLocals = UiNodeOps.setLocals;
      NodeUpdater.set(composer, setLocals, headerLocals);
      Function2 setKeyHash = UiNodeOps.setCompositeKeyHash;
      // The key hash is written only when inserting or when it differs from the remembered slot
      // value, which avoids a redundant update on unchanged recompositions.
      if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), keyHash)) {
        KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
      }
      Function2 setModifier = UiNodeOps.setModifier;
      NodeUpdater.set(composer, setModifier, headerMaterialized);
      MutableState searchState = this.searchState;
      String selectedBank = (String) searchState.getValue();
      long contentColor = this.contentColor;
      QBankUiState state = this.catalogueState;
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      // The leading slot is a plain spacer only when searchState holds no string, the catalogue
      // path is empty and the search query is empty; if any of those is set, the icon button
      // calling retryAction is drawn instead.
      if (selectedBank == null && state.catalogPath.isEmpty() && state.catalogSearchQuery.length() <= 0) {
        // Each branch has its own group key, so Compose never reuses the other branch's slots when
        // the condition flips.
        composer.startReplaceGroup(-770872610);
        RoundingUtil.spacer(composer, androidx.compose.foundation.layout.c.m(emptyModifier, 12.0f));
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(1872630697);
        IconButtonKt.iconButton(this.retryAction, null, false, null, ComposableLambdas.composableLambda(-1625859879, new TintedContent(1, contentColor), composer), composer, 196608, 30);
        composer.endReplaceGroup();
      }
      // Title column, nested inside the header row and spanning the full width.
      Modifier titleModifier = androidx.compose.foundation.layout.a.k(NavEntry.fillWidth(1.0f), 0.0f, 12.0f, 1);
      MeasurePolicy titlePolicy = ColumnLayout.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
      int titleKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
      Modifier titleMaterialized = ModifierMaterializer.materialize(composer, titleModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(composer, setMeasurePolicy, titlePolicy);
      NodeUpdater.set(composer, setLocals, titleLocals);
      if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), titleKeyHash)) {
        KeyHashes.apply(titleKeyHash, composer, titleKeyHash, setKeyHash);
      }
      NodeUpdater.set(composer, setModifier, titleMaterialized);
      // The title reads "Download catalogue" and becomes "Question bank" whenever searchState
      // holds a string.
      String str = "Download catalogue";
      if (((String) searchState.getValue()) != null) {
        str = "Question bank";
      }
      ProvidableCompositionLocal typographyKey = TypographyLocals.current;
      TextComponent.text(str, null, contentColor, 0L, FontWeights.semiBold, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).getTitleLarge(), composer, 196608, 0, 65498);
      long secondaryColor = this.secondaryColor;
      // The path subtitle appears only when searchState has no string and catalogPath is
      // non-empty; a path of ["A", "B"] reads "A / B". Both branches open a group, so the single
      // endReplaceGroup after them stays balanced.
      if (((String) searchState.getValue()) != null || state.catalogPath.isEmpty()) {
        composer.startReplaceGroup(-1232030197);
      } else {
        composer.startReplaceGroup(-1225004574);
        TextComponent.text(JoinUtils.joinToString(state.catalogPath, " / ", null, null, null, 62), null, secondaryColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(typographyKey)).getBodySmall(), composer, 0, 3120, 55290);
      }
      composer.endReplaceGroup();
      // Closes the title column; the refresh toggle and trailing button that follow are its
      // siblings in the header row.
      composer.endNode();
      if (((String) searchState.getValue()) == null) {
        composer.startReplaceGroup(-770851857);
        // Drawn only while searchState is null; it receives the catalogue loading flag together
        // with refreshAction.
        CloseUtils.ToggleButton(state.isCatalogLoading, this.refreshAction, "Refresh catalogue", null, secondaryColor, composer, 384, 8);
      } else {
        composer.startReplaceGroup(1866103585);
      }
      composer.endReplaceGroup();
      IconButtonKt.iconButton(this.loadMoreAction, null, false, null, ComposableLambdas.composableLambda(1198681918, new TintedContent(2, secondaryColor), composer), composer, 196608, 30);
      // Closes the header row; everything after this is placed directly in the column scope.
      composer.endNode();
      InstalledQBankCardUiModel wrapper = this.modifier;
      long backgroundColor = this.backgroundColor;
      Function1 titleStyle = this.titleStyle;
      Function1 subtitleStyle = this.subtitleStyle;
      Function1 labelStyle = this.labelStyle;
      long textColor = this.textColor;
      // Sentinel that rememberedValue returns for a never-written slot, used to force creation on
      // first composition.
      Object emptyMarker = EmptyMarker.EMPTY;
      if (wrapper != null) {
        composer.startReplaceGroup(1096212651);
        // The weighted modifier lets the list take the column height left below the header.
        Modifier detailModifier = ColumnArea.weighted(scope, emptyModifier);
        PaddingInsets detailPadding = new PaddingInsets(20.0f, 20.0f, 20.0f, 20.0f);
        SpacedArrangement detailArrangement = new SpacedArrangement(24.0f, true, spacingAlignment);
        // A change in any of these inputs rebuilds DetailListContent; otherwise the remembered
        // instance is reused, so the lazy column receives the same content function.
        boolean changed = composer.changed(backgroundColor) | composer.changedInstance(wrapper) | composer.changed(contentColor) | composer.changed(secondaryColor) | composer.changedInstance(titleStyle) | composer.changedInstance(subtitleStyle) | composer.changedInstance(labelStyle) | composer.changed(textColor);
        Object detailContent = composer.rememberedValue();
        if (changed || detailContent == emptyMarker) {
          detailContent = new DetailListContent(wrapper, backgroundColor, contentColor, secondaryColor, titleStyle, subtitleStyle, labelStyle, textColor);
          composer.updateRememberedValue(detailContent);
        }
        RoundingUtil.lazyColumn(detailModifier, null, detailPadding, detailArrangement, null, null, false, (Function1) detailContent, composer, 24960, 234);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(1097976675);
        String searchQuery = state.catalogSearchQuery;
        String errorMessage = state.catalogErrorMessage;
        Function1 searchTextStyle = this.searchTextStyle;
        ComposableLambda clearIcon = null;
        // The clear-icon lambda is built only for a non-empty query; with an empty query the text
        // field receives null in that slot.
        if (searchQuery.length() > 0) {
          composer.startReplaceGroup(728157600);
          clearIcon = ComposableLambdas.composableLambda(-237946210, new ScaffoldLambda(searchTextStyle, 0), composer);
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(1098182080);
          composer.endReplaceGroup();
        }
        RoundDefaults.textField(searchQuery, searchTextStyle, androidx.compose.foundation.layout.a.k(fillElement, 20.0f, 0.0f, 2), false, null, null, ConstraintFactory.searchPlaceholder, ConstraintFactory.searchLeadingIcon, clearIcon, null, false, null, null, null, true, 0, 0, ShapeFactory.rounded(16.0f), null, composer, 113246592, 12582912, 6159480);
        // The selected tab index is the ordinal of catalogSelectedTab, so it follows that enum's
        // declaration order.
        int tabIndex = state.catalogSelectedTab.ordinal();
        ComposableLambda tabIndicator = ComposableLambdas.composableLambda(-2121642568, new TintedContent(3, textColor), composer);
        ComposableLambda tabs = ComposableLambdas.composableLambda(108244665, new ComposeBlock(6, state, this.headerStyle), composer);
        TabStrip.tabRow(tabIndex, null, this.iconColor, backgroundColor, null, tabIndicator, tabs, composer, 1769472);
        boolean noItems = state.catalogItems.isEmpty();
        boolean isExpanded = this.isExpanded;
        ArrayList itemList = this.itemList;
        List bankList = this.bankList;
        // The empty-state box is used only when every source is empty and isExpanded is false; a
        // single folder, a single item, or isExpanded being true sends composition to the lazy
        // list instead.
        if (noItems && state.catalogFolders.isEmpty() && !isExpanded && itemList.isEmpty() && bankList.isEmpty()) {
          composer.startReplaceGroup(1099046764);
          // The box fills the weighted remaining space and centres the message column inside it.
          Modifier boxModifier = ColumnArea.weighted(scope, emptyModifier).then(fillElement);
          MeasurePolicy boxPolicy = BoxLayout.boxPolicy(Alignments.center, false);
          int boxKeyHash = composer.getCompoundKeyHash();
          CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
          Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
          NodeUpdater.set(composer, setLocals, boxLocals);
          if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), boxKeyHash)) {
            KeyHashes.apply(boxKeyHash, composer, boxKeyHash, setKeyHash);
          }
          NodeUpdater.set(composer, setModifier, boxMaterialized);
          Modifier messageModifier = androidx.compose.foundation.layout.a.i(emptyModifier, 32.0f);
          Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
          MeasurePolicy messagePolicy = ColumnLayout.columnPolicy(new SpacedArrangement(12.0f, true, spacingAlignment), centerHorizontally, composer, 54);
          int messageKeyHash = composer.getCompoundKeyHash();
          CompositionLocalMap messageLocals = composer.getCurrentCompositionLocalMap();
          Modifier messageMaterialized = ModifierMaterializer.materialize(composer, messageModifier);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          NodeUpdater.set(composer, setMeasurePolicy, messagePolicy);
          NodeUpdater.set(composer, setLocals, messageLocals);
          if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), messageKeyHash)) {
            KeyHashes.apply(messageKeyHash, composer, messageKeyHash, setKeyHash);
          }
          NodeUpdater.set(composer, setModifier, messageMaterialized);
          // While loading, only a progress spinner is drawn and the error message is not read.
          if (state.isCatalogLoading) {
            composer.startReplaceGroup(503222372);
            ProgressIndicators.circular(null, backgroundColor, 0.0f, 0L, 0, composer, 0, 29);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-1579878403);
            ImageVector icon;
            if (errorMessage != null) {
              // The error icon is built once and stored in IconCache.errorOutline; later
              // compositions reuse the cached vector.
              icon = IconCache.errorOutline;
              if (icon == null) {
                // Builds and caches the outlined error icon.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidFill fill = new SolidFill(ColorValues.black);
                VectorPathBuilder path = new VectorPathBuilder(1);
                path.moveTo(11.0f, 15.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(-2.0f);
                path.close();
                path.moveTo(11.0f, 7.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(6.0f);
                path.horizontalLineToRelative(-2.0f);
                path.close();
                path.moveTo(11.99f, 2.0f);
                path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
                path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
                path.close();
                path.moveTo(12.0f, 20.0f);
                path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                icon = builder.build();
                IconCache.errorOutline = icon;
              }
            } else {
              // Without an error, the icon comes from AnimationRunner.emptyStateIcon.
              icon = AnimationRunner.emptyStateIcon();
            }
            IconView.icon(icon, null, androidx.compose.foundation.layout.c.i(emptyModifier, 40.0f), secondaryColor, composer, 432, 0);
            // With an error, the heading is "Unable to load catalogue" and the error text becomes
            // the body line; without one, the heading is "No question banks found" followed by a
            // search hint.
            TextComponent.text(errorMessage != null ? "Unable to load catalogue" : "No question banks found", null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).getTitleMedium(), composer, 0, 0, 65530);
            TextComponent.text(errorMessage == null ? "Try another search or browse a different category." : errorMessage, null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).getBodyMedium(), composer, 0, 0, 65530);
            // The retry button, which calls refreshAction, appears only when there is an error;
            // both branches open a group closed by the next line.
            if (errorMessage != null) {
              composer.startReplaceGroup(503248485);
              ButtonKt.filledButton(this.refreshAction, null, false, null, null, null, null, null, null, ConstraintFactory.retryContent, composer, 805306368, 510);
            } else {
              composer.startReplaceGroup(-1590762038);
            }
            composer.endReplaceGroup();
            // Closes the non-loading group opened before the icon choice.
            composer.endReplaceGroup();
          }
          // Closes the message column and then the centring box, in reverse order of opening.
          composer.endNode();
          composer.endNode();
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(1100452862);
          // The test tag "catalog_list" lets UI tests locate this list.
          Modifier listModifier = androidx.compose.ui.platform.TestTagKt.testTag(ColumnArea.weighted(scope, emptyModifier), "catalog_list");
          PaddingInsets listPadding = new PaddingInsets(20.0f, 12.0f, 20.0f, 12.0f);
          // Each flag below checks one value captured by PackageSyncAction; a change in any of
          // them rebuilds the content, and otherwise the remembered instance is reused.
          boolean bankListChanged = composer.changed(bankList);
          Function1 itemStyle = this.itemStyle;
          boolean changed = bankListChanged | composer.changedInstance(itemStyle) | composer.changed(state) | composer.changed(backgroundColor) | composer.changed(contentColor) | composer.changed(secondaryColor) | composer.changed(textColor) | composer.changedInstance(titleStyle);
          boolean changed1 = composer.changedInstance(subtitleStyle) | changed | composer.changedInstance(labelStyle) | composer.changed(isExpanded);
          LibraryDownloadState lazyListState = this.lazyListState;
          boolean changed2 = changed1 | composer.changedInstance(lazyListState);
          Callback onRefresh = this.onRefresh;
          boolean changed3 = changed2 | composer.changedInstance(onRefresh);
          Callback onSelect = this.onSelect;
          boolean changed4 = changed3 | composer.changedInstance(onSelect) | composer.changed(itemList);
          Map selectionMap = this.selectionMap;
          boolean changed5 = changed4 | composer.changed(selectionMap);
          Function1 itemClick = this.itemClick;
          boolean changed6 = changed5 | composer.changedInstance(itemClick);
          Function1 bankClick = this.bankClick;
          boolean changed7 = changed6 | composer.changedInstance(bankClick);
          Object listContent = composer.rememberedValue();
          if (changed7 || listContent == emptyMarker) {
            listContent = new PackageSyncAction(bankList, state, isExpanded, itemList, itemStyle, textColor, backgroundColor, secondaryColor, contentColor, titleStyle, subtitleStyle, labelStyle, searchState, lazyListState, onRefresh, onSelect, selectionMap, itemClick, bankClick);
            composer.updateRememberedValue(listContent);
          }
          // Passes listState so the scroll position is held in the caller's state; unlike the
          // detail list, no spacing arrangement is given.
          RoundingUtil.lazyColumn(listModifier, this.listState, listPadding, null, null, null, false, (Function1) listContent, composer, 384, 248);
          composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
      }
    }
    // The same result is returned whether the body was skipped or drawn.
    return VoidResult.INSTANCE;
  }
}

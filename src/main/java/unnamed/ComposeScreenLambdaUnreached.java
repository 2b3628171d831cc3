/*
 * One three-argument invoke picks a branch by caseIndex and reads its inputs from first, second
 * and third, whose types depend on the case. Five branches emit composable content into the
 * Composer passed as the second argument, while case 5 instead takes download byte counts and a
 * progress fraction. The composable branches share one protocol: they skip when the change flags
 * and the composer allow it, and otherwise emit layout nodes with startNode, createNode or
 * useNode, the node setters and a paired endNode. Branches that appear and disappear sit in
 * replaceable groups with distinct keys, and callbacks are cached through rememberedValue and
 * updateRememberedValue. Case 5 keeps its sampling state in three LongHolder objects that persist
 * across calls, and it publishes each update to DownloadStateHolder.STATE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.Typography;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import android.os.SystemClock;
import java.util.List;

/**
 * Switch cases of ComposeScreenLambda for kinds that nothing in the tree constructs (0, 2 and 4 to 7),
 * naming classes or members declared nowhere; moved here unchanged
 * so that ComposeScreenLambda compiles without them (those kinds now fall to the switch default).
 * This file stays outside the build.
 */
abstract class ComposeScreenLambdaUnreached {
	/**
	 * Selects the branch that invoke runs; only 0, 2 and 4 to 7 have branches.
	 */
	public int caseIndex;
	/**
	 * first, second and third hold captured values whose types differ by case, and each branch
	 * casts them without checking, so a value of the wrong type throws ClassCastException.
	 */
	public Object first;
	public Object second;
	public Object third;

	/**
	 * For the composable cases obj, obj2 and obj3 are the scope, the Composer and the change
	 * flags; for case 5 they are downloaded bytes, total bytes and a progress fraction, unboxed
	 * directly, so a null argument throws NullPointerException.
	 */
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// Flag value for a changed receiver; cases 4 and 7 OR it into their change flags, and case
		// 4 overwrites it with 2 when the scope instance is unchanged.
		int $build = 4;
		switch (this.caseIndex) {
			// Attempt history panel: a header row, then the topic, a divider, and finally either
			// an empty-state message or a lazy list built from responses.
			case 0: {
				String topic = (String) this.first;
				List responses = (List) this.third;
				Callback onBack = (Callback) this.second;
				ColumnScope ColumnScope = (ColumnScope) obj;
				Composer composer = (Composer) obj2;
				int $changed = ((Integer) obj3).intValue();
				ColumnScope.getClass();
				// When bit 4 is set, bit 0 is clear and the composer is skipping, the whole body
				// is skipped; skipToGroupEnd moves the composer past the groups the body would
				// have written so later groups stay aligned.
				if (($changed & 17) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Modifier modifier = ModifierCompanion.INSTANCE;
					Modifier modifier2 = androidx.compose.foundation.layout.c.a;
					Modifier modifier3 = androidx.compose.foundation.layout.a.j(modifier2, 24, 16);
					Arrangement.Vertical alignment = ContextRunner.TOP;
					// Measure policy for the outer column, which stays open until the endNode
					// after the response area, so the header, topic, divider and list are all its
					// children.
					MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(alignment, Alignments.START, composer, 0);
					int compoundKeyHash = composer.getCompoundKeyHash();
					CompositionLocalMap PersistentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
					Modifier modifier4 = ComposedModifierKt.materialize(composer, modifier3);
					UiNodeCompanion.INSTANCE.getClass();
					// The node factory is read once here and reused for every node this branch
					// creates.
					Function0 factory = ComposeUiNode.FACTORY;
					// Every node follows one order: startNode, then createNode with the factory on
					// first insertion or useNode to reuse the existing node, then the setters,
					// then the children, then endNode; an unpaired start or end leaves the node
					// tree unbalanced.
					composer.startNode();
					if (composer.getInserting()) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					Function2 ComposeUiNodeSetter = ComposeUiNode.SET_MEASURE_POLICY;
					Updater.set(composer, ComposeUiNodeSetter, measurePolicy);
					Function2 ComposeUiNodeSetter2 = ComposeUiNode.SET_COMPOSITION_LOCAL_MAP;
					Updater.set(composer, ComposeUiNodeSetter2, PersistentCompositionLocalMap);
					Function2 ComposeUiNodeSetter3 = ComposeUiNode.SET_COMPOUND_KEY_HASH;
					// The key hash setter runs only while inserting or when the remembered value
					// differs from compoundKeyHash, so recompositions with the same hash skip that
					// call.
					if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
						HtmlTemplate.setCompoundKey(compoundKeyHash, composer, compoundKeyHash, ComposeUiNodeSetter3);
					}
					Function2 ComposeUiNodeSetter4 = ComposeUiNode.SET_MODIFIER;
					Updater.set(composer, ComposeUiNodeSetter4, modifier4);
					// Second node: a row that places the icon-and-title row and the back button
					// apart, one at each end.
					Arrangement.Horizontal alignment2 = ContextRunner.SPACE_BETWEEN;
					Alignment.Vertical er = Alignments.CENTER_BIAS;
					MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(alignment2, er, composer, 54);
					int compoundKeyHash2 = composer.getCompoundKeyHash();
					CompositionLocalMap PersistentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
					Modifier modifier5 = ComposedModifierKt.materialize(composer, modifier2);
					composer.startNode();
					if (composer.getInserting()) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					Updater.set(composer, ComposeUiNodeSetter, measurePolicy2);
					Updater.set(composer, ComposeUiNodeSetter2, PersistentCompositionLocalMap2);
					if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
						HtmlTemplate.setCompoundKey(compoundKeyHash2, composer, compoundKeyHash2, ComposeUiNodeSetter3);
					}
					Updater.set(composer, ComposeUiNodeSetter4, modifier5);
					// Innermost row, holding the history icon, an 8 dp spacer and the title.
					MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(ContextRunner.START, er, composer, 48);
					int compoundKeyHash3 = composer.getCompoundKeyHash();
					CompositionLocalMap PersistentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
					Modifier modifier6 = ComposedModifierKt.materialize(composer, modifier);
					composer.startNode();
					if (composer.getInserting()) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					Updater.set(composer, ComposeUiNodeSetter, measurePolicy3);
					Updater.set(composer, ComposeUiNodeSetter2, PersistentCompositionLocalMap3);
					if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
						HtmlTemplate.setCompoundKey(compoundKeyHash3, composer, compoundKeyHash3, ComposeUiNodeSetter3);
					}
					Updater.set(composer, ComposeUiNodeSetter4, modifier6);
					ImageVector imageVector = SharedUtils.getHistoryIcon();
					ProvidableCompositionLocal composeScreenLambda = ColorSchemeKt.LOCAL_COLOR_SCHEME;
					IconKt.Icon(imageVector, null, null, SchemeColors.primary(composer, 0), composer, 48, 4);
					RoundingUtil.Spacer(composer, androidx.compose.foundation.layout.c.m(modifier, 8));
					ProvidableCompositionLocal composeScreenLambda2 = TypographyKt.LOCAL_TYPOGRAPHY;
					// The title style comes from the Typography consumed through LOCAL_TYPOGRAPHY,
					// the same local that supplies the body styles below.
					TextStyle a = ((Typography) composer.consume(composeScreenLambda2)).getTitleMedium();
					TextKt.Text("Attempt History", null, 0L, 0L, FontWeights.SEMI_BOLD, 0L, null, null, 0L, 0, false, 0, 0, a, composer, 196614, 0, 65502);
					// Closes the innermost row, so the back button that follows becomes its
					// sibling inside the space-between row.
					composer.endNode();
					IconButtonKt.IconButton(onBack, null, false, null, ReviewIcons.BACK, composer, 196608, 30);
					// Closes the space-between row; the topic text and the divider that follow are
					// children of the outer column.
					composer.endNode();
					TextStyle bodyLarge = ((Typography) composer.consume(composeScreenLambda2)).getBodyLarge();
					long dk = SchemeColors.onSurfaceVariant(composer, 0);
					TextKt.Text(topic, androidx.compose.foundation.layout.a.k(modifier, 0, 8, 1), dk, 0L, null, 0L, null, null, 0L, 0, false, 2, 0, bodyLarge, composer, 48, 3072, 57336);
					DividerKt.HorizontalDivider(androidx.compose.foundation.layout.a.k(modifier, 0, 8, 1), 0, 0L, composer, 6, 6);

					// The distinct group keys for the empty and non-empty branches let Compose
					// replace one subtree with the other when responses switches between empty and
					// non-empty.
					if (responses.isEmpty()) {
						composer.startReplaceableGroup(-1455877854);
						Modifier modifier9 = androidx.compose.foundation.layout.a.k(modifier2, 0, 24, 1);
						// A box centers a column that holds the empty-state icon, an 8 dp spacer
						// and the message; the two endNode calls below close the column first and
						// then the box.
						MeasurePolicy measurePolicy4 = BoxKt.rememberBoxMeasurePolicy(Alignments.CENTER, false);
						int compoundKeyHash4 = composer.getCompoundKeyHash();
						CompositionLocalMap PersistentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
						Modifier modifier10 = ComposedModifierKt.materialize(composer, modifier9);
						composer.startNode();
						if (composer.getInserting()) {
							composer.createNode(factory);
						} else {
							composer.useNode();
						}
						Updater.set(composer, ComposeUiNodeSetter, measurePolicy4);
						Updater.set(composer, ComposeUiNodeSetter2, PersistentCompositionLocalMap4);
						if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash4))) {
							HtmlTemplate.setCompoundKey(compoundKeyHash4, composer, compoundKeyHash4, ComposeUiNodeSetter3);
						}
						Updater.set(composer, ComposeUiNodeSetter4, modifier10);
						MeasurePolicy measurePolicy5 = ColumnKt.columnMeasurePolicy(alignment, Alignments.centerHorizontally, composer, 48);
						int compoundKeyHash5 = composer.getCompoundKeyHash();
						CompositionLocalMap PersistentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
						Modifier modifier11 = ComposedModifierKt.materialize(composer, modifier);
						composer.startNode();
						if (composer.getInserting()) {
							composer.createNode(factory);
						} else {
							composer.useNode();
						}
						Updater.set(composer, ComposeUiNodeSetter, measurePolicy5);
						Updater.set(composer, ComposeUiNodeSetter2, PersistentCompositionLocalMap5);
						if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash5))) {
							HtmlTemplate.setCompoundKey(compoundKeyHash5, composer, compoundKeyHash5, ComposeUiNodeSetter3);
						}
						Updater.set(composer, ComposeUiNodeSetter4, modifier11);
						IconKt.Icon(ImageVectors.emptyStateIcon(), null, null, SchemeColors.onSurfaceVariant(composer, 0), composer, 48, 4);
						RoundingUtil.Spacer(composer, androidx.compose.foundation.layout.c.c(modifier, 8));
						TextStyle bodyMedium = ((Typography) composer.consume(composeScreenLambda2)).getBodyMedium();
						long dk2 = SchemeColors.onSurfaceVariant(composer, 0);
						TextKt.Text("No previous attempts recorded for this question.", null, dk2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composer, 6, 0, 65530);
						composer.endNode();
						composer.endNode();
						composer.endReplaceGroup();
					} else {
						// The list gets its own group with the given content padding and 8 dp
						// spacing between items.
						composer.startReplaceableGroup(-1455153229);
						Arrangement.HorizontalOrVertical shape = LayoutCalls.spacedBy(8.0F);
						PaddingValues contentPadding = androidx.compose.foundation.layout.a.c(0, 24, 7);
						// The item builder is rebuilt only when responses compares unequal to its
						// value in the previous composition, or on first composition while the
						// slot still holds EMPTY; otherwise the cached AttemptListItems is passed
						// to LazyColumn again.
						boolean changedInvalidate = composer.changed(responses);
						Object rememberedValue = composer.rememberedValue();
						if (changedInvalidate || rememberedValue == ComposerConstants.EMPTY) {
							rememberedValue = new AttemptListItems(0, responses);
							composer.updateRememberedValue(rememberedValue);
						}
						RoundingUtil.LazyColumn(null, null, contentPadding, shape, null, null, false, (Function1) rememberedValue, composer, 24960, 235);
						composer.endReplaceGroup();
					}
					// Closes the outer column opened at the start of the body.
					composer.endNode();
				}
				return Unit.INSTANCE;
			}
			// Dialog action buttons: a primary and a secondary ActionButton, each drawn only when
			// its callback is not null, and each click wrapped together with dialogState.
			case 2: {
				Callback onPrimary = (Callback) this.second;
				Callback onSecondary = (Callback) this.first;
				MutableState dialogState = (MutableState) this.third;
				ColumnScope ColumnScope2 = (ColumnScope) obj;
				Composer composer3 = (Composer) obj2;
				int $changed3 = ((Integer) obj3).intValue();
				ColumnScope2.getClass();
				if (($changed3 & 17) == 16 && composer3.getSkipping()) {
					composer3.skipToGroupEnd();
				} else {
					// A null callback still opens and closes an empty group, whose key is one
					// lower than that of the drawn branch, so the slots stay consistent when the
					// callback appears or disappears.
					if (onPrimary == null) {
						composer3.startReplaceableGroup(1920047714);
						composer3.endReplaceGroup();
					} else {
						composer3.startReplaceableGroup(1920047715);
						ComposableLambda primaryContent = ComposedModifierKt.PRIMARY_BUTTON_CONTENT;
						// changedInstance compares by instance, so passing a new callback object
						// rebuilds the click wrapper even if it behaves the same; the wrappers
						// differ only in the callback and in their last argument, 0 here and 1 for
						// the secondary.
						boolean changedPrimary = composer3.changedInstance(onPrimary);
						Object primaryClick = composer3.rememberedValue();
						if (changedPrimary || primaryClick == ComposerConstants.EMPTY) {
							primaryClick = new DialogActionClick(onPrimary, dialogState, 0);
							composer3.updateRememberedValue(primaryClick);
						}
						ActionButtonKt.ActionButton(primaryContent, (Callback) primaryClick, null, ComposedModifierKt.PRIMARY_BUTTON_ICON, false, null, null, composer3, 3078);
						composer3.endReplaceGroup();
					}
					// Both secondary branches open a group here, and the single endReplaceGroup
					// after the if closes whichever one was opened.
					if (onSecondary == null) {
						composer3.startReplaceableGroup(1920252655);
					} else {
						composer3.startReplaceableGroup(1920252656);
						ComposableLambda secondaryContent = ComposedModifierKt.SECONDARY_BUTTON_CONTENT;
						boolean changedSecondary = composer3.changedInstance(onSecondary);
						Object secondaryClick = composer3.rememberedValue();
						if (changedSecondary || secondaryClick == ComposerConstants.EMPTY) {
							secondaryClick = new DialogActionClick(onSecondary, dialogState, 1);
							composer3.updateRememberedValue(secondaryClick);
						}
						ActionButtonKt.ActionButton(secondaryContent, (Callback) secondaryClick, null, ComposedModifierKt.SECONDARY_BUTTON_ICON, false, null, null, composer3, 3078);
					}
					composer3.endReplaceGroup();
				}
				return Unit.INSTANCE;
			}
			// Fullscreen video: sizes the surface from the video's aspect ratio within the box
			// constraints and hands it the player together with two callbacks built from
			// fullscreenState.
			case 4: {
				VideoPlayerController player = (VideoPlayerController) this.first;
				MutableState fullscreenState = (MutableState) this.third;
				VideoAspect videoAspect = (VideoAspect) this.second;
				BoxWithConstraintsScope BoxWithConstraintsScope = (BoxWithConstraintsScope) obj;
				Composer composer5 = (Composer) obj2;
				int $changed5 = ((Integer) obj3).intValue();
				BoxWithConstraintsScope.getClass();
				// If the caller has not already classified the scope, it is marked changed (4) or
				// unchanged (2); with bit 16 set and bit 0 clear, an unchanged scope gives 16 | 2
				// = 18 in the test below and may skip, while 4 lies outside mask 19 and leaves 16,
				// so the body runs.
				if (($changed5 & 6) == 0) {
					if (!composer5.changedInstance(BoxWithConstraintsScope)) {
						$build = 2;
					}
					$changed5 |= $build;
				}

				if (($changed5 & 19) == 18 && composer5.getSkipping()) {
					composer5.skipToGroupEnd();
				} else {
					// Fill the height when the container is wider than the video, otherwise fill the width.
					Modifier modifier8 = (ConstraintsCalls.maxHeight(BoxWithConstraintsScope) > 0.0F ? ConstraintsCalls.maxWidth(BoxWithConstraintsScope) / ConstraintsCalls.maxHeight(BoxWithConstraintsScope) : videoAspect.aspectRatio()) > videoAspect.aspectRatio()
						? androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.b, videoAspect.aspectRatio())
						: androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.a, videoAspect.aspectRatio());
					// The size above compares maxWidth / maxHeight with aspectRatio: a 2000 by
					// 1000 box gives 2.0, above a 16:9 video's 1.78, so the first branch is taken;
					// a maxHeight of 0 substitutes aspectRatio itself, which is not greater than
					// itself, so the second branch runs and no division by zero occurs.
					boolean isFullscreenFinal = composer5.changedInstance(fullscreenState);
					Object rememberedValue2 = composer5.rememberedValue();
					if (isFullscreenFinal || rememberedValue2 == ComposerConstants.EMPTY) {
						rememberedValue2 = new FullscreenToggleLambda(29, fullscreenState);
						composer5.updateRememberedValue(rememberedValue2);
					}
					Callback onDismiss = (Callback) rememberedValue2;
					// Both callbacks are keyed on the same fullscreenState instance, so a new
					// state object rebuilds both; each sits in its own remembered slot, and those
					// slots are read in this order on every pass.
					boolean isFullscreenFinal2 = composer5.changedInstance(fullscreenState);
					Object rememberedValue1 = composer5.rememberedValue();
					if (isFullscreenFinal2 || rememberedValue1 == ComposerConstants.EMPTY) {
						rememberedValue1 = new SurfaceClickLambda(11, fullscreenState);
						composer5.updateRememberedValue(rememberedValue1);
					}
					// The remembered Function1 becomes the semantics of the sized modifier, and
					// onDismiss is passed to VideoSurface next to the player.
					MediaKt.VideoSurface(player, onDismiss, androidx.compose.ui.platform.a.a(SemanticsModifierKt.semantics(modifier8, false, (Function1) rememberedValue1), "fullscreen_video_surface"), composer5, 0);
				}
				return Unit.INSTANCE;
			}
			// Download progress callback: turns the cumulative byte count into a transfer rate and
			// an estimate of the seconds left; first holds the time of the last sample, third the
			// byte count at that sample and second the last rate.
			case 5: {
				LongHolder lastSampleTime = (LongHolder) this.first;
				LongHolder lastDownloaded = (LongHolder) this.third;
				LongHolder bytesPerSecond = (LongHolder) this.second;
				long downloaded = (Long) obj;
				long total = (Long) obj2;
				float progress = (Float) obj3;
				// elapsedRealtime is monotonic, so the measured interval is unaffected by
				// wall-clock changes.
				long elapsedRealtime = SystemClock.elapsedRealtime();
				long elapsed = elapsedRealtime - lastSampleTime.value;
				long secondsLeft = 0L;
				// Sample the transfer speed at most every 500 ms.
				if (elapsed >= 500L) {
					// With 2,000,000 bytes at the last sample, 3,000,000 now and 500 ms elapsed,
					// the rate is 1,000,000 * 1000 / 500 = 2,000,000 bytes per second; multiplying
					// before dividing keeps sub-second intervals from truncating to zero.
					long previous = lastDownloaded.value;
					// A count below the last sample, as when a transfer starts over, updates
					// nothing, so the old rate and sample point stay until the count reaches the
					// old value again.
					if (downloaded >= previous) {
						long rate = (downloaded - previous) * 1000L / elapsed;
						bytesPerSecond.value = rate < 0L ? 0L : rate;
						lastDownloaded.value = downloaded;
						lastSampleTime.value = elapsedRealtime;
					}
				}
				// The update starts from the flow's current value and supplies the progress, both
				// byte counts, the rate and secondsLeft.
				MutableStateFlowImpl stateFlow = DownloadStateHolder.STATE;
				DownloadState current = (DownloadState) stateFlow.getValue();
				long speed = bytesPerSecond.value;
				// The remaining bytes are integer-divided by the rate: 7,000,000 remaining at
				// 2,000,000 bytes per second gives 3; a total below the downloaded count, or a
				// rate of 0 before any sample, leaves secondsLeft at 0.
				if (speed > 0L) {
					long remaining = total - downloaded;
					if (remaining >= 0L) {
						secondsLeft = remaining;
					}
					secondsLeft /= speed;
				}
				stateFlow.updateState(null, DownloadState.copy(current, progress, false, downloaded, total, speed, secondsLeft, 541));
				return Unit.INSTANCE;
			}
			// Article card: passes contentState to ArticleCard with a jump callback built from
			// webViewRef and loadingState and a dismiss callback built from loadingState.
			case 6: {
				LibraryContentState contentState = (LibraryContentState) this.first;
				MutableState webViewRef = (MutableState) this.third;
				MutableState loadingState = (MutableState) this.second;
				ColumnScope ColumnScope7 = (ColumnScope) obj;
				Composer composer11 = (Composer) obj2;
				int $changed17 = ((Integer) obj3).intValue();
				ColumnScope7.getClass();
				if (($changed17 & 17) == 16 && composer11.getSkipping()) {
					composer11.skipToGroupEnd();
				} else {
					// These remembered values have no key and are created only while the slot
					// holds EMPTY, so they keep the state objects captured on first composition
					// even if later calls bring different ones.
					Object rememberedValue5 = composer11.rememberedValue();
					if (rememberedValue5 == ComposerConstants.EMPTY) {
						rememberedValue5 = new WebViewJumpLambda(0, webViewRef, loadingState);
						composer11.updateRememberedValue(rememberedValue5);
					}
					Function1 onJump = (Function1) rememberedValue5;
					Modifier buttonColors = androidx.compose.foundation.layout.c.a;
					Object it = composer11.rememberedValue();
					if (it == ComposerConstants.EMPTY) {
						it = new DismissLambda(2, loadingState);
						composer11.updateRememberedValue(it);
					}
					ArticleCardKt.ArticleCard(contentState, onJump, buttonColors, null, (Callback) it, composer11, 25008, 8);
				}
				return Unit.INSTANCE;
			}
			// Scaffold content: a top-centred box inside innerPadding that shows a spinner while
			// loading, otherwise the error text, otherwise a lazy list for the first item.
			case 7: {
				Modifier screenModifier = (Modifier) this.first;
				State uiState = (State) this.third;
				MutableState selectionState = (MutableState) this.second;
				PaddingValues innerPadding = (PaddingValues) obj;
				Composer composer7 = (Composer) obj2;
				int $changed7 = ((Integer) obj3).intValue();
				Alignment center = Alignments.CENTER;
				innerPadding.getClass();
				// Same classification as in case 4, applied to innerPadding, which feeds the
				// padding modifier below, so new padding makes the body run again.
				if (($changed7 & 6) == 0) {
					$changed7 |= composer7.changedInstance(innerPadding) ? $build : 2;
				}
				if (($changed7 & 19) == 18 && composer7.getSkipping()) {
					composer7.skipToGroupEnd();
				} else {
					Modifier boxModifier = androidx.compose.foundation.layout.a.h(screenModifier.then(androidx.compose.foundation.layout.c.c), innerPadding);
					MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_CENTER, false);
					int compoundKeyHash6 = composer7.getCompoundKeyHash();
					CompositionLocalMap PersistentCompositionLocalMap6 = composer7.getCurrentCompositionLocalMap();
					Modifier modifier12 = ComposedModifierKt.materialize(composer7, boxModifier);
					UiNodeCompanion.INSTANCE.getClass();
					Function0 factory2 = ComposeUiNode.FACTORY;
					composer7.startNode();
					if (composer7.getInserting()) {
						composer7.createNode(factory2);
					} else {
						composer7.useNode();
					}
					Updater.set(composer7, ComposeUiNode.SET_MEASURE_POLICY, boxPolicy);
					Updater.set(composer7, ComposeUiNode.SET_COMPOSITION_LOCAL_MAP, PersistentCompositionLocalMap6);
					Function2 ComposeUiNodeSetter6 = ComposeUiNode.SET_COMPOUND_KEY_HASH;
					if (composer7.getInserting() || !EqualityUtil.areEqual(composer7.rememberedValue(), Integer.valueOf(compoundKeyHash6))) {
						HtmlTemplate.setCompoundKey(compoundKeyHash6, composer7, compoundKeyHash6, ComposeUiNodeSetter6);
					}
					Updater.set(composer7, ComposeUiNode.SET_MODIFIER, modifier12);
					// Loading takes precedence over an error, and an error over the list;
					// uiState.getValue() is read again in each branch.
					boolean loading = ((ContentUiState) uiState.getValue()).isLoading;
					androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
					if (loading) {
						composer7.startReplaceableGroup(2066822605);
						long indicatorColor = ProgressIndicatorDefaults.color(composer7);
						ProgressIndicatorKt.CircularProgressIndicator(boxScope.a(ModifierCompanion.INSTANCE, center), indicatorColor, 0.0F, 0L, 0, composer7, 0, 28);
						composer7.endReplaceGroup();
					} else if (((ContentUiState) uiState.getValue()).errorMessage != null) {
						composer7.startReplaceableGroup(2066962353);
						String errorMessage = ((ContentUiState) uiState.getValue()).errorMessage;
						// The second read of errorMessage is guarded again, with null replaced by
						// an empty string before it reaches Text.
						String errorText = errorMessage == null ? "" : errorMessage;
						long errorColor = SchemeColors.error(composer7, 0);
						TextKt.Text(errorText, androidx.compose.foundation.layout.a.i(boxScope.a(ModifierCompanion.INSTANCE, center), 24.0F), errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131064);
						composer7.endReplaceGroup();
					} else {
						composer7.startReplaceableGroup(2067179322);
						// Only the first element of items is shown; firstOrNull gives null for an
						// empty list, and that case opens an empty group with its own key.
						ContentItem firstItem = (ContentItem) ListUtils.firstOrNull(((ContentUiState) uiState.getValue()).items);
						if (firstItem == null) {
							composer7.startReplaceableGroup(2067179321);
						} else {
							composer7.startReplaceableGroup(2067179322);
							PaddingValues listPadding = LayoutCalls.padding(20.0F, 20.0F, 20.0F, 20.0F);
							Arrangement.HorizontalOrVertical itemSpacing = LayoutCalls.spacedBy(12.0F);
							// The list builder is rebuilt when firstItem compares unequal to the
							// previous one; selectionState is captured at that moment and does not
							// take part in the check.
							boolean changedItem = composer7.changed(firstItem);
							Object listContent = composer7.rememberedValue();
							if (changedItem || listContent == ComposerConstants.EMPTY) {
								listContent = new ArticleItemsLambda(8, firstItem, selectionState);
								composer7.updateRememberedValue(listContent);
							}
							RoundingUtil.LazyColumn(null, null, listPadding, itemSpacing, null, null, false, (Function1) listContent, composer7, 24960, 235);
						}
						// These two calls close the inner group opened for the item branch and
						// then the outer group opened for the non-loading, non-error case.
						composer7.endReplaceGroup();
						composer7.endReplaceGroup();
					}
					// Closes the box node whose content the branches above emitted.
					composer7.endNode();
				}
				return Unit.INSTANCE;
			}
		}
		// Any caseIndex without a branch returns null instead of Unit.INSTANCE.
		return null;
	}
}

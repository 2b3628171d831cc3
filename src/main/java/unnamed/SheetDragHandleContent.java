/*
 * Composable lambda that emits a box holding the sheet defaults' drag handle and makes the box
 * draggable vertically. Four callbacks are remembered in the composer's slot table: the semantics
 * block, the drag delta handler, the drag-start handler and the drag-stop animation. The semantics
 * block and the stop animation are rebuilt when their captured inputs change, while the delta and
 * start handlers are created once. The shared states (expanded, visible, dragOffset and the float
 * and int states) are captured by those callbacks, and dragging is enabled only while visible is
 * false.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.gestures.DraggableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SheetDragHandleContent implements Function2 {
	public final CoroutineScope sheetState;
	public final MutableState dragOffset;
	public final float handleWidth;
	public final float handleHeight;
	public final float handleCorner;
	public final MutableState expanded;
	public final MutableState visible;
	public final MutableFloatState dragCallback;
	public final MutableIntState settleCallback;

	public SheetDragHandleContent(CoroutineScope sheetState, MutableState dragOffset, float handleWidth, float handleHeight, float handleCorner, MutableState expanded, MutableState visible, MutableFloatState dragCallback, MutableIntState settleCallback) {
		this.sheetState = sheetState;
		this.dragOffset = dragOffset;
		this.handleWidth = handleWidth;
		this.handleHeight = handleHeight;
		this.handleCorner = handleCorner;
		this.expanded = expanded;
		this.visible = visible;
		this.dragCallback = dragCallback;
		this.settleCallback = settleCallback;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedFlags) {
		Composer composer = (Composer)composerArg;
		// Skips when (flags & 3) equals 2 and the composer is skipping: flags 2 may skip, while 0,
		// 1 or 3 recompose.
		if((((Integer)changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Modifier handleModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.m(Modifier.Companion, 96.0F), 48.0F), "sheet_drag_handle");
			CoroutineScope sheetState = this.sheetState;
			// The changed checks are combined with a non-short-circuit OR, so each check runs on
			// every composition and the slot reads stay aligned.
			boolean stateChanged = composer.changedInstance(sheetState);
			MutableState dragOffset = this.dragOffset;
			boolean changed = stateChanged | composer.changed(dragOffset);
			Object remembered = composer.rememberedValue();
			MutableState expanded = this.expanded;
			MutableState visible = this.visible;
			MutableFloatState dragCallback = this.dragCallback;
			MutableIntState settleCallback = this.settleCallback;
			Object empty = ComposerDefaults.EMPTY;
			// EMPTY marks a slot that has not been filled, which is true on first composition.
			if(changed || remembered == empty) {
				DragStateUpdater updater = new DragStateUpdater(sheetState, expanded, visible, dragCallback, settleCallback, dragOffset);
				composer.updateRememberedValue(updater);
				remembered = updater;
			}

			// Slot reads happen in this fixed order on every composition; reordering, adding or
			// removing one would pair remembered objects with the wrong reads.
			Modifier semanticsModifier = Semantics.semantics(handleModifier, false, (Function1)remembered);
			Object rememberedDrag = composer.rememberedValue();
			// The delta handler is created only on the first composition; later changes to the
			// states it captures are not checked.
			if(rememberedDrag == empty) {
				rememberedDrag = new SwitchLambda(13, dragCallback, settleCallback);
				composer.updateRememberedValue(rememberedDrag);
			}

			DraggableState draggableState = Draggables.rememberDraggableState((Function1)rememberedDrag, composer, 6);
			// Dragging is allowed only while visible holds false.
			boolean enabled = !(Boolean)visible.getValue();
			Object rememberedStart = composer.rememberedValue();
			if(rememberedStart == empty) {
				// Like the delta handler, the drag-start handler is built once and keeps the
				// expanded state it first captured.
				rememberedStart = new DragStartLambda(expanded, null, 0);
				composer.updateRememberedValue(rememberedStart);
			}

			TriFunction onDragStarted = (TriFunction)rememberedStart;
			boolean stopChanged = composer.changedInstance(sheetState) | composer.changed(dragOffset);
			float handleWidth = this.handleWidth;
			stopChanged = stopChanged | composer.changed(handleWidth);
			float handleHeight = this.handleHeight;
			stopChanged = stopChanged | composer.changed(handleHeight);
			float handleCorner = this.handleCorner;
			// Five inputs feed the stop handler; a change to any of sheetState, dragOffset or the
			// three handle floats rebuilds the AnimatedSlideLambda.
			stopChanged = composer.changed(handleCorner) | stopChanged;
			Object rememberedStop = composer.rememberedValue();
			if(stopChanged || rememberedStop == empty) {
				AnimatedSlideLambda slide = new AnimatedSlideLambda(handleWidth, handleHeight, handleCorner, dragCallback, sheetState, expanded, visible, settleCallback, dragOffset, null);
				composer.updateRememberedValue(slide);
				rememberedStop = slide;
			}

			TriFunction onDragStopped = (TriFunction)rememberedStop;
			// Combines the semantics modifier with vertical dragging, the enabled flag and both
			// remembered handlers.
			Modifier draggableModifier = Draggables.draggable(semanticsModifier, draggableState, DragOrientation.Vertical, enabled, null, false, onDragStarted, onDragStopped, false, 152);
			MeasurePolicy measurePolicy = BoxLayout.measurePolicy(LayoutDefaults.TOP_START, false);
			int keyHash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materialized = Modifiers.materialize(composer, draggableModifier);
			UiNode.Companion.getClass();
			Function0 factory = UiNodeSetters.FACTORY;
			composer.startReusableNode();
			if(composer.getInserting()) {
				// On first insertion a new layout node is built from the factory; on recomposition
				// the existing node is reused.
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
			NodeUpdater.set(composer, UiNodeSetters.SET_LOCAL_MAP, localMap);
			Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
			// The key hash is written only on insertion or when it differs from the remembered
			// value.
			if(composer.getInserting() || !EqualityUtil.isEqual(composer.rememberedValue(), keyHash)) {
				HtmlTemplate.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
			}

			NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
			// The sheet defaults' drag handle is the box's only child.
			LayoutDefaults.SHEET_DEFAULTS.dragHandle(null, 0.0F, 0.0F, null, 0L, composer, 196608);
			// Closes the node opened by startReusableNode.
			composer.endNode();
		}

		return Unit.INSTANCE;
	}
}

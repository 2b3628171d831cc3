/*
 * Builds the clickable link layer for a piece of annotated text. The constructor makes a styled
 * copy of the text, layoutSnapshot, with each link's base style applied. render walks the link
 * ranges of that copy and places one box per link, carrying a click action, a link pointer icon
 * and interaction tracking. When the LayoutResult stored in selectionState was laid out from
 * layoutSnapshot, render also attaches an overlay built from the range's path. For each link,
 * rememberInputs then runs a disposable effect keyed on the link's current interaction flags and
 * its four possible styles, so the effect is rebuilt whenever one of them changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public final class HighlightLayer {
    public final SnapshotState selectionState;
    public final AnnotatedText layout;
    public AnnotatedText layoutSnapshot;
    public final HighlightCache highlightCache;

    /**
     * layout keeps the input text unchanged; only layoutSnapshot carries the added link styles.
     */
    public HighlightLayer(AnnotatedText annotatedText) {
        this.layout = annotatedText;
        // Starts with no layout result, so render builds no range paths until one whose input text
        // equals layoutSnapshot is stored.
        this.selectionState = StateFactory.create(null, TypeCheckerVariants.structuralEquality);
        AnnotatedTextBuilder builder = new AnnotatedTextBuilder(annotatedText);
        // Annotations are queried over the whole text, from 0 to its length.
        List annotations = annotatedText.linkAnnotations(annotatedText.text.length());
        int size = annotations.size();
        int i = 0;
        while (true) {
            if (!(i < size)) {
                break;
            }
            AnnotationRange annotation = (AnnotationRange) annotations.get(i);
            LinkStyles linkAnnotation = ((ValueSource) annotation.item).provide();
            // A link whose item provides no LinkStyles, or a null style, is left unstyled here but
            // still gets a box in render.
            if (linkAnnotation != null) {
                LinkSpanStyle linkStyle = linkAnnotation.style;
                if (linkStyle != null) {
                    builder.addStyle(linkStyle, annotation.start, annotation.end);
                }
            }
            i++;
        }
        this.layoutSnapshot = builder.build();
        this.highlightCache = new HighlightCache();
    }

    /**
     * Emits the link boxes inside one replace group. flags carry the caller's change bits, and the
     * whole group is skipped when this instance is unchanged and the composer allows skipping.
     */
    public final void render(int flags, Composer composer) {
        composer.startReplaceGroup(1154651354);
        // Bit 4 means this instance changed and bit 2 means unchanged. With flags 0 and an
        // unchanged instance, localPosition is 2, so (localPosition & 3) == 2 and the group may
        // skip.
        int localPosition = flags | (composer.changedInstance(this) ? 4 : 2);
        if (((localPosition & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The link handler is read once per render and captured by each link's click action.
            LinkHandler localClickHandler = (LinkHandler) composer.consume(UiLocals.linkHandler);
            AnnotatedText localLayout = this.layoutSnapshot;
            List<AnnotationRange> annotations = localLayout.linkAnnotations(localLayout.text.length());
            int linkIndex = 0;
            int size = annotations.size();
            while (true) {
                if (!(linkIndex < size)) {
                    break;
                }
                int position = linkIndex;
                linkIndex++;
                AnnotationRange annotation = annotations.get(position);
                // layoutSnapshot and selectionState are re-read for each link, so every box sees
                // the same current layout result.
                AnnotatedText layout = this.layoutSnapshot;
                SnapshotState selectionStateLocal = this.selectionState;
                LayoutResult selection = (LayoutResult) selectionStateLocal.getValue();
                LayoutInput info = null;
                AnnotatedText infoText = null;
                // infoText stays null when no result is stored or it has no input, so the equality
                // test below fails and no overlay is built.
                if (!(selection == null || (info = selection.input) == null)) {
                    infoText = info.text;
                }
                Overlay overlay = null;
                // The range path is only built when the current layout belongs to this text
                if (ObjectChecks.areEqual(layout, infoText)) {
                    LayoutResult selection2 = (LayoutResult) selectionStateLocal.getValue();
                    if (selection2 != null) {
                        int start = annotation.start;
                        int end = annotation.end;
                        Overlay selectionOverlay = selection2.pathForRange(start, end);
                        BoxRect startBox = selection2.boundingBox(start);
                        // end - 1 is the last character of the range; offset end is already past
                        // it.
                        BoxRect endBox = selection2.boundingBox(end - 1);
                        // When both offsets report the same line, the path starts at the smaller
                        // left edge of the two boxes; otherwise left is 0.
                        float left = selection2.lineForOffset(start) == selection2.lineForOffset(end) ? Math.min(endBox.left, startBox.left) : 0.0f;
                        // XOR with 0x8000000080000000 flips the sign bit of both packed floats,
                        // negating each half. The translation below therefore moves the path by
                        // (-left, -top), making it relative to the link's own top-left corner.
                        long position2 = SharedUtils.packFloatPair(left, startBox.top) ^ 0x8000000080000000L;
                        Matrix matrix = selectionOverlay.matrix;
                        // The overlay's matrix is reused and reset when present, and created only
                        // the first time.
                        if (matrix == null) {
                            selectionOverlay.matrix = new Matrix();
                        } else {
                            matrix.reset();
                        }
                        Matrix obj = selectionOverlay.matrix;
                        obj.setTranslate(OffsetUtils.getX(position2), OffsetUtils.getY(position2));
                        selectionOverlay.path.transform(selectionOverlay.matrix);
                        overlay = selectionOverlay;
                    }
                }
                // With no overlay the modifier stays EmptyModifier.
                IndexedAction overlayCallback = overlay == null ? null : new IndexedAction(20, overlay);
                Modifier selectionModifier = EmptyModifier.instance;
                if (overlayCallback != null) {
                    Modifier withOverlay = ModifierUtils.withAction(selectionModifier, overlayCallback);
                    if (withOverlay != null) {
                        selectionModifier = withOverlay;
                    }
                }
                // Remembered slots are read in the same order on every recomposition; each value
                // is created only when its slot still holds the empty sentinel.
                Object remembered = composer.rememberedValue();
                CoroutineNameKey rememberObserver = ComposerSentinels.empty;
                if (remembered == rememberObserver) {
                    remembered = new InteractionTracker();
                    composer.updateRememberedValue(remembered);
                }
                InteractionTracker pressState = (InteractionTracker) remembered;
                // The box combines the overlay modifier with the link's start..end range and the
                // remembered press tracker.
                Modifier touchTarget = androidx.compose.foundation.a.g(selectionModifier.then(new RangeElement(new RangeSpec(this, annotation.start, annotation.end))), pressState);
                PointerIcons.companion.getClass();
                Modifier selectionModifier2 = PointerModifiers.withPointerIcon(touchTarget, ListFactory.linkIcon);
                // The click action is rebuilt when this layer, the annotation or the handler
                // changes, so it never holds an outdated handler.
                boolean shouldClick = composer.changedInstance(this) | composer.changed(annotation) | composer.changedInstance(localClickHandler);
                Object rememberedClick = composer.rememberedValue();
                if (shouldClick || rememberedClick == rememberObserver) {
                    rememberedClick = new LinkClickAction(this, annotation, localClickHandler);
                    composer.updateRememberedValue(rememberedClick);
                }
                LayoutBox.place(androidx.compose.foundation.a.e(selectionModifier2, pressState, (Callback) rememberedClick), composer, 0);
                Object rememberedFlag = composer.rememberedValue();
                if (rememberedFlag == rememberObserver) {
                    // A boolean state starting at false, handed with pressState to the effect
                    // below.
                    rememberedFlag = StateFactory.create(Boolean.FALSE, TypeCheckerVariants.structuralEquality);
                    composer.updateRememberedValue(rememberedFlag);
                }
                StateHolder mutableState = (StateHolder) rememberedFlag;
                Object rememberedEffect = composer.rememberedValue();
                if (rememberedEffect == rememberObserver) {
                    rememberedEffect = new CollectLambda(pressState, mutableState, null, 1);
                    composer.updateRememberedValue(rememberedEffect);
                }
                // The effect is keyed on pressState, which is remembered, so it restarts only if
                // that tracker is replaced.
                Effects.launched(composer, (Lambda2) rememberedEffect, pressState);
                StateHolder mutableState2 = InteractionStates.observe(pressState, composer, 6);
                StateHolder mutableState3 = Crypto.observe(pressState, composer);
                // The getClass calls throw NullPointerException if any of the three states holds
                // null.
                Boolean valueOf = (Boolean) mutableState.getValue();
                valueOf.getClass();
                Boolean valueOf2 = (Boolean) mutableState2.getValue();
                valueOf2.getClass();
                Boolean valueOf3 = (Boolean) mutableState3.getValue();
                valueOf3.getClass();
                // The item is asked for its LinkStyles once per style; a null result leaves that
                // style null.
                LinkStyles linkAnnotation = ((ValueSource) annotation.item).provide();
                LinkSpanStyle linkStyle = null;
                LinkSpanStyle localStyle = linkAnnotation == null ? null : linkAnnotation.style;
                LinkStyles linkAnnotation2 = ((ValueSource) annotation.item).provide();
                LinkSpanStyle linkStyle2 = null;
                LinkSpanStyle linkStyle3 = linkAnnotation2 == null ? null : linkAnnotation2.secondStyle;
                LinkStyles linkAnnotation3 = ((ValueSource) annotation.item).provide();
                if (linkAnnotation3 != null) {
                    linkStyle2 = linkAnnotation3.thirdStyle;
                }
                LinkStyles linkAnnotation4 = ((ValueSource) annotation.item).provide();
                if (linkAnnotation4 != null) {
                    linkStyle = linkAnnotation4.fourthStyle;
                }
                // Seven keys: the three interaction flags and the four styles. A change in any of
                // them changes the keys given to rememberInputs.
                Object[] keys = {valueOf, valueOf2, valueOf3, localStyle, linkStyle3, linkStyle2, linkStyle};
                // The style updater is rebuilt when this layer, the annotation or any of the three
                // states changes.
                boolean cacheInvalidator = composer.changedInstance(this) | composer.changed(annotation) | composer.changed(mutableState2) | composer.changed(mutableState) | composer.changed(mutableState3);
                Object rememberedUpdater = composer.rememberedValue();
                if (cacheInvalidator || rememberedUpdater == rememberObserver) {
                    StyleUpdater updater = new StyleUpdater(this, annotation, mutableState2, mutableState, mutableState3);
                    composer.updateRememberedValue(updater);
                    rememberedUpdater = updater;
                }
                // Shifting by 6 and masking with 896 moves this instance's change bits into the
                // slots rememberInputs reads: 4 becomes 256 (changed) and 2 becomes 128
                // (unchanged).
                rememberInputs(keys, (Lambda1) rememberedUpdater, composer, (localPosition << 6) & 896);
            }
        }
        // endGroup returns a scope only when the group can be restarted; it then gets a block
        // built from flags and this layer.
        ScopeUpdateRecord scope = composer.endGroup();
        if (scope != null) {
            scope.block = new AnimationHost(flags, 29, this);
        }
    }

    /**
     * Runs a disposable effect keyed on block followed by every element of objArr. The effect is
     * DisposableLambda(this, block), re-created when this layer or block changes. In changed, bits
     * 48 describe block and bits 384 describe this layer.
     */
    public final void rememberInputs(Object[] objArr, Lambda1 block, Composer composer, int changed) {
        composer.startReplaceGroup(-2083052099);
        int changed2 = changed;
        // If the caller has not reported block's state, it is compared now: 32 means changed, 16
        // means the same.
        if ((changed & 48) == 0) {
            changed2 |= composer.changedInstance(block) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composer.changedInstance(this) ? 256 : 128;
        }
        // Each key that changed adds bit 4; keys that are the same leave the low bits clear.
        composer.startMovableGroup(-416717687, objArr.length);
        int length$iv = objArr.length;
        for (int i$iv = 0; i$iv < length$iv; i$iv++) {
            changed2 |= composer.changedInstance(objArr[i$iv]) ? 4 : 0;
        }
        composer.endReplaceGroup();
        // If no key changed, bit 2 marks the keys as unchanged.
        if ((changed2 & 14) == 0) {
            changed2 |= 2;
        }
        // 147 masks bits 128, 16, 2 and 1. A result of 146 means this layer, block and keys are
        // all unchanged, and only then may the group skip.
        if (!((changed2 & 147) == 146) || !composer.getSkipping()) {
            ListHolder builder = new ListHolder(2);
            builder.add(block);
            builder.addSpread(objArr);
            // The effect's key array is block followed by objArr, so seven keys give eight
            // entries.
            Object[] spreadBuilder = ((ArrayList) builder.list).toArray(new Object[((ArrayList) builder.list).size()]);
            // (changed2 & 112) == 32 means block was reported as changed.
            boolean shouldToggle = composer.changedInstance(this) | ((changed2 & 112) == 32);
            Object remembered = composer.rememberedValue();
            if (shouldToggle || remembered == ComposerSentinels.empty) {
                remembered = new DisposableLambda(this, block, 1);
                composer.updateRememberedValue(remembered);
            }
            Effects.disposable(spreadBuilder, (Lambda1) remembered, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endGroup();
        if (scope != null) {
            // The restart block gets the original changed, not the bits added here.
            scope.block = new RecomposeLambda(this, objArr, block, changed, 9);
        }
    }
}

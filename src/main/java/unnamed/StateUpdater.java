/*
 * A one-argument function whose behaviour depends on mode, acting on a TextLayoutNode's layout and
 * its text substitution. Mode 0 appends to a list a copy of the node's current layout result
 * carrying a restyled input. Mode 1 sets or creates the substitute text together with its layout
 * cache. Any other mode sets whether the substitution is showing. Modes other than 0 invalidate
 * semantics, measurement and drawing whenever they act, so the node is measured, drawn and
 * reported again.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class StateUpdater extends LambdaBase implements Function1 {
    public final int mode;
    public final TextLayoutNode node;

    public StateUpdater(TextLayoutNode node, int mode) {
        super(1);
        this.mode = mode;
        this.node = node;
    }

    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;
        LayoutResult result = null;
        TextLayoutNode node = this.node;
        switch (mode) {
            case 0:
                {
                    List list = (List) p1;
                    // Adds nothing and returns false until the base cache has a layout result.
                    LayoutResult current = node.baseLayoutCache().layoutResult;
                    if (current != null) {
                        LayoutInput input = current.layoutInput;
                        // Only the style changes, to TextStyleSpec.copyDefault of the node's style
                        // with Colors.UNSPECIFIED. Every other input, the paragraph and the size
                        // are reused, so no new layout runs.
                        LayoutInput restyled = new LayoutInput(input.text, TextStyleSpec.copyDefault(node.style, Colors.UNSPECIFIED, 0L, null, 0L, null, 0, 0L, 16777214), input.placeholders, input.maxLines, input.softWrap,
                                input.overflow, input.density, input.layoutDirection, input.fontResolver, input.constraints);
                        long size = current.size;
                        result = new LayoutResult(restyled, current.multiParagraph, size);
                        list.add(result);
                    }
                    return result != null;
                }
            case 1:
                {
                    AnnotatedText text = (AnnotatedText) p1;
                    TextSubstitution substitution = node.substitution;
                    if (substitution != null) {
                        // An equal substitute leaves the cache untouched, but the invalidation
                        // below still runs.
                        if (!ArrayEquality.areEqual(text, substitution.substitute)) {
                            substitution.substitute = text;
                            LayoutCache cache = substitution.layoutCache;
                            if (cache != null) {
                                TextStyleSpec style = node.style;
                                FontResolver fontResolver = node.fontResolver;
                                int overflow = node.overflow;
                                boolean softWrap = node.softWrap;
                                int maxLines = node.maxLines;
                                int minLines = node.minLines;
                                List placeholders = node.placeholders;
                                // The cache inputs are refreshed from the node, and its computed
                                // results are dropped: intrinsics and the layout result are set to
                                // null, and both intrinsic height fields are reset to -1.
                                cache.text = text;
                                cache.style = style;
                                cache.fontResolver = fontResolver;
                                cache.overflow = overflow;
                                cache.softWrap = softWrap;
                                cache.maxLines = maxLines;
                                cache.minLines = minLines;
                                cache.placeholders = placeholders;
                                cache.intrinsics = null;
                                cache.layoutResult = null;
                                cache.intrinsicHeightInputWidth = -1;
                                cache.intrinsicHeight = -1;
                            }
                        }
                    } else {
                        // On the first substitution, the node's original text is stored with the
                        // substitute, and a cache is built from the node's current settings using
                        // the base cache's density.
                        TextSubstitution created = new TextSubstitution(node.text, text);
                        LayoutCache cache = new LayoutCache(text, node.style, node.fontResolver, node.overflow, node.softWrap, node.maxLines, node.minLines, node.placeholders);
                        cache.setDensity(node.baseLayoutCache().density);
                        created.layoutCache = cache;
                        node.substitution = created;
                    }
                    SemanticsHelpers.invalidateSemantics(node);
                    MeasureHelpers.invalidateMeasurement(node);
                    CommonHelpers.invalidateDraw(node);
                    return Boolean.TRUE;
                }
            default:
                {
                    // Any mode other than 0 and 1 expects a Boolean argument.
                    boolean showing = (Boolean) p1;
                    TextSubstitution substitution = node.substitution;
                    Boolean handled;
                    if (substitution == null) {
                        handled = Boolean.FALSE;
                    } else {
                        // The callback runs before the showing flag changes. node.substitution is
                        // read again afterwards, so the flag goes to whatever substitution the
                        // node holds at that point, and is skipped if there is none.
                        Function1 callback = node.onShowSubstitution;
                        if (callback != null) {
                            callback.invoke(substitution);
                        }
                        TextSubstitution current = node.substitution;
                        if (current != null) {
                            current.showingSubstitution = showing;
                        }
                        SemanticsHelpers.invalidateSemantics(node);
                        MeasureHelpers.invalidateMeasurement(node);
                        CommonHelpers.invalidateDraw(node);
                        handled = Boolean.TRUE;
                    }
                    return handled;
                }
        }
    }
}

/*
 * Measures a text node, reusing the previous paragraph when nothing that shapes it has changed. f
 * reads the last result from state, then either wraps the old wq2 paragraph with the new
 * constraints or builds a new one from the intrinsics in state.a. A result that differs from the
 * last one is published back into state and sent to onTextLayout. f then reports width, height and
 * two alignment lines through scope.u. b returns a value taken from the same intrinsics. Both
 * methods need state.a.j to be present; when it is missing they report through xe.s and return 0
 * or null.
 */
package unnamed;

import java.util.List;

public final class TextLayoutMeasurePolicy implements uk2 {
    public final gc2 state;
    public final int maxLines;
    public final ce1 onTextLayout;
    public final ty2 style;
    public final hu4 fontFamilyResolver;
    public final tp0 density;
    public TextLayoutMeasurePolicy(gc2 state, ce1 onTextLayout, hu4 fontFamilyResolver, ty2 style, tp0 density, int maxLines) {
        this.state = state;
        this.onTextLayout = onTextLayout;
        this.fontFamilyResolver = fontFamilyResolver;
        this.style = style;
        this.density = density;
        this.maxLines = maxLines;
    }

    @Override
    public int b(gu1 scope, List list, int i) {
        gc2 state = this.state;
        // Passes the current layout direction to state.a before state.a.j is read.
        state.a.a(scope.getLayoutDirection());
        gr intrinsics = state.a.j;
        if (intrinsics == null) {
            xe.s("layoutIntrinsics must be called first");
            return 0;
        }
        return dk1.l(intrinsics.c());
    }
    @Override
    public vk2 f(wk2 scope, List list, long constraints) {
        gc2 state = this.state;
        ze4 currentSnapshot = sj1.O();
        ce1 readObserver = currentSnapshot != null ? currentSnapshot.f() : null;
        // The previous result is read between sj1.Y and sj1.e0, and the finally block puts the
        // saved snapshot and read observer back even if state.d() throws.
        ze4 previousSnapshot = sj1.Y(currentSnapshot);
        xu4 snapshot;
        try {
            snapshot = state.d();
        } finally {
            sj1.e0(currentSnapshot, previousSnapshot, readObserver);
        }

        wu4 previousResult = snapshot != null ? snapshot.a : null;

        ft4 layout = state.a;
        o62 layoutDirection = scope.getLayoutDirection();
        int textOverflow = layout.f;
        boolean textSoftWrap = layout.e;
        int textMaxLines = layout.c;

        wu4 result;
        reuse: {
            // Reuse the previous paragraph when its inputs and the relevant constraints still match.
            if (previousResult != null) {
                wq2 previousParagraph = previousResult.b;
                vu4 previousInput = previousResult.a;
                bf text = layout.a;
                mv4 textStyle = layout.b;
                List placeholders = layout.i;
                tp0 textDensity = layout.g;
                la1 textFontResolver = layout.h;
                if (!previousParagraph.a.b()) {
                    bf previousText = previousInput.a;
                    long previousConstraints = previousInput.j;
                    // Without soft wrap and with overflow other than 2, the paragraph is laid out
                    // at unbounded width, so only the minimum width has to match. Otherwise the
                    // maximum width and maximum height must match too.
                    if (ju1.k(previousText, text) && previousInput.b.c(textStyle) && ju1.k(previousInput.c, placeholders)
                            && previousInput.d == textMaxLines && previousInput.e == textSoftWrap && previousInput.f == textOverflow
                            && ju1.k(previousInput.g, textDensity) && (previousInput.h == layoutDirection && ju1.k(previousInput.i, textFontResolver)
                            && hc0.k(constraints) == hc0.k(previousConstraints)
                            && (!textSoftWrap && textOverflow != 2 || hc0.i(constraints) == hc0.i(previousConstraints) && hc0.h(constraints) == hc0.h(previousConstraints)))) {
                        // Keeps the earlier input values but takes the style from layout.b and
                        // records the new constraints, so the next comparison runs against these
                        // constraints.
                        vu4 input = new vu4(previousInput.a, layout.b, previousInput.c, previousInput.d, previousInput.e, previousInput.f, previousInput.g, previousInput.h, previousInput.i, constraints);
                        long size = pk2.t(constraints, mi1.h(dk1.l(previousParagraph.d), dk1.l(previousParagraph.e)));
                        result = new wu4(input, previousParagraph, size);
                        break reuse;
                    }
                }
            }
            layout.a(layoutDirection);
            int minWidth = hc0.k(constraints);
            int unbounded = Integer.MAX_VALUE;
            int maxWidth;
            // Takes the same unbounded-width case as the reuse test, and also hc0.e(constraints)
            // being false.
            if (!textSoftWrap && textOverflow != 2 || !hc0.e(constraints)) {
                maxWidth = Integer.MAX_VALUE;
            } else {
                maxWidth = hc0.i(constraints);
            }
            // Chooses the line limit. With no soft wrap and overflow 2, the limit is one line;
            // otherwise it is layout.c.
            int lineLimit = !textSoftWrap && textOverflow == 2 ? 1 : textMaxLines;
            // Equal minimum and maximum widths need no adjustment. Otherwise the width is
            // recomputed from the intrinsics, which is why layout.j is checked here as well as
            // below.
            if (minWidth != maxWidth) {
                gr widthIntrinsics = layout.j;
                if (widthIntrinsics == null) {
                    xe.s("layoutIntrinsics must be called first");
                    return null;
                }
                maxWidth = kk1.G(dk1.l(widthIntrinsics.c()), minWidth, maxWidth);
            }
            gr paragraphIntrinsics = layout.j;
            if (paragraphIntrinsics == null) {
                xe.s("layoutIntrinsics must be called first");
                return null;
            }
            int maxHeight = hc0.h(constraints);
            int min = Math.min(0, 262142);
            int width;
            if (maxWidth == Integer.MAX_VALUE) {
                width = Integer.MAX_VALUE;
            } else {
                // Caps a bounded width at 262142, so a maxWidth of 300000 becomes 262142. An
                // unbounded width stays Integer.MAX_VALUE.
                width = Math.min(maxWidth, 262142);
            }
            int heightLimit = pk2.m(width == Integer.MAX_VALUE ? min : width);
            // A bounded maxHeight is further limited by heightLimit. An unbounded one passes
            // through as Integer.MAX_VALUE.
            int height = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : unbounded;
            long paragraphConstraints = pk2.f(min, width, Math.min(heightLimit, 0), height);
            wq2 paragraph = new wq2(paragraphIntrinsics, paragraphConstraints, lineLimit, textOverflow == 2);
            long size = pk2.t(constraints, mi1.h(dk1.l(paragraph.d), dk1.l(paragraph.e)));
            vu4 input = new vu4(layout.a, layout.b, layout.i, layout.c, layout.e, layout.f, layout.g, layoutDirection, layout.h, constraints);
            result = new wu4(input, paragraph, size);
        }
        long resultSize = result.c;
        // The size is packed with width in the high 32 bits and height in the low 32 bits, so
        // 0x0000012C000000C8 unpacks to width 300 and height 200.
        Number layoutWidth = (int) (resultSize >> 32);
        Number layoutHeight = (int) (resultSize & 4294967295L);
        int widthValue = layoutWidth.intValue();
        int heightValue = layoutHeight.intValue();
        // State is updated and the callbacks run only when the result changed. The cached n62
        // value from the earlier snapshot is carried into the new xu4.
        if (!ju1.k(previousResult, result)) {
            n62 cached = snapshot != null ? snapshot.c : null;
            state.i.setValue(new xu4(result, cached));
            state.p = false;
            this.onTextLayout.invoke(result);
            jy2.H(state, this.fontFamilyResolver, this.style);
        }
        // Only a single-line policy (maxLines == 1) takes its value from result.b.b(0); every
        // other maxLines stores 0 before the density conversion.
        int baseline = this.maxLines == 1 ? dk1.l(result.b.b(0)) : 0;
        float baselineDp = this.density.p0(baseline);
        state.g.setValue(new ju0(baselineDp));
        v43[] alignmentLines = new v43[2];
        il1 firstLine = d6.a;
        // Both alignment positions are floats rounded to the nearest int, keyed by d6.a and d6.b.
        Integer firstBaseline = Math.round(result.d);
        alignmentLines[0] = new v43(firstLine, firstBaseline);
        il1 lastLine = d6.b;
        Integer lastBaseline = Math.round(result.e);
        alignmentLines[1] = new v43(lastLine, lastBaseline);
        return scope.u(widthValue, heightValue, kk2.f0(alignmentLines), p90.o);
    }
}

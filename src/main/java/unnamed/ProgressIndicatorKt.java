/*
 * Material-style progress indicators written directly against the Compose Composer, together with
 * their drawing helpers and three thin wrappers. Each composable opens a restart group and builds
 * a dirty mask from changed and defaults that tells which arguments differ. It skips its body when
 * nothing changed; otherwise it fills in defaults inside a defaults group, builds
 * infinite-transition animations, remembers a draw lambda keyed on its inputs and hands that
 * lambda to a canvas. Finally it registers a restart lambda that reruns the call with the resolved
 * arguments. The static curves, sizes and containerModifier are shared among the indicators, and
 * the last three methods only forward to ProgressCalls.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.core.TweenSpec;

public abstract class ProgressIndicatorKt {

    public static final Modifier containerModifier;
    public static final float indicatorSize;
    public static final float strokeWidth;
    public static final float indicatorMinSize;

    public static final CubicEasing emphasizedCurve;
    public static final CubicEasing accelerateCurve;
    public static final CubicEasing decelerateCurve;
    public static final CubicEasing standardCurve;
    public static final CubicEasing linearOutCurve;

    static {
        // containerModifier is chained after the caller's modifier in both linear indicators,
        // before their sizing call.
        containerModifier = androidx.compose.foundation.layout.a.k(
                SemanticsModifier.semantics(androidx.compose.ui.layout.a.b(LayoutLambdas.verticalBounds), true,
                        SemanticsLambdas.verticalBounds),
                0.0F, 10.0F, 1);
        // indicatorSize and strokeWidth are the two values handed to the linear indicators' sizing
        // call, and indicatorMinSize is the value for the circular one; the strokeWidth field is
        // separate from the strokeWidth parameters, although their default is also 4.
        indicatorSize = 240.0F;
        strokeWidth = 4.0F;
        indicatorMinSize = 40.0F;
        // Four-number easing curves: emphasized, accelerate, decelerate and standard drive the
        // linear indicator's four keyframe specs in that order, and linearOut drives the circular
        // head and tail keyframes.
        emphasizedCurve = new CubicEasing(0.2f, 0.0f, 0.8f, 1.0f);
        accelerateCurve = new CubicEasing(0.4f, 0.0f, 1.0f, 1.0f);
        decelerateCurve = new CubicEasing(0.0f, 0.0f, 0.65f, 1.0f);
        standardCurve = new CubicEasing(0.1f, 0.0f, 0.45f, 1.0f);
        linearOutCurve = new CubicEasing(0.4f, 0.0f, 0.2f, 1.0f);
    }

    /**
     * Indeterminate circular indicator. The bits of defaults are 1 for modifier, 2 for color and 4
     * for strokeWidth. changed holds three bits per argument in parameter order; for modifier, 2
     * means unchanged and 4 means changed, and a defaulted modifier gets 6.
     */
    public static final void IndeterminateCircularIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        Float tailTarget = 290.0F;
        Float zero = 0.0F;
        // The group key must stay the same across compositions so the composer can match this call
        // to its slots.
        composer.startRestartGroup(-115871647);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier sets its slot to 6 so it is never compared; otherwise
            // composer.changed fills in 4 or 2, unless the caller already set the slot.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            // Color uses mask 48, with 32 for changed and 16 for unchanged; a defaulted color
            // counts as unchanged here and is filled in later in the defaults group.
            dirty |= ((defaults & 2) == 0 && composer.changed(color)) ? 32 : 16;
        }

        int strokeWidthDefault = defaults & 4;
        if (strokeWidthDefault != 0) {
            // strokeWidth uses mask 384: 384 when defaulted, otherwise 256 for changed or 128 for
            // unchanged.
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(strokeWidth) ? 256 : 128;
        }

        // trackColor is marked unchanged (1024) unless the caller set its slot, and strokeCap's
        // slot is forced to 24576, so neither value is passed to composer.changed here.
        int dirty2 = ((changed & 3072) == 0 ? dirty | 1024 : dirty) | 24576;
        int dirty3;
        // 9363 selects the force bit and the low bit of each of the five slots. A result of 9362
        // means every slot has its low bit set, as with unchanged (2) or static (6), and no force
        // bit, so a skipping composer skips the whole body.
        if ((dirty2 & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();

            // When bit 1 of changed is set and the composer's defaults are still valid, the
            // defaults group is skipped and the passed values are used as they are; only the color
            // and trackColor marks are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty3 = ((defaults & 2) != 0 ? dirty2 & ~0x70 : dirty2) & ~0x1c00;
            } else {
                // The defaults are the Modifier companion, color from ColorSchemes token 26 and a
                // strokeWidth of 4.
                modifier2 = modifierDefault != 0 ? ModifierCompanion.instance : modifier2;

                if ((defaults & 2) != 0) {
                    color = ColorSchemes.fromToken(26, composer);
                    dirty2 &= ~0x70;
                }

                if (strokeWidthDefault != 0) {
                    strokeWidth = 4.0F;
                }
                // trackColor and strokeCap are always reset to their defaults here
                trackColor = Colors.transparent;
                dirty3 = dirty2 & ~0x1c00;
                strokeCap = 1;
            }

            composer.endDefaults();

            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            // The stroke width is converted to pixels with the current density before the Stroke
            // is built with the chosen cap.
            float strokeWidthPx = ProgressDrawing.toPx(density, strokeWidth);

            Stroke stroke = new Stroke(strokeWidthPx, 0.0f, strokeCap, 0, 26);

            InfiniteTransition CircularIndeterminateTransition = InfiniteTransitions.rememberInfiniteTransition(composer);

            Integer initialCycle = 0;
            Integer targetCycle = 5;
            VectorConverter intConverter = VectorConverters.intConverter;
            Easing linearEasing = EasingKt.getLinearEasing();
            // The int animation runs from 0 to 5 over 6660 ms, which is five of the 1332 ms
            // periods that the other three animations repeat on; it uses linear easing and
            // repeats.
            TweenSpec cycleTween = CommonUtils.tween(6660, 0, linearEasing, 2);

            AnimationState firstLineHeadOffset = InfiniteTransitions.animateValue(CircularIndeterminateTransition, initialCycle, targetCycle, intConverter, new RepeatableSpec(cycleTween), composer, 33208, 16);
            TweenSpec rotationTween = CommonUtils.tween(1332, 0, linearEasing, 2);

            // The rotation animates toward 286 on a repeated 1332 ms linear tween.
            AnimationState firstLineHeadRotation = InfiniteTransitions.animateFloat(CircularIndeterminateTransition, 286.0f, new RepeatableSpec(rotationTween), composer);

            // Head keyframes go from 0 at 0 ms, eased with linearOutCurve, to 290 at 666 ms, so
            // they reach the target in the first half of each 1332 ms period.
            KeyframesConfig headKeyframes = new KeyframesConfig();
            headKeyframes.durationMillis = 1332;
            // The chained assignment also keeps linearOutCurve in easing, where the tail keyframes
            // reuse it.
            CubicEasing easing = (CubicEasing) (headKeyframes.at(zero, 0).easing = ProgressIndicatorKt.linearOutCurve);
            headKeyframes.at(tailTarget, 666);

            KeyframesSpec gap3 = new KeyframesSpec(headKeyframes);

            AnimationState firstLineTailOffset = InfiniteTransitions.animateFloat(CircularIndeterminateTransition, 290.0f, new RepeatableSpec(gap3), composer);
            // Tail keyframes start at 0 at 666 ms with the same easing and reach 290 at 1332 ms,
            // so the tail begins moving just as the head spec reaches 290.
            KeyframesConfig tailKeyframes = new KeyframesConfig();
            tailKeyframes.durationMillis = 1332;
            tailKeyframes.at(zero, 666).easing = easing;
            tailKeyframes.at(tailTarget, tailKeyframes.durationMillis);

            KeyframesSpec gap4 = new KeyframesSpec(tailKeyframes);

            AnimationState secondLineHeadOffset = InfiniteTransitions.animateFloat(CircularIndeterminateTransition, 290.0f, new RepeatableSpec(gap4), composer);

            // The circular indicator gets indeterminate semantics and indicatorMinSize, with no
            // containerModifier.
            Modifier modifier3 = androidx.compose.foundation.layout.c.i(SemanticsModifier.semantics(modifier2, true, IndicatorSemanticsLambdas.indeterminate), ProgressIndicatorKt.indicatorMinSize);

            // A strokeWidth slot of 256 means the width changed; any change among trackColor,
            // stroke and the four animation states also forces a new draw block.
            boolean transitionChanged = (dirty3 & 896) == 256 | (composer.changed(trackColor) | composer.changedInstance(stroke) | composer.changed(firstLineHeadOffset) | composer.changed(firstLineTailOffset) | composer.changed(secondLineHeadOffset) | composer.changed(firstLineHeadRotation));
            boolean colorChanged;
            // Tracing the color slot: 0 (uncertain) xor 48 gives 48, which is above 32, so
            // composer.changed decides. 16 (unchanged) gives 32 and no rebuild. A slot of 32
            // (changed) rebuilds through the second test, and 48 (static) gives 0 and never
            // rebuilds.
            if ((((dirty3 & 0x70) ^ 0x30) <= 32 || !composer.changed(color)) && (dirty3 & 0x30) != 32) {
                colorChanged = false;
            } else {
                colorChanged = true;
            }
            boolean invalid = transitionChanged | colorChanged;

            // rememberedValue returns the empty sentinel on the first composition, so the draw
            // block is always built at least once.
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == ComposerDefaults.empty) {
                drawBlock = new IndeterminateCircularDraw(
                        trackColor,
                        stroke,
                        firstLineHeadOffset,
                        firstLineTailOffset,
                        secondLineHeadOffset,
                        firstLineHeadRotation,
                        strokeWidth,
                        color
                );
                composer.updateRememberedValue(drawBlock);
            }

            // The canvas receives the remembered draw block together with its captured colors,
            // stroke and animation states.
            CanvasKt.canvas(modifier3, (Function1) drawBlock, composer, 0);
        }

        // A non-null scope gets a restart lambda that reruns this function with the resolved
        // modifier2, color, strokeWidth, trackColor and strokeCap and the original changed and
        // defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();

        if (scope != null) {
            scope.updateScope(new IndeterminateCircularRestart(modifier2, color, strokeWidth, trackColor, strokeCap, changed, defaults));
        }
    }

    /**
     * Determinate linear indicator. The slots of changed follow parameter order: progress,
     * modifier, color, trackColor, strokeCap, strokeWidth and content. The bits of defaults are 4
     * for color and 8 for trackColor.
     */
    public static final void DeterminateIndicator(
            Function0 progress, Modifier modifier,
            long color, long trackColor,
            int strokeCap, float strokeWidth,
            Function1 content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-339970038);

        int dirty;
        if ((changed & 6) == 0) {
            // progress is compared by instance: 4 for a different function object and 2 for the
            // same one.
            dirty = (composer.changedInstance(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            // Color gets 256 for changed and 128 for unchanged; a defaulted color is treated as
            // unchanged until the defaults group sets it.
            dirty |= ((defaults & 4) == 0 && composer.changed(color)) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= ((defaults & 8) == 0 && composer.changed(trackColor)) ? 2048 : 1024;
        }

        // 0x36000 marks strokeCap (0x6000) and strokeWidth (0x30000) as static, so neither is
        // compared. Content gets 0x80000 (unchanged) unless the caller set its slot, which gives
        // 0xb6000 in total.
        int dirty2 = 0x36000 | dirty;
        if ((0x180000 & changed) == 0) {
            dirty2 = 0xb6000 | dirty;
        }

        Function1 resolvedContent;

        // 0x92493 selects the force bit and the low bit of all seven slots; 599186 (0x92492) means
        // every slot is unchanged or static and no force bit is set.
        if ((0x92493 & dirty2) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedContent = content;
        } else {
            composer.startDefaults();
            // Each rememberedValue and updateRememberedValue pair takes the next slot of the
            // group, so the remembered blocks below are matched to earlier compositions by their
            // order.
            Object empty = ComposerDefaults.empty;
            int dirty3;
            Function1 defaultedContent;

            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();

                if ((defaults & 4) != 0) {
                    dirty2 &= ~0x380;
                }

                // With the defaults group skipped, the color and trackColor marks (when those are
                // defaulted) and the content mark are cleared, and the passed content is kept.
                dirty3 = ((defaults & 8) != 0 ? dirty2 & ~0x1c00 : dirty2) & ~0x380000;
                defaultedContent = content;
            } else {
                if ((defaults & 4) != 0) {
                    // The default colors come from ColorSchemes tokens 26 and 32, the same tokens
                    // the indeterminate linear indicator uses.
                    color = ColorSchemes.fromToken(26, composer);
                    dirty2 &= ~0x380;
                }

                if ((defaults & 8) != 0) {
                    trackColor = ColorSchemes.fromToken(32, composer);
                    dirty2 &= ~0x1c00;
                }

                // The default content is rebuilt when color changed, using the same slot test as
                // the circular indicator with mask 0x380 and values 0x180 and 256, or when
                // strokeCap's slot reads 16384.
                int colorChanged = (((dirty2 & 0x380) ^ 0x180) > 256 && composer.changed(color) || (dirty2 & 0x180) == 256 ? 1 : 0)
                        | ((dirty2 & 0xe000) == 16384 ? 1 : 0);

                Object contentValue = composer.rememberedValue();
                if (colorChanged != 0 || contentValue == empty) {
                    // ColorLambda captures color, and remembering it keeps one instance until the
                    // color changes.
                    contentValue = new ColorLambda(2, color);
                    composer.updateRememberedValue(contentValue);
                }

                defaultedContent = (Function1) contentValue;
                dirty3 = dirty2 & ~0x380000;
                // In this branch strokeWidth and strokeCap are reset to 4 and 1, whatever the
                // caller passed.
                strokeWidth = 4.0F;
                strokeCap = 1;
            }

            composer.endDefaults();

            // A progress slot of 4 means a new function object, so the ProgressLambda wrapping it
            // is rebuilt; otherwise the remembered wrapper is reused.
            int progressChanged = (dirty3 & 0xe) == 4 ? 1 : 0;
            Object progressValue = composer.rememberedValue();
            if (progressChanged != 0 || progressValue == empty) {
                progressValue = new ProgressLambda(4, progress);
                composer.updateRememberedValue(progressValue);
            }
            Function0 coercedProgress = (Function0) progressValue;

            Modifier modifier2 = modifier.then(containerModifier);

            // The semantics block captures the wrapper, so it is rebuilt whenever composer.changed
            // reports a different wrapper.
            boolean semanticsChanged = composer.changed(coercedProgress);

            Object semanticsBlock = composer.rememberedValue();

            if (semanticsChanged || semanticsBlock == empty) {
                semanticsBlock = new ProgressSemanticsLambda(2, coercedProgress);
                composer.updateRememberedValue(semanticsBlock);
            }

            // Sizing uses the constants indicatorSize (240) and the strokeWidth field (4), not the
            // strokeWidth parameter.
            Modifier modifier3 = androidx.compose.foundation.layout.c.j(SemanticsModifier.semantics(
                    modifier2,
                    true,
                    (Function1) semanticsBlock
            ),
                    indicatorSize,
                    ProgressIndicatorKt.strokeWidth
            );

            // The draw block is rebuilt when the strokeWidth slot reads 131072 or the strokeCap
            // slot reads 16384, when the progress wrapper differs, when either color changed by
            // the slot test, or when the content differs.
            boolean invalid = (0x70000 & dirty3) == 131072 | (dirty3 & 0xe000) == 16384 | composer.changed(coercedProgress)
                    | (((dirty3 & 0x1c00) ^ 0xc00) > 2048 && composer.changed(trackColor) || (dirty3 & 0xc00) == 2048)
                    | (((dirty3 & 0x380) ^ 0x180) > 256 && composer.changed(color) || (dirty3 & 0x180) == 256)
                    | composer.changed(defaultedContent);

            Object drawBlock = composer.rememberedValue();
            long drawnColor;
            long drawnTrackColor;

            if (!invalid && drawBlock != empty) {
                resolvedContent = defaultedContent;
                drawnColor = color;
                drawnTrackColor = trackColor;
            } else {
                // The assignments inside the call record the colors and content that the new block
                // was built with.
                drawBlock = new DeterminateLinearDraw(strokeCap, strokeWidth, coercedProgress, drawnTrackColor = trackColor, drawnColor = color, resolvedContent = defaultedContent);
                composer.updateRememberedValue(drawBlock);
            }

            CanvasKt.canvas(modifier3, (Function1) drawBlock, composer, 0);
            // color, trackColor and resolvedContent now hold the values that were drawn, which the
            // restart lambda passes back.
            trackColor = drawnTrackColor;
            color = drawnColor;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeterminateLinearRestart(progress, modifier, color, trackColor, strokeCap, strokeWidth, resolvedContent, changed, defaults));
        }
    }

    /**
     * Indeterminate linear indicator with no defaults mask; the slots of changed follow the order
     * modifier, color, trackColor, strokeCap, strokeWidth.
     */
    public static final void IndeterminateLinearIndicator(
            Modifier modifier,
            long color,
            long trackColor,
            int strokeCap,
            float strokeWidth,
            Composer composer,
            int changed) {
        Float one = 1.0F;
        Float zero = 0.0F;
        composer.startRestartGroup(567589233);

        // 0x6c90 marks color (16) and trackColor (128) as unchanged and strokeCap (0xc00) and
        // strokeWidth (0x6000) as static. That leaves only the force bit and the modifier's low
        // bit from changed to decide skipping.
        if (((changed | 0x6c90) & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();

            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Unless the defaults group is skipped, all four values are replaced: the colors
                // with tokens 26 and 32, strokeWidth with 4 and strokeCap with 1.
                color = ColorSchemes.fromToken(26, composer);
                trackColor = ColorSchemes.fromToken(32, composer);
                strokeWidth = 4.0F;
                strokeCap = 1;
            }

            composer.endDefaults();
            InfiniteTransition LinearIndeterminateTransition = InfiniteTransitions.rememberInfiniteTransition(composer);
            // Four 1800 ms keyframe specs, each moving from 0 to 1, stagger the segment ends:
            // first head 0 to 750 ms, first tail 333 to 1183 ms, second head 1000 to 1567 ms, and
            // second tail 1267 to 1800 ms. At 1100 ms, for example, the first head has arrived
            // while the first tail and second head are still moving.
            KeyframesConfig firstHeadKeyframes = new KeyframesConfig();
            firstHeadKeyframes.durationMillis = 1800;

            firstHeadKeyframes.at(zero, 0).easing = emphasizedCurve;
            firstHeadKeyframes.at(one, 750);
            KeyframesSpec gap1 = new KeyframesSpec(firstHeadKeyframes);

            AnimationState firstLineHeadOffset = InfiniteTransitions.animateFloat(LinearIndeterminateTransition, 1.0f, new RepeatableSpec(gap1), composer);

            KeyframesConfig firstTailKeyframes = new KeyframesConfig();
            firstTailKeyframes.durationMillis = 1800;
            firstTailKeyframes.at(zero, 333).easing = accelerateCurve;
            firstTailKeyframes.at(one, 1183);
            KeyframesSpec gap2 = new KeyframesSpec(firstTailKeyframes);

            AnimationState firstLineTailOffset = InfiniteTransitions.animateFloat(LinearIndeterminateTransition, 1.0f, new RepeatableSpec(gap2), composer);

            KeyframesConfig secondHeadKeyframes = new KeyframesConfig();
            secondHeadKeyframes.durationMillis = 1800;
            secondHeadKeyframes.at(zero, 1000).easing = decelerateCurve;
            secondHeadKeyframes.at(one, 1567);
            KeyframesSpec gap3 = new KeyframesSpec(secondHeadKeyframes);

            AnimationState secondLineHeadOffset = InfiniteTransitions.animateFloat(LinearIndeterminateTransition, 1.0f, new RepeatableSpec(gap3), composer);

            KeyframesConfig secondTailKeyframes = new KeyframesConfig();
            secondTailKeyframes.durationMillis = 1800;
            secondTailKeyframes.at(zero, 1267).easing = standardCurve;
            secondTailKeyframes.at(one, 1800);
            KeyframesSpec gap4 = new KeyframesSpec(secondTailKeyframes);

            AnimationState secondLineTailOffset = InfiniteTransitions.animateFloat(LinearIndeterminateTransition, 1.0f, new RepeatableSpec(gap4), composer);

            Modifier modifier2 = androidx.compose.foundation.layout.c.j(SemanticsModifier.semantics(modifier.then(containerModifier), true, IndicatorSemanticsLambdas.indeterminate), indicatorSize, ProgressIndicatorKt.strokeWidth);

            // Only the four animation states and the two colors are compared; strokeCap and
            // strokeWidth are captured but not checked.
            boolean invalid = (composer.changed(firstLineHeadOffset) | composer.changed(trackColor) | composer.changed(firstLineTailOffset) | composer.changed(color) | composer.changed(secondLineHeadOffset) | composer.changed(secondLineTailOffset));

            Object drawBlock = composer.rememberedValue();

            if (invalid || drawBlock == ComposerDefaults.empty) {
                drawBlock = new IndeterminateLinearDraw(
                        strokeCap,
                        strokeWidth,
                        firstLineHeadOffset,
                        trackColor,
                        firstLineTailOffset,
                        color,
                        secondLineHeadOffset,
                        secondLineTailOffset
                );
                composer.updateRememberedValue(drawBlock);
            }

            CanvasKt.canvas(modifier2, (Function1) drawBlock, composer, 0);
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {

            // The restart lambda receives the modifier as it was passed, with the resolved colors,
            // cap and width.
            scope.updateScope(new IndeterminateLinearRestart(modifier, color, trackColor, strokeCap, strokeWidth, changed));
        }
    }

    /**
     * Draws one horizontal segment between two fractions of the width, centred vertically.
     */
    public static final void drawLinearIndicatorSegment(DrawScope scope, float startFraction, float endFraction, long color, float strokeWidth, int strokeCap) {
        float w = ProgressDrawing.width(scope);
        float h = ProgressDrawing.height(scope);
        float centerY = h / 2.0f;
        boolean isLtr = scope.getLayoutDirection() == LayoutDirection.Ltr;
        // fractions are mirrored for right-to-left layouts
        float startX = (isLtr ? startFraction : 1.0f - endFraction) * w;
        // With width 100 and fractions 0.2 to 0.5, left-to-right gives 20 to 50 and right-to-left
        // gives 50 to 80.
        float endX = (isLtr ? endFraction : 1.0f - startFraction) * w;
        // strokeCap 0, or a box taller than it is wide, draws the raw ends with cap 0 and no
        // clamping, even for a segment of zero length.
        if (strokeCap == 0 || h > w) {
            ProgressDrawing.drawLine(scope, color, OffsetFactory.create(startX, centerY), OffsetFactory.create(endX, centerY), strokeWidth, 0);
            return;
        }
        float strokeWHalf = strokeWidth / 2.0f;
        // Otherwise both ends are clamped to half a stroke from each edge, so a cap that extends
        // half the stroke width beyond the end stays inside; with width 100 and stroke 4 the range
        // is 2 to 98.
        ClosedFloatingPointRange range = RangesKt.rangeTo(strokeWHalf, w - strokeWHalf);
        float coercedStartX = ((Number) Ranges.coerceIn(startX, range)).floatValue();
        float coercedEndX = ((Number) Ranges.coerceIn(endX, range)).floatValue();

        // A zero-length segment is skipped here, since a capped line would still paint its caps.
        if (Math.abs(endFraction - startFraction) > 0.0f) {
            ProgressDrawing.drawLine(scope, color, OffsetFactory.create(coercedStartX, centerY), OffsetFactory.create(coercedEndX, centerY), strokeWidth, strokeCap);
        }
    }

    /**
     * Draws an arc of the track inset by half the stroke so the whole stroke fits; width 48 and
     * stroke 4 give top-left (2, 2) and a 44 by 44 box. Only the width is read, so the box is
     * always square.
     */
    public static final void drawCircularIndicatorTrack(DrawScope scope, float startAngle, float sweepAngle, long trackColor, Stroke stroke) {
        float strokeHalf = stroke.width / 2.0f;
        float size = ProgressDrawing.width(scope) - 2.0f * strokeHalf;

        ProgressDrawing.drawArc(scope,
                trackColor,
                startAngle,
                sweepAngle,
                OffsetFactory.create(strokeHalf, strokeHalf),
                SizeFactory.create(size, size),
                stroke
        );
    }

    /**
     * material3's indeterminate CircularProgressIndicator (ProgressCalls.circular); each bit of
     * defaults leaves one argument to its default: 1 modifier, 2 color, 4 strokeWidth, 8
     * trackColor, 16 strokeCap.
     */
    public static final void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        // changed is not forwarded; ProgressCalls always receives 0 in its place.
        ProgressCalls.circular((defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 2) != 0 ? null : Long.valueOf(color), (defaults & 4) != 0 ? null : Float.valueOf(strokeWidth),
                (defaults & 8) != 0 ? null : Long.valueOf(trackColor), (defaults & 16) != 0 ? null : Integer.valueOf(strokeCap), composer, 0);
    }

    /**
     * material3's determinate LinearProgressIndicator with its progress read from progress
     * (ProgressCalls.linear); bits of defaults: 2 modifier, 4 color, 8 trackColor; strokeCap,
     * gapSize and the stop indicator are always left to their defaults by the callers.
     */
    public static final void b(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Function1 drawStopIndicator, Composer composer, int changed, int defaults) {
        // changed is dropped here too, and 0 is passed in its place.
        ProgressCalls.linear(progress, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 4) != 0 ? null : Long.valueOf(color), (defaults & 8) != 0 ? null : Long.valueOf(trackColor), composer, 0);
    }

    /**
     * material3's indeterminate LinearProgressIndicator (ProgressCalls.indeterminateLinear). The
     * callers pass 0 for every value they leave to the default, so 0 colors are the defaults.
     */
    public static final void c(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        // strokeCap and gapSize are not forwarded, and changed is replaced by 0.
        ProgressCalls.indeterminateLinear(modifier == null ? Modifier.Companion : modifier, color == 0L ? null : Long.valueOf(color),
                trackColor == 0L ? null : Long.valueOf(trackColor), composer, 0);
    }
}

/*
 * Bundles many unrelated two-argument lambda bodies into one Function2, picks the body by
 * caseIndex, and reads its single captured value from captured. Most cases are composable bodies
 * that take a Composer and change flags and emit text, icons, images or layout nodes. Others
 * handle file errors, slider values, coroutine-context checks for a flow collector, and
 * text-search steps that return a position and length. Each case casts captured and both arguments
 * to the types it expects, so the value given at construction must match the chosen index. Any
 * throwable raised inside a case leaves invoke through sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.BiasAlignment;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.ParentJob;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import kotlinx.coroutines.internal.ScopeCoroutine;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableFloatState;
import kotlinx.coroutines.flow.internal.SafeCollector;

import com.example.domain.model.QuestionStatus;
import com.example.domain.model.Subject;
import com.example.domain.model.content.AnswerChoice;
import com.example.domain.model.content.ContentBlock;
import com.example.domain.model.content.ContentImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ComposeLambda2 implements Function2 {
    // Selects which of the bundled lambda bodies runs in invoke.
    public final int caseIndex;
    /**
     * Cast inside invoke to a different type per case, such as a ContentBlock, a view model, a
     * list of images, a File or a char array. A value of the wrong type fails with
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object captured;

    public ComposeLambda2(final int caseIndex, final Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    public ComposeLambda2(final int flags, final int caseIndex, final Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * Returns Unit for the composable and callback cases, an Integer accumulator for case 11, and
     * a Pair or null for the search cases 14 and 15. An index with no case falls to default and
     * returns Unit.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        try {
            final int caseIndex = this.caseIndex;
            // Sentinel the composer hands back for a remembered slot that has never been written;
            // case 1 compares against it to decide whether to build its callback.
            final Object emptyValue = EmptyMarker.EMPTY;
            final Modifier companion = ModifierCompanion.INSTANCE;
            // Stays null unless case 11, 14 or 15 assigns it; in 14 and 15 a null return means no
            // match was found.
            Object result = null;
            final Unit unit = Unit.INSTANCE;
            final Object captured = this.captured;
            switch (caseIndex) {
                case 0: {
                    final ContentBlock block = (ContentBlock) captured;
                    final Composer composer = (Composer) o;
                    // The low two bits of the changed flags equal 2 when the caller reports no
                    // changed inputs. Together with getSkipping, this lets the whole body be
                    // skipped and the previous output kept. Most composable cases below open with
                    // the same check.
                    if ((((Integer) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        // Node setup follows a fixed order: read the compound key hash and local
                        // map, resolve the modifier through DelayUtils.materialize, then start a
                        // reusable node so the setters below attach to it.
                        final Modifier j = androidx.compose.foundation.layout.a.j(companion, 16.0f, 8.0f);
                        final Alignment.Vertical v = Alignments.centerVertically;
                        final RowMeasurePolicy rememberBox = BoxLayouts.rememberBox(ContextRunner.DEFAULT_MEASURE, v, composer, 48);
                        final int compoundKeyHash = composer.getCompoundKeyHash();
                        final CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                        final Modifier g = DelayUtils.materialize(composer, j);
                        ComposeUiNode.Companion.getClass();
                        final Function0 constructor = TextStyleDefaults.DEFAULT_RULE;
                        composer.startReusableNode();
                        // A fresh node is created only during insertion; on recomposition the
                        // existing node is reused and only the values passed to Updater.set are
                        // refreshed.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        }
                        else {
                            composer.useNode();
                        }
                        Updater.set(composer, TextStyleDefaults.DEFAULT_SHADOW, rememberBox);
                        Updater.set(composer, TextStyleDefaults.DEFAULT_BRUSH, currentCompositionLocalScope);
                        final Function2 setKeyHash = TextStyleDefaults.DEFAULT_FILTER;
                        // The key hash is written on insertion or when the remembered value
                        // differs from the current hash, so an unchanged node avoids a redundant
                        // update.
                        if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            ComposeHelpers.applyKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                        }
                        Updater.set(composer, TextStyleDefaults.DEFAULT_PAINT, g);
                        // The icon is built on first use and kept in the static
                        // Crypto.cachedIconC, so later compositions that find it set skip the path
                        // construction.
                        ImageVector imageVector = Crypto.cachedIconC;
                        if (imageVector == null) {
                            // Two closed subpaths are built on a 24 by 24 viewport and added with
                            // a solid black fill.
                            final ImageVectorBuilder builder = new ImageVectorBuilder("Filled.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            final int defaultTint = IconDefaults.DEFAULT_TINT;
                            final SolidColor fill = new SolidColor(Colors.BLACK);
                            final PathBuilder pathBuilder = new PathBuilder(1);
                            pathBuilder.moveTo(19.0f, 19.0f);
                            pathBuilder.horizontalLineTo(5.0f);
                            pathBuilder.verticalLineTo(5.0f);
                            pathBuilder.horizontalLineToRelative(7.0f);
                            pathBuilder.verticalLineTo(3.0f);
                            pathBuilder.horizontalLineTo(5.0f);
                            pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder.verticalLineToRelative(14.0f);
                            pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                            pathBuilder.horizontalLineToRelative(14.0f);
                            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder.verticalLineToRelative(-7.0f);
                            pathBuilder.horizontalLineToRelative(-2.0f);
                            pathBuilder.verticalLineToRelative(7.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(14.0f, 3.0f);
                            pathBuilder.verticalLineToRelative(2.0f);
                            pathBuilder.horizontalLineToRelative(3.59f);
                            pathBuilder.lineToRelative(-9.83f, 9.83f);
                            pathBuilder.lineToRelative(1.41f, 1.41f);
                            pathBuilder.lineTo(19.0f, 6.41f);
                            pathBuilder.verticalLineTo(10.0f);
                            pathBuilder.horizontalLineToRelative(2.0f);
                            pathBuilder.verticalLineTo(3.0f);
                            pathBuilder.horizontalLineToRelative(-7.0f);
                            pathBuilder.close();
                            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill);
                            imageVector = builder.build();
                            Crypto.cachedIconC = imageVector;
                        }
                        // The icon and the link text both take their color from the same
                        // LocalTestResultColors entry, so they stay matched when that local
                        // changes.
                        final CompositionLocal local = ResultCardKt.LocalTestResultColors;
                        final long color = ((TestResult) composer.consume(local)).color;
                        IconView.show(imageVector, null, androidx.compose.foundation.layout.c.i(companion, 16.0f), color, composer, 432, 0);
                        RoundingUtil.spacer(composer, androidx.compose.foundation.layout.c.m(companion, 8.0f));
                        // Assumes the captured block is a LinkBlock; any other ContentBlock
                        // subtype fails the cast here.
                        final String text = ((ContentBlock.LinkBlock) block).getText();
                        final TextStyle n = ((ScreenState) composer.consume(ScreenStateKt.LocalScreenState)).labelMedium;
                        final FontWeight n2 = ButtonStyle.medium;
                        AppButton.text(text, null, ((TestResult) composer.consume(local)).color, 0L, n2, 0L, null, null, 0L,
                                0, false, 0, 0,
                                n, composer, 196608, 0, 65498);
                        // Closes the node opened by startReusableNode; the else branch has no
                        // early exit, so the composer's node stack stays balanced.
                        composer.endNode();
                    }
                    return unit;
                }
                case 1: {
                    final QuestionSolverViewModel questionSolverViewModel = (QuestionSolverViewModel) captured;
                    final Composer composer2 = (Composer) o;
                    if ((((Integer) o2).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    }
                    else {
                        // The callback is rebuilt only when the view model instance changed or the
                        // slot is still empty, so recompositions with the same view model pass the
                        // same callback object to the button.
                        final boolean b = composer2.changed(questionSolverViewModel);
                        Object value = composer2.rememberedValue();
                        if (b || value == emptyValue) {
                            value = new QuizActionRunnable(questionSolverViewModel, 13);
                            composer2.updateRememberedValue(value);
                        }
                        ActionButtons.textButton((Callback) value, null, false, null, null,
                                null, TypeCheckKt.actionContent, composer2, 805306368, 510);
                    }
                    return unit;
                }
                case 2: {
                    final ArrayList list = (ArrayList) captured;
                    final Composer composer3 = (Composer) o;
                    if ((((Integer) o2).intValue() & 3) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    }
                    else {
                        final Modifier i2 = androidx.compose.foundation.layout.a.i(companion, 16.0f);
                        // A start-aligned column holds the heading, the divider and one image per
                        // list entry.
                        final ColumnMeasurePolicy rememberColumn = ColumnLayouts.rememberColumn(ContextRunner.LOCAL, Alignments.start, composer3, 0);
                        final int compoundKeyHash2 = composer3.getCompoundKeyHash();
                        final CompositionLocalMap currentCompositionLocalScope2 = composer3.getCurrentCompositionLocalMap();
                        final Modifier g2 = DelayUtils.materialize(composer3, i2);
                        ComposeUiNode.Companion.getClass();
                        final Function0 constructor2 = TextStyleDefaults.DEFAULT_RULE;
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(constructor2);
                        }
                        else {
                            composer3.useNode();
                        }
                        Updater.set(composer3, TextStyleDefaults.DEFAULT_SHADOW, rememberColumn);
                        Updater.set(composer3, TextStyleDefaults.DEFAULT_BRUSH, currentCompositionLocalScope2);
                        final Function2 setKeyHash2 = TextStyleDefaults.DEFAULT_FILTER;
                        if (composer3.getInserting() || !EqualityUtil.areEqual(composer3.rememberedValue(), compoundKeyHash2)) {
                            ComposeHelpers.applyKeyHash(compoundKeyHash2, composer3, compoundKeyHash2, setKeyHash2);
                        }
                        Updater.set(composer3, TextStyleDefaults.DEFAULT_PAINT, g2);
                        final TextStyle i3 = ((ScreenState) composer3.consume(ScreenStateKt.LocalScreenState)).titleSmall;
                        final FontWeight o6 = ButtonStyle.semiBold;
                        final CompositionLocal local8 = ResultCardKt.LocalTestResultColors;
                        AppButton.text("Explanation Exhibits", null, ((TestResult) composer3.consume(local8)).textColor, 0L, o6, 0L, null, null, 0L,
                                0, false, 0, 0,
                                i3, composer3, 196614, 0, 65498);
                        RoundingUtil.spacer(composer3, androidx.compose.foundation.layout.c.c(companion, 8.0f));
                        // The divider color is the result card divider color at 40 percent alpha.
                        Dividers.horizontal(null, 0.0f, Colors.withAlpha(0.4f, ((TestResult) composer3.consume(local8)).dividerColor),
                                composer3, 0, 3);
                        RoundingUtil.spacer(composer3, androidx.compose.foundation.layout.c.c(companion, 16.0f));
                        // The replaceable group with this constant key wraps the loop, so the
                        // variable number of images is handled as one group.
                        composer3.startReplaceableGroup(-1706120244);
                        int n4 = 0;
                        for (final Object next : list) {
                            final int n5 = n4 + 1;
                            // If the running index has wrapped negative, throwIndexOverflow is
                            // called and the throw null ends the path either way.
                            if (n4 < 0) {
                                Dividers.throwIndexOverflow();
                                throw null;
                            }
                            final ContentImage contentImage = (ContentImage) next;
                            String s2 = contentImage.getCaption();
                            // A missing caption falls back to a generic title, numbered by 1-based
                            // position only when there is more than one image. With three images
                            // and no caption on the second, it reads Clinical Explanation Exhibit
                            // #2, while a single uncaptioned image gets the unnumbered title.
                            if (s2 == null) {
                                if (list.size() > 1) {
                                    s2 = ComposeHelpers.concatInt("Clinical Explanation Exhibit #", n5);
                                }
                                else {
                                    s2 = "Clinical Explanation Exhibit";
                                }
                            }
                            ImageAndCaption.renderImage(contentImage, null, s2, false, composer3, 0, 10);
                            n4 = n5;
                        }
                        composer3.endReplaceGroup();
                        composer3.endNode();
                    }
                    return unit;
                }
                case 3: {
                    final AnswerChoice answerChoice = (AnswerChoice) captured;
                    final Composer composer4 = (Composer) o;
                    if ((((Integer) o2).intValue() & 3) == 2 && composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                    }
                    else {
                        // Joins the word Choice with the choice label, so label B shows as Choice
                        // B, drawn small and semibold in the secondary text color with 6 by 2
                        // padding.
                        final String string = ComposeHelpers.concat("Choice ", answerChoice.getLabel());
                        final TextStyle o3 = ((ScreenState) composer4.consume(ScreenStateKt.LocalScreenState)).labelSmall;
                        final FontWeight o4 = ButtonStyle.semiBold;
                        final long s3 = ((TestResult) composer4.consume(ResultCardKt.LocalTestResultColors)).secondaryTextColor;
                        AppButton.text(string, androidx.compose.foundation.layout.a.j(companion, 6.0f, 2.0f), s3, 0L, o4, 0L, null, null, 0L, 0,
                                false, 0, 0,
                                o3, composer4, 196656, 0, 65496);
                    }
                    return unit;
                }
                case 4: {
                    // Adapter for a file error callback: the captured function decides per file
                    // and exception. Only ErrorAction.TERMINATE stops the operation by throwing
                    // FileAccessException; any other answer returns Unit and lets the caller
                    // continue.
                    final Function2 function2 = (Function2) captured;
                    final File file = (File) o;
                    final IOException ex = (IOException) o2;
                    // getClass on each argument throws NullPointerException for null, so a null
                    // file or exception fails here before the callback runs.
                    file.getClass();
                    ex.getClass();
                    if (function2.invoke(file, ex) == ErrorAction.TERMINATE) {
                        throw new FileAccessException(file, null, null);
                    }
                    return unit;
                }
                case 5: {
                    // Stores the first float argument into the captured state as the new slider
                    // value.
                    final MutableFloatState sliderValueSetter = (MutableFloatState) captured;
                    final float floatValue = (Float) o;
                    ((Float) o2).floatValue();
                    sliderValueSetter.setFloatValue(floatValue);
                    return unit;
                }
                case 6: {
                    // Cases 6, 8 and 17 call a composable again with the captured value and
                    // updateChangedFlags(1) instead of the incoming flags, so the int argument is
                    // only null-checked.
                    final File file2 = (File) captured;
                    final Composer composer5 = (Composer) o;
                    ((Integer) o2).getClass();
                    RoundingUtil.renderFile(file2, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
                case 8: {
                    final LeaseStatus leaseStatus = (LeaseStatus) captured;
                    final Composer composer7 = (Composer) o;
                    ((Integer) o2).getClass();
                    IoUtils.renderStatus(leaseStatus, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
                case 9: {
                    final Enum value5 = (Enum) captured;
                    final Composer composer8 = (Composer) o;
                    if ((((Integer) o2).intValue() & 3) == 2 && composer8.getSkipping()) {
                        composer8.skipToGroupEnd();
                    }
                    else {
                        // Turns an enum constant name into sentence case, using Locale.ROOT for
                        // both case changes so the result does not depend on the device locale.
                        // IN_PROGRESS becomes In_progress, with underscores kept. The empty-name
                        // branch returns the empty string unchanged.
                        final String name = value5.name();
                        final Locale root = Locale.ROOT;
                        final String lowerCase = name.toLowerCase(root);
                        lowerCase.getClass();
                        String string2;
                        if (lowerCase.length() > 0) {
                            final String valueOf = String.valueOf(lowerCase.charAt(0));
                            valueOf.getClass();
                            final String upperCase = valueOf.toUpperCase(root);
                            upperCase.getClass();
                            final StringBuilder sb3 = new StringBuilder();
                            sb3.append(upperCase);
                            sb3.append(lowerCase.substring(1));
                            string2 = sb3.toString();
                        }
                        else {
                            string2 = lowerCase;
                        }
                        AppButton.text(string2, null, 0L, 0L, null, 0L, null, null, 0L,
                                0, false, 1, 0,
                                null, composer8, 0, 3072, 122878);
                    }
                    return unit;
                }
                case 10: {
                    final QuestionStatus questionStatus = (QuestionStatus) captured;
                    final Composer composer9 = (Composer) o;
                    if ((((Integer) o2).intValue() & 3) == 2 && composer9.getSkipping()) {
                        composer9.skipToGroupEnd();
                    }
                    else {
                        // Cases 10 and 16 draw a single text label with all styling left at
                        // defaults.
                        AppButton.text(questionStatus.getLabel(), null, 0L, 0L, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer9,
                                0, 0, 131070);
                    }
                    return unit;
                }
                case 11: {
                    // Fold step that checks each element of the emitting coroutine's context
                    // against the collector's collectContext and returns an updated count in the
                    // Integer accumulator.
                    final SafeCollector safeCollector = (SafeCollector) captured;
                    int n6 = (Integer) o;
                    final CoroutineContext.Element element = (CoroutineContext.Element) o2;
                    final CoroutineContext.Key key = element.getKey();
                    final CoroutineContext.Element contextElement = safeCollector.collectContext.get(key);
                    // For the Job key, walks up from the emitting job through ScopeCoroutine
                    // parents until it reaches the collector's job or a job that is not a
                    // ScopeCoroutine. Landing anywhere other than the collector's job means the
                    // emission came from another coroutine, so it throws.
                    if (key == FlowKeys.JOB) {
                        final Job parentJob = (Job) contextElement;
                        Job parentJob3 = (Job) element;
                        while (parentJob3 != null) {
                            if (parentJob3 == parentJob || !(parentJob3 instanceof ScopeCoroutine)) {
                                result = parentJob3;
                                break;
                            }
                            final ScopeCoroutine scopeCoroutine = (ScopeCoroutine) parentJob3;
                            final Job childHandleNode = scopeCoroutine.getParent();
                            if (childHandleNode != null) {
                                parentJob3 = childHandleNode;
                                continue;
                            }
                            // A ScopeCoroutine with no parent ends the walk with result still
                            // null, which then passes only if the collector has no job either.
                            parentJob3 = null;
                        }
                        if (result != parentJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + parentJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A matching job counts only when the collector actually has one, so a
                        // context without a job adds nothing for that key.
                        if (parentJob != null) {
                            n6++;
                        }
                    }
                    else if (element != contextElement) {
                        // Any other element that differs from the collector's sets the accumulator
                        // to Integer.MIN_VALUE, which stays far below zero after the few
                        // increments left in the fold; an identical element adds one.
                        n6 = Integer.MIN_VALUE;
                    }
                    else {
                        n6++;
                    }
                    return n6;
                }
                case 14: {
                    // Finds, at or after the start index, the earliest position where any string
                    // in the captured list occurs. Returns a Pair of that position and the matched
                    // string's length, or null when nothing matches.
                    final List list2 = (List) captured;
                    final CharSequence charSequence = (CharSequence) o;
                    int intValue9 = (Integer) o2;
                    charSequence.getClass();
                    Pair instance;
                    search: {
                        // With one candidate, the search defers to StringPadder.indexOf from the
                        // start index with ignoreCase false.
                        if (list2.size() == 1) {
                            final String s9 = (String) CollectionsKt.first(list2);
                            final int p16 = StringPadder.indexOf(charSequence, s9, intValue9, false, 4);
                            if (p16 >= 0) {
                                final Integer position = p16;
                                instance = new Pair(position, s9);
                            }
                            else {
                                instance = null;
                            }
                        }
                        else {
                            // With several candidates, positions run from the start index (raised
                            // to 0 if negative) up to and including the text length, with the step
                            // of 1 that IntRange gives. A start past the length gives an empty
                            // range and null.
                            final IntProgression indices = new IntRange(intValue9 = intValue9 < 0 ? 0 : intValue9, charSequence.length());
                            final boolean isString = charSequence instanceof String;
                            final int step = indices.getStep();
                            final int last = indices.getLast();
                            // A String is compared with String.regionMatches, and any other
                            // CharSequence with StringPadder.regionMatchesImpl with ignoreCase
                            // false; the two loops otherwise behave the same.
                            if (isString) {
                                if (step > 0 && intValue9 <= last || step < 0 && last <= intValue9) {
                                    while (true) {
                                        // At each position the candidates are tried in list order
                                        // and the first full match wins. For list [ab, a] and text
                                        // xab from 0, position 1 yields (1, 2), while [a, ab]
                                        // would yield (1, 1).
                                        final Iterator iterator = list2.iterator();
                                        Object next2;
                                        String s;
                                        do {
                                            if (!iterator.hasNext()) {
                                                next2 = null;
                                                break;
                                            }
                                            next2 = iterator.next();
                                            s = (String) next2;
                                        } while (!s.regionMatches(0, (String) charSequence, intValue9, s.length()));
                                        final String s11 = (String) next2;
                                        if (s11 != null) {
                                            final Integer position = intValue9;
                                            instance = new Pair(position, s11);
                                            break search;
                                        }
                                        // Stops after the last position has been tried; because
                                        // the range includes the text length, only an empty
                                        // candidate can match at that final position.
                                        if (intValue9 == last) {
                                            break;
                                        }
                                        intValue9 += step;
                                    }
                                    instance = null;
                                }
                                else {
                                    instance = null;
                                }
                            }
                            else if (step > 0 && intValue9 <= last || step < 0 && last <= intValue9) {
                                while (true) {
                                    final Iterator iterator = list2.iterator();
                                    Object next2;
                                    String s;
                                    do {
                                        if (!iterator.hasNext()) {
                                            next2 = null;
                                            break;
                                        }
                                        next2 = iterator.next();
                                        s = (String) next2;
                                    } while (!StringPadder.regionMatchesImpl(s, 0, charSequence, intValue9, s.length(), false));
                                    final String s11 = (String) next2;
                                    if (s11 != null) {
                                        final Integer position = intValue9;
                                        instance = new Pair(position, s11);
                                        break search;
                                    }
                                    if (intValue9 == last) {
                                        break;
                                    }
                                    intValue9 += step;
                                }
                                instance = null;
                            }
                            else {
                                instance = null;
                            }
                        }
                    }
                    // Replaces the matched string with its length, so callers receive only
                    // position and length.
                    if (instance != null) {
                        final Object first = instance.getFirst();
                        final Integer length = ((String) instance.getSecond()).length();
                        result = new Pair(first, length);
                    }
                    return result;
                }
                case 15: {
                    final char[] array = (char[]) captured;
                    final CharSequence charSequence2 = (CharSequence) o;
                    final int intValue10 = (Integer) o2;
                    charSequence2.getClass();
                    // Finds the first index at or after the start that holds any captured
                    // character, with ignoreCase false, and reports it with length 1, or null when
                    // none occurs.
                    final int r0 = StringPadder.indexOfAny(charSequence2, array, intValue10, false);
                    if (r0 >= 0) {
                        final Integer position = r0;
                        final Integer length = 1;
                        result = new Pair(position, length);
                    }
                    return result;
                }
                case 16: {
                    final Subject subject = (Subject) captured;
                    final Composer composer12 = (Composer) o;
                    if ((((Integer) o2).intValue() & 3) == 2 && composer12.getSkipping()) {
                        composer12.skipToGroupEnd();
                    }
                    else {
                        AppButton.text(subject.getDisplayName(), null, 0L, 0L, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer12,
                                0, 0, 131070);
                    }
                    return unit;
                }
                case 17: {
                    final TestSetupUiState testSetupUiState = (TestSetupUiState) captured;
                    final Composer composer13 = (Composer) o;
                    ((Integer) o2).getClass();
                    ComposeTestSetupHelpers.renderQBankBanner(testSetupUiState, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
                // Kinds that nothing builds; their moved body is in ComposeLambda2Unreached.
                default:
                    return unit;
            }
        } catch (Throwable thrown) {
            // Rethrowing through sneakyThrow lets checked exceptions leave invoke even though its
            // signature declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked exceptions included.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Supplies thirty small composable bodies from one Function2 class, with caseIndex fixed at
 * construction choosing which branch invoke runs. Values 0 to 28 have their own case, and every
 * other value falls to the default delete prompt. Each call casts its arguments to a Composer and
 * an Integer of flags, then either skips the group or emits content through AppButton.Text,
 * IconView.Icon or hand-built layout nodes. Styles and colors come from the ScreenStateKey and
 * TestResultKey composition locals at call time. Two icon vectors are built lazily into static
 * fields that all instances share.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

/**
 * The only state is the final caseIndex, so a given instance always runs the same branch, however
 * often it is invoked.
 */
public final class NavigationScreenLambda implements Function2 {
    /**
     * Read only by the switch in invoke; 0 to 28 select a named case, and anything else, including
     * negative values, selects the default branch.
     */
    public final int caseIndex;

    /**
     * No range check happens here; an out-of-range index is only noticed later, when invoke routes
     * it to the default branch.
     */
    public NavigationScreenLambda(int i) {
        this.caseIndex = i;
    }

    /**
     * Called with (Composer, Integer flags); an argument of another type fails with
     * ClassCastException at the cast, before anything is emitted. The skip test sits inside every
     * case rather than once before the switch, and every branch returns Unit.INSTANCE.
     */
    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Shared starting modifier: case 2 materializes it as-is for its column, and cases 4, 10
        // and 24 to 26 use it as the base that further modifier calls extend.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // Content is skipped only when the low two bits of the flags equal 2 and the
                // composer reports skipping. For example, flags 2 with skipping true jumps to the
                // group end, while flags 2 with skipping false, or flags 0, 1 or 3, emit the text.
                // Every case below repeats this test.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Only the label string is supplied, and the null and zero arguments are left
                    // to AppButton.Text. The trailing 6, 0, 131070 are the integers every
                    // text-only call in this class passes (cases 0, 1, 8, 17 and default).
                    AppButton.Text("Email", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    // skipToGroupEnd moves the composer past what this lambda emitted last time,
                    // so the earlier output stays in place unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Identical to case 0 apart from the label.
                    AppButton.Text("Recovery code", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Case 2 builds a column node by hand. Its measure policy comes from
                    // ColumnPolicies with Arrangements.TOP and Alignments.start, and the next
                    // three lines gather the key hash, local map and materialized modifier that
                    // are written into the node once it exists.
                    MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.start, composer3, 0);
                    int keyHash = composer3.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalScope = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierComposedModifier = ModifierMaterializer.materialize(composer3, modifier);
                    LayoutNodes.COMPANION.getClass();
                    Function0 function0 = TextStyleDefaults.DEFAULT_RULE;
                    // This startNode is matched by the endNode after the two texts; if that
                    // endNode were skipped, the node nesting would no longer balance.
                    composer3.startNode();
                    // When inserting, the node is created from the factory held in
                    // TextStyleDefaults.DEFAULT_RULE; on recomposition the existing node is
                    // reused. The setters below must therefore work on both a fresh node and an
                    // already populated one.
                    if (composer3.getInserting()) {
                        composer3.createNode(function0);
                    } else {
                        composer3.useNode();
                    }
                    // Each NodeUpdater.set pairs a setter from TextStyleDefaults with a value:
                    // DEFAULT_SHADOW takes the measure policy, DEFAULT_BRUSH the composition local
                    // map and DEFAULT_PAINT the materialized modifier. Case 4 uses the same
                    // pairing.
                    NodeUpdater.set(composer3, TextStyleDefaults.DEFAULT_SHADOW, columnPolicy);
                    NodeUpdater.set(composer3, TextStyleDefaults.DEFAULT_BRUSH, currentCompositionLocalScope);
                    Function2 setKeyHash = TextStyleDefaults.DEFAULT_FILTER;
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged hash costs no update on recomposition.
                    // HtmlTemplate.update performs the write with the DEFAULT_FILTER setter.
                    if (composer3.getInserting() || !EqualityUtil.areEqual(composer3.rememberedValue(), keyHash)) {
                        HtmlTemplate.update(keyHash, composer3, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer3, TextStyleDefaults.DEFAULT_PAINT, modifierComposedModifier);
                    // ScreenState is consumed at this point in the composition, so the title style
                    // follows whatever value the nearest ScreenStateKey provider supplies.
                    TextStyle titleStyle = ((ScreenState) composer3.consume(ScreenStateKey.INSTANCE)).titleStyle;
                    // Unlike the text-only calls, this one also passes ButtonStyle.DEFAULT and the
                    // title style, and its trailing integers become 196614, 0, 65502. Case 5 uses
                    // the same combination.
                    AppButton.Text("Practice Setup", null, 0L, 0L, ButtonStyle.DEFAULT, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer3, 196614, 0, 65502);
                    TextStyle bodyStyle = ((ScreenState) composer3.consume(ScreenStateKey.INSTANCE)).bodyStyle;
                    // The subtitle takes TestResult.color and the body style. A color without
                    // ButtonStyle gives trailing integers 6, 0, 65530, as in the second text of
                    // case 4.
                    AppButton.Text("Customize tutor practice session", null, ((TestResult) composer3.consume(TestResultKey.INSTANCE)).color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer3, 6, 0, 65530);
                    // Closes the column; both texts are its children because they are emitted
                    // between its startNode and this endNode.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // ThemeKeys.arrowBack also appears in cases 14, 19 and 28, each with its own
                    // description.
                    IconView.Icon(ThemeKeys.arrowBack(), "Navigate back", null, 0L, composer4, 48, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // Case 4 builds a row that holds a box with an icon and a column with two
                    // texts. modifierI is the row's own modifier and is materialized below, while
                    // the box chain starts again from the shared empty modifier.
                    Modifier modifierI = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.a, 16.0f);
                    Alignment.Vertical centerVertically = Alignments.centerVertically;
                    // The row policy gets a SpacedArrangement built from 16.0f, true and
                    // NodeSetter.spacingAlignment, plus Alignments.centerVertically for its
                    // children.
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(16.0f, true, NodeSetter.spacingAlignment), centerVertically, composer5, 54);
                    int keyHash2 = composer5.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalScope2 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifierComposedModifier2 = ModifierMaterializer.materialize(composer5, modifierI);
                    LayoutNodes.COMPANION.getClass();
                    Function0 function02 = TextStyleDefaults.DEFAULT_RULE;
                    // This case opens three nodes, row, box and column, and each startNode is
                    // matched by an endNode. The box closes right after its icon, and the column
                    // and then the row close at the end.
                    composer5.startNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(function02);
                    } else {
                        composer5.useNode();
                    }
                    // The four setters are held in locals because the box and column nodes below
                    // reuse the same functions; only the values passed to them change.
                    Function2 setPolicy = TextStyleDefaults.DEFAULT_SHADOW;
                    NodeUpdater.set(composer5, setPolicy, rowPolicy);
                    Function2 setLocals = TextStyleDefaults.DEFAULT_BRUSH;
                    NodeUpdater.set(composer5, setLocals, currentCompositionLocalScope2);
                    Function2 setKeyHash2 = TextStyleDefaults.DEFAULT_FILTER;
                    if (composer5.getInserting() || !EqualityUtil.areEqual(composer5.rememberedValue(), keyHash2)) {
                        HtmlTemplate.update(keyHash2, composer5, keyHash2, setKeyHash2);
                    }
                    Function2 setModifier = TextStyleDefaults.DEFAULT_PAINT;
                    NodeUpdater.set(composer5, setModifier, modifierComposedModifier2);
                    // Box chain: the shared empty modifier is extended by c.i with 40.0f and
                    // clipped to ShapeFactory.rounded(8.0f). That result, TestResult.borderColor
                    // and Checksums.topStart then go to a.a.
                    Modifier modifierCombine = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c.i(modifier, 40.0f), ShapeFactory.rounded(8.0f));
                    long j = ((TestResult) composer5.consume(TestResultKey.INSTANCE)).borderColor;
                    Modifier modifierBackground = androidx.compose.foundation.a.a(modifierCombine, j, Checksums.topStart);
                    // rememberBoxMeasurePolicy with false does not propagate minimum constraints
                    // to the box's child, which is aligned by Alignments.topStart.
                    MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.topStart, false);
                    int keyHash3 = composer5.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalScope3 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifierComposedModifier3 = ModifierMaterializer.materialize(composer5, modifierBackground);
                    // The box reuses the row's node factory, function02. Its key check compares
                    // against keyHash3, which is read just before this startNode, in the same way
                    // keyHash2 served the row.
                    composer5.startNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(function02);
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdater.set(composer5, setPolicy, measurePolicyBoxMeasurePolicy);
                    NodeUpdater.set(composer5, setLocals, currentCompositionLocalScope3);
                    if (composer5.getInserting() || !EqualityUtil.areEqual(composer5.rememberedValue(), keyHash3)) {
                        HtmlTemplate.update(keyHash3, composer5, keyHash3, setKeyHash2);
                    }
                    NodeUpdater.set(composer5, setModifier, modifierComposedModifier3);
                    // The box's only child is a search icon with a null description, tinted with
                    // TestResult.iconColor. Passing a color changes the trailing integers to 48,
                    // 4, against the 48, 12 of calls without one.
                    IconView.Icon(IconSet.search(), null, null, ((TestResult) composer5.consume(TestResultKey.INSTANCE)).iconColor, composer5, 48, 4);
                    // Closes the box, so the column that follows becomes its sibling inside the
                    // row rather than its child.
                    composer5.endNode();
                    // Weights.weight(1.0f) alone is the column's modifier; unlike the box, it does
                    // not start from the shared empty modifier.
                    Modifier modifierWeight = Weights.weight(1.0f);
                    MeasurePolicy columnPolicy2 = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.start, composer5, 0);
                    int keyHash4 = composer5.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalScope4 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifierComposedModifier4 = ModifierMaterializer.materialize(composer5, modifierWeight);
                    composer5.startNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(function02);
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdater.set(composer5, setPolicy, columnPolicy2);
                    NodeUpdater.set(composer5, setLocals, currentCompositionLocalScope4);
                    if (composer5.getInserting() || !EqualityUtil.areEqual(composer5.rememberedValue(), keyHash4)) {
                        HtmlTemplate.update(keyHash4, composer5, keyHash4, setKeyHash2);
                    }
                    NodeUpdater.set(composer5, setModifier, modifierComposedModifier4);
                    TextStyle textStyle = ((ScreenState) composer5.consume(ScreenStateKey.INSTANCE)).labelStyle;
                    FontWeight buttonStyle = ButtonStyle.DEFAULT;
                    // Heading of the row's column, using labelStyle, TestResult.textColor and
                    // ButtonStyle.DEFAULT. With both a color and ButtonStyle, the trailing
                    // integers are 196614, 0, 65498.
                    AppButton.Text("Tutor Practice Mode", null, ((TestResult) composer5.consume(TestResultKey.INSTANCE)).textColor, 0L, buttonStyle, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer5, 196614, 0, 65498);
                    TextStyle textStyle2 = ((ScreenState) composer5.consume(ScreenStateKey.INSTANCE)).bodyStyle;
                    AppButton.Text("Untimed mode with real-time distractor analysis, clinical rationales, and option strikethrough tools.", null, ((TestResult) composer5.consume(TestResultKey.INSTANCE)).color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer5, 6, 0, 65530);
                    // The first endNode closes the column and the second closes the row; swapping
                    // or dropping either one unbalances the node tree.
                    composer5.endNode();
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    TextStyle textStyle3 = ((ScreenState) composer6.consume(ScreenStateKey.INSTANCE)).titleStyle;
                    // Same title treatment as the first text of case 2: ButtonStyle.DEFAULT plus
                    // ScreenState.titleStyle.
                    AppButton.Text("Profile", null, 0L, 0L, ButtonStyle.DEFAULT, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer6, 196614, 0, 65502);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    IconView.Icon(SettingsIcons.settings(), "Settings", null, 0L, composer7, 48, 12);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    // ButtonKt.close() supplies the icon here and in cases 11, 21 and 23, each
                    // time with a different description.
                    IconView.Icon(ButtonKt.close(), "Clear search", null, 0L, composer8, 48, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    AppButton.Text("Search question banks", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    // The description is null here. AnimationRunner.search() is also used in case
                    // 18, while case 4 takes its search icon from IconSet.search().
                    IconView.Icon(AnimationRunner.search(), null, null, 0L, composer10, 48, 12);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    // ListFactory.list() is used only here. Case 10 passes an explicit modifier
                    // and tint, so its trailing integers become 432, 0.
                    ImageVector imageVectorList = ListFactory.list();
                    long j2 = ((TestResult) composer11.consume(TestResultKey.INSTANCE)).tint;
                    Modifier modifierI2 = androidx.compose.foundation.layout.c.i(modifier, 36.0f);
                    IconView.Icon(imageVectorList, null, modifierI2, j2, composer11, 432, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    // The tint is TestResult.color, read from the nearest TestResultKey provider
                    // at this point; the color argument gives the trailing 48, 4.
                    IconView.Icon(ButtonKt.close(), "Close Navigator", null, ((TestResult) composer12.consume(TestResultKey.INSTANCE)).color, composer12, 48, 4);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer14.getSkipping()) {
                    IconView.Icon(CloseUtils.delete(), null, null, 0L, composer14, 48, 12);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer15.getSkipping()) {
                    // Same icon as case 3 with a shorter description; case 28 repeats this call
                    // exactly.
                    IconView.Icon(ThemeKeys.arrowBack(), "Back", null, 0L, composer15, 48, 12);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer16.getSkipping()) {
                    // Cases 15 and 16 both draw AnimationRunner.list() and differ only in their
                    // descriptions.
                    IconView.Icon(AnimationRunner.list(), "Show article outline", null, 0L, composer16, 48, 12);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer17.getSkipping()) {
                    IconView.Icon(AnimationRunner.list(), "Article outline", null, 0L, composer17, 48, 12);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer18.getSkipping()) {
                    AppButton.Text("Search topics and articles", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer19.getSkipping()) {
                    IconView.Icon(AnimationRunner.search(), null, null, 0L, composer19, 48, 12);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer20.getSkipping()) {
                    // Cases 19 and 20 pair ThemeKeys.arrowBack and ThemeKeys.arrowForward for
                    // stepping through exhibits.
                    IconView.Icon(ThemeKeys.arrowBack(), "Previous exhibit", null, 0L, composer20, 48, 12);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer21.getSkipping()) {
                    IconView.Icon(ThemeKeys.arrowForward(), "Next exhibit", null, 0L, composer21, 48, 12);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer22.getSkipping()) {
                    IconView.Icon(ButtonKt.close(), "Close exhibit", null, 0L, composer22, 48, 12);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer23.getSkipping()) {
                    // VisibilityIcons.visibilityOff() is used only in this case.
                    IconView.Icon(VisibilityIcons.visibilityOff(), "Hide article outline", null, 0L, composer23, 48, 12);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer24.getSkipping()) {
                    IconView.Icon(ButtonKt.close(), "Close article outline", null, 0L, composer24, 48, 12);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer25.getSkipping()) {
                    // The cache is a static field on ButtonKt, so a vector stored there is seen by
                    // every instance and by any other code that reads ButtonKt.autoFixOff.
                    ImageVector autoFixOff = ButtonKt.autoFixOff;
                    // Built once and cached.
                    if (autoFixOff == null) {
                        // The builder gets the name Filled.AutoFixOff and 24.0f for all four size
                        // arguments; every coordinate below stays between 0 and 24.
                        IconVectorBuilder builder = new IconVectorBuilder("Filled.AutoFixOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathFillTypes.DEFAULT;
                        // A single brush built from ColorValues.FILL serves all the subpaths,
                        // because they are added as one path.
                        SolidColorBrush brush = new SolidColorBrush(ColorValues.FILL);
                        VectorPathBuilder path = new VectorPathBuilder(1);
                        // The first subpath mixes absolute and relative steps. From (23,1),
                        // -2.5,1.4 reaches (20.5,2.4), then (18,1), then +1.4,+2.5 gives
                        // (19.4,3.5), and so on until lineTo(23,1) returns to the start: eight
                        // points within x 18 to 23 and y 1 to 6.
                        path.moveTo(23.0f, 1.0f);
                        path.lineToRelative(-2.5f, 1.4f);
                        path.lineTo(18.0f, 1.0f);
                        path.lineToRelative(1.4f, 2.5f);
                        path.lineTo(18.0f, 6.0f);
                        path.lineToRelative(2.5f, -1.4f);
                        path.lineTo(23.0f, 6.0f);
                        path.lineToRelative(-1.4f, -2.5f);
                        path.lineTo(23.0f, 1.0f);
                        path.close();
                        // Relative steps accumulate. From (14.66,7.22), +2.12,+2.12 reaches
                        // (16.78,9.34) and -2.44,+2.44 then reaches (14.34,11.78), so changing one
                        // offset moves every later point until close.
                        path.moveTo(14.66f, 7.22f);
                        path.lineToRelative(2.12f, 2.12f);
                        path.lineToRelative(-2.44f, 2.44f);
                        path.lineToRelative(0.81f, 0.81f);
                        path.lineToRelative(2.55f, -2.55f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.lineToRelative(-2.34f, -2.34f);
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.lineTo(11.4f, 8.84f);
                        path.lineToRelative(0.81f, 0.81f);
                        path.lineToRelative(2.45f, -2.43f);
                        path.close();
                        // From (13.88,13.87), -3.75,-3.75 reaches (10.13,10.12) and -6.86,-6.86
                        // reaches (3.27,3.26) before the absolute lineTo(2,4.53).
                        path.moveTo(13.88f, 13.87f);
                        path.lineToRelative(-3.75f, -3.75f);
                        path.lineToRelative(-6.86f, -6.86f);
                        path.lineTo(2.0f, 4.53f);
                        path.lineToRelative(6.86f, 6.86f);
                        path.lineToRelative(-6.57f, 6.57f);
                        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path.lineToRelative(2.34f, 2.34f);
                        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.lineToRelative(6.57f, -6.57f);
                        path.lineTo(19.47f, 22.0f);
                        path.lineToRelative(1.27f, -1.27f);
                        path.lineToRelative(-6.86f, -6.86f);
                        path.close();
                        // path.nodes holds every command recorded above; the three closed subpaths
                        // go in as one path with the same brush.
                        IconVectorBuilder.addPath(builder, path.nodes, 0, brush);
                        // The vector is stored right after build, so the path commands above run
                        // only on a call that finds the field null.
                        autoFixOff = builder.build();
                        ButtonKt.autoFixOff = autoFixOff;
                    }
                    // The icon gets c.i with 19.0f on the shared empty modifier and the same
                    // ConstraintFactory.of value as cases 25 and 26. Passing both a modifier and a
                    // color gives trailing integers 3504, 0.
                    IconView.Icon(autoFixOff, "Erase highlight", androidx.compose.foundation.layout.c.i(modifier, 19.0f), ConstraintFactory.of(4279247938L), composer25, 3504, 0);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer26.getSkipping()) {
                    // Same lazy pattern as case 24, cached in the static PairFactory.selectAll
                    // instead.
                    ImageVector selectAll = PairFactory.selectAll;
                    // Built once and cached.
                    if (selectAll == null) {
                        // The builder takes the same 24.0f size arguments as the one in case 24,
                        // under the name Filled.SelectAll.
                        IconVectorBuilder builder = new IconVectorBuilder("Filled.SelectAll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathFillTypes.DEFAULT;
                        SolidColorBrush brush = new SolidColorBrush(ColorValues.FILL);
                        VectorPathBuilder path = new VectorPathBuilder(1);
                        path.moveTo(3.0f, 5.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.lineTo(5.0f, 3.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.close();
                        // Most subpaths are small squares. This one goes from (3,13), +2 in x to
                        // (5,13), -2 in y to (5,11), to (3,11), and +2 in y back to (3,13), giving
                        // a 2-by-2 square.
                        path.moveTo(3.0f, 13.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(3.0f, 11.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(7.0f, 21.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(7.0f, 19.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(3.0f, 9.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.lineTo(5.0f, 7.0f);
                        path.lineTo(3.0f, 7.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(13.0f, 3.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.lineTo(13.0f, 3.0f);
                        path.close();
                        path.moveTo(19.0f, 3.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(5.0f, 21.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(3.0f, 19.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.close();
                        path.moveTo(3.0f, 17.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(3.0f, 15.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(9.0f, 3.0f);
                        path.lineTo(7.0f, 3.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.lineTo(9.0f, 3.0f);
                        path.close();
                        path.moveTo(11.0f, 21.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(19.0f, 13.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(19.0f, 21.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(19.0f, 9.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.lineTo(21.0f, 7.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(19.0f, 17.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(15.0f, 21.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(15.0f, 5.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.lineTo(17.0f, 3.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        // The last two subpaths trace a 10-unit square from (7,7) to (17,17) and a
                        // 6-unit square from (9,9) to (15,15) inside it.
                        path.moveTo(7.0f, 17.0f);
                        path.horizontalLineToRelative(10.0f);
                        path.lineTo(17.0f, 7.0f);
                        path.lineTo(7.0f, 7.0f);
                        path.verticalLineToRelative(10.0f);
                        path.close();
                        path.moveTo(9.0f, 9.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineToRelative(6.0f);
                        path.lineTo(9.0f, 15.0f);
                        path.lineTo(9.0f, 9.0f);
                        path.close();
                        // The eighteen close() calls above give eighteen subpaths, all added with
                        // one brush.
                        IconVectorBuilder.addPath(builder, path.nodes, 0, brush);
                        selectAll = builder.build();
                        PairFactory.selectAll = selectAll;
                    }
                    // Same modifier size, color and trailing integers as case 24; only the vector
                    // and the description differ.
                    IconView.Icon(selectAll, "Select all", androidx.compose.foundation.layout.c.i(modifier, 19.0f), ConstraintFactory.of(4279247938L), composer26, 3504, 0);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer27.getSkipping()) {
                    // The copy icon uses 18.0f instead of the 19.0f of cases 24 and 25, with the
                    // same color value.
                    IconView.Icon(TypeCheckKt.getContentCopy(), "Copy", androidx.compose.foundation.layout.c.i(modifier, 18.0f), ConstraintFactory.of(4279247938L), composer27, 3504, 0);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer28.getSkipping()) {
                    // Passes ButtonStyle.DEFAULT without a text style, which gives trailing
                    // integers 196614, 0, 131038.
                    AppButton.Text("All Tests", null, 0L, 0L, ButtonStyle.DEFAULT, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 196614, 0, 131038);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer29.getSkipping()) {
                    IconView.Icon(ThemeKeys.arrowBack(), "Back", null, 0L, composer29, 48, 12);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by any caseIndex outside 0 to 28.
            default:
                Composer composer30 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer30.getSkipping()) {
                    AppButton.Text("Delete this test?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 131070);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

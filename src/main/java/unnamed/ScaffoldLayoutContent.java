/*
 * Holds the lambdas of a scaffold-style screen, with kind choosing the role. Kind 0 replays
 * ThemeKeys.render; kind 1 calls PairFactory.layout with six stored slots and skips when nothing
 * changed. Kind 2 builds Paddings from the bar measurements and passes them to the main content.
 * Any other kind acts as the measure policy. It measures the top bar, snackbar, FAB, bottom bar
 * and main content in that order, derives the FAB and snackbar offsets, and lays out at full size
 * through ScaffoldPlacement. The policy creates a kind 2 instance itself, so the bar sizes it
 * measured reach the padding.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Constraints;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Invoked with (Composer, flags) for kinds 0–2 and with (MeasureScope, Constraints) for the
 * measure policy.
 */
public final class ScaffoldLayoutContent extends LambdaBase implements Function2 {
    /**
     * Fixed 1 and 0 by the first two constructors; the third takes it as an argument and is used
     * with 2 for the main-content padding.
     */
    public final int kind;
    /**
     * Kind 0 holds changed flags and kind 1 holds the first layout argument. Kind 2 holds the
     * measured top bar height. In the measure policy it selects the FAB side: 0 is the start side,
     * 2 or 3 the end side, anything else centred. 3 also ignores the bottom bar when offsetting
     * the FAB.
     */
    public final int alignment;
    /**
     * In the measure policy: top bar content. In kind 2: the insets measurable.
     */
    public final Object first;
    /**
     * Main content. In kind 2 it receives the computed Paddings; in kind 1 it is passed through to
     * layout.
     */
    public final ComposableLambda content;
    /**
     * In the measure policy: snackbar content. In kind 2: the MeasureScope used to convert sizes
     * to pixels.
     */
    public final Object second;
    /**
     * In the measure policy: FAB content. In kind 2: the measured top bar list, whose emptiness
     * chooses the top padding.
     */
    public final Object third;
    /**
     * In the measure policy: the insets measurable that supplies the edge amounts. In kind 2: the
     * measured bottom bar list.
     */
    public final Object fourth;
    /**
     * In the measure policy: bottom bar content. In kind 2: the bottom bar height, which may be
     * null.
     */
    public final Object fifth;

    /**
     * Kind 1 constructor.
     */
    public ScaffoldLayoutContent(int i, Function2 function2, ComposableLambda colorSpec, Function2 function22, Function2 function23, Measurer measurer, Function2 function24) {
        super(2);
        this.kind = 1;
        this.alignment = i;
        this.first = function2;
        this.content = colorSpec;
        this.second = function22;
        this.third = function23;
        this.fourth = measurer;
        this.fifth = function24;
    }

    /**
     * Kind 0 constructor. Function12 goes into fourth and aligner into fifth, and the kind 0
     * branch reads them back from those same fields.
     */
    public ScaffoldLayoutContent(BottomBarContent bottomBarContent, Modifier modifier2, Function1 function1, Aligner aligner, Function1 function12, ComposableLambda colorSpec, int i) {
        super(2);
        this.kind = 0;
        this.first = bottomBarContent;
        this.second = modifier2;
        this.third = function1;
        this.fifth = aligner;
        this.fourth = function12;
        this.content = colorSpec;
        this.alignment = i;
    }

    /**
     * Generic constructor; the measure policy uses it to create the kind 2 main-content lambda.
     */
    public ScaffoldLayoutContent(Object obj, Object obj2, Object obj3, int i, Object obj4, Object obj5, ComposableLambda colorSpec, int i2) {
        super(2);
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.alignment = i;
        this.fourth = obj4;
        this.fifth = obj5;
        this.content = colorSpec;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                BottomBarContent bottomBarContent = (BottomBarContent) this.first;
                Modifier modifier2 = (Modifier) this.second;
                Function1 function1 = (Function1) this.third;
                Aligner aligner = (Aligner) this.fifth;
                Function1 function12 = (Function1) this.fourth;
                // Sets the low bit of the stored flags before replaying render.
                int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.alignment | 1);
                ThemeKeys.render(bottomBarContent, modifier2, function1, aligner, function12, this.content, composer, iInterleaveBits);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // Skips only when the low flag bits equal 2 (nothing changed) and the composer
                // allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    int i2 = this.alignment;
                    Function2 function22 = (Function2) this.first;
                    ComposableLambda colorSpec = this.content;
                    Function2 function23 = (Function2) this.second;
                    Function2 function24 = (Function2) this.third;
                    Measurer measurer2 = (Measurer) this.fourth;
                    Function2 function25 = (Function2) this.fifth;
                    PairFactory.layout(i2, function22, colorSpec, function23, function24, measurer2, function25, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                MeasureScope measureScope = (MeasureScope) this.second;
                if ((iIntValue2 & 3) != 2 || !composer3.getSkipping()) {
                    IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) this.first;
                    IntrinsicSizer intrinsicSizer = new IntrinsicSizer(intrinsicMeasurable, measureScope);
                    ArrayList arrayList = (ArrayList) this.third;
                    // Top padding: with no top bar measured, the insets' maxWidth() value is used.
                    // Otherwise the top bar height is converted with toPx, so content starts below
                    // the bar.
                    float fMaxWidth = arrayList.isEmpty() ? intrinsicSizer.maxWidth() : measureScope.toPx(this.alignment);
                    ArrayList arrayList2 = (ArrayList) this.fourth;
                    Integer num;
                    // Bottom padding: with no bottom bar measured, or a null height, the insets'
                    // minWidth() value is used. Otherwise the bottom bar height is converted with
                    // toPx.
                    float fOffset = (arrayList2.isEmpty() || (num = (Integer) this.fifth) == null) ? intrinsicSizer.minWidth() : measureScope.toPx(num);
                    Paddings paddings = new Paddings(androidx.compose.foundation.layout.a.f(intrinsicSizer, measureScope.getLayoutDirection()), fMaxWidth, androidx.compose.foundation.layout.a.e(intrinsicSizer, measureScope.getLayoutDirection()), fOffset);
                    // Main content is composed with the padding, so it can avoid drawing under the
                    // bars.
                    this.content.invoke(paddings, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Measures the top bar, snackbar, FAB, bottom bar and main content slots, then lays them out
                MeasureScope measureScope2 = (MeasureScope) obj;
                // The packed Constraints; maxWidth and maxHeight read from it become the
                // scaffold's own size.
                long j = ((Constraints) obj2).value;
                IntrinsicMeasurable startSizer = (IntrinsicMeasurable) this.fourth;
                int maxWidth = Constraints.getWidth(j);
                int maxHeight = Constraints.getHeight(j);
                // Loose constraints: the minimums are reset to 0 and the maximums kept, so each
                // slot may be smaller than the scaffold.
                long j2 = Constraints.copy(j, 0, 0, 0, 0, 10);
                List listSubcompose = measureScope2.subcompose(SlotId.TopBar, (Function2) this.first);
                ArrayList arrayList3 = new ArrayList(listSubcompose.size());
                int size = listSubcompose.size();
                for (int i3 = 0; i3 < size; i3++) {
                    arrayList3.add(((Measurable) listSubcompose.get(i3)).measure(j2));
                }
                PositionedNode topBarNode;
                // Keeps the tallest top bar placeable; the first one wins on equal heights.
                Iterator it = arrayList3.iterator();
                if (it.hasNext()) {
                    Object next = it.next();
                    int i4 = ((PositionedNode) next).height;
                    while (it.hasNext()) {
                        Object next2 = it.next();
                        int i5 = ((PositionedNode) next2).height;
                        if (i4 < i5) {
                            i4 = i5;
                            next = next2;
                        }
                    }
                    topBarNode = (PositionedNode) next;
                } else {
                    topBarNode = null;
                }
                // Top bar height, or 0 when the slot emitted nothing.
                int i6 = topBarNode != null ? topBarNode.height : 0;
                List listSubcompose2 = measureScope2.subcompose(SlotId.Snackbar, (Function2) this.second);
                ArrayList arrayList4 = new ArrayList(listSubcompose2.size());
                int size2 = listSubcompose2.size();
                for (int i7 = 0; i7 < size2; i7++) {
                    // Snackbars are measured against the loose constraints shrunk by offset. The
                    // amounts are negative values taken from startSizer: two of its height
                    // measurements summed, and its min width.
                    arrayList4.add(((Measurable) listSubcompose2.get(i7)).measure(ConstraintFactory.offset(-startSizer.measureMaxHeight(measureScope2, measureScope2.getLayoutDirection()) - startSizer.measureMinHeight(measureScope2, measureScope2.getLayoutDirection()), -startSizer.measureMinWidth(measureScope2), j2)));
                }
                PositionedNode tallestSnackbar;
                Iterator it2 = arrayList4.iterator();
                if (it2.hasNext()) {
                    Object next3 = it2.next();
                    int i8 = ((PositionedNode) next3).height;
                    while (it2.hasNext()) {
                        Object next4 = it2.next();
                        int i9 = ((PositionedNode) next4).height;
                        if (i8 < i9) {
                            i8 = i9;
                            next3 = next4;
                        }
                    }
                    tallestSnackbar = (PositionedNode) next3;
                } else {
                    tallestSnackbar = null;
                }
                // Tallest snackbar height, or 0 when there is none; a 0 here later makes the
                // snackbar offset 0.
                int i10 = tallestSnackbar != null ? tallestSnackbar.height : 0;
                PositionedNode widestSnackbar;
                Iterator it3 = arrayList4.iterator();
                if (it3.hasNext()) {
                    Object next5 = it3.next();
                    int i11 = ((PositionedNode) next5).width;
                    while (it3.hasNext()) {
                        Object next6 = it3.next();
                        int i12 = ((PositionedNode) next6).width;
                        if (i11 < i12) {
                            i11 = i12;
                            next5 = next6;
                        }
                    }
                    widestSnackbar = (PositionedNode) next5;
                } else {
                    widestSnackbar = null;
                }
                // Widest snackbar width, passed to ScaffoldPlacement.
                int i13 = widestSnackbar != null ? widestSnackbar.width : 0;
                List listSubcompose3 = measureScope2.subcompose(SlotId.Fab, (Function2) this.third);
                ArrayList arrayList5 = new ArrayList(listSubcompose3.size());
                int size3 = listSubcompose3.size();
                for (int i14 = 0; i14 < size3; i14++) {
                    PositionedNode positionedNodeMeasure = ((Measurable) listSubcompose3.get(i14)).measure(ConstraintFactory.offset(-startSizer.measureMaxHeight(measureScope2, measureScope2.getLayoutDirection()) - startSizer.measureMinHeight(measureScope2, measureScope2.getLayoutDirection()), -startSizer.measureMinWidth(measureScope2), j2));
                    // A FAB measured with zero width or height is dropped. An empty FAB slot
                    // therefore produces no placement and no FAB offset.
                    if (positionedNodeMeasure.height == 0 || positionedNodeMeasure.width == 0) {
                        positionedNodeMeasure = null;
                    }
                    if (positionedNodeMeasure != null) {
                        arrayList5.add(positionedNodeMeasure);
                    }
                }
                Placement placement;
                // With any FAB present, its widest width and tallest height are used. These may
                // come from different placeables.
                if (!arrayList5.isEmpty()) {
                    Iterator it4 = arrayList5.iterator();
                    Object next7 = it4.next();
                    int i15 = ((PositionedNode) next7).width;
                    while (it4.hasNext()) {
                        Object next8 = it4.next();
                        int i16 = ((PositionedNode) next8).width;
                        if (i15 < i16) {
                            i15 = i16;
                            next7 = next8;
                        }
                    }
                    int fabWidth = ((PositionedNode) next7).width;
                    Iterator it5 = arrayList5.iterator();
                    Object next9 = it5.next();
                    int i17 = ((PositionedNode) next9).height;
                    while (it5.hasNext()) {
                        Object next10 = it5.next();
                        int i18 = ((PositionedNode) next10).height;
                        if (i17 < i18) {
                            i17 = i18;
                            next9 = next10;
                        }
                    }
                    int fabHeight = ((PositionedNode) next9).height;
                    LayoutDirection layoutDirection = LayoutDirection.Ltr;
                    int fabX;
                    // Horizontal FAB position, e.g. with maxWidth 1080, fabWidth 168 and
                    // roundToPx(16) = 42. The start side gives 42 in left-to-right, 870 in
                    // right-to-left. The end side (2 or 3) gives 1080 - 42 - 168 = 870 in
                    // left-to-right. Centred gives (1080 - 168) / 2 = 456.
                    if (this.alignment == 0) {
                        fabX = measureScope2.getLayoutDirection() == layoutDirection ? measureScope2.roundToPx(16.0f) : (maxWidth - measureScope2.roundToPx(16.0f)) - fabWidth;
                    } else if (this.alignment != 2 && this.alignment != 3) {
                        fabX = (maxWidth - fabWidth) / 2;
                    } else {
                        fabX = measureScope2.getLayoutDirection() != layoutDirection ? measureScope2.roundToPx(16.0f) : (maxWidth - measureScope2.roundToPx(16.0f)) - fabWidth;
                    }
                    placement = new Placement();
                    placement.offsetX = fabX;
                    // offsetY holds the FAB height, not a coordinate; the vertical offset is built
                    // from it below.
                    placement.offsetY = fabHeight;
                } else {
                    placement = null;
                }
                // Bottom bar content is wrapped in a keyed composable lambda before
                // subcomposition.
                ComposableLambda colorSpec2 = new ColorSpec(-2146438447, new DirectedLambda((Function2) this.fifth, 4), true);
                List listSubcompose4 = measureScope2.subcompose(SlotId.BottomBar, colorSpec2);
                ArrayList arrayList6 = new ArrayList(listSubcompose4.size());
                int size4 = listSubcompose4.size();
                for (int i19 = 0; i19 < size4; i19++) {
                    arrayList6.add(((Measurable) listSubcompose4.get(i19)).measure(j2));
                }
                PositionedNode bottomBarNode;
                Iterator it6 = arrayList6.iterator();
                if (it6.hasNext()) {
                    Object next11 = it6.next();
                    int i20 = ((PositionedNode) next11).height;
                    while (it6.hasNext()) {
                        Object next12 = it6.next();
                        int i21 = ((PositionedNode) next12).height;
                        if (i20 < i21) {
                            i20 = i21;
                            next11 = next12;
                        }
                    }
                    bottomBarNode = (PositionedNode) next11;
                } else {
                    bottomBarNode = null;
                }
                // Null, not 0, when there is no bottom bar, so later steps can tell a missing bar
                // from a zero-height one.
                Integer numValueOf = bottomBarNode != null ? Integer.valueOf(bottomBarNode.height) : null;
                Integer fabOffset;
                if (placement != null) {
                    int offsetY = placement.offsetY;
                    int i;
                    int extra;
                    // FAB offset from the bottom, e.g. bar 140, FAB 168, 16 dp = 42 gives 140 +
                    // 168 + 42 = 350. Without a bar, or with alignment 3, it is 42 + 168 plus
                    // startSizer.measureMinWidth.
                    if (numValueOf != null && this.alignment != 3) {
                        i = numValueOf.intValue() + offsetY;
                        extra = measureScope2.roundToPx(16.0f);
                    } else {
                        i = measureScope2.roundToPx(16.0f) + offsetY;
                        extra = startSizer.measureMinWidth(measureScope2);
                    }
                    fabOffset = Integer.valueOf(extra + i);
                } else {
                    fabOffset = null;
                }
                // Snackbar offset: 0 with no snackbar height. Otherwise it is the snackbar height
                // plus the first of FAB offset, bottom bar height or insets that exists. E.g. 120
                // + 350 = 470.
                int snackbarOffset = i10 != 0
                        ? i10 + (fabOffset != null ? fabOffset.intValue() : numValueOf != null ? numValueOf.intValue() : startSizer.measureMinWidth(measureScope2))
                        : 0;
                // Main content is subcomposed last because its kind 2 lambda needs the top bar
                // list, top bar height, bottom bar list and bottom bar height measured above.
                ScaffoldLayoutContent mainContent = new ScaffoldLayoutContent((IntrinsicMeasurable) this.fourth, measureScope2, arrayList3, i6, arrayList6, numValueOf, this.content, 2);
                ComposableLambda colorSpec3 = new ColorSpec(-1213360416, mainContent, true);
                List listSubcompose5 = measureScope2.subcompose(SlotId.MainContent, colorSpec3);
                ArrayList arrayList7 = new ArrayList(listSubcompose5.size());
                int size5 = listSubcompose5.size();
                for (int i22 = 0; i22 < size5; i22++) {
                    arrayList7.add(((Measurable) listSubcompose5.get(i22)).measure(j2));
                }
                // Every measured list and offset goes to ScaffoldPlacement, which does the
                // placing. The layout takes the full maximum size, so the scaffold always fills
                // its constraints.
                ScaffoldPlacement scaffoldPlacement = new ScaffoldPlacement(arrayList7, arrayList3, arrayList4, arrayList6, placement, maxWidth, i13, (IntrinsicMeasurable) this.fourth, measureScope2, maxHeight, snackbarOffset, numValueOf, arrayList5, fabOffset);
                return measureScope2.layout(maxWidth, maxHeight, AlignmentLines.none, scaffoldPlacement);
        }
    }
}

/*
 * Renders a bottom navigation bar through the Compose runtime when kind is 2. It opens a row
 * layout node and writes its measure policy, composition locals, key hash and modifier into it. It
 * then emits four equal-weight items for Home, Practice, Stats and Profile, and each item is
 * marked selected when the tab held in first matches. The Practice, Stats and Profile icons are
 * built on first use and kept in static fields, so later compositions reuse one instance. Every
 * other kind returns Unit without emitting anything.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowMeasurePolicy;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.example.domain.model.QuestionSession;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo;

// Composable content lambda; kind selects which part of the UI is rendered.
public final class ScreenContent implements Lambda2 {
    public final int kind;
    /**
     * For kind 2 this is the selected NavigationTab, compared by identity against each tab
     * constant to choose the highlighted item.
     */
    public final Object first;
    /**
     * For kind 2, second, third and fourth are the click callbacks of Practice, Stats and Profile,
     * in that order; the Home item uses action instead.
     */
    public final Object second;
    public final Lambda0 action;
    public final Object third;
    public final Object fourth;

    /**
     * Parameters arrive in a different order from the fields: action comes second and kind comes
     * last.
     */
    public ScreenContent(Object first, Lambda0 action, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.action = action;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 2: {
                // For kind 2 the arguments must be a Composer and an Integer of change flags, and
                // the fields must hold a NavigationTab and three Lambda0 values, or these casts
                // throw ClassCastException.
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                NavigationTab selectedTab = (NavigationTab) first;
                Lambda0 onPractice = (Lambda0) second;
                Lambda0 onStats = (Lambda0) third;
                Lambda0 onProfile = (Lambda0) fourth;
                // When the low two bits of the flags equal 2 and the composer allows skipping, the
                // group is skipped and the previous output is kept. For example, flags 6 gives 6 &
                // 3 = 2 and can skip, while flags 3 gives 3 and always recomposes.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier barModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.a, 58.0f), 6.0f, 4.0f);
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(2.0f, true, NodeSetter.spacingAlignment), Alignments.centerVertically, composer, 54);
                    // The key hash, the locals and the materialized modifier are gathered before
                    // startNode because they are written into the node right after it opens.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = CommonHelpers.materializeModifier(composer, barModifier);
                    UiNode.companion.getClass();
                    Function0 factory = NodeSetters.factory;
                    // On the first composition the node is created from the factory, and on later
                    // ones the existing node is reused. Either way, this call must be matched by
                    // the endNode call after the four items.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                    Updater.set(composer, NodeSetters.setLocals, locals);
                    Function2 setKeyHash = NodeSetters.setKeyHash;
                    // The key hash is written only for a new node, or when the remembered value
                    // differs from the current hash. This avoids a redundant write on every
                    // recomposition.
                    if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, NodeSetters.setModifier, materialized);
                    ImageVector homeIcon = HomeIcons.filled();
                    boolean homeSelected = selectedTab == NavigationTab.HOME;
                    // Each item gets weight 1, so the four items split the row width equally, a
                    // quarter each.
                    Modifier homeWeight = Weights.weight(1.0f);
                    NavParts.navItem(24624, composer, this.action, homeIcon, homeWeight, "Home", "bottom_nav_home", homeSelected);
                    // The pencil icon is cached in a static field. Null means it has not been
                    // built yet, so the first composition builds and stores it, and later
                    // compositions reuse it.
                    ImageVector editIcon = CommonHelpers.editIcon;
                    if (editIcon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(Colors.BLACK);
                        PathBuilder path = new PathBuilder(1);
                        // Pencil body outline: from (3, 17.25) down to y 21, right by 3.75 to
                        // (6.75, 21), then to (17.81, 9.94). It then moves back by (-3.75, -3.75)
                        // to (14.06, 6.19) and closes at the start point.
                        path.moveTo(3.0f, 17.25f);
                        path.verticalLineTo(21.0f);
                        path.horizontalLineToRelative(3.75f);
                        path.lineTo(17.81f, 9.94f);
                        path.lineToRelative(-3.75f, -3.75f);
                        path.lineTo(3.0f, 17.25f);
                        path.close();
                        // Separate subpath for the pencil's top end. It runs (20.71, 7.04) to
                        // (20.71, 5.63), then (18.37, 3.29), (16.96, 3.29) and (15.13, 5.12), then
                        // (18.88, 8.87). The final (1.83, -1.83) step lands back on the start, and
                        // the two relative curves round its corners.
                        path.moveTo(20.71f, 7.04f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.lineToRelative(-2.34f, -2.34f);
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.lineToRelative(-1.83f, 1.83f);
                        path.lineToRelative(3.75f, 3.75f);
                        path.lineToRelative(1.83f, -1.83f);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, 0, brush);
                        editIcon = builder.build();
                        CommonHelpers.editIcon = editIcon;
                    }
                    boolean practiceSelected = selectedTab == NavigationTab.PRACTICE;
                    NavParts.navItem(24624, composer, onPractice, editIcon, Weights.weight(1.0f), "Practice", "bottom_nav_practice", practiceSelected);
                    // Same lazy static caching as the pencil icon, here kept in
                    // IconSet.barChartIcon.
                    ImageVector barChartIcon = IconSet.barChartIcon;
                    if (barChartIcon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.BarChart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        long fillColor = Colors.BLACK;
                        SolidBrush brush = new SolidBrush(fillColor);
                        // Three bars, each 4 wide and each ending at y 20: x 4 to 8 rising from y
                        // 9 (height 11), x 16 to 20 from y 13 (height 7), and x 10 to 14 from y 4
                        // (height 16). Each bar is its own path with its own brush of the same
                        // color.
                        ArrayList pathNodes = new ArrayList(32);
                        pathNodes.add(new MoveTo(4.0f, 9.0f));
                        pathNodes.add(new RelativeHorizontalTo(4.0f));
                        pathNodes.add(new RelativeVerticalTo(11.0f));
                        pathNodes.add(new RelativeHorizontalTo(-4.0f));
                        pathNodes.add(ClosePath.INSTANCE);
                        VectorBuilder.addPath(builder, pathNodes, 0, brush);
                        SolidBrush brush2 = new SolidBrush(fillColor);
                        ArrayList pathNodes2 = new ArrayList(32);
                        pathNodes2.add(new MoveTo(16.0f, 13.0f));
                        pathNodes2.add(new RelativeHorizontalTo(4.0f));
                        pathNodes2.add(new RelativeVerticalTo(7.0f));
                        pathNodes2.add(new RelativeHorizontalTo(-4.0f));
                        pathNodes2.add(ClosePath.INSTANCE);
                        VectorBuilder.addPath(builder, pathNodes2, 0, brush2);
                        SolidBrush brush3 = new SolidBrush(fillColor);
                        ArrayList pathNodes3 = new ArrayList(32);
                        pathNodes3.add(new MoveTo(10.0f, 4.0f));
                        pathNodes3.add(new RelativeHorizontalTo(4.0f));
                        pathNodes3.add(new RelativeVerticalTo(16.0f));
                        pathNodes3.add(new RelativeHorizontalTo(-4.0f));
                        pathNodes3.add(ClosePath.INSTANCE);
                        VectorBuilder.addPath(builder, pathNodes3, 0, brush3);
                        barChartIcon = builder.build();
                        IconSet.barChartIcon = barChartIcon;
                    }
                    boolean statsSelected = selectedTab == NavigationTab.STATS;
                    NavParts.navItem(24624, composer, onStats, barChartIcon, Weights.weight(1.0f), "Stats", "bottom_nav_stats", statsSelected);
                    // Same lazy static caching, here kept in ScreenParts.accountCircleIcon.
                    ImageVector accountIcon = ScreenParts.accountCircleIcon;
                    if (accountIcon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.AccountCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(Colors.BLACK);
                        PathBuilder path = new PathBuilder(1);
                        // The outer outline goes from (12, 2) to (2, 12), (12, 22) and (22, 12)
                        // and back, forming a circle of radius 10 around (12, 12).
                        path.moveTo(12.0f, 2.0f);
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        path.close();
                        // Head: four curves of radius 3.5 from (12, 6) form a circle around (12,
                        // 9.5) that spans y 6 to 13.
                        path.moveTo(12.0f, 6.0f);
                        path.curveToRelative(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f);
                        path.reflectiveCurveTo(13.93f, 13.0f, 12.0f, 13.0f);
                        path.reflectiveCurveToRelative(-3.5f, -1.57f, -3.5f, -3.5f);
                        path.reflectiveCurveTo(10.07f, 6.0f, 12.0f, 6.0f);
                        path.close();
                        // Shoulders: a closed shape from (12, 20) to (5.86, 17.12), over the top
                        // at (12, 15) to (18.14, 17.12), and back to (12, 20).
                        path.moveTo(12.0f, 20.0f);
                        path.curveToRelative(-2.03f, 0.0f, -4.43f, -0.82f, -6.14f, -2.88f);
                        path.curveTo(7.55f, 15.8f, 9.68f, 15.0f, 12.0f, 15.0f);
                        path.reflectiveCurveToRelative(4.45f, 0.8f, 6.14f, 2.12f);
                        path.curveTo(16.43f, 19.18f, 14.03f, 20.0f, 12.0f, 20.0f);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, 0, brush);
                        accountIcon = builder.build();
                        ScreenParts.accountCircleIcon = accountIcon;
                    }
                    // The Profile item computes its selected flag inline but otherwise follows the
                    // same pattern as the other three items.
                    NavParts.navItem(24624, composer, onProfile, accountIcon, Weights.weight(1.0f), "Profile", "bottom_nav_profile", selectedTab == NavigationTab.PROFILE);
                    // Closes the node opened by startNode; the items emitted in between become
                    // children of this row.
                    composer.endNode();
                }
                return unit;
            }
            // The other kinds (forms, dialogs, top bars, the session screen and the media viewer)
            // are built nowhere; they are in ScreenContentUnreached.
            default:
                return unit;
        }
    }
}

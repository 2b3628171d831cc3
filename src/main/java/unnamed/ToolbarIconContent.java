/*
 * Supplies small Compose content blocks behind one Function2, with an integer fixed at
 * construction choosing which block runs: icons, text labels, a theme root, a hand-built bookmarks
 * row and a few lazily built vector icons. The runtime calls invoke with a Composer and the
 * changed-flags integer. invoke switches on the stored id, runs ids 0 to 18 inline, hands 19 to 28
 * to private helpers, and sends every other id to a closing icon branch. Each branch runs the same
 * skip check before emitting anything. Six branches build an ImageVector on first use and store it
 * in a static field of another class, so later compositions reuse that vector instead of
 * rebuilding it.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.foundation.shape.RoundedCornerShape;

import com.example.domain.model.AppTheme;

import java.util.ArrayList;

/**
 * An instance holds nothing but its id, so this one class stands in for many different content
 * lambdas. Two instances built with the same id render the same content for the same composer and
 * flags.
 */
public final class ToolbarIconContent implements Function2 {
    /**
     * Read only by invoke to pick a branch, and never reassigned after construction. Any value
     * outside 0 to 28, negatives included, falls to the default branch rather than failing.
     */
    public final int lambdaId;

    public ToolbarIconContent(int i) {
        this.lambdaId = i;
    }

    /**
     * Used for id 19; renders the fixed word as a plain text label.
     */
    private final Object emailLabel(Object composerArg, Object changedArg) {
        // A caller that passes anything but a Composer and an Integer gets a ClassCastException
        // here, and a null changed value fails with a NullPointerException when it is unboxed in
        // the check below. The same holds for every branch in this class.
        Composer composer = (Composer) composerArg;
        // Skips when the changed flags report nothing new and the composer can skip
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Apart from the string, the composer and the trailing integers, every argument passed
            // is null, zero or false.
            TextKt.Text("Email", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for id 20; passes three nulls and the composer to SharedComposables.screen and emits
     * nothing of its own.
     */
    private final Object sharedScreen(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SharedComposables.screen(null, null, null, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for id 21; places RootLambdas.surfaceContent as the content of a Surface, with every
     * other Surface argument left null or zero.
     */
    private final Object themedSurface(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SurfaceKt.Surface(androidx.compose.foundation.layout.c.c, null, 0L, 0L, 0.0F, 0.0F, null,
                    RootLambdas.surfaceContent, composer, 12582918, 126);
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for id 22. Resolves a ThemeViewModel from the nearest ViewModelStoreOwner, reads its
     * current AppTheme, turns that into a dark-mode boolean and passes it to
     * AppThemeKt.applyTheme. Unlike every other branch it can return null instead of Unit: once
     * when no owner is available and once when the theme falls to the default case.
     */
    private final Object themeRoot(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The view-model lookup runs inside its own replaceable group, and endReplaceGroup
            // closes it once the view model has been obtained.
            composer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            // Without an owner there is no store to fetch the view model from, so
            // Preconditions.report is called and the method returns null before any theme is
            // applied.
            if (owner == null) {
                Preconditions.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            // Owners that implement HasDefaultViewModelProviderFactory pass their own default
            // creation extras. Any other owner gets ViewModelDefaults.emptyExtras instead.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : ViewModelDefaults.emptyExtras;
            // The Kotlin class object for ThemeViewModel, obtained through Reflection.factory,
            // identifies which view model ViewModels.get returns for this owner. The result is
            // cast to ThemeViewModel below.
            ViewModel viewModel = ViewModels.get(Reflection.factory.getOrCreateKotlinClass(ThemeViewModel.class), owner,
                    extras, composer);
            // Starts false, so the LIGHT branch needs no assignment and only DARK and SYSTEM
            // change it.
            boolean darkTheme = false;
            composer.endReplaceGroup();
            // The cast assumes themeState holds AppTheme values. If getValue returned null, the
            // switch below would throw a NullPointerException, because a Java switch on a null
            // enum does that.
            AppTheme value = (AppTheme) ContextRunner.collectAsState(((ThemeViewModel) viewModel).themeState, composer)
                    .getValue();
            // Each branch opens and closes its own group under a distinct key, so the group
            // structure the composer records differs by theme choice. Keep every start paired with
            // its end, and keep the keys distinct, when adding a constant.
            switch (value) {
                case LIGHT:
                    composer.startReplaceGroup(1330869493);
                    composer.endReplaceGroup();
                    break;
                case DARK:
                    composer.startReplaceGroup(1330900208);
                    composer.endReplaceGroup();
                    darkTheme = true;
                    break;
                case SYSTEM:
                    composer.startReplaceGroup(2121143248);
                    // isSystemDark takes the composer, so it is called between this group's start
                    // and end. The LIGHT and DARK branches set nothing composable and close their
                    // groups right away.
                    darkTheme = SystemTheme.isSystemDark(composer);
                    composer.endReplaceGroup();
                    break;
                // Reached only for an AppTheme constant other than LIGHT, DARK and SYSTEM.
                // Preconditions.unreachable is called and null is returned, so applyTheme is
                // skipped.
                default:
                    composer.startReplaceGroup(2121139908);
                    composer.endReplaceGroup();
                    Preconditions.unreachable();
                    return null;
            }
            // Worked cases: DARK passes true; LIGHT passes false; SYSTEM passes whatever
            // SystemTheme.isSystemDark reported, for example true when it reports a dark system
            // setting.
            AppThemeKt.applyTheme(darkTheme, composer, 384);
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for id 23; draws the same arrow with the same "Back" description as id 0.
     */
    private final Object backIcon(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.Icon(NavigationIcons.getArrowBack(), "Back", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for id 24. Draws the same ListIcons.outlineList vector as id 25 and differs only in its
     * description text, which accessibility services read out.
     */
    private final Object showOutlineIcon(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.Icon(ListIcons.outlineList(), "Show article outline", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for id 25; same vector as id 24, described as the outline itself rather than as an
     * action.
     */
    private final Object outlineIcon(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.Icon(ListIcons.outlineList(), "Article outline", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for id 26; a plain text label, with styling left to TextKt.Text's other arguments,
     * which are all null, zero or false.
     */
    private final Object searchPlaceholder(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text("Search topics and articles", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for id 27. The null content description makes this a decorative icon that accessibility
     * services skip.
     */
    private final Object listIcon(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.Icon(ListIcons.compactList(), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for id 28; pairs with id 24, since both describe toggling the article outline, but it
     * draws OutlineIcons.hide instead.
     */
    private final Object hideOutlineIcon(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.Icon(OutlineIcons.hide(), "Hide article outline", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on lambdaId. Ids 0 to 18 are handled inline and ids 19 to 28 by the private
     * helpers above. Every branch returns the shared Unit except themeRoot's two early exits. The
     * modifier local is the empty Modifier companion, the starting chain for the layout branches
     * 6, 7 and 8.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.lambdaId;
        Modifier modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            // Same output as backIcon, used for id 23.
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconKt.Icon(NavigationIcons.getArrowBack(), "Back", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            // The tint is read from the content-color composition local at composition time, so it
            // follows whatever color the surrounding component provides. Cases 2, 3 and 4 use the
            // same tint lookup.
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconKt.Icon(ListViewIcons.listView(), null, null,
                                ContentColors.contentColor(composer.consume(ContentColorLocals.provider)), composer,
                                48, 4);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The icon is built once and cached
                        ImageVector formatSize = FormatIcons.formatSize;
                        if (formatSize == null) {
                            // Only the first composition that reaches here builds the vector,
                            // named "Filled.FormatSize". Later ones find it in
                            // FormatIcons.formatSize.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FormatSize", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            SolidColor fill = new SolidColor(ColorDefaults.black);
                            PathBuilder path = new PathBuilder(1);
                            // Relative steps add to the current point. Traced, this subpath visits
                            // (9,4), (9,7), (14,7), (14,19), (17,19), (17,7), (22,7), (22,4) and
                            // returns to (9,4) before close.
                            path.moveTo(9.0F, 4.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(5.0F);
                            path.verticalLineToRelative(12.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.lineTo(17.0F, 7.0F);
                            path.horizontalLineToRelative(5.0F);
                            path.lineTo(22.0F, 4.0F);
                            path.lineTo(9.0F, 4.0F);
                            path.close();
                            // Second subpath traced: (3,12), (6,12), (6,19), (9,19), (9,12),
                            // (12,12), (12,9), (3,9), then three up to (3,12) where it started.
                            path.moveTo(3.0F, 12.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineToRelative(7.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineToRelative(-7.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.lineTo(12.0F, 9.0F);
                            path.lineTo(3.0F, 9.0F);
                            path.verticalLineToRelative(3.0F);
                            path.close();
                            // Both subpaths live in one node list, so a single addPath call gives
                            // them the one black fill.
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            formatSize = builder.build();
                            // Storing the vector makes the null check above fail on later calls,
                            // so the path is built only once until something clears the field.
                            FormatIcons.formatSize = formatSize;
                        }
                        IconKt.Icon(formatSize, null, null,
                                ContentColors.contentColor(composer.consume(ContentColorLocals.provider)), composer,
                                48, 4);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same tinted pattern as cases 1 and 2, drawing SortIcons.sortIcon with no
                        // description.
                        IconKt.Icon(SortIcons.sortIcon(), null, null,
                                ContentColors.contentColor(composer.consume(ContentColorLocals.provider)), composer,
                                48, 4);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same build-once pattern as case 2, stored in CommonIcons.gridView.
                        ImageVector gridView = CommonIcons.gridView;
                        if (gridView == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.GridView", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            SolidColor fill = new SolidColor(ColorDefaults.black);
                            PathBuilder path = new PathBuilder(1);
                            // First pair traced: an outer square through (3,3), (3,11), (11,11),
                            // (11,3), then an inner one through (9,9), (5,9), (5,5), (9,5). The
                            // inner square is 4 by 4 and sits 2 units in from each side of the
                            // outer 8 by 8.
                            path.moveTo(3.0F, 3.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.lineTo(11.0F, 3.0F);
                            path.lineTo(3.0F, 3.0F);
                            path.close();
                            path.moveTo(9.0F, 9.0F);
                            path.lineTo(5.0F, 9.0F);
                            path.lineTo(5.0F, 5.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.close();
                            // Lower-left pair: the outer square spans x 3 to 11 and y 13 to 21,
                            // and the inner one spans x 5 to 9 and y 15 to 19.
                            path.moveTo(3.0F, 13.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(-8.0F);
                            path.lineTo(3.0F, 13.0F);
                            path.close();
                            path.moveTo(9.0F, 19.0F);
                            path.lineTo(5.0F, 19.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.close();
                            // The right-hand pairs repeat the left ones shifted 10 units in x:
                            // outer squares span x 13 to 21, inner ones x 15 to 19.
                            path.moveTo(13.0F, 3.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.lineTo(21.0F, 3.0F);
                            path.horizontalLineToRelative(-8.0F);
                            path.close();
                            path.moveTo(19.0F, 9.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.lineTo(15.0F, 5.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.close();
                            path.moveTo(13.0F, 13.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(-8.0F);
                            path.horizontalLineToRelative(-8.0F);
                            path.close();
                            path.moveTo(19.0F, 19.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 1, fill);
                            gridView = builder.build();
                            CommonIcons.gridView = gridView;
                        }
                        // After the first build, only this call runs on each composition.
                        IconKt.Icon(gridView, null, null,
                                ContentColors.contentColor(composer.consume(ContentColorLocals.provider)), composer,
                                48, 4);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Used for id 5; a settings icon carrying a description, with the other
                        // arguments left at 0L or null.
                        IconKt.Icon(SettingsIcons.settings(), "Settings", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Emits a layout node by hand around one icon. Start the node, create it
                        // when inserting or reuse it otherwise, apply the four setters, emit the
                        // child, then end the node. The measure policy comes from
                        // BoxLayout.boxMeasurePolicy with Alignments.TopStart and false.
                        MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false);
                        // These three values are read before startReusableNode and applied to the
                        // node once it exists.
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierFactory.build(composer, modifier);
                        Function0 constructor = ComposeNodes.Constructor;
                        composer.startReusableNode();
                        // Inserting means this slot has no node yet, so one is built from the
                        // constructor. Otherwise the node already in this position is reused and
                        // only updated by the setters that follow.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, ComposeNodes.SetMeasurePolicy, boxMeasurePolicy);
                        Updater.set(composer, ComposeNodes.SetResolvedCompositionLocals, localMap);
                        Function2 setCompoundKeyHash = ComposeNodes.SetCompoundKeyHash;
                        // The key-hash setter runs on insertion, or when the remembered value
                        // differs from the current hash. When the two are equal on a later pass,
                        // the update is skipped.
                        if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            CompositionHelpers.updateCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash,
                                    setCompoundKeyHash);
                        }
                        Updater.set(composer, ComposeNodes.SetModifier, materialized);
                        // Emitted before endNode, so the icon becomes the node's only child.
                        IconKt.Icon(HelpIcons.getHelpIcon(), null, null, ContentColorUtil.currentContentColor(composer),
                                composer, 48, 4);
                        // Matches the startReusableNode above; every start must be paired with
                        // exactly one end, or the composer's node structure goes out of step.
                        composer.endNode();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Identical node setup to case 6; only the child icon differs, taken from
                        // SystemTheme.getListIcon.
                        MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false);
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierFactory.build(composer, modifier);
                        Function0 constructor = ComposeNodes.Constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, ComposeNodes.SetMeasurePolicy, boxMeasurePolicy);
                        Updater.set(composer, ComposeNodes.SetResolvedCompositionLocals, localMap);
                        Function2 setCompoundKeyHash = ComposeNodes.SetCompoundKeyHash;
                        if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            CompositionHelpers.updateCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash,
                                    setCompoundKeyHash);
                        }
                        Updater.set(composer, ComposeNodes.SetModifier, materialized);
                        IconKt.Icon(SystemTheme.getListIcon(), null, null, ContentColorUtil.currentContentColor(composer),
                                composer, 48, 4);
                        composer.endNode();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Builds a row by hand with three children in order: a badge Surface, a
                        // nested column holding two texts, and a trailing icon. The row's modifier
                        // comes from the layout helpers called here.
                        Modifier paddedModifier = androidx.compose.foundation.layout.a
                                .i(androidx.compose.foundation.layout.c.a, 24.0F);
                        Alignment.Vertical verticalAlignment = Alignments.CenterVertically;
                        // The row measure policy takes its spacing from
                        // LayoutCalls.spacedBy(16.0F) and its vertical alignment from
                        // Alignments.CenterVertically.
                        RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(
                                LayoutCalls.spacedBy(16.0F), verticalAlignment,
                                composer, 54);
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierFactory.build(composer, paddedModifier);
                        Function0 constructor = ComposeNodes.Constructor;
                        // Opens the outer row node, which the second endNode at the end of this
                        // branch closes.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The constructor and setter functions are held in locals so the nested
                        // column below applies the same setters in the same order.
                        Function2 setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
                        Updater.set(composer, setMeasurePolicy, rowMeasurePolicy);
                        Function2 setLocals = ComposeNodes.SetResolvedCompositionLocals;
                        Updater.set(composer, setLocals, localMap);
                        Function2 setCompoundKeyHash = ComposeNodes.SetCompoundKeyHash;
                        if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            CompositionHelpers.updateCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash,
                                    setCompoundKeyHash);
                        }
                        Function2 setModifier = ComposeNodes.SetModifier;
                        Updater.set(composer, setModifier, materialized);
                        // The badge color comes from ColorDefaults.withAlpha with 0.12F and the
                        // current content color, so it tracks whatever content color surrounds the
                        // row. The badge's content is SharedComposables.bookmarkBadge.
                        RoundedCornerShape shape = Shapes.round;
                        long badgeColor = ColorDefaults.withAlpha(0.12F, ContentColorUtil.currentContentColor(composer));
                        SurfaceKt.Surface(androidx.compose.foundation.layout.c.i(modifier, 44.0F), shape,
                                badgeColor, 0L, 0.0F, 0.0F, null, SharedComposables.bookmarkBadge, composer, 12582918,
                                120);
                        // The column's key hash, locals and modifier are read after the badge has
                        // been emitted, so they describe the column's own position inside the row.
                        Modifier weighted = WeightModifiers.weight(1.0F);
                        ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(ContextRunner.top,
                                Alignments.Start, composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ModifierFactory.build(composer, weighted);
                        // Opens the column as a child of the row, using the same create-or-reuse
                        // choice as the outer node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, setMeasurePolicy, columnMeasurePolicy);
                        Updater.set(composer, setLocals, columnLocalMap);
                        // Same conditional key-hash update as the row, using the column's own
                        // hash.
                        if (composer.getInserting() || !EqualityUtil.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            CompositionHelpers.updateCompoundKeyHash(columnKeyHash, composer, columnKeyHash,
                                    setCompoundKeyHash);
                        }
                        Updater.set(composer, setModifier, columnModifier);
                        // Typography is read from the composition local once per text. The heading
                        // uses the medium title style with FontWeights.titleWeight. The subtitle
                        // uses the small body style plus the content-color tint.
                        ProvidableCompositionLocal<Typography> typographyLocal = TypographyLocals.provider;
                        TextStyle titleStyle = composer.consume(typographyLocal).getTitleMedium();
                        TextKt.Text("Bookmarks", null, 0L, 0L, FontWeights.titleWeight, 0L, null, null, 0L, 0, false,
                                0, 0, titleStyle, composer, 196614, 0, 65502);
                        TextStyle subtitleStyle = composer.consume(typographyLocal).getBodySmall();
                        TextKt.Text("Saved questions in downloaded QBanks", null,
                                ContentColors.contentColor(composer.consume(ContentColorLocals.provider)), 0L, null,
                                0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 65530);
                        // This first endNode closes the column, so the icon below is a sibling of
                        // the column inside the row rather than a third line in the column.
                        composer.endNode();
                        // Last child of the row; its description is the only text here meant for
                        // accessibility services, since the two texts are read as they are.
                        IconKt.Icon(EqualityUtil.getBookmarkIcon(), "Open Bookmarks", null,
                                ContentColorUtil.currentContentColor(composer), composer, 48, 4);
                        // Closes the outer row opened above; the two endNode calls here must stay
                        // matched to the two startReusableNode calls.
                        composer.endNode();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Builds once and stores in OutlineIcons.restartAlt. The vector has two
                        // filled paths, the first made with PathBuilder and the second as an
                        // explicit PathNode list, and both are added to the same builder.
                        ImageVector restartAlt = OutlineIcons.restartAlt;
                        if (restartAlt == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.RestartAlt", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            // The black color is kept in a local so the second path's fill reuses
                            // the same value.
                            long black;
                            SolidColor fill = new SolidColor(black = ColorDefaults.black);
                            PathBuilder path = new PathBuilder(1);
                            // Traced: (12,5), (12,2), (8,6), (12,10), (12,7). The relative curve
                            // ends at (18,13), the next at (13,18.91), the vertical step reaches
                            // (13,20.93), the following curve ends at (20,13), and curveTo returns
                            // to (12,5).
                            path.moveTo(12.0F, 5.0F);
                            path.verticalLineTo(2.0F);
                            path.lineTo(8.0F, 6.0F);
                            path.lineToRelative(4.0F, 4.0F);
                            path.verticalLineTo(7.0F);
                            path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                            path.curveToRelative(0.0F, 2.97F, -2.17F, 5.43F, -5.0F, 5.91F);
                            path.verticalLineToRelative(2.02F);
                            path.curveToRelative(3.95F, -0.49F, 7.0F, -3.85F, 7.0F, -7.93F);
                            path.curveTo(20.0F, 8.58F, 16.42F, 5.0F, 12.0F, 5.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            SolidColor fill1 = new SolidColor(black);
                            // 32 is only the list's initial capacity; eight nodes are added.
                            // Traced: (6,13), a curve to (7.76,8.76), a line to (6.34,7.34), a
                            // curve to (4,13), a curve to (11,20.93), down 2.02 to (11,18.91), and
                            // a curve back to (6,13).
                            ArrayList list = new ArrayList<>(32);
                            list.add(new PathNode.MoveTo(6.0F, 13.0F));
                            list.add(new PathNode.RelativeCurveTo(0.0F, -1.65F, 0.67F, -3.15F, 1.76F, -4.24F));
                            list.add(new PathNode.LineTo(6.34F, 7.34F));
                            list.add(new PathNode.CurveTo(4.9F, 8.79F, 4.0F, 10.79F, 4.0F, 13.0F));
                            list.add(new PathNode.RelativeCurveTo(0.0F, 4.08F, 3.05F, 7.44F, 7.0F, 7.93F));
                            list.add(new PathNode.RelativeVerticalTo(-2.02F));
                            list.add(new PathNode.CurveTo(8.17F, 18.43F, 6.0F, 15.97F, 6.0F, 13.0F));
                            list.add(PathNode.Close.INSTANCE);
                            ImageVectorBuilder.addPath(builder, list, 0, fill1);
                            restartAlt = builder.build();
                            OutlineIcons.restartAlt = restartAlt;
                        }
                        // Unlike most icons here, the tint passed is ColorDefaults.unspecifiedTint
                        // rather than 0L. The description names the action this icon stands for.
                        IconKt.Icon(restartAlt, "Reset Zoom", null, ColorDefaults.unspecifiedTint, composer, 3120, 4);
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Used for id 10; the same close vector as id 13 and the default branch,
                        // with the unspecified tint used in case 9.
                        IconKt.Icon(CommonIcons.closeIcon(), "Close", null, ColorDefaults.unspecifiedTint, composer,
                                3120, 4);
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Ids 11 and 12 form a previous and next pair over exhibits; they use the
                        // back and forward arrows.
                        IconKt.Icon(NavigationIcons.getArrowBack(), "Previous exhibit", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconKt.Icon(NavigationIcons.getArrowForward(), "Next exhibit", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The same close vector as id 10, described as closing the exhibit, with
                        // 0L as tint.
                        IconKt.Icon(CommonIcons.closeIcon(), "Close exhibit", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Builds once and stores in SettingsIcons.replay. Reflective curves mirror
                        // the previous control point, as in SVG path data.
                        ImageVector replay = SettingsIcons.replay;
                        if (replay == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Replay", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            SolidColor fill = new SolidColor(ColorDefaults.black);
                            PathBuilder path = new PathBuilder(1);
                            // Traced: (12,5), (12,1), (7,6), (12,11), (12,7). The curves then
                            // reach (18,13), (12,19) and (6,13). The horizontal line goes to
                            // (4,13), and the last three curves pass (12,21) and (20,13) before
                            // ending back at (12,5).
                            path.moveTo(12.0F, 5.0F);
                            path.verticalLineTo(1.0F);
                            path.lineTo(7.0F, 6.0F);
                            path.lineToRelative(5.0F, 5.0F);
                            path.verticalLineTo(7.0F);
                            path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                            path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                            path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                            path.horizontalLineTo(4.0F);
                            path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                            path.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
                            path.reflectiveCurveToRelative(-3.58F, -8.0F, -8.0F, -8.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            replay = builder.build();
                            SettingsIcons.replay = replay;
                        }
                        // The description names this as restarting audio, although the vector is
                        // stored under SettingsIcons.
                        IconKt.Icon(replay, "Restart audio", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Builds once and stores in ReplayIcons.replay10. It is made of three
                        // paths, each with its own SolidColor built from the same black value.
                        ImageVector replay10 = ReplayIcons.replay10;
                        if (replay10 == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Replay10", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            long black;
                            SolidColor fill = new SolidColor(black = ColorDefaults.black);
                            PathBuilder path = new PathBuilder(1);
                            // Traced: (11.99,5), (11.99,1), (6.99,6), (11.99,11), (11.99,7), then
                            // curves to (17.99,13), (11.99,19) and (5.99,13). A step of two left
                            // reaches (3.99,13), and the curves pass (11.99,21) and (19.99,13)
                            // back to (11.99,5).
                            path.moveTo(11.99F, 5.0F);
                            path.verticalLineTo(1.0F);
                            path.lineToRelative(-5.0F, 5.0F);
                            path.lineToRelative(5.0F, 5.0F);
                            path.verticalLineTo(7.0F);
                            path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                            path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                            path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                            path.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
                            path.reflectiveCurveTo(16.41F, 5.0F, 11.99F, 5.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            SolidColor fill1 = new SolidColor(black);
                            PathBuilder path2 = new PathBuilder(1);
                            // Traced: (10.89,16), (10.04,16), (10.04,12.74), (9.03,13.05),
                            // (9.03,12.36), (10.80,11.73), (10.89,11.73), and verticalLineTo
                            // brings it back to (10.89,16).
                            path2.moveTo(10.89F, 16.0F);
                            path2.horizontalLineToRelative(-0.85F);
                            path2.verticalLineToRelative(-3.26F);
                            path2.lineToRelative(-1.01F, 0.31F);
                            path2.verticalLineToRelative(-0.69F);
                            path2.lineToRelative(1.77F, -0.63F);
                            path2.horizontalLineToRelative(0.09F);
                            path2.verticalLineTo(16.0F);
                            path2.close();
                            ImageVectorBuilder.addPath(builder, path2.nodes, 0, fill1);
                            SolidColor fill2 = new SolidColor(black);
                            PathBuilder path3 = new PathBuilder(1);
                            // First subpath: from (15.17,14.24) the eight curves move x by a total
                            // of -2.89 and y by 0, reaching (12.28,14.24). A line to (12.28,13.5)
                            // follows, and the mirrored curves return x to 15.17 before the line
                            // back up to 14.24.
                            path3.moveTo(15.17F, 14.24F);
                            path3.curveToRelative(0.0F, 0.32F, -0.03F, 0.6F, -0.1F, 0.82F);
                            path3.reflectiveCurveToRelative(-0.17F, 0.42F, -0.29F, 0.57F);
                            path3.reflectiveCurveToRelative(-0.28F, 0.26F, -0.45F, 0.33F);
                            path3.reflectiveCurveToRelative(-0.37F, 0.1F, -0.59F, 0.1F);
                            path3.reflectiveCurveToRelative(-0.41F, -0.03F, -0.59F, -0.1F);
                            path3.reflectiveCurveToRelative(-0.33F, -0.18F, -0.46F, -0.33F);
                            path3.reflectiveCurveToRelative(-0.23F, -0.34F, -0.3F, -0.57F);
                            path3.reflectiveCurveToRelative(-0.11F, -0.5F, -0.11F, -0.82F);
                            path3.verticalLineTo(13.5F);
                            path3.curveToRelative(0.0F, -0.32F, 0.03F, -0.6F, 0.1F, -0.82F);
                            path3.reflectiveCurveToRelative(0.17F, -0.42F, 0.29F, -0.57F);
                            path3.reflectiveCurveToRelative(0.28F, -0.26F, 0.45F, -0.33F);
                            path3.reflectiveCurveToRelative(0.37F, -0.1F, 0.59F, -0.1F);
                            path3.reflectiveCurveToRelative(0.41F, 0.03F, 0.59F, 0.1F);
                            path3.curveToRelative(0.18F, 0.07F, 0.33F, 0.18F, 0.46F, 0.33F);
                            path3.reflectiveCurveToRelative(0.23F, 0.34F, 0.3F, 0.57F);
                            path3.reflectiveCurveToRelative(0.11F, 0.5F, 0.11F, 0.82F);
                            path3.verticalLineTo(14.24F);
                            path3.close();
                            // Second subpath: from (14.32,13.38) the curves reach (13.12,13.38),
                            // the step of 0.97 reaches (13.12,14.35), and the return curves and
                            // verticalLineTo bring it to (14.31,13.38). close() joins that point
                            // to the start, so the whole subpath lies within x 12.28 to 15.17 of
                            // the first.
                            path3.moveTo(14.32F, 13.38F);
                            path3.curveToRelative(0.0F, -0.19F, -0.01F, -0.35F, -0.04F, -0.48F);
                            path3.reflectiveCurveToRelative(-0.07F, -0.23F, -0.12F, -0.31F);
                            path3.reflectiveCurveToRelative(-0.11F, -0.14F, -0.19F, -0.17F);
                            path3.reflectiveCurveToRelative(-0.16F, -0.05F, -0.25F, -0.05F);
                            path3.reflectiveCurveToRelative(-0.18F, 0.02F, -0.25F, 0.05F);
                            path3.reflectiveCurveToRelative(-0.14F, 0.09F, -0.19F, 0.17F);
                            path3.reflectiveCurveToRelative(-0.09F, 0.18F, -0.12F, 0.31F);
                            path3.reflectiveCurveToRelative(-0.04F, 0.29F, -0.04F, 0.48F);
                            path3.verticalLineToRelative(0.97F);
                            path3.curveToRelative(0.0F, 0.19F, 0.01F, 0.35F, 0.04F, 0.48F);
                            path3.reflectiveCurveToRelative(0.07F, 0.24F, 0.12F, 0.32F);
                            path3.reflectiveCurveToRelative(0.11F, 0.14F, 0.19F, 0.17F);
                            path3.reflectiveCurveToRelative(0.16F, 0.05F, 0.25F, 0.05F);
                            path3.reflectiveCurveToRelative(0.18F, -0.02F, 0.25F, -0.05F);
                            path3.reflectiveCurveToRelative(0.14F, -0.09F, 0.19F, -0.17F);
                            path3.reflectiveCurveToRelative(0.09F, -0.19F, 0.11F, -0.32F);
                            path3.reflectiveCurveToRelative(0.04F, -0.29F, 0.04F, -0.48F);
                            path3.verticalLineTo(13.38F);
                            path3.close();
                            ImageVectorBuilder.addPath(builder, path3.nodes, 0, fill2);
                            replay10 = builder.build();
                            ReplayIcons.replay10 = replay10;
                        }
                        // After the first build, only this call runs; the description names this
                        // as rewinding ten seconds.
                        IconKt.Icon(replay10, "Rewind 10 seconds", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Builds once and stores in ForwardIcons.forward10, using three filled
                        // paths that share one black value.
                        ImageVector forward10 = ForwardIcons.forward10;
                        if (forward10 == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Forward10", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            long black;
                            SolidColor fill = new SolidColor(black = ColorDefaults.black);
                            PathBuilder path = new PathBuilder(1);
                            // Traced: (18,13), curves to (12,19), (6,13) and (12,7), up four to
                            // (12,11), then (17,6), (12,1) and (12,5). The next curves pass
                            // (4,13), (12,21) and (20,13), and horizontalLineTo returns to
                            // (18,13).
                            path.moveTo(18.0F, 13.0F);
                            path.curveToRelative(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
                            path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                            path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                            path.verticalLineToRelative(4.0F);
                            path.lineToRelative(5.0F, -5.0F);
                            path.lineToRelative(-5.0F, -5.0F);
                            path.verticalLineToRelative(4.0F);
                            path.curveToRelative(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
                            path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                            path.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
                            path.horizontalLineTo(18.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            SolidColor fill1 = new SolidColor(black);
                            ArrayList list = new ArrayList<>(32);
                            // Traced: (10.86,15.94), (10.86,11.67), (10.77,11.67), (9.00,12.30),
                            // (9.00,12.99), (10.01,12.68), (10.01,15.94), and close adds the last
                            // 0.85 back to the start. These are the same step sizes as the second
                            // path of case 15, taken in reverse order with signs flipped.
                            list.add(new PathNode.MoveTo(10.86F, 15.94F));
                            list.add(new PathNode.RelativeLineTo(0.0F, -4.27F));
                            list.add(new PathNode.RelativeLineTo(-0.09F, 0.0F));
                            list.add(new PathNode.RelativeLineTo(-1.77F, 0.63F));
                            list.add(new PathNode.RelativeLineTo(0.0F, 0.69F));
                            list.add(new PathNode.RelativeLineTo(1.01F, -0.31F));
                            list.add(new PathNode.RelativeLineTo(0.0F, 3.26F));
                            list.add(PathNode.Close.INSTANCE);
                            ImageVectorBuilder.addPath(builder, list, 0, fill1);
                            SolidColor fill2 = new SolidColor(black);
                            PathBuilder path2 = new PathBuilder(1);
                            // First subpath traced: (12.25,13.44), (12.25,14.18), a curve to
                            // (13.69,16.00), a curve to (15.13,14.18), down to (15.13,13.44), a
                            // curve to (13.69,11.62), and curveTo back to (12.25,13.44).
                            path2.moveTo(12.25F, 13.44F);
                            path2.verticalLineToRelative(0.74F);
                            path2.curveToRelative(0.0F, 1.9F, 1.31F, 1.82F, 1.44F, 1.82F);
                            path2.curveToRelative(0.14F, 0.0F, 1.44F, 0.09F, 1.44F, -1.82F);
                            path2.verticalLineToRelative(-0.74F);
                            path2.curveToRelative(0.0F, -1.9F, -1.31F, -1.82F, -1.44F, -1.82F);
                            path2.curveTo(13.55F, 11.62F, 12.25F, 11.53F, 12.25F, 13.44F);
                            path2.close();
                            // Second subpath traced: (14.29,13.32), (14.29,14.29), curves to
                            // (13.70,15.32) and (13.10,14.29), down to (13.10,13.32), a curve to
                            // (13.69,12.31), and curveTo back to the start. It lies inside the
                            // first subpath's x range of 12.25 to 15.13.
                            path2.moveTo(14.29F, 13.32F);
                            path2.verticalLineToRelative(0.97F);
                            path2.curveToRelative(0.0F, 0.77F, -0.21F, 1.03F, -0.59F, 1.03F);
                            path2.curveToRelative(-0.38F, 0.0F, -0.6F, -0.26F, -0.6F, -1.03F);
                            path2.verticalLineToRelative(-0.97F);
                            path2.curveToRelative(0.0F, -0.75F, 0.22F, -1.01F, 0.59F, -1.01F);
                            path2.curveTo(14.07F, 12.3F, 14.29F, 12.57F, 14.29F, 13.32F);
                            path2.close();
                            ImageVectorBuilder.addPath(builder, path2.nodes, 0, fill2);
                            forward10 = builder.build();
                            ForwardIcons.forward10 = forward10;
                        }
                        // After the first build only this call runs; it mirrors case 15 with the
                        // forward description.
                        IconKt.Icon(forward10, "Forward 10 seconds", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Used for id 17; a plain heading text.
                        TextKt.Text("Switch Account?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Used for id 18. The two "\n\n" pairs split the message into three
                        // paragraphs inside a single Text call.
                        TextKt.Text("You are signing in with a different account.\n\nStudy progress, bookmarks, highlights and saved tests for the previous account will be removed from this device, including any changes that have not synced.\n\nYour synced online data will NOT be deleted. Downloaded QBank files will remain.",
                                null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            // Ids 19 to 28 delegate to the private helpers, each of which repeats the skip check
            // and the casts itself.
            case 19:
                return emailLabel(composerArg, changedArg);
            case 20:
                return sharedScreen(composerArg, changedArg);
            case 21:
                return themedSurface(composerArg, changedArg);
            case 22:
                return themeRoot(composerArg, changedArg);
            case 23:
                return backIcon(composerArg, changedArg);
            case 24:
                return showOutlineIcon(composerArg, changedArg);
            case 25:
                return outlineIcon(composerArg, changedArg);
            case 26:
                return searchPlaceholder(composerArg, changedArg);
            case 27:
                return listIcon(composerArg, changedArg);
            case 28:
                return hideOutlineIcon(composerArg, changedArg);
            // Covers every id not listed above, so an unexpected id shows this close icon instead
            // of throwing.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconKt.Icon(CommonIcons.closeIcon(), "Close article outline", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
        }
    }
}

/*
 * Builds the home screen's lazy list when invoked on a LazyListScope, choosing sections from the
 * current path held in pathState. An empty path adds a favorites header, then either the favorites
 * or an empty placeholder. A non-empty path adds a practice-path item instead. Qbanks and featured
 * qbanks are always listed. A medical library item is added only when the path equals categories
 * and showMedical is set. The entries whose path matches the current path are listed last. All
 * inputs are captured at construction and read again on each invocation.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavController;

import androidx.navigation.Navigator;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class HomeScreenContent implements Function1 {
    /**
     * Listed only while the current path is empty.
     */
    public final ArrayList favoriteQbanks;

    public final List qbanks;

    public final ArrayList featuredQbanks;

    public final List categories;

    public final boolean showMedical;

    /**
     * Library entries, filtered on each invocation down to those on the current path.
     */
    public final Set entries;

    /**
     * Holds the current path as a List, read several times in each invocation.
     */
    public final State pathState;

    public final Navigator navigator;

    public final Function1 headerContent;

    public final State theme;

    public final ItemListHolder progress;

    public final LinkedHashMap progressMap;

    public final State expandedState;

    public final Callback onClick;

    public final NavController navController;

    public final Context context;

    public final String route;

    public final Function1 footerContent;

    public HomeScreenContent(ArrayList favoriteQbanks, List qbanks, ArrayList featuredQbanks, List categories,
            boolean showMedical, Set entries, State pathState, Navigator navigator,
            Function1 headerContent, State theme, ItemListHolder progress,
            LinkedHashMap progressMap, State expandedState, Callback onClick,
            NavController navController, Context context, String route, Function1 footerContent) {
        this.favoriteQbanks = favoriteQbanks;
        this.qbanks = qbanks;
        this.featuredQbanks = featuredQbanks;
        this.categories = categories;
        this.showMedical = showMedical;
        this.entries = entries;
        this.pathState = pathState;
        this.navigator = navigator;
        this.headerContent = headerContent;
        this.theme = theme;
        this.progress = progress;
        this.progressMap = progressMap;
        this.expandedState = expandedState;
        this.onClick = onClick;
        this.navController = navController;
        this.context = context;
        this.route = route;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object object) {
        LazyListScope scope = (LazyListScope) object;
        // A null scope fails here with a NullPointerException before any item is added.
        scope.getClass();
        State pathState = this.pathState;
        // The practice-path item is added only for a non-empty path, so it never appears together
        // with the favorites section below.
        if (!((List) pathState.getValue()).isEmpty()) {
            PathStateContent pathContent = new PathStateContent(0, pathState);
            ListScope.item(scope, "practice_path",
                    new ColorSpec(-794340148, pathContent, true), 2);
        }
        boolean pathEmpty = ((List) pathState.getValue()).isEmpty();
        Navigator navigator = this.navigator;
        Function1 headerContent = this.headerContent;
        State theme = this.theme;
        ItemListHolder progress = this.progress;
        // With an empty path the favorites header always comes first, followed by exactly one of
        // the empty placeholder or the favorite items.
        if (pathEmpty) {
            ListScope.item(scope, "favorite_qbanks_header", DelayUtils.favoritesHeader, 2);
            ArrayList favorites = this.favoriteQbanks;
            if (favorites.isEmpty()) {
                ListScope.item(scope, "favorite_qbanks_empty", DelayUtils.favoritesEmpty, 2);
            } else {
                // One item per favorite; the key provider, the type provider and the content
                // renderer are all built over the same list.
                scope.items(favorites.size(), new ItemsProvider(12,
                        new SwitchLambda2(7), favorites),
                        new IndexedListType(6, favorites),
                        new ColorSpec(-632812321, new ListItemContent(favorites, navigator, headerContent,
                                theme, progress), true));
            }
        }
        // Qbanks are listed whatever the path, and their renderer also gets categories, entries,
        // progressMap and pathState.
        scope.items(this.qbanks.size(), new ItemsProvider(13,
                new PathStateKey(0, pathState), this.qbanks), new IndexedListAction(1, this.qbanks),
                new ColorSpec(-632812321, new QbankItemContent(this.qbanks,
                        this.showMedical, this.categories, this.entries, this.progressMap, pathState), true));
        ArrayList featured = this.featuredQbanks;
        scope.items(featured.size(), new ItemsProvider(10,
                new SwitchLambda2(8), featured),
                new IndexedListType(4, featured),
                new ColorSpec(-632812321, new FeaturedItemContent(featured, navigator, headerContent,
                        this.expandedState, theme, progress), true));
        // For example, a path equal to the categories list with showMedical true adds the
        // medical_library item, while any other path or showMedical false skips it.
        boolean onCategories = EqualityUtil.areEqual((List) pathState.getValue(), this.categories);
        NavController navController = this.navController;
        Context context = this.context;
        String route = this.route;
        if (onCategories && this.showMedical) {
            ListScope.item(scope, "medical_library", new ColorSpec(
                    872502612, new ScreenContentRenderer(this.onClick, navController, context, route, 0), true), 2);
        }
        // Keeps, in the set's iteration order, the entries whose LibraryInfo path equals the
        // current path; any entry that is not a LibraryInfo fails the cast.
        Iterable iterable = this.entries;
        ArrayList matching = new ArrayList();
        for (Object entry : iterable) {
            if (((LibraryInfo) entry).path().equals((List) pathState.getValue())) {
                matching.add(entry);
            }
        }
        // Matching entries are rendered last, and each item's content gets footerContent and the
        // navigation objects.
        scope.items(matching.size(), new ItemsProvider(11,
                new SwitchLambda2(9), matching),
                new IndexedListType(5, matching),
                new ColorSpec(-632812321, new ListItemContent(matching, this.footerContent,
                        navController, context, route, 0), true));
        return UnitValue.INSTANCE;
    }
}

/*
 * Builds the composable content for navigation destinations, one route body per instance, picked
 * by kind. Its invoke takes the animation scope, back-stack entry, Composer and changed flags,
 * which is the shape of a navigation-compose destination's content lambda. Every branch first
 * remembers the callbacks it needs, keyed on target, so they are reused across recompositions and
 * rebuilt only when the controller instance changes. It then hands them to a screen function. Some
 * branches first read libraryId, qbankId or sessionId from the back-stack entry. Every branch
 * returns Unit, except that branch 4 returns null after reporting an error when no library can be
 * resolved.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.os.BaseBundle;

import java.util.Iterator;

/**
 * Implements Function4 so one class can serve as the content lambda for thirteen numbered routes
 * plus a default one; the branch is fixed at construction and never changes.
 */
public final class ActionRouter implements Function4 {
    /**
     * Branch selector read on every invoke: 0 to 12 pick a specific screen, and any other value
     * runs the default branch, which launches a background task.
     */
    public final int kind;
    /**
     * Navigation controller captured by every callback built here; it is also the key each
     * remember check compares, so replacing it rebuilds all remembered callbacks on the next
     * recomposition.
     */
    public final NavHostController target;

    public ActionRouter(NavHostController destination, int i) {
        this.kind = i;
        this.target = destination;
    }

    @Override // unnamed.SyncRepository
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Shared by branches 4 and 6 for their route argument; it stays null when there is no
        // argument bundle or no matching entry.
        String str = null;
        int i = this.kind;
        // Session id used by branch 8; it keeps 0 when the entry carries no arguments.
        long j = 0;
        Unit unit = Unit.INSTANCE;
        NavHostController destination = this.target;
        switch (i) {
            case 0:
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry savedState = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                // Remember idiom used in every branch: composer.changed records target in the
                // current slot and reports whether it differs from last time, and rememberedValue
                // reads the next slot. A new callback is stored when the controller changed or the
                // slot is still EMPTY, as on first composition; otherwise the stored instance is
                // reused, so the screen sees a stable callback.
                boolean changed = composer2.changed(destination);
                Object remembered = composer2.rememberedValue();
                if (changed || remembered == EmptyMarker.EMPTY) {
                    remembered = new NavigationLambda(destination, 18);
                    composer2.updateRememberedValue(remembered);
                }
                Callback callback = (Callback) remembered;
                // Second remember in this branch; slots are read in call order, so these blocks
                // must keep the same order and count on every recomposition, or a value from
                // another slot would be cast to Callback.
                boolean changed2 = composer2.changed(destination);
                Object remembered2 = composer2.rememberedValue();
                if (changed2 || remembered2 == EmptyMarker.EMPTY) {
                    remembered2 = new NavigationLambda(destination, 19);
                    composer2.updateRememberedValue(remembered2);
                }
                // Both remembered callbacks go to the splash screen; the trailing 0 passes no
                // changed flags.
                AuthRoutesKt.SplashScreen(callback, (Callback) remembered2, composer2, 0);
                return unit;
            case 1:
                AnimatedContentScope scope2 = (AnimatedContentScope) obj;
                NavBackStackEntry savedState2 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                boolean changed3 = composer3.changed(destination);
                Object remembered3 = composer3.rememberedValue();
                if (changed3 || remembered3 == EmptyMarker.EMPTY) {
                    // RouteHandler is used as a Function1 here rather than a Callback, so the
                    // screen calls it with one argument.
                    remembered3 = new RouteHandler(destination, 4);
                    composer3.updateRememberedValue(remembered3);
                }
                FeatureScreens.showWithAction((Function1) remembered3, null, null, composer3, 0);
                return unit;
            case 2:
                AnimatedContentScope scope3 = (AnimatedContentScope) obj;
                NavBackStackEntry savedState3 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                ((Number) obj4).intValue();
                boolean changed4 = composer4.changed(destination);
                Object remembered4 = composer4.rememberedValue();
                if (changed4 || remembered4 == EmptyMarker.EMPTY) {
                    // Branch 2 builds one no-argument callback and one single-argument handler,
                    // both bound to the same controller, and passes them first and second to
                    // ContentScreen.show.
                    remembered4 = new NavigationLambda(destination, 0);
                    composer4.updateRememberedValue(remembered4);
                }
                Callback callback2 = (Callback) remembered4;
                boolean changed5 = composer4.changed(destination);
                Object remembered5 = composer4.rememberedValue();
                if (changed5 || remembered5 == EmptyMarker.EMPTY) {
                    remembered5 = new RouteHandler(destination, 0);
                    composer4.updateRememberedValue(remembered5);
                }
                ContentScreen.show(callback2, (Function1) remembered5, null, null, composer4, 0);
                return unit;
            case 3:
                AnimatedContentScope scope4 = (AnimatedContentScope) obj;
                NavBackStackEntry savedState4 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                ((Number) obj4).intValue();
                boolean changed6 = composer5.changed(destination);
                Object remembered6 = composer5.rememberedValue();
                if (changed6 || remembered6 == EmptyMarker.EMPTY) {
                    remembered6 = new NavigationLambda(destination, 5);
                    composer5.updateRememberedValue(remembered6);
                }
                // Only one remember slot is used before SimpleScreen.show.
                SimpleScreen.show((Callback) remembered6, composer5, 0);
                return unit;
            case 4:
                AnimatedContentScope scope5 = (AnimatedContentScope) obj;
                NavBackStackEntry savedState5 = (NavBackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                ((Number) obj4).intValue();
                // getArguments is null when the entry has no bundle, so str stays null and the
                // missing-value path is taken.
                BaseBundle args = savedState5.getArguments();
                if (args != null) {
                    str = args.getString("libraryId");
                }
                if (str != null) {
                    // Calling getClass on registry fails with a NullPointerException if it is
                    // null, before the library list is read.
                    LibraryInfo.registry.getClass();
                    // Linear search for the first LibraryInfo whose id equals the argument; with
                    // duplicate ids the earliest entry wins, and an empty list or no match leaves
                    // next null. For libraries with ids a and b and str b, the loop breaks on the
                    // second element.
                    Iterator it = LibraryInfo.libraries.iterator();
                    Object next;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        if (((LibraryInfo) next).id.equals(str)) {
                            break;
                        }
                    }
                    LibraryInfo libraryInfo = (LibraryInfo) next;
                    if (libraryInfo != null) {
                        // This remember sits inside the found branch, so it is reached only when a
                        // library resolves.
                        boolean changed7 = composer6.changed(destination);
                        Object remembered7 = composer6.rememberedValue();
                        if (changed7 || remembered7 == EmptyMarker.EMPTY) {
                            remembered7 = new NavigationLambda(destination, 8);
                            composer6.updateRememberedValue(remembered7);
                        }
                        Crypto.showLibrary(libraryInfo, (Callback) remembered7, composer6, 0);
                        return unit;
                    }
                    // An id that matches no library is reported as invalid; if the report returns,
                    // invoke yields null instead of Unit.
                    ErrorReporter.reportInvalid("REFERENCE_LIBRARY_INVALID");
                    return null;
                }
                // Reached when the argument bundle or its libraryId is missing; as above, a
                // returning report leads to null.
                ErrorReporter.reportMissing("Required value was null.");
                return null;
            case 5:
                AnimatedContentScope scope6 = (AnimatedContentScope) obj;
                NavBackStackEntry savedState6 = (NavBackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                ((Number) obj4).intValue();
                boolean changed8 = composer7.changed(destination);
                Object remembered8 = composer7.rememberedValue();
                if (changed8 || remembered8 == EmptyMarker.EMPTY) {
                    remembered8 = new NavigationLambda(destination, 23);
                    composer7.updateRememberedValue(remembered8);
                }
                Callback callback3 = (Callback) remembered8;
                boolean changed9 = composer7.changed(destination);
                Object remembered9 = composer7.rememberedValue();
                if (changed9 || remembered9 == EmptyMarker.EMPTY) {
                    remembered9 = new RouteHandler(destination, 6);
                    composer7.updateRememberedValue(remembered9);
                }
                // Branch 5 passes a callback and a RouteHandler as the first two arguments, the
                // same pairing as branch 2 but for a different screen.
                FeatureScreens.showWithCallbackAndAction(callback3, (Function1) remembered9, null, null, composer7, 0);
                return unit;
            case 6:
                AnimatedContentScope scope7 = (AnimatedContentScope) obj;
                NavBackStackEntry savedState7 = (NavBackStackEntry) obj2;
                Composer composer8 = (Composer) obj3;
                ((Number) obj4).intValue();
                BaseBundle args2 = savedState7.getArguments();
                if (args2 != null) {
                    str = args2.getString("qbankId");
                }
                // A missing qbankId becomes an empty string, so renderTestSetupScreen always
                // receives a non-null id in its fourth argument.
                if (str == null) {
                    str = "";
                }
                boolean changed10 = composer8.changed(destination);
                Object remembered10 = composer8.rememberedValue();
                if (changed10 || remembered10 == EmptyMarker.EMPTY) {
                    remembered10 = new NavigationLambda(destination, 25);
                    composer8.updateRememberedValue(remembered10);
                }
                Callback callback4 = (Callback) remembered10;
                boolean changed11 = composer8.changed(destination);
                Object remembered11 = composer8.rememberedValue();
                if (changed11 || remembered11 == EmptyMarker.EMPTY) {
                    remembered11 = new RouteHandler(destination, 7);
                    composer8.updateRememberedValue(remembered11);
                }
                ComposeTestSetupHelpers.renderTestSetupScreen(callback4, (Function1) remembered11, null, str, null, composer8, 0);
                return unit;
            case 7:
                AnimatedContentScope scope8 = (AnimatedContentScope) obj;
                NavBackStackEntry savedState8 = (NavBackStackEntry) obj2;
                Composer composer9 = (Composer) obj3;
                ((Number) obj4).intValue();
                BaseBundle args3 = savedState8.getArguments();
                // BaseBundle.getLong returns 0 for an absent key, so a missing bundle and a
                // missing sessionId both give session id 0.
                long j2 = args3 != null ? args3.getLong("sessionId") : 0;
                boolean changed12 = composer9.changed(destination);
                Object remembered12 = composer9.rememberedValue();
                if (changed12 || remembered12 == EmptyMarker.EMPTY) {
                    remembered12 = new NavigationLambda(destination, 3);
                    composer9.updateRememberedValue(remembered12);
                }
                Callback callback5 = (Callback) remembered12;
                boolean changed13 = composer9.changed(destination);
                Object remembered13 = composer9.rememberedValue();
                if (changed13 || remembered13 == EmptyMarker.EMPTY) {
                    remembered13 = new NavigationLambda(destination, 4);
                    composer9.updateRememberedValue(remembered13);
                }
                // Opens the session with false as the third argument and two remembered callbacks
                // in the second and fourth positions; the final integers are passed as given.
                SessionScreen.show(j2, callback5, false, (Callback) remembered13, null, null, null, null, null, composer9, 0, 500);
                return unit;
            case 8:
                AnimatedContentScope scope9 = (AnimatedContentScope) obj;
                NavBackStackEntry savedState9 = (NavBackStackEntry) obj2;
                Composer composer10 = (Composer) obj3;
                ((Number) obj4).intValue();
                // Same sessionId lookup as branch 7, written into the shared j, which starts at 0
                // for the null-bundle case.
                BaseBundle args4 = savedState9.getArguments();
                if (args4 != null) {
                    j = args4.getLong("sessionId");
                }
                boolean changed14 = composer10.changed(destination);
                Object remembered14 = composer10.rememberedValue();
                if (changed14 || remembered14 == EmptyMarker.EMPTY) {
                    // Branch 8 uses a SessionLambda instead of a NavigationLambda and supplies
                    // only one callback, leaving the fourth argument null.
                    remembered14 = new SessionLambda(destination, 1);
                    composer10.updateRememberedValue(remembered14);
                }
                // Same screen as branch 7, but with true as the third argument and a different
                // pair of integer flags.
                SessionScreen.show(j, (Callback) remembered14, true, null, null, null, null, null, null, composer10, 384, 504);
                return unit;
            case 9:
                AnimatedContentScope scope10 = (AnimatedContentScope) obj;
                NavBackStackEntry savedState10 = (NavBackStackEntry) obj2;
                Composer composer11 = (Composer) obj3;
                ((Number) obj4).intValue();
                boolean changed15 = composer11.changed(destination);
                Object remembered15 = composer11.rememberedValue();
                if (changed15 || remembered15 == EmptyMarker.EMPTY) {
                    remembered15 = new SessionLambda(destination, 0);
                    composer11.updateRememberedValue(remembered15);
                }
                FeatureScreens.showWithCallback((Callback) remembered15, null, null, composer11, 0);
                return unit;
            case 10:
                AnimatedContentScope scope11 = (AnimatedContentScope) obj;
                NavBackStackEntry savedState11 = (NavBackStackEntry) obj2;
                Composer composer12 = (Composer) obj3;
                ((Number) obj4).intValue();
                boolean changed16 = composer12.changed(destination);
                Object remembered16 = composer12.rememberedValue();
                if (changed16 || remembered16 == EmptyMarker.EMPTY) {
                    remembered16 = new NavigationLambda(destination, 12);
                    composer12.updateRememberedValue(remembered16);
                }
                SettingsScreen.show((Callback) remembered16, null, null, composer12, 0);
                return unit;
            case 11:
                AnimatedContentScope scope12 = (AnimatedContentScope) obj;
                NavBackStackEntry savedState12 = (NavBackStackEntry) obj2;
                Composer composer13 = (Composer) obj3;
                ((Number) obj4).intValue();
                boolean changed17 = composer13.changed(destination);
                Object remembered17 = composer13.rememberedValue();
                if (changed17 || remembered17 == EmptyMarker.EMPTY) {
                    remembered17 = new NavigationLambda(destination, 13);
                    composer13.updateRememberedValue(remembered17);
                }
                // The first remembered callback is registered through CallbackEffects before the
                // screen is composed; this adds a third remember slot to the branch, read ahead of
                // the two callbacks passed to signUpScreen.
                CallbackEffects.register(false, (Callback) remembered17, composer13, 0, 1);
                boolean changed18 = composer13.changed(destination);
                Object remembered18 = composer13.rememberedValue();
                if (changed18 || remembered18 == EmptyMarker.EMPTY) {
                    remembered18 = new NavigationLambda(destination, 14);
                    composer13.updateRememberedValue(remembered18);
                }
                Callback callback6 = (Callback) remembered18;
                boolean changed19 = composer13.changed(destination);
                Object remembered19 = composer13.rememberedValue();
                if (changed19 || remembered19 == EmptyMarker.EMPTY) {
                    remembered19 = new NavigationLambda(destination, 15);
                    composer13.updateRememberedValue(remembered19);
                }
                MiscUtils.signUpScreen(callback6, (Callback) remembered19, null, composer13, 0);
                return unit;
            case 12:
                AnimatedContentScope scope13 = (AnimatedContentScope) obj;
                NavBackStackEntry savedState13 = (NavBackStackEntry) obj2;
                Composer composer14 = (Composer) obj3;
                ((Number) obj4).intValue();
                boolean changed20 = composer14.changed(destination);
                Object remembered20 = composer14.rememberedValue();
                if (changed20 || remembered20 == EmptyMarker.EMPTY) {
                    remembered20 = new NavigationLambda(destination, 9);
                    composer14.updateRememberedValue(remembered20);
                }
                // Same three-slot layout as branch 11: one callback is registered with
                // CallbackEffects, then two are handed to PairedCallbackScreen.show.
                CallbackEffects.register(false, (Callback) remembered20, composer14, 0, 1);
                boolean changed21 = composer14.changed(destination);
                Object remembered21 = composer14.rememberedValue();
                if (changed21 || remembered21 == EmptyMarker.EMPTY) {
                    remembered21 = new NavigationLambda(destination, 10);
                    composer14.updateRememberedValue(remembered21);
                }
                Callback callback7 = (Callback) remembered21;
                boolean changed22 = composer14.changed(destination);
                Object remembered22 = composer14.rememberedValue();
                if (changed22 || remembered22 == EmptyMarker.EMPTY) {
                    remembered22 = new NavigationLambda(destination, 11);
                    composer14.updateRememberedValue(remembered22);
                }
                PairedCallbackScreen.show(callback7, (Callback) remembered22, null, composer14, 0);
                return unit;
            default:
                AnimatedContentScope scope14 = (AnimatedContentScope) obj;
                NavBackStackEntry savedState14 = (NavBackStackEntry) obj2;
                Composer composer15 = (Composer) obj3;
                ((Number) obj4).intValue();
                // The default branch remembers a BackgroundTask keyed on target, so a new task
                // object is created only when the controller changes.
                boolean changed23 = composer15.changed(destination);
                Object remembered23 = composer15.rememberedValue();
                if (changed23 || remembered23 == EmptyMarker.EMPTY) {
                    BackgroundTask backgroundTask = new BackgroundTask(destination, null, 0);
                    composer15.updateRememberedValue(backgroundTask);
                    remembered23 = backgroundTask;
                }
                // The remembered task is handed to SideEffects.launch as a Function2, with Unit as
                // its last argument; no screen is composed by this branch.
                SideEffects.launch(composer15, (Function2) remembered23, unit);
                return unit;
        }
    }
}

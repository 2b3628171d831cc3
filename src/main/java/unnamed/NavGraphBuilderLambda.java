/*
 * One lambda class with two jobs, chosen by caseIndex, which each constructor fixes. The first
 * constructor's instance receives a NavGraphBuilder and registers the app's routes, each bound to
 * a content object built from the captured navigator, view model and states. The second
 * constructor's instance receives a Context, builds and configures the web view with its clients
 * and JavaScript bridge, publishes it into sharedState and returns it. The Object-typed fields are
 * shared by both cases with different types, so each branch casts them back to what its own
 * constructor stored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import android.content.Context;
import android.webkit.WebChromeClient;

// Case 0 registers the app's navigation routes; case 1 creates the library web view.
public final class NavGraphBuilderLambda
implements Function1 {
    public final int caseIndex;
    /**
     * Holds the NavHostController in case 0 and the MutableIntState handed to LibraryWebViewClient
     * in case 1.
     */
    public final Object navigatorOrTracker;
    /**
     * PasswordRecoveryViewModel in case 0, BillingSessionManager in case 1.
     */
    public final Object authOrBilling;
    /**
     * AccessManager in case 0, LibraryStore in case 1.
     */
    public final Object accessOrBridge;
    /**
     * A String in case 0; in case 1 a LibraryArticle, used by both the highlight saver and the
     * DatabaseFactory.
     */
    public final Object textOrArticle;
    /**
     * GraphResources in case 0, the Context given to MatchMapper in case 1.
     */
    public final Object profileOrContext;
    /**
     * In case 1 this must really be a MutableState, because the new web view is written into it.
     */
    public final State sharedState;
    public final State secondaryState;
    /**
     * In case 0 it goes to the profile route; in case 1 it goes to the DatabaseFactory.
     */
    public final State settingsState;

    @Override
    public final Object invoke(Object object) {
        // Any index other than 1 builds the graph; only the second constructor sets 1.
        if (this.caseIndex != 1) {
            NavHostController navigator = (NavHostController)this.navigatorOrTracker;
            PasswordRecoveryViewModel authController = (PasswordRecoveryViewModel)this.authOrBilling;
            AccessManager accessManager = (AccessManager)this.accessOrBridge;
            String text = (String)this.textOrArticle;
            GraphResources profileSupport = (GraphResources)this.profileOrContext;
            NavGraphBuilder navGraphBuilder = (NavGraphBuilder)object;
            // ActionRouter instances share one navigator and are told apart only by their integer;
            // the values 0 to 13 each appear exactly once below.
            ActionRouter actionRouter2 = new ActionRouter(navigator, 0);
            // Routes without arguments pass null with 254, while routes with path or query
            // arguments pass a list with 252; keep that pairing when adding a route.
            PairFactory.composable(navGraphBuilder, "splash", null, new ColorSpec(1825251573, actionRouter2, true), 254);
            // ScreenRoute is built three times with different argument orders: here navigator,
            // view model and both states; for home the shared state, navigator, access manager and
            // text; for session_history the navigator, shared state, access manager and text.
            ScreenRoute screenRoute = new ScreenRoute(navigator, authController, this.sharedState, this.secondaryState);
            PairFactory.composable(navGraphBuilder, "login", null, new ColorSpec(-1961453140, screenRoute, true), 254);
            ActionRouter actionRouter3 = new ActionRouter(navigator, 11);
            PairFactory.composable(navGraphBuilder, "signup", null, new ColorSpec(1822501997, actionRouter3, true), 254);
            ActionRouter actionRouter4 = new ActionRouter(navigator, 12);
            PairFactory.composable(navGraphBuilder, "verify_email", null, new ColorSpec(1311489838, actionRouter4, true), 254);
            AuthRoute authRoute = new AuthRoute(authController, navigator, 0);
            PairFactory.composable(navGraphBuilder, "forgot_password", null, new ColorSpec(800477679, authRoute, true), 254);
            // Both recovery steps share the same view model and navigator; only the index, 0 or 1,
            // differs.
            AuthRoute authRoute2 = new AuthRoute(authController, navigator, 1);
            PairFactory.composable(navGraphBuilder, "recovery_otp", null, new ColorSpec(289465520, authRoute2, true), 254);
            // The new-password step also receives secondaryState, the same state passed to login.
            NewPasswordRoute newPasswordRoute = new NewPasswordRoute(authController, navigator, this.secondaryState, 2);
            PairFactory.composable(navGraphBuilder, "new_password", null, new ColorSpec(-221546639, newPasswordRoute, true), 254);
            ScreenRoute screenRoute2 = new ScreenRoute(this.sharedState, navigator, accessManager, text);
            PairFactory.composable(navGraphBuilder, "home", null, new ColorSpec(-732558798, screenRoute2, true), 254);
            ActionRouter actionRouter5 = new ActionRouter(navigator, 13);
            PairFactory.composable(navGraphBuilder, "qbank", null, new ColorSpec(-1243570957, actionRouter5, true), 254);
            HighlightUpdateLambda highlightUpdateLambda = new HighlightUpdateLambda(0, accessManager, navigator);
            PairFactory.composable(navGraphBuilder, "practice", null, new ColorSpec(-1754583116, highlightUpdateLambda, true), 254);
            ActionRouter actionRouter6 = new ActionRouter(navigator, 1);
            // stats is registered twice, bare here and later with a qbankId path segment; the two
            // are separate routes.
            PairFactory.composable(navGraphBuilder, "stats", null, new ColorSpec(1759926432, actionRouter6, true), 254);
            ProfileRoute profileRoute = new ProfileRoute(profileSupport, this.sharedState, navigator, accessManager, text, this.settingsState);
            PairFactory.composable(navGraphBuilder, "profile", null, new ColorSpec(1248914273, profileRoute, true), 254);
            ActionRouter actionRouter7 = new ActionRouter(navigator, 2);
            PairFactory.composable(navGraphBuilder, "bookmarks", null, new ColorSpec(737902114, actionRouter7, true), 254);
            ActionRouter actionRouter8 = new ActionRouter(navigator, 3);
            PairFactory.composable(navGraphBuilder, "medical_library", null, new ColorSpec(226889955, actionRouter8, true), 254);
            ActionRouter actionRouter9 = new ActionRouter(navigator, 4);
            // The name in braces must match the argument name given to NavArgumentBuilder.named,
            // here libraryId.
            PairFactory.composable(navGraphBuilder, "reference_library/{libraryId}", ListFactory.listOf(NavArgumentBuilder.named("libraryId", new NavArgumentType(23))), new ColorSpec(-284122204, actionRouter9, true), 252);
            ActionRouter actionRouter10 = new ActionRouter(navigator, 5);
            PairFactory.composable(navGraphBuilder, "practice_setup", null, new ColorSpec(-795134363, actionRouter10, true), 254);
            ActionRouter actionRouter11 = new ActionRouter(navigator, 6);
            // qbankId is supplied as a query parameter here, while stats/{qbankId} later carries
            // the same name as a path segment.
            PairFactory.composable(navGraphBuilder, "test_setup?qbankId={qbankId}", ListFactory.listOf(NavArgumentBuilder.named("qbankId", new NavArgumentType(24))), new ColorSpec(-1306146522, actionRouter11, true), 252);
            ActionRouter actionRouter12 = new ActionRouter(navigator, 7);
            PairFactory.composable(navGraphBuilder, "exam_session/{sessionId}", ListFactory.listOf(NavArgumentBuilder.named("sessionId", new NavArgumentType(25))), new ColorSpec(-1817158681, actionRouter12, true), 252);
            ActionRouter actionRouter13 = new ActionRouter(navigator, 8);
            PairFactory.composable(navGraphBuilder, "bookmark_solve/{sessionId}", ListFactory.listOf(NavArgumentBuilder.named("sessionId", new NavArgumentType(26))), new ColorSpec(1966796456, actionRouter13, true), 252);
            ScreenRoute screenRoute3 = new ScreenRoute(navigator, this.sharedState, accessManager, text);
            PairFactory.composable(navGraphBuilder, "session_history", null, new ColorSpec(1455784297, screenRoute3, true), 254);
            ActionRouter actionRouter14 = new ActionRouter(navigator, 9);
            PairFactory.composable(navGraphBuilder, "stats/{qbankId}", ListFactory.listOf(NavArgumentBuilder.named("qbankId", new NavArgumentType(27))), new ColorSpec(-1196548609, actionRouter14, true), 252);
            ActionRouter actionRouter15 = new ActionRouter(navigator, 10);
            PairFactory.composable(navGraphBuilder, "settings", null, new ColorSpec(-1707560768, actionRouter15, true), 254);
            return Unit.INSTANCE;
        }
        // In case 1 the argument is the Context rather than a NavGraphBuilder.
        ActionModeWebView libraryWebView = new ActionModeWebView((Context)object);
        // JavaScript is enabled for the bridge, while the following lines turn off DOM storage,
        // file and content access, and automatic or multiple windows.
        libraryWebView.getSettings().setJavaScriptEnabled(true);
        libraryWebView.getSettings().setDomStorageEnabled(false);
        libraryWebView.getSettings().setAllowFileAccess(false);
        libraryWebView.getSettings().setAllowContentAccess(false);
        libraryWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        libraryWebView.getSettings().setSupportMultipleWindows(false);
        libraryWebView.setWebChromeClient(new WebChromeClient());
        libraryWebView.setWebViewClient(new LibraryWebViewClient(this.sharedState, (MutableIntState)this.navigatorOrTracker, (BillingSessionManager)this.authOrBilling));
        // The bridge bundles three handlers: a highlight saver tied to this web view, the store
        // and the article; a MatchMapper holding the captured Context; and a DatabaseFactory given
        // the article and the secondary and settings states.
        JsBridge javascriptBridge = new JsBridge(new LibraryHighlightSaver(libraryWebView, (LibraryStore)this.accessOrBridge, (LibraryArticle)this.textOrArticle), new MatchMapper(12, (Context)this.profileOrContext), new DatabaseFactory((LibraryArticle)this.textOrArticle, this.secondaryState, (State)this.settingsState, 6));
        // Page scripts reach the bridge under the name AndroidLibrary, so this name and the one in
        // the page's JavaScript must agree.
        libraryWebView.addJavascriptInterface(javascriptBridge, "AndroidLibrary");
        ((MutableState) this.sharedState).setValue(libraryWebView);
        // Storing the view in sharedState lets other code reach the same instance; the cast fails
        // if the second constructor was given a read-only State.
        return libraryWebView;
    }

    /**
     * Sets caseIndex 0 and stores the navigation collaborators in the shared Object fields, in the
     * layout the graph branch casts them back from.
     */
    public NavGraphBuilderLambda(NavHostController navigator, PasswordRecoveryViewModel authController, State state, State state2, AccessManager accessManager, String text, GraphResources profileSupport, State profileSettings) {
        this.caseIndex = 0;
        this.navigatorOrTracker = navigator;
        this.authOrBilling = authController;
        this.sharedState = state;
        this.secondaryState = state2;
        this.accessOrBridge = accessManager;
        this.textOrArticle = text;
        this.profileOrContext = profileSupport;
        this.settingsState = profileSettings;
    }

    /**
     * Sets caseIndex 1 and stores the web view collaborators in the shared Object fields, in the
     * layout the web view branch casts them back from.
     */
    public NavGraphBuilderLambda(State state, MutableIntState progressTracker, BillingSessionManager billingSessionManager, LibraryStore bridgeSpec, LibraryArticle libraryArticle, Context context, State state2, State state3) {
        this.caseIndex = 1;
        this.sharedState = state;
        this.navigatorOrTracker = progressTracker;
        this.authOrBilling = billingSessionManager;
        this.accessOrBridge = bridgeSpec;
        this.textOrArticle = libraryArticle;
        this.profileOrContext = context;
        this.secondaryState = state2;
        this.settingsState = state3;
    }
}

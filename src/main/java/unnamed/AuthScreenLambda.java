/*
 * Builds three Jetpack Compose screen bodies: the navigation host that wraps app content, a
 * sign-in form and a sign-up form. Each AuthScreenLambda is created through one of three
 * constructors, which fixes tag and fills the shared slot fields. invoke then casts those slots
 * back to the types that tag expects and emits the matching UI. Callbacks and method references
 * are kept with composer.rememberedValue and rebuilt only when the values they capture report a
 * change. The order of remember calls inside each branch therefore has to stay fixed between
 * compositions.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.navigation.NavHostController;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.State;
import kotlin.Unit;


/**
 * Nine untyped slots carry the captures of whichever body this instance renders, and tag decides
 * how they are read. Each constructor and its case in invoke must agree on which slot holds which
 * value, or the casts in invoke fail.
 */
public final /* synthetic */ class AuthScreenLambda implements TriFunction {
    public final /* synthetic */ int tag;
    /**
     * Holds the current route for tag 0, the optional banner message for tag 1 (null means no
     * banner), and the sign-up EmailViewModel for tag 2.
     */
    public final /* synthetic */ Object route;
    /**
     * Holds the start route string for tag 0, the AccountActivationViewModel for tag 1, and the
     * SoftwareKeyboardController for tag 2.
     */
    public final /* synthetic */ Object viewModel;
    /**
     * Holds the NavHostController for tag 0, the keyboard controller for tag 1, and the
     * FocusManager for tag 2.
     */
    public final /* synthetic */ Object navigator;
    /**
     * Holds the backState State for tag 0, the FocusManager for tag 1, and the callback for the
     * login link for tag 2.
     */
    public final /* synthetic */ Object onBack;
    /**
     * The screen status in every tag. Tag 0 passes it into the graph builder, and tags 1 and 2
     * read it for error banners and loading flags.
     */
    public final /* synthetic */ State uiState;
    /**
     * The input State for tag 0, the email text for tag 1, and the username text for tag 2.
     */
    public final /* synthetic */ State inputText;
    /**
     * The PasswordRecoveryViewModel for tag 0, the text-button callback for tag 1, and the email
     * State for tag 2.
     */
    public final /* synthetic */ Object onAction;
    /**
     * The AccessManager for tag 0, the outlined-button callback for tag 1, and the password State
     * for tag 2.
     */
    public final /* synthetic */ Object onSecondaryAction;
    /**
     * The GraphResources for tag 0, the password State for tag 1, and the confirm-password State
     * for tag 2.
     */
    public final /* synthetic */ Object onExtra;

    /**
     * Tag 0 stores startRoute in viewModel and backState in onBack rather than in the slots their
     * names suggest. Case 0 reads them back from exactly those slots.
     */
    public /* synthetic */ AuthScreenLambda(String currentRoute, NavHostController navController, String startRoute, State status, PasswordRecoveryViewModel dependencies, AccessManager accessManager, GraphResources resources, State input, State backState) {
        this.tag = 0;
        this.route = currentRoute;
        this.navigator = navController;
        this.viewModel = startRoute;
        this.uiState = status;
        this.onAction = dependencies;
        this.onSecondaryAction = accessManager;
        this.onExtra = resources;
        this.inputText = input;
        this.onBack = backState;
    }

    /**
     * Tag 1 puts the message in route, so passing null here makes the sign-in body skip its
     * message banner.
     */
    public /* synthetic */ AuthScreenLambda(String message, AccountActivationViewModel loginModel, SoftwareKeyboardController listener, FocusManager focus, Callback textButtonAction, Callback outlinedButtonAction, State status, State emailState, State passwordState) {
        this.tag = 1;
        this.route = message;
        this.viewModel = loginModel;
        this.navigator = listener;
        this.onBack = focus;
        this.onAction = textButtonAction;
        this.onSecondaryAction = outlinedButtonAction;
        this.uiState = status;
        this.inputText = emailState;
        this.onExtra = passwordState;
    }

    /**
     * Tag 2 has no case of its own: invoke reaches it through the default branch.
     */
    public /* synthetic */ AuthScreenLambda(EmailViewModel signUpModel, SoftwareKeyboardController listener, FocusManager focus, Callback loginAction, State status, State usernameState, State emailState, State passwordState, State confirmState) {
        this.tag = 2;
        this.route = signUpModel;
        this.viewModel = listener;
        this.navigator = focus;
        this.onBack = loginAction;
        this.uiState = status;
        this.inputText = usernameState;
        this.onAction = emailState;
        this.onSecondaryAction = passwordState;
        this.onExtra = confirmState;
    }

    /**
     * scope is PaddingValues for tag 0 and ColumnScope otherwise, and changedValue is the boxed
     * Compose changed-flags int. Every branch returns Unit.
     */
    @Override // unnamed.TriFunction
    public final Object invoke(Object scope, Object composerValue, Object changedValue) {
        int tag = this.tag;
        Modifier root = ModifierRoot.INSTANCE;
        Unit unit = Unit.INSTANCE;
        State input = this.inputText;
        State status = this.uiState;
        Object empty = CompositionSentinels.EMPTY;
        Object extra = this.onExtra;
        Object modelValue = this.viewModel;
        Object navigatorValue = this.navigator;
        Object actionValue = this.onAction;
        Object secondaryValue = this.onSecondaryAction;
        Object backValue = this.onBack;
        Object routeValue = this.route;
        // Only the constructors set tag, so its value is 0, 1 or 2 and default handles 2.
        switch (tag) {
            case 0: {
                String currentRoute = (String) routeValue;
                NavHostController navController = (NavHostController) navigatorValue;
                String startRoute = (String) modelValue;
                PasswordRecoveryViewModel dependencies = (PasswordRecoveryViewModel) actionValue;
                AccessManager accessManager = (AccessManager) secondaryValue;
                GraphResources resources = (GraphResources) extra;
                State backState = (State) backValue;
                PaddingValues padding = (PaddingValues) scope;
                Composer composer = (Composer) composerValue;
                int changed = ((Integer) changedValue).intValue();
                // Throws right away if padding is null, before any composer call uses it.
                padding.getClass();
                // If the caller left padding's change bits unset, the composer is asked directly,
                // and 4 (changed) or 2 (unchanged) is recorded in those bits.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // Skips recomposition when nothing changed and the composer allows skipping
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    // examRoute only short-circuits the chain below. It is not used again after
                    // that.
                    boolean examRoute = ArrayEquality.areEqual(currentRoute, "exam_session/{sessionId}");
                    boolean fullScreen = true;
                    // For the listed routes, such as "login" or "settings", fullScreen stays true
                    // and the content ignores the scaffold padding. Every other route sets it
                    // false.
                    if (!examRoute && !ArrayEquality.areEqual(currentRoute, "bookmark_solve/{sessionId}") && !ArrayEquality.areEqual(currentRoute, "test_setup?qbankId={qbankId}") && !ArrayEquality.areEqual(currentRoute, "login") && !ArrayEquality.areEqual(currentRoute, "signup") && !ArrayEquality.areEqual(currentRoute, "verify_email") && !ArrayEquality.areEqual(currentRoute, "forgot_password") && !ArrayEquality.areEqual(currentRoute, "recovery_otp") && !ArrayEquality.areEqual(currentRoute, "new_password") && !ArrayEquality.areEqual(currentRoute, "settings") && !ArrayEquality.areEqual(currentRoute, "bookmarks")) {
                        fullScreen = false;
                    }
                    // The four tab destinations are matched by exact string, so a route with
                    // arguments, such as "home?x=1", would not count as a tab.
                    boolean tabRoute = CollectionJoiner.contains((Iterable) ArrayUtils.asList(new String[]{"home", "practice", "session_history", "profile"}), currentRoute);
                    Modifier fillMax = androidx.compose.foundation.layout.c.c;
                    // Picks how much scaffold padding the content uses. For "login", fullScreen
                    // applies and the modifier is plain fillMax with no padding. For "home", only
                    // the bottom inset is applied. For a route in neither set, all of padding is
                    // applied. fullScreen is checked first, so a route in both lists gets no
                    // padding.
                    Modifier contentModifier = fullScreen ? fillMax : tabRoute ? androidx.compose.foundation.layout.a.m(fillMax, 0.0f, 0.0f, 0.0f, InnerPadding.bottom(padding), 7) : androidx.compose.foundation.layout.a.h(fillMax, padding);
                    // The box aligns its content top-start and does not propagate minimum
                    // constraints, so the nav host fills it through hostModifier.
                    MeasurePolicy boxPolicy = BoxLayout.policyFor(Alignments.TOP_START, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = DelayUtils.materializeModifier(composer, contentModifier);
                    UiNode.COMPANION.getClass();
                    Function0 factory = UiNodeCompanion.CONSTRUCTOR;
                    // Node emission must stay paired: startNode, then create on first insertion or
                    // reuse on recomposition, then the property setters, with endNode after the
                    // nav host.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeCompanion.SET_MEASURE_POLICY, boxPolicy);
                    NodeUpdater.set(composer, UiNodeCompanion.SET_LOCALS, locals);
                    Function2 keyHashSetter = UiNodeCompanion.SET_KEY_HASH;
                    // The key hash is written on first insertion, or again only when the
                    // remembered hash differs from the current one.
                    if (composer.getInserting() || !ArrayEquality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        HtmlTemplate.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composer, UiNodeCompanion.SET_MODIFIER, materialized);
                    Modifier hostModifier = androidx.compose.foundation.layout.c.c;
                    // The four transition functions are created once, on the first composition
                    // when their slots hold EMPTY, and the same instances are reused afterwards,
                    // so the nav host sees stable enter/exit/pop lambdas.
                    Object enterValue = composer.rememberedValue();
                    if (enterValue == empty) {
                        enterValue = new SwitchLambda2(2);
                        composer.updateRememberedValue(enterValue);
                    }
                    Function1 enter = (Function1) enterValue;
                    Object exitValue = composer.rememberedValue();
                    if (exitValue == empty) {
                        exitValue = new SwitchLambda2(3);
                        composer.updateRememberedValue(exitValue);
                    }
                    Function1 exit = (Function1) exitValue;
                    Object popEnterValue = composer.rememberedValue();
                    if (popEnterValue == empty) {
                        popEnterValue = new TransitionLambda(6);
                        composer.updateRememberedValue(popEnterValue);
                    }
                    Function1 popEnter = (Function1) popEnterValue;
                    Object popExitValue = composer.rememberedValue();
                    if (popExitValue == empty) {
                        popExitValue = new TransitionLambda(16);
                        composer.updateRememberedValue(popExitValue);
                    }
                    Function1 popExit = (Function1) popExitValue;
                    State statusField = this.uiState;
                    // Every captured value that the graph builder depends on is checked against
                    // the composer's previous values. Each change call must run every time, even
                    // after one has returned true, so the bitwise OR is used instead of a
                    // short-circuiting ||.
                    boolean depsChanged = composer.changedInstance(navController) | composer.changed(statusField) | composer.changedInstance(dependencies) | composer.changedInstance(accessManager) | composer.changed(currentRoute) | composer.changedInstance(resources);
                    State inputField = this.inputText;
                    boolean rebuild = depsChanged | composer.changed(inputField);
                    Object builder = composer.rememberedValue();
                    // The graph builder is recreated when any checked input changes or on first
                    // composition. Otherwise the remembered builder is passed again.
                    if (rebuild || builder == empty) {
                        builder = new NavGraphBuilderLambda(navController, dependencies, statusField, backState, accessManager, currentRoute, resources, inputField);
                        composer.updateRememberedValue(builder);
                    }
                    // The nav host starts at startRoute and takes the remembered transitions and
                    // graph builder. The final int is the changed-flags value passed on to it.
                    NavHostLayout.navHost(navController, startRoute, hostModifier, null, enter, exit, popEnter, popExit, (Function1) builder, composer, 115016064);
                    composer.endNode();
                } else {
                    // Taken when padding is unchanged and the composer allows skipping. The
                    // previous output is kept untouched.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Sign-in form. It shows a header, an optional banner from route, an error banner,
            // email and password fields, a text button, a Sign In loading button and an outlined
            // button.
            case 1: {
                String message = (String) routeValue;
                AccountActivationViewModel loginModel = (AccountActivationViewModel) modelValue;
                SoftwareKeyboardController listener = (SoftwareKeyboardController) navigatorValue;
                FocusManager focus = (FocusManager) backValue;
                Callback textButtonAction = (Callback) actionValue;
                Callback outlinedButtonAction = (Callback) secondaryValue;
                State passwordState = (State) extra;
                ColumnScope column = (ColumnScope) scope;
                Composer composer = (Composer) composerValue;
                int changed = ((Integer) changedValue).intValue();
                // Throws if the column scope is null. It is otherwise unused.
                column.getClass();
                // The body is skipped only when the flags mark the scope unchanged and the
                // composer is skipping.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    DataStoreUtils.headerImage(androidx.compose.foundation.layout.c.m(root, 230.0f), composer, 6);
                    RoundingUtil.spacer(composer, androidx.compose.foundation.layout.c.c(root, 12.0f));
                    TextComposables.text("Welcome Back", null, 0L, 0L, FontWeights.BOLD, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocal.LOCAL)).headlineStyle, composer, 196614, 0, 65502);
                    String subtitle = "Sign in to continue";
                    long subtitleColor = ((AppPalette) composer.consume(PaletteLocal.LOCAL)).mutedText;
                    TextComposables.text(subtitle, null, subtitleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocal.LOCAL)).bodyStyle, composer, 6, 0, 65530);
                    RoundingUtil.spacer(composer, androidx.compose.foundation.layout.c.c(root, 28.0f));
                    // The two branches open groups with different keys, so the slots the banner
                    // uses are not matched against those of the empty branch when message switches
                    // between null and text.
                    if (message == null) {
                        composer.startReplaceGroup(-1428964430);
                    } else {
                        composer.startReplaceGroup(-1428964429);
                        Crypto.messageBanner(message, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Any status that is not ErrorState2 shows no error banner. For example,
                    // ErrorState2("Invalid") shows "Invalid", while the loading state shows
                    // nothing.
                    LoginState loginState = (LoginState) status.getValue();
                    ErrorState2 errorState;
                    if (loginState instanceof ErrorState2) {
                        errorState = (ErrorState2) loginState;
                    } else {
                        errorState = null;
                    }
                    if (errorState == null) {
                        composer.startReplaceGroup(-1428902678);
                    } else {
                        composer.startReplaceGroup(-1428902677);
                        Crypto.messageBanner(errorState.message, composer, 0);
                    }
                    composer.endReplaceGroup();
                    String email = (String) input.getValue();
                    // The method reference to onEmailChange is rebuilt only when a different view
                    // model instance arrives. This keeps the field's callback stable across
                    // recompositions.
                    boolean emailModelChanged = composer.changedInstance(loginModel);
                    Object emailRef = composer.rememberedValue();
                    if (emailModelChanged || emailRef == empty) {
                        emailRef = new DispatchingFunction2(1, loginModel, AccountActivationViewModel.class, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0, 11);
                        composer.updateRememberedValue(emailRef);
                    }
                    MethodReference onEmailChange = (MethodReference) emailRef;
                    Modifier fillWidth = androidx.compose.foundation.layout.c.a;
                    InputOptions emailOptions = new InputOptions(6, 6, 115);
                    Shape emailShape = ShapeFactory.rounded(12.0f);
                    TextFieldLayout.outlinedField(email, (Function1) onEmailChange, fillWidth, false, null, ScreenComposables.emailFieldLabel, null, null, null, null, false, null, emailOptions, null, true, 0, 0, emailShape, null, composer, 1573248, 12779520, 6127544);
                    RoundingUtil.spacer(composer, androidx.compose.foundation.layout.c.c(root, 14.0f));
                    String password = (String) passwordState.getValue();
                    boolean passwordModelChanged = composer.changedInstance(loginModel);
                    Object passwordRef = composer.rememberedValue();
                    if (passwordModelChanged || passwordRef == empty) {
                        passwordRef = new DispatchingFunction2(1, loginModel, AccountActivationViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0, 12);
                        composer.updateRememberedValue(passwordRef);
                    }
                    Function1 onPasswordChange = (Function1) ((MethodReference) passwordRef);
                    // Two LoginSubmitLambda instances share the keyboard, focus and model captures
                    // and differ only in their last argument: 0 is the keyboard done action of the
                    // password field and 1 is the Sign In click.
                    boolean doneChanged = composer.changed(listener) | composer.changedInstance(focus) | composer.changedInstance(loginModel);
                    Object doneAction = composer.rememberedValue();
                    if (doneChanged || doneAction == empty) {
                        doneAction = new LoginSubmitLambda(listener, focus, loginModel, 0);
                        composer.updateRememberedValue(doneAction);
                    }
                    Crypto.passwordField(password, onPasswordChange, "Password", 7, (Callback) ((MethodReference) doneAction), composer, 3456, 0);
                    LoginState currentState = (LoginState) status.getValue();
                    LoginLoading loading = LoginLoading.INSTANCE;
                    // The text button is enabled unless the status equals LoginLoading, so it
                    // cannot be pressed while a sign-in is running.
                    ButtonKt.q(textButtonAction, null, !ArrayEquality.areEqual(currentState, loading), null, null, null, ScreenComposables.linkButtonContent, composer, 805306368, 506);
                    RoundingUtil.spacer(composer, androidx.compose.foundation.layout.c.c(root, 20.0f));
                    // Decides whether the loading button shows "Signing in…" instead of "Sign In".
                    boolean isLoading = ArrayEquality.areEqual((LoginState) status.getValue(), loading);
                    boolean submitChanged = composer.changed(listener) | composer.changedInstance(focus) | composer.changedInstance(loginModel);
                    Object submitAction = composer.rememberedValue();
                    if (submitChanged || submitAction == empty) {
                        submitAction = new LoginSubmitLambda(listener, focus, loginModel, 1);
                        composer.updateRememberedValue(submitAction);
                    }
                    CloseUtils.loadingButton("Sign In", "Signing in…", isLoading, (Callback) ((MethodReference) submitAction), androidx.compose.foundation.layout.c.c(fillWidth, 50.0f), false, composer, 24630, 32);
                    RoundingUtil.spacer(composer, androidx.compose.foundation.layout.c.c(root, 10.0f));
                    // The outlined button's click wraps outlinedButtonAction together with the
                    // keyboard and focus captures. It is rebuilt when any of the three changes.
                    boolean outlinedChanged = composer.changed(listener) | composer.changedInstance(focus) | composer.changed(outlinedButtonAction);
                    Object outlinedAction = composer.rememberedValue();
                    if (outlinedChanged || outlinedAction == empty) {
                        outlinedAction = new ActionLambda(listener, focus, outlinedButtonAction, 4);
                        composer.updateRememberedValue(outlinedAction);
                    }
                    // Like the text button, the outlined button is disabled while the status is
                    // LoginLoading.
                    ButtonKt.o((Callback) outlinedAction, androidx.compose.foundation.layout.c.c(fillWidth, 50.0f), !ArrayEquality.areEqual((LoginState) status.getValue(), loading), ShapeFactory.rounded(14.0f), null, null, null, ScreenComposables.outlinedButtonContent, composer, 805306416, 496);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Sign-up form for tag 2. It shows a title, an error banner for SignUpFailed,
            // username, email, password and confirm fields, a Sign Up button and a login link.
            default: {
                EmailViewModel signUpModel = (EmailViewModel) routeValue;
                SoftwareKeyboardController listener = (SoftwareKeyboardController) modelValue;
                FocusManager focus = (FocusManager) navigatorValue;
                Callback loginAction = (Callback) backValue;
                State emailState = (State) actionValue;
                State passwordState = (State) secondaryValue;
                State confirmState = (State) extra;
                ColumnScope column = (ColumnScope) scope;
                Composer composer = (Composer) composerValue;
                int changed = ((Integer) changedValue).intValue();
                column.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextComposables.text("Create Account", null, 0L, 0L, FontWeights.BOLD, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocal.LOCAL)).headlineStyle, composer, 196614, 0, 65502);
                    TextComposables.text("Start your Examlane account", null, ((AppPalette) composer.consume(PaletteLocal.LOCAL)).mutedText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocal.LOCAL)).bodyStyle, composer, 6, 0, 65530);
                    RoundingUtil.spacer(composer, androidx.compose.foundation.layout.c.c(root, 24.0f));
                    SignUpState signUpState = (SignUpState) status.getValue();
                    SignUpFailed signUpError;
                    if (signUpState instanceof SignUpFailed) {
                        signUpError = (SignUpFailed) signUpState;
                    } else {
                        signUpError = null;
                    }
                    // Same keyed-group pattern as the sign-in banners: only a SignUpFailed status
                    // shows its message.
                    if (signUpError == null) {
                        composer.startReplaceGroup(-1424021370);
                    } else {
                        composer.startReplaceGroup(-1424021369);
                        Crypto.messageBanner(signUpError.message, composer, 0);
                    }
                    composer.endReplaceGroup();
                    String username = (String) input.getValue();
                    boolean usernameModelChanged = composer.changedInstance(signUpModel);
                    Object usernameRef = composer.rememberedValue();
                    if (usernameModelChanged || usernameRef == empty) {
                        // Each field gets its own remembered method reference on the sign-up
                        // model, all rebuilt together whenever the model instance changes.
                        usernameRef = new DispatchingFunction2(1, signUpModel, EmailViewModel.class, "onUsernameChange", "onUsernameChange(Ljava/lang/String;)V", 0, 23);
                        composer.updateRememberedValue(usernameRef);
                    }
                    MethodReference onUsernameChange = (MethodReference) usernameRef;
                    Modifier fillWidth = androidx.compose.foundation.layout.c.a;
                    InputOptions usernameOptions = new InputOptions(0, 6, 119);
                    Shape usernameShape = ShapeFactory.rounded(12.0f);
                    TextFieldLayout.outlinedField(username, (Function1) onUsernameChange, fillWidth, false, null, DelayUtils.usernameLabel, null, null, null, null, false, null, usernameOptions, null, true, 0, 0, usernameShape, null, composer, 1573248, 12779520, 6127544);
                    RoundingUtil.spacer(composer, androidx.compose.foundation.layout.c.c(root, 12.0f));
                    String email = (String) emailState.getValue();
                    boolean emailModelChanged = composer.changedInstance(signUpModel);
                    Object emailRef = composer.rememberedValue();
                    if (emailModelChanged || emailRef == empty) {
                        emailRef = new DispatchingFunction2(1, signUpModel, EmailViewModel.class, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0, 24);
                        composer.updateRememberedValue(emailRef);
                    }
                    MethodReference onEmailChange = (MethodReference) emailRef;
                    InputOptions emailOptions = new InputOptions(6, 6, 115);
                    Shape emailShape = ShapeFactory.rounded(12.0f);
                    // Unlike the sign-in email field, this one also passes supporting text under
                    // the input.
                    TextFieldLayout.outlinedField(email, (Function1) onEmailChange, fillWidth, false, null, DelayUtils.emailLabel, null, null, null, DelayUtils.emailSupport, false, null, emailOptions, null, true, 0, 0, emailShape, null, composer, 1573248, 12779904, 6123448);
                    RoundingUtil.spacer(composer, androidx.compose.foundation.layout.c.c(root, 8.0f));
                    String password = (String) passwordState.getValue();
                    boolean passwordModelChanged = composer.changedInstance(signUpModel);
                    Object passwordRef = composer.rememberedValue();
                    if (passwordModelChanged || passwordRef == empty) {
                        passwordRef = new DispatchingFunction2(1, signUpModel, EmailViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0, 25);
                        composer.updateRememberedValue(passwordRef);
                    }
                    // The password field passes null as its done action. Only the confirm field
                    // below submits from the keyboard.
                    Crypto.passwordField(password, (Function1) ((MethodReference) passwordRef), "Password", 6, null, composer, 3456, 16);
                    RoundingUtil.spacer(composer, androidx.compose.foundation.layout.c.c(root, 12.0f));
                    String confirm = (String) confirmState.getValue();
                    boolean confirmModelChanged = composer.changedInstance(signUpModel);
                    Object confirmRef = composer.rememberedValue();
                    if (confirmModelChanged || confirmRef == empty) {
                        confirmRef = new DispatchingFunction2(1, signUpModel, EmailViewModel.class, "onConfirmPasswordChange", "onConfirmPasswordChange(Ljava/lang/String;)V", 0, 26);
                        composer.updateRememberedValue(confirmRef);
                    }
                    Function1 onConfirmChange = (Function1) ((MethodReference) confirmRef);
                    // Pressing done on the confirm field runs SignUpSubmitLambda variant 0. The
                    // Sign Up button uses variant 1 with the same captures.
                    boolean doneChanged = composer.changed(listener) | composer.changedInstance(focus) | composer.changedInstance(signUpModel);
                    Object doneAction = composer.rememberedValue();
                    if (doneChanged || doneAction == empty) {
                        doneAction = new SignUpSubmitLambda(listener, focus, signUpModel, 0);
                        composer.updateRememberedValue(doneAction);
                    }
                    Crypto.passwordField(confirm, onConfirmChange, "Confirm password", 7, (Callback) ((MethodReference) doneAction), composer, 3456, 0);
                    RoundingUtil.spacer(composer, androidx.compose.foundation.layout.c.c(root, 20.0f));
                    // While the status equals SignUpLoading, the button label switches to "Sending
                    // code…".
                    boolean isLoading = ArrayEquality.areEqual((SignUpState) status.getValue(), SignUpLoading.INSTANCE);
                    boolean submitChanged = composer.changed(listener) | composer.changedInstance(focus) | composer.changedInstance(signUpModel);
                    Object submitAction = composer.rememberedValue();
                    if (submitChanged || submitAction == empty) {
                        submitAction = new SignUpSubmitLambda(listener, focus, signUpModel, 1);
                        composer.updateRememberedValue(submitAction);
                    }
                    CloseUtils.loadingButton("Sign Up", "Sending code…", isLoading, (Callback) ((MethodReference) submitAction), androidx.compose.foundation.layout.c.c(fillWidth, 50.0f), false, composer, 24630, 32);
                    // The login link runs loginAction directly, with no keyboard or focus handling
                    // wrapped around it.
                    ButtonKt.q(loginAction, null, false, null, null, null, DelayUtils.loginLinkContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

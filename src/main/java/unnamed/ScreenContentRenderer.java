/*
 * A three-argument function whose meaning depends on mode. Modes 0 to 3 and the default mode each
 * compose one screen section from the receiver scope, Composer and changed flags they get: a
 * library entry card, a bookmarks body, a password-recovery form, a titled status column, or a
 * settings body. Mode 4 is not UI: it takes byte counts and a float, updates a shared
 * download-rate sample and pushes a new LibraryDownloadState. The four arg fields are stored
 * untyped, and each branch casts them to its own types.
 */
package unnamed;

import androidx.navigation.NavController;

import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import kotlin.Unit;

import android.content.Context;
import android.os.SystemClock;


import com.example.domain.model.AppSettings;

public final class ScreenContentRenderer implements TriFunction {
    /**
     * Values 0 to 4 select their own branch, and any other value selects the settings branch.
     */
    public final int mode;
    /**
     * A mode built with arguments of the wrong types fails with ClassCastException only when
     * invoke runs, not when the object is constructed.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Fixes mode 2, the password-recovery form, and keeps each argument in its same-named field.
     */
    public ScreenContentRenderer(PasswordRecoveryViewModel arg0, Callback arg1, MutableState arg2, MutableState arg3) {
        mode = 2;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int mode = this.mode;
        Modifier baseModifier = Modifier.Companion;
        ResetUiState.Error statusSpec = null;
        // rememberedValue returns this sentinel when nothing has been stored yet, so each remember
        // block below also builds its value on first composition.
        Object emptySentinel = ComposerDefaults.EMPTY;
        // This flag is ORed into the changed bits when the scope compares equal to the last
        // composition.
        int bitTwo = 2;
        Unit unit = Unit.INSTANCE;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg0 = this.arg0;
        Object arg1 = this.arg1;
        switch (mode) {
            case 0:
                {
                    Callback callback = (Callback) arg1;
                    NavController entry = (NavController) arg0;
                    Context context = (Context) arg2;
                    String label = (String) arg3;
                    androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    columnScope.getClass();
                    // Skips only when the composer allows skipping and the flags report no change.
                    // For example, flags 0x10 give 0x10 & 0x11 = 16 and may skip, while 0x11 gives
                    // 17 and always composes.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A full-width card with a test tag, clicking runs the callback, and its
                        // body is a remembered composable lambda built from the nav controller,
                        // context and label.
                        CloseUtils.clickableCard(androidx.compose.ui.platform.TestTagKt.testTag(SizeModifiers.fillMaxWidth,
                                "medical_library_entry"), 0L, 0L, callback, ComposableLambdas.rememberComposableLambda(635813106, new ComposeContentLambda(entry, context, label, 2), composer),
                                composer, 24582, 6);
                    }
                    return unit;
                }
            case 1:
                {
                    // The bookmarks body takes its UI state, bookmark source, list scroll state
                    // and selection handler from arg1, arg0, arg2 and arg3.
                    State state = (MutableState) arg1;
                    BookmarkSource source = (BookmarkSource) arg0;
                    LazyListState item = (LazyListState) arg2;
                    Function1 onSelect = (Function1) arg3;
                    PaddingValues scope = (PaddingValues) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    Function2 alignment = SpacedArrangement.centerHorizontally;
                    Alignment contentAlignment = Alignments.center;
                    scope.getClass();
                    // When the scope bits are still unknown (flags & 6 == 0), 4 or 2 is added
                    // first, depending on whether the scope changed. For example, flags 0x10 with
                    // an unchanged scope become 0x12, which masks with 0x13 to 18 and can skip.
                    if ((((intValue & 6) == 0 ? intValue | (composer.changed(scope) ? 4 : bitTwo) : intValue) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (((BookmarksUiState) state.getValue()).isLoading) {
                        // Each branch opens a group with its own key, so switching branches drops
                        // the old branch's slots instead of reusing them.
                        composer.startReplaceGroup(-173496751);
                        Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(SizeModifiers.fillMaxSize, scope);
                        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(contentAlignment, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier1 = DelayUtils.materialize(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = UiNodeOps.constructor;
                        // Builds a Box layout node. It is created on first insertion and reused
                        // otherwise, and the measure policy, locals, key hash and modifier are
                        // applied to it before the spinner child is emitted and the node is
                        // closed.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composer, UiNodeOps.setLocalMap, localMap);
                        Function2 setter = UiNodeOps.setKeyHash;
                        // The key hash is written only on insertion or when it differs from the
                        // remembered one, which avoids an update on every recomposition.
                        if (composer.getInserting() || !EqualityUtil.equal(composer.rememberedValue(), keyHash)) {
                            HtmlTemplate.applyKeyHash(keyHash, composer, keyHash, setter);
                        }
                        NodeUpdater.set(composer, UiNodeOps.setModifier, modifier1);
                        ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (((BookmarksUiState) state.getValue()).error != null) {
                        composer.startReplaceGroup(-173491072);
                        Modifier modifier = PaddingModifiers.paddingAll(androidx.compose.foundation.layout.PaddingKt.padding(SizeModifiers.fillMaxSize,
                                scope), 24.0F);
                        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(contentAlignment, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier1 = DelayUtils.materialize(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = UiNodeOps.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composer, UiNodeOps.setLocalMap, localMap);
                        Function2 setter = UiNodeOps.setKeyHash;
                        if (composer.getInserting() || !EqualityUtil.equal(composer.rememberedValue(), keyHash)) {
                            HtmlTemplate.applyKeyHash(keyHash, composer, keyHash, setter);
                        }
                        NodeUpdater.set(composer, UiNodeOps.setModifier, modifier1);
                        // The state is read again here, and a null error shows as empty text
                        // rather than failing.
                        String error = ((BookmarksUiState) state.getValue()).error;
                        TextViews.text(error == null ? "" : error, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 131070);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (((BookmarksUiState) state.getValue()).selectedBank == null) {
                        composer.startReplaceGroup(-173483295);
                        Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(SizeModifiers.fillMaxSize, scope);
                        PaddingValuesImpl padding = new PaddingValuesImpl(20.0F, 20.0F, 20.0F, 20.0F);
                        SpacedArrangement indicatorStyle = new SpacedArrangement(12.0F, true, alignment);
                        // The non-short-circuit | runs both changed checks every time, so each
                        // input's comparison is recorded even when the first already differs.
                        boolean changed = composer.changed(state) | composer.changedInstance(source);
                        Object lambda = composer.rememberedValue();
                        if (changed || lambda == emptySentinel) {
                            lambda = new ListContentLambda(7, state, source);
                            composer.updateRememberedValue(lambda);
                        }
                        // This list gets no LazyListState argument, unlike the selected-bank list
                        // below.
                        RoundingUtil.lazyColumn(modifier, null, padding, indicatorStyle, null, null, false, (Function1) lambda, composer, 24960, 234);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-173431804);
                        Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(SizeModifiers.fillMaxSize, scope);
                        PaddingValuesImpl padding = new PaddingValuesImpl(20.0F, 20.0F, 20.0F, 20.0F);
                        SpacedArrangement indicatorStyle = new SpacedArrangement(10.0F, true, alignment);
                        // The item builder is rebuilt when the state, source, scroll state or
                        // handler changes. The LazyListState is passed to lazyColumn so the scroll
                        // position belongs to the caller.
                        boolean changed = composer.changed(state) | composer.changedInstance(source) | composer.changed(item) | composer.changed(onSelect);
                        Object lambda = composer.rememberedValue();
                        if (changed || lambda == emptySentinel) {
                            ContentLambda4 created = new ContentLambda4(state, source, item, onSelect, 0);
                            composer.updateRememberedValue(created);
                            lambda = created;
                        }
                        RoundingUtil.lazyColumn(modifier, item, padding, indicatorStyle, null, null, false, (Function1) lambda, composer, 24960, 232);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
            case 2:
                {
                    // The recovery form: an email field bound to the view model, a spacer, a send
                    // button and a text button that runs the callback.
                    PasswordRecoveryViewModel presenter = (PasswordRecoveryViewModel) arg0;
                    Callback callback = (Callback) arg1;
                    State emailState = (State) arg2;
                    State sendState = (MutableState) arg3;
                    ColumnScope scope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    scope.getClass();
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String email = (String) emailState.getValue();
                        // The remembered reference to onEmailChange is rebuilt only when the
                        // presenter instance changes, so recompositions keep the same function
                        // object.
                        boolean changed = composer.changedInstance(presenter);
                        Object lambda = composer.rememberedValue();
                        if (changed || lambda == emptySentinel) {
                            lambda = new DispatchingFunction2(1, presenter, PasswordRecoveryViewModel.class, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0, 18);
                            composer.updateRememberedValue(lambda);
                        }
                        FunctionReference onEmail = (FunctionReference) lambda;
                        Modifier fillWidth = SizeModifiers.fillMaxWidth;
                        InputOptions keyboardOptions = new InputOptions(6, 7, 115);
                        Shape shape = ShapeFactory.rounded(12.0F);
                        TextFields.outlined(email, (Function1) onEmail, fillWidth, false, null, ThemeKeys.fieldLabel, null, null, null, null, false, null, keyboardOptions, null,
                                true, 0, 0, shape, null, composer, 1573248, 12779520, 6127544);
                        RoundingUtil.spacer(composer, SizeModifiers.height(baseModifier, 18.0F));
                        // True only while the reset state equals Sending. It goes to the button
                        // together with its idle and busy labels.
                        boolean sendEnabled = EqualityUtil.equal((ResetUiState) sendState.getValue(), ResetUiState.Sending.INSTANCE);
                        boolean clickChanged = composer.changedInstance(presenter);
                        Object lambda2 = composer.rememberedValue();
                        if (clickChanged || lambda2 == emptySentinel) {
                            NoArgMethodReference onSendCode = new NoArgMethodReference(0, presenter, PasswordRecoveryViewModel.class, "sendCode", "sendCode()V", 0, 22);
                            composer.updateRememberedValue(onSendCode);
                            lambda2 = onSendCode;
                        }
                        // sendCode is wrapped the same way as the email handler, remembered per
                        // presenter instance.
                        CloseUtils.loadingButton("Send recovery code", "Sending…", sendEnabled, (Callback) (FunctionReference) lambda2,
                                SizeModifiers.height(fillWidth, 50.0F), false, composer, 24630, 32);
                        ButtonKt.textButton(callback, null, false, null, null, null, ThemeKeys.buttonContent, composer, 805306368, 510);
                    }
                    return unit;
                }
            case 3:
                {
                    String title = (String) arg3;
                    String subtitle = (String) arg1;
                    ResetUiState status = (ResetUiState) arg0;
                    ComposableLambda colorSpec = (ComposableLambda) arg2;
                    ColumnScope scope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    scope.getClass();
                    // Worked example: flags 0 with a changed scope become 4, which masks with 0x13
                    // to 4, so the column always composes.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(scope) ? 4 : bitTwo;
                    }
                    if ((intValue & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ProvidableCompositionLocal<Typography> typographyKey = TypographyLocals.localTypography;
                        TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getTitleLarge();
                        TextViews.text(title, null, 0L, 0L, FontWeights.semiBold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                        RoundingUtil.spacer(composer, SizeModifiers.height(baseModifier, 8.0F));
                        TextStyle subtitleStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                        TextViews.text(subtitle, null, ContentColors.contentColor((ColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0,
                                0, 65530);
                        RoundingUtil.spacer(composer, SizeModifiers.height(baseModifier, 24.0F));
                        // Only an Error state shows a message. Other states open the empty group
                        // key instead, so the slot layout stays stable between the two cases.
                        if (status instanceof ResetUiState.Error) {
                            statusSpec = (ResetUiState.Error) status;
                        }
                        if (statusSpec == null) {
                            composer.startReplaceGroup(-720979933);
                        } else {
                            composer.startReplaceGroup(-720979932);
                            Crypto.statusMessage(statusSpec.getMessage(), composer, 0);
                        }
                        composer.endReplaceGroup();
                        // The caller's content runs in the same column scope, and the flags & 0xe
                        // pass along its scope-change bits.
                        colorSpec.invoke(scope, composer, intValue & 0xe);
                    }
                    return unit;
                }
            case 4:
                {
                    // Mode 4: the three SerializableLong holders outlive a single call, so the
                    // last sample time, the last byte count and the rate carry over between
                    // progress callbacks.
                    SerializableLong lastSampleTime = (SerializableLong) arg1;
                    SerializableLong lastBytes = (SerializableLong) arg0;
                    SerializableLong bytesPerSecond = (SerializableLong) arg2;
                    LibraryDownloader downloadState = (LibraryDownloader) arg3;
                    long longValue = (Long) o;
                    long longValue1 = (Long) o1;
                    float floatValue = (Float) o2;
                    // elapsedRealtime is monotonic, so changes to the wall clock cannot make the
                    // interval negative.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long elapsed = elapsedRealtime - lastSampleTime.value;
                    // A new rate is sampled at most every 500 ms. For example, 400,000 new bytes
                    // over 800 ms gives 400,000 * 1000 / 800 = 500,000 bytes per second. Calls
                    // that come sooner reuse the stored rate.
                    if (elapsed >= 500L) {
                        long previousBytes = lastBytes.value;
                        // If the byte count went down, no sample is taken and both the old
                        // baseline and the old rate are kept.
                        if (longValue >= previousBytes) {
                            long newRate = (longValue - previousBytes) * 1000L / elapsed;
                            bytesPerSecond.value = newRate < 0L ? 0L : newRate;
                            lastBytes.value = longValue;
                            lastSampleTime.value = elapsedRealtime;
                        }
                    }
                    MutableStateFlowImpl flow = downloadState.state;
                    LibraryDownloadState value = (LibraryDownloadState) flow.getValue();
                    long rate = bytesPerSecond.value;
                    long etaSeconds;
                    // Worked example: a total of 3,400,000 with 1,400,000 done at 500,000 per
                    // second gives an ETA of 4 seconds. With no rate yet, the ETA is 0, and a
                    // count above the total also gives 0.
                    if (rate > 0L) {
                        long remaining = longValue1 - longValue;
                        etaSeconds = (remaining < 0L ? 0L : remaining) / rate;
                    } else {
                        etaSeconds = 0L;
                    }
                    // The flow's current value is copied with the new position, total, rate, ETA
                    // and the float passed through, and then set back.
                    flow.updateState(null, LibraryDownloadState.copy(value, floatValue, false, longValue, longValue1, rate, etaSeconds, 541));
                    return unit;
                }
            default:
                {
                    // The settings body: a centered spinner while loading, otherwise a lazy list
                    // of settings.
                    Modifier modifier = (Modifier) arg1;
                    SettingsHolder settings = (SettingsHolder) arg0;
                    MutableState appSettingsState = (MutableState) arg2;
                    String label = (String) arg3;
                    PaddingValues scope = (PaddingValues) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    scope.getClass();
                    if ((((intValue & 6) == 0 ? intValue | (composer.changed(scope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (((SettingsUiState) appSettingsState.getValue()).isLoading) {
                        composer.startReplaceGroup(-412056369);
                        Modifier modifier1 = androidx.compose.foundation.layout.PaddingKt.padding(SizeModifiers.fillMaxSize, scope);
                        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.center, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier composed = DelayUtils.materialize(composer, modifier1);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = UiNodeOps.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composer, UiNodeOps.setLocalMap, localMap);
                        Function2 setter = UiNodeOps.setKeyHash;
                        if (composer.getInserting() || !EqualityUtil.equal(composer.rememberedValue(), keyHash)) {
                            HtmlTemplate.applyKeyHash(keyHash, composer, keyHash, setter);
                        }
                        NodeUpdater.set(composer, UiNodeOps.setModifier, composed);
                        ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-411441143);
                        AppSettings settingsValue = ((SettingsUiState) appSettingsState.getValue()).settings;
                        // The list fills the screen inside the scaffold padding and is capped at
                        // 760 dp wide with 16 dp horizontal padding, so it does not stretch on
                        // wide screens.
                        Modifier sizedModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.widthMax(SizeModifiers.wrapWidth(androidx.compose.foundation.layout.PaddingKt.padding(modifier.then(SizeModifiers.fillMaxSize),
                                scope), 2), 760.0F), 16.0F, 0.0F, 2);
                        PaddingValuesImpl padding = PaddingModifiers.paddingValues(0.0F, 8.0F, 1);
                        // Arrangement.spacedBy(8.dp): no alignment, so a list shorter than the
                        // screen starts under the top bar.
                        SpacedArrangement indicatorStyle = new SpacedArrangement(8.0F, true, null);
                        // The item builder is rebuilt when the settings value, the holder or the
                        // state object changes.
                        boolean changed = composer.changedInstance(settingsValue) | composer.changedInstance(settings) | composer.changed(appSettingsState);
                        Object lambda = composer.rememberedValue();
                        if (changed || lambda == emptySentinel) {
                            lambda = new ContentLambda4(settingsValue, settings, appSettingsState, label, 6);
                            composer.updateRememberedValue(lambda);
                        }
                        RoundingUtil.lazyColumn(sizedModifier, null, padding, indicatorStyle, null, null, false, (Function1) lambda, composer, 24960, 234);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
        }
    }

    /**
     * The first parameter is stored in arg1 and the second in arg0, so callers must pass them in
     * that swapped order.
     */
    public ScreenContentRenderer(Object arg1, Object arg0, Object arg2, Object arg3, int mode) {
        this.mode = mode;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Fixes mode 3: a title, a subtitle, an optional error from the reset state, then the given
     * content.
     */
    public ScreenContentRenderer(String arg3, String arg1, ResetUiState arg0, ComposableLambda arg2) {
        mode = 3;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
    }
}

/*
 * A Function1 built over a method reference, in which switchId chooses which small body invoke
 * runs on the receiver kept by the MethodReference base. Most cases cast the argument and pass it
 * on to a view model or other receiver, some after trimming or filtering text. The focus cases
 * search Android views with FocusFinder and answer with a boolean or a FocusRequester. Case 9
 * sends a set of changed table ids out to observers, and case 14 builds an OkHttpClient from an
 * engine's config.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import androidx.compose.ui.focus.FocusOwner;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlin.collections.builders.ListBuilder;
import kotlin.Unit;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.HttpTimeoutConfig;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import java.util.function.Predicate;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.node.Owner;
import kotlinx.datetime.internal.format.NamedFieldAccess;
import kotlinx.datetime.internal.format.NamedUnsignedIntFieldFormatDirective;

import android.graphics.Rect;
import android.os.RemoteException;
import android.util.Log;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import com.example.domain.model.CorrectAnswerSuggestion;
import com.example.domain.model.QuestionStatus;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class DispatchingFunction2 extends MethodReference implements Function1 {
    /**
     * Set at construction and never changed. Any value outside 0..28 falls to the default case,
     * which expects a CorrectAnswerSuggestion argument and a BrowseViewModel receiver.
     */
    public final int switchId;

    /**
     * Passes arity, flags, owning class, receiver, name and signature to MethodReference in that
     * order; only switchId is kept here.
     */
    public DispatchingFunction2(int n, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
        super(n, flags, owner, receiver, name, signature);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object p1) {
        int id = this.switchId;
        Unit u = Unit.INSTANCE;
        boolean matched = false;
        Rect r1 = null;
        switch (id) {
            // Registers the function as an end-of-apply-changes listener on the Owner receiver.
            case 0: {
                Function0 k = (Function0)p1;
                Owner listeners = (Owner)this.receiver;
                listeners.registerOnEndApplyChangesListener(k);
                return u;
            }
            case 1: {
                // valueOf turns the boxed argument into a focus direction int. Directions 7 and 8
                // skip the search, so the case answers false for them.
                int dir = FocusDirections.valueOf(p1);
                ViewGroup v = (ViewGroup)this.receiver;
                // directions 7 and 8 cannot be mapped to an Android focus direction
                if (dir != 7 && dir != 8) {
                    Integer fdir = FocusDirections.toAndroidDirection(dir);
                    // A direction with no Android equivalent leads to Preconditions.fail. The
                    // following return null is reached only if fail returns.
                    if (fdir == null) {
                        Preconditions.fail("Invalid focus direction");
                        return null;
                    }
                    int nfdir = fdir.intValue();
                    androidx.compose.ui.geometry.Rect focused = FocusDirections.focusedRect(v);
                    // When a focused rectangle exists, the search starts from it. Otherwise it
                    // starts from the view's currently focused descendant, which findFocus may
                    // report as null.
                    if (focused != null) {
                        r1 = RectHelper_androidKt.toAndroidRect(focused);
                    }
                    FocusFinder i = FocusFinder.getInstance();
                    View n;
                    if (r1 == null) {
                        n = i.findNextFocus(v, v.findFocus(), nfdir);
                    } else {
                        n = i.findNextFocusFromRect(v, r1, nfdir);
                    }
                    // matched becomes true only when a next view is found and isCandidate accepts
                    // it for the direction and starting rect.
                    if (n != null) {
                        matched = FocusDirections.isCandidate(n, nfdir, r1);
                    }
                }
                return matched;
            }
            case 2: {
                // Resolves the key by name through the ReportSource and returns the result
                // unchanged.
                String key = (String)p1;
                ReportSource d = (ReportSource)this.receiver;
                Object subject = d.resolveName(key);
                return subject;
            }
            case 3: {
                // Plain delegation to the wrapped function. Case 22 does the same but casts the
                // result to Integer, so a non-Integer result throws there.
                Object r = this.receiver;
                Function1 subject = (Function1)r;
                Object x = subject.invoke(p1);
                Object key = x;
                return key;
            }
            case 4: {
                // Any Number is accepted and narrowed to float before it reaches setTextScale.
                float delta = ((Number)p1).floatValue();
                Object r = this.receiver;
                QuestionSolverViewModel i2 = (QuestionSolverViewModel)r;
                // The model is locked before the new scale is published.
                // Clamps the scale to 0.8..1.4, so 2.0 becomes 1.4 and 0.5 becomes 0.8.
                i2.setTextScale(delta);
                return u;
            }
            case 5: {
                // Cases 5 and 6 pass the option string to the view model unchanged.
                String ops = (String)p1;
                QuestionSolverViewModel ctx = (QuestionSolverViewModel)this.receiver;
                ctx.selectOption(ops);
                return u;
            }
            case 6: {
                String it = (String)p1;
                QuestionSolverViewModel n = (QuestionSolverViewModel)this.receiver;
                n.toggleStrikeOption(it);
                return u;
            }
            case 7: {
                int direction = FocusDirections.valueOf(p1);
                Modifier.Node r = (Modifier.Node)this.receiver;
                View v = CloseUtils.getView(r);
                FocusRequester a;
                // A view that is focused, or holds focus in a descendant, gets Default at once.
                // Otherwise isCandidate decides between Default and Cancel, using a rect computed
                // from the owner's focus owner, the host view and this view.
                if (!v.isFocused() && !v.hasFocus()) {
                    FocusOwner fo = OwnerLookup.findOwner(r).getFocusOwner();
                    // The owner is cast to View here and in case 8, so it must be a View for both
                    // focus cases.
                    View hostView = (View)OwnerLookup.findOwner(r);
                    a = FocusDirections.isCandidate(v, FocusDirections.toAndroidDirection(direction), CloseUtils.computeFocusRect(fo, hostView, v))
                            ? FocusRequester.Companion.getDefault() : FocusRequester.Companion.getCancel();
                } else {
                    a = FocusRequester.Companion.getDefault();
                }
                return a;
            }
            case 8: {
                int dir2 = FocusDirections.valueOf(p1);
                Modifier.Node h = (Modifier.Node)this.receiver;
                View x = CloseUtils.getView(h);
                FocusRequester s = null;
                // A view without focus answers Default at once. A focused plain View hands focus
                // back to the host. A ViewGroup first tries to move focus to another of its own
                // descendants.
                if (!x.hasFocus()) {
                    s = FocusRequester.Companion.getDefault();
                } else {
                    FocusOwner fo = OwnerLookup.findOwner(h).getFocusOwner();
                    View hostView = (View)OwnerLookup.findOwner(h);
                    if (!(x instanceof ViewGroup)) {
                        if (hostView.requestFocus()) {
                            s = FocusRequester.Companion.getDefault();
                        } else {
                            Preconditions.fail("host view did not take focus");
                        }
                    } else {
                        Rect rect = CloseUtils.computeFocusRect(fo, hostView, x);
                        Integer domain = FocusDirections.toAndroidDirection(dir2);
                        int dir3;
                        if (domain != null) {
                            dir3 = domain;
                        } else {
                            // Directions with no Android mapping fall back to 130, which is
                            // View.FOCUS_DOWN.
                            dir3 = 130;
                        }
                        FocusFinder i2 = FocusFinder.getInstance();
                        View l = x.findFocus();
                        View nfocus;
                        // Searches within the host view, cast to ViewGroup. The search starts from
                        // the focused descendant when there is one, and from the computed rect
                        // otherwise.
                        if (l != null) {
                            nfocus = i2.findNextFocus((ViewGroup) hostView, l, dir3);
                        } else {
                            nfocus = i2.findNextFocusFromRect((ViewGroup) hostView, rect, dir3);
                        }
                        // If the next view lies inside x, it takes focus with the direction and
                        // rect, and the answer is Cancel. Otherwise the host view must take focus
                        // and the answer is Default.
                        if (nfocus != null && CloseUtils.isAncestorOf(x, nfocus)) {
                            nfocus.requestFocus(dir3, rect);
                            s = FocusRequester.Companion.getCancel();
                        } else if (hostView.requestFocus()) {
                            s = FocusRequester.Companion.getDefault();
                        } else {
                            Preconditions.fail("host view did not take focus");
                        }
                    }
                }
                // s is still null here only when the host refused focus and fail returned.
                return s;
            }
            case 9: {
                Set changedIds = (Set)p1;
                TableTracker tracker = (TableTracker)this.receiver;
                ReentrantLock lock = tracker.lock;
                // Observers are copied under the tracker's lock and notified after unlock, so
                // broadcast calls and remote errors happen outside the lock.
                lock.lock();
                Iterable observers;
                try {
                    observers = CollectionsKt.toList((Iterable)tracker.observerMap.values());
                } finally {
                    lock.unlock();
                }
                for (TableObserver observer : (Iterable<TableObserver>)observers) {
                    int[] tableIds = observer.tableIds;
                    int count = tableIds.length;
                    Object tables = EmptySet.INSTANCE;
                    // Picks the names of the observer's tables whose ids are in changedIds. With
                    // no ids the result is empty. With one id it is allTableNames if that id
                    // changed. With more ids, names are matched by position: ids [3,5] with names
                    // [a,b] and changed {5} give [b].
                    if (count != 0) {
                        if (count != 1) {
                            ListBuilder builder = new ListBuilder();
                            int index = 0;
                            for (int tableId : tableIds) {
                                int nextIndex = index + 1;
                                if (changedIds.contains(tableId)) {
                                    builder.add(observer.tableNames[index]);
                                }
                                index = nextIndex;
                            }
                            tables = Crypto.toList(builder);
                        } else if (changedIds.contains(tableIds[0])) {
                            tables = observer.allTableNames;
                        }
                    }
                    // Observers with no changed tables are skipped, and so is any target whose
                    // pending flag is set. Otherwise the callback, if there is one, gets the
                    // target name and the table names as a String array.
                    if (!((Collection)tables).isEmpty()) {
                        AssetIndex assetIndex = observer.assetIndex;
                        InvalidationClient target = (InvalidationClient)assetIndex.secondary;
                        if (target.pending.get()) {
                            continue;
                        }
                        try {
                            InvalidationCallback callback = target.callback;
                            if (callback != null) {
                                callback.broadcast(target.name, (String[])((Collection)tables).toArray(new String[0]));
                            }
                        } catch (RemoteException ex) {
                            Log.w("ROOM", "Cannot broadcast invalidation", ex);
                        }
                    }
                }
                return u;
            }
            case 10: {
                // Hands the throwable to the wrapped function, discards its result and returns
                // Unit.
                Throwable it = (Throwable)p1;
                Function1 mapThr = (Function1)this.receiver;
                mapThr.invoke(it);
                return u;
            }
            case 11: {
                String candidate = (String)p1;
                AccountActivationViewModel parsed = (AccountActivationViewModel)this.receiver;
                // The email is trimmed first, so "  ab " arrives as "ab". The password in case 12
                // is passed untrimmed.
                String it2 = Strings.trim(candidate).toString();
                parsed.onEmailChange(it2);
                return u;
            }
            case 12: {
                String code = (String)p1;
                AccountActivationViewModel onTokenChanged = (AccountActivationViewModel)this.receiver;
                onTokenChanged.onPasswordChange(code);
                return u;
            }
            case 13: {
                NamedUnsignedIntFieldFormatDirective mapper = (NamedUnsignedIntFieldFormatDirective)this.receiver;
                // Returns NamedFieldAccess.stringValue for the argument under this directive.
                String name = NamedFieldAccess.stringValue(mapper, p1);
                return name;
            }
            case 14: {
                // timeoutSpec may be null. In that case no timeouts are set here, and the builder
                // keeps whatever the base client carries.
                HttpTimeoutConfig timeoutSpec = (HttpTimeoutConfig)p1;
                OkHttpEngine requestConfig = (OkHttpEngine)this.receiver;
                OkHttpConfig configurator = requestConfig.getConfig();
                // The engine's shared prototype client is private to it, so a client of the
                // engine's config (or a new default client) is the base here.
                OkHttpClient.Builder builder2 = (configurator.getPreconfigured() != null ? configurator.getPreconfigured() : new OkHttpClient()).newBuilder();
                // A fresh Dispatcher replaces the base client's. It is set before the config block
                // runs, so the block can still install its own.
                builder2.dispatcher(new Dispatcher());
                configurator.getConfig$ktor_client_okhttp().invoke(builder2);
                // The proxy is applied after the config block, so it overrides any proxy the block
                // set.
                if (configurator.getProxy() != null) {
                    builder2.proxy(configurator.getProxy());
                }
                if (timeoutSpec != null) {
                    Number timeout = timeoutSpec.getConnectTimeoutMillis();
                    TimeUnit tu = TimeUnit.MILLISECONDS;
                    if (timeout != null) {
                        long timeoutMillis = timeout.longValue();
                        // Long.MAX_VALUE marks an unlimited timeout and becomes 0, which OkHttp
                        // treats as no timeout. A value of 5000 stays 5000 ms.
                        builder2.connectTimeout(timeoutMillis == Long.MAX_VALUE ? 0L : timeoutMillis, tu);
                    }
                    Number deadline = timeoutSpec.getSocketTimeoutMillis();
                    if (deadline != null) {
                        long deadlineMillis = deadline.longValue();
                        long convertedDeadline = deadlineMillis == Long.MAX_VALUE ? 0L : deadlineMillis;
                        // The read and write timeouts both take the deadline, with the same
                        // Long.MAX_VALUE to 0 mapping.
                        builder2.readTimeout(convertedDeadline, tu);
                        builder2.writeTimeout(deadlineMillis != Long.MAX_VALUE ? deadlineMillis : 0L, tu);
                    }
                }
                // A new client is built on every call; none is cached here.
                OkHttpClient builderHolder = builder2.build();
                return builderHolder;
            }
            case 15: {
                Object r = this.receiver;
                // A map lookup, so a missing key returns null.
                java.util.Map n3 = (java.util.Map)r;
                Object owner = n3.get(p1);
                return owner;
            }
            case 16: {
                Predicate kp = (Predicate)this.receiver;
                // The predicate result is returned boxed as a Boolean.
                boolean apply = kp.test(p1);
                return apply;
            }
            case 17: {
                // Ignores the argument and always returns true.
                Boolean key = Boolean.valueOf(true);
                return key;
            }
            case 18: {
                String x = (String)p1;
                PasswordRecoveryViewModel mapFn2 = (PasswordRecoveryViewModel)this.receiver;
                // Only the email is trimmed; the new and confirm passwords in cases 19 and 20 pass
                // through as typed.
                String key2 = Strings.trim(x).toString();
                mapFn2.onEmailChange(key2);
                return u;
            }
            case 19: {
                String x2 = (String)p1;
                PasswordRecoveryViewModel ctx2 = (PasswordRecoveryViewModel)this.receiver;
                ctx2.onNewPasswordChange(x2);
                return u;
            }
            case 20: {
                String n4 = (String)p1;
                PasswordRecoveryViewModel n5 = (PasswordRecoveryViewModel)this.receiver;
                n5.onConfirmPasswordChange(n4);
                return u;
            }
            case 21: {
                String s1 = (String)p1;
                PasswordRecoveryViewModel form = (PasswordRecoveryViewModel)this.receiver;
                StringBuilder digits = new StringBuilder();
                int length = s1.length();
                int j = 0;
                // Keeps only digit characters, so "12-34 " becomes "1234" before it is cut to 8
                // digits.
                while (j < length) {
                    char c = s1.charAt(j);
                    if (Character.isDigit(c)) {
                        digits.append(c);
                    }
                    j++;
                }
                // take keeps at most the first 8 digits, so "1234567890" becomes "12345678", and
                // shorter strings pass whole.
                String value3 = StringsKt.take(digits.toString(), 8);
                form.onCodeChange(value3);
                return u;
            }
            case 22: {
                Object r = this.receiver;
                Function1 subject2 = (Function1)r;
                Object x3 = subject2.invoke(p1);
                // The cast throws if the wrapped function returns anything other than an Integer
                // or null.
                Integer subject3 = (Integer)x3;
                return subject3;
            }
            case 23: {
                String x4 = (String)p1;
                EmailViewModel n7 = (EmailViewModel)this.receiver;
                // Each EmailViewModel case writes one state and then calls clearError. Only case
                // 24 trims its input, and it writes through setValue.
                MutableStateFlowImpl mutableStateFlowImpl3 = n7.emailState;
                mutableStateFlowImpl3.updateState(null, x4);
                n7.clearError();
                return u;
            }
            case 24: {
                String it3 = (String)p1;
                EmailViewModel impl = (EmailViewModel)this.receiver;
                impl.passwordState.setValue(Strings.trim(it3).toString());
                impl.clearError();
                return u;
            }
            case 25: {
                String x5 = (String)p1;
                EmailViewModel onNameChanged = (EmailViewModel)this.receiver;
                MutableStateFlowImpl q = onNameChanged.errorState;
                q.updateState(null, x5);
                onNameChanged.clearError();
                return u;
            }
            case 26: {
                String v4 = (String)p1;
                EmailViewModel n8 = (EmailViewModel)this.receiver;
                MutableStateFlowImpl x6 = n8.confirmState;
                x6.updateState(null, v4);
                n8.clearError();
                return u;
            }
            case 27: {
                QuestionStatus x7 = (QuestionStatus)p1;
                BrowseViewModel mk = (BrowseViewModel)this.receiver;
                MutableStateFlowImpl settings = mk.stateFlow;
                // Retry loop: it reads the state, builds a copy that carries x7, and repeats until
                // compareAndSet succeeds, so a concurrent update is not lost. The trailing masks
                // tell copy$default which arguments to take, so they must change together with the
                // arguments.
                while (true) {
                    Object current = settings.getValue();
                    TestSetupUiState testSetupUiState = TestSetupUiState.copy$default((TestSetupUiState)current, null, null, null, null, null, null, null, false, null, false, x7,
                            null, null, 0, 0, false, 0, false, false, false, false, null, false, false, false,
                            false, false, null, null, null, false, null, null, null, false, false, -32769, 8187);
                    if (settings.compareAndSet(current, testSetupUiState)) break;
                }
                // The search starts only after the new status is in the state.
                mk.search();
                return u;
            }
            case 28: {
                String active = (String)p1;
                BrowseViewModel browse = (BrowseViewModel)this.receiver;
                MutableStateFlowImpl stateFlow = browse.stateFlow;
                // Same compare-and-set loop as case 27, here storing the active text.
                while (true) {
                    Object current = stateFlow.getValue();
                    TestSetupUiState testSetupUiState2 = TestSetupUiState.copy$default((TestSetupUiState)current, null, null, null, null, null, null, null, false, null, false, null,
                            null, null, 0, 0, false, 0, false, false, true, false, null, false, false, false,
                            false, false, active, null, null, true, null, null, null, false, false, -16777217, 8015);
                    if (stateFlow.compareAndSet(current, testSetupUiState2)) break;
                }
                // Any earlier detail and search jobs are cancelled before new ones are launched,
                // so only the jobs for the latest text keep running.
                Job detailJob = browse.detailJob;
                if (detailJob != null) {
                    detailJob.cancel(null);
                }
                browse.detailJob = ContextRunner.launch(DelayUtils.scopeOf(browse), null, new DelayedConfigUpdate(browse, active, null), 3);
                Job searchJob = browse.searchJob;
                if (searchJob != null) {
                    searchJob.cancel(null);
                }
                browse.searchJob = ContextRunner.launch(DelayUtils.scopeOf(browse), null, new ConfigRefresher(browse, null), 3);
                return u;
            }
            default: {
                CorrectAnswerSuggestion it4 = (CorrectAnswerSuggestion)p1;
                BrowseViewModel mutableState = (BrowseViewModel)this.receiver;
                MutableStateFlowImpl tab = mutableState.stateFlow;
                while (true) {
                    Object current = tab.getValue();
                    String displayText;
                    // A null suggestion, or one whose display text is null, gives an empty string.
                    // That string goes into the state together with the suggestion itself, which
                    // may be null.
                    if (it4 != null) {
                        displayText = it4.getDisplayText();
                    } else {
                        displayText = null;
                    }
                    if (displayText == null) {
                        displayText = "";
                    }
                    TestSetupUiState testSetupUiState3 = TestSetupUiState.copy$default((TestSetupUiState)current, null, null, null, null, null, null, null, false, null, false, null, null,
                            null, 0, 0, false, 0, false, false, false, false, null, false, false, false, false,
                            false, displayText, it4, null, false, null, null, null, false, false, -1, 8135);
                    if (tab.compareAndSet(current, testSetupUiState3)) break;
                }
                mutableState.search();
                return u;
            }
        }
    }
}

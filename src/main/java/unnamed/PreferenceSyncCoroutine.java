/*
 * Runs one of five short suspend bodies chosen by kind. Kinds 0 to 3 edit a MutablePreferences
 * receiver: kinds 0 to 2 stamp the current time and a modified marker and store enabled under a
 * kind-specific key, while kind 3 stores only its key. Kind 4, built by the SyncState constructor,
 * updates a SyncState's active flag and notifies its listener. Each call goes through invoke,
 * which uses create to make a fresh instance holding the receiver and then runs invokeSuspend at
 * once.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PreferenceSyncCoroutine extends LambdaBase2 implements Function2 {
    /**
     * Fixed per instance and copied into every instance create makes; values other than 0 to 3 run
     * the SyncState body.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * For kinds 0 to 3 this is the MutablePreferences receiver, set by create; for the SyncState
     * kind it is the state object from the constructor.
     */
    public Object payload;

    public PreferenceSyncCoroutine(SyncState syncState, boolean z, Continuation continuation) {
        super(2, continuation);
        this.kind = 4;
        this.payload = syncState;
        this.enabled = z;
    }

    /**
     * Leaves payload null; create sets it right after construction.
     */
    public PreferenceSyncCoroutine(boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.enabled = z;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                PreferenceSyncCoroutine preferenceSyncCoroutine = new PreferenceSyncCoroutine(this.enabled, continuation, 0);
                preferenceSyncCoroutine.payload = obj;
                return preferenceSyncCoroutine;
            case 1:
                PreferenceSyncCoroutine preferenceSyncCoroutine2 = new PreferenceSyncCoroutine(this.enabled, continuation, 1);
                preferenceSyncCoroutine2.payload = obj;
                return preferenceSyncCoroutine2;
            case 2:
                PreferenceSyncCoroutine preferenceSyncCoroutine3 = new PreferenceSyncCoroutine(this.enabled, continuation, 2);
                preferenceSyncCoroutine3.payload = obj;
                return preferenceSyncCoroutine3;
            case 3:
                PreferenceSyncCoroutine preferenceSyncCoroutine4 = new PreferenceSyncCoroutine(this.enabled, continuation, 3);
                preferenceSyncCoroutine4.payload = obj;
                return preferenceSyncCoroutine4;
            default:
                return new PreferenceSyncCoroutine((SyncState) this.payload, this.enabled, continuation);
        }
    }

    @Override // unnamed.SuspendLambdaBase, unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        switch (this.kind) {
            case 0:
                // The result of invokeSuspend is discarded and Unit is returned directly, since
                // each shown body returns Unit without suspending.
                obj3 = create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                ((PreferenceSyncCoroutine) obj3).invokeSuspend(unit);
                return unit;
            case 1:
                obj3 = create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                ((PreferenceSyncCoroutine) obj3).invokeSuspend(unit2);
                return unit2;
            case 2:
                obj3 = create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                ((PreferenceSyncCoroutine) obj3).invokeSuspend(unit3);
                return unit3;
            case 3:
                obj3 = create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                ((PreferenceSyncCoroutine) obj3).invokeSuspend(unit4);
                return unit4;
            default:
                // The default branch treats its receiver as a CoroutineScope, but create does not
                // keep it.
                obj3 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                ((PreferenceSyncCoroutine) obj3).invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = this.enabled;
        switch (i) {
            case 0:
                MutablePreferences preferences = (MutablePreferences) this.payload;
                MiscUtils.throwIfFailure(obj);
                Preferences.Key key = ArrayEquality.updatedAtKey;
                // The timestamp is written before the modified flag and the setting, all to the
                // same MutablePreferences object.
                preferences.set(ArrayEquality.updatedAtKey, new Long(System.currentTimeMillis()));
                preferences.set(ArrayEquality.modifiedKey, Boolean.TRUE);
                preferences.set(ArrayEquality.toggleKey, z);
                return unit;
            case 1:
                MutablePreferences preferences2 = (MutablePreferences) this.payload;
                MiscUtils.throwIfFailure(obj);
                Preferences.Key key2 = ArrayEquality.updatedAtKey;
                preferences2.set(ArrayEquality.updatedAtKey, new Long(System.currentTimeMillis()));
                preferences2.set(ArrayEquality.modifiedKey, Boolean.TRUE);
                preferences2.set(ArrayEquality.switchKey, z);
                return unit;
            case 2:
                MutablePreferences preferences3 = (MutablePreferences) this.payload;
                MiscUtils.throwIfFailure(obj);
                Preferences.Key key3 = ArrayEquality.updatedAtKey;
                preferences3.set(ArrayEquality.updatedAtKey, new Long(System.currentTimeMillis()));
                preferences3.set(ArrayEquality.modifiedKey, Boolean.TRUE);
                preferences3.set(ArrayEquality.optionKey, z);
                return unit;
            case 3:
                MutablePreferences preferences4 = (MutablePreferences) this.payload;
                MiscUtils.throwIfFailure(obj);
                Preferences.Key key4 = ArrayEquality.updatedAtKey;
                // Unlike kinds 0 to 2, this kind writes only settingKey and leaves the timestamp
                // and modified flag untouched.
                preferences4.set(ArrayEquality.settingKey, z);
                return unit;
            default:
                MiscUtils.throwIfFailure(obj);
                SyncState syncState = (SyncState) this.payload;
                // The pending action runs only on a change from active to inactive while the state
                // is not retained. For enabled false, retained false and active true it runs, then
                // active becomes false; enabled true never runs it.
                if (!z && !syncState.retained && syncState.active) {
                    PendingAction pendingAction = syncState.pendingAction;
                    if (pendingAction != null) {
                        pendingAction.run();
                    }
                }
                // active is assigned on every call, even when unchanged, and onChange fires each
                // time if it is set.
                syncState.active = z;
                Callback callback = syncState.onChange;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
        }
    }
}

/*
 * ViewModel that gives a back stack entry a stable UUID and removes that entry's saved state from
 * a SaveableStateHolder when the ViewModel is cleared. holderRef must be assigned before onCleared
 * runs, because a null reference throws there.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.lifecycle.SavedStateHandle;
import java.lang.ref.WeakReference;
import java.util.UUID;

public final class SaveableBackStackEntry extends ScopedViewModel {
    public final UUID entryKey;
    public WeakReference holderRef;

    public SaveableBackStackEntry(SavedStateHandle savedStateStore) {
        UUID uuid;
        // Reuses the UUID stored in the SavedStateHandle when one exists, so a restored entry
        // keeps the key its saved state was registered under; otherwise a new UUID is generated
        // and stored.
        UUID stored = (UUID) savedStateStore.get("SaveableStateHolder_BackStackEntryKey");
        if (stored == null) {
            uuid = UUID.randomUUID();
            savedStateStore.set("SaveableStateHolder_BackStackEntryKey", uuid);
        } else {
            uuid = stored;
        }
        this.entryKey = uuid;
    }

    @Override
    public final void onCleared() {
        WeakReference weakReference = this.holderRef;
        if (weakReference == null) {
            EqualityUtil.throwUninitialized("saveableStateHolderRef");
            throw null;
        }
        SaveableStateHolder stateHolder = (SaveableStateHolder) weakReference.get();
        // The holder is held weakly; if it has already been collected, there is nothing to remove.
        if (stateHolder != null) {
            stateHolder.removeState(this.entryKey);
        }
        WeakReference weakReference2 = this.holderRef;
        if (weakReference2 == null) {
            EqualityUtil.throwUninitialized("saveableStateHolderRef");
            throw null;
        }
        // Clears the reference after use so this ViewModel no longer reaches the holder.
        weakReference2.clear();
    }
}

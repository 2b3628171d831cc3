/*
 * Collects auth state emissions and mirrors the signed-in user into the settings holder's state
 * flow. Any state other than Authenticated yields a null user. When a user is present and the
 * holder has a user repository, it also launches a job in the holder's view-model scope with that
 * user's uid.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlin.Unit;

import com.example.domain.model.auth.AuthState;
import com.example.domain.model.auth.AuthUser;

public final class AuthStateCollector implements FlowCollector {
    public final SettingsHolder owner;

    public AuthStateCollector(SettingsHolder settingsHolder) {
        this.owner = settingsHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        AuthState.Authenticated authenticated;
        AuthState authState = (AuthState) obj;
        if (authState instanceof AuthState.Authenticated) {
            authenticated = (AuthState.Authenticated) authState;
        } else {
            authenticated = null;
        }
        AuthUser user = authenticated != null ? authenticated.getUser() : null;
        SettingsHolder settingsHolder = this.owner;
        StateFlowImpl stateFlowImpl = settingsHolder.state;
        // Replaces the state with a copy of its current value, passing the extracted user (null
        // when signed out); the trailing mask tells copy which fields to keep from the current
        // value.
        stateFlowImpl.updateState(null, SettingsState.copy((SettingsState) stateFlowImpl.getValue(), null, false, false, user, 0, 0, null, null, false, 2031));
        // The repository job runs only for a signed-in user, and only when a repository exists;
        // otherwise only the state update happens.
        if (user != null) {
            String uid = user.getUid();
            SolverRepository2 solverRepository2 = settingsHolder.userRepository;
            if (solverRepository2 != null) {
                ContextRunner.launch(ViewModelScopes.viewModelScope(settingsHolder), null, new Datasources(solverRepository2, uid, settingsHolder, null, 29), 3);
            }
        }
        return Unit.INSTANCE;
    }
}

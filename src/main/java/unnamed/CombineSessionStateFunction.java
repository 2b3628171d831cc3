/*
 * Suspend lambda that takes a session preview, a session list and a continuation, and builds a new
 * SessionsState from them plus the captured session id. The other fields (navigation tab, three
 * flags and label) are copied from the current value of the view model's state flow, so they carry
 * over unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.example.domain.model.ActiveSessionPreview;

import java.util.List;

public final class CombineSessionStateFunction extends LambdaBase2 implements TriFunction {
    public final String sessionId;
    public final SettingsViewModel stateFlow;
    public ActiveSessionPreview preview;
    public List sessions;

    public CombineSessionStateFunction(String sessionId, SettingsViewModel settingsViewModel, Continuation continuation) {
        super(3, continuation);
        this.sessionId = sessionId;
        this.stateFlow = settingsViewModel;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ActiveSessionPreview activeSessionPreview = (ActiveSessionPreview) first;
        List list = (List) second;
        Continuation continuation = (Continuation) third;
        // Each call gets its own instance holding that call's preview and list. The captured
        // instance keeps only sessionId and the view model.
        CombineSessionStateFunction lambda = new CombineSessionStateFunction(sessionId, stateFlow, continuation);
        lambda.preview = activeSessionPreview;
        lambda.sessions = list;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ActiveSessionPreview activeSessionPreview = this.preview;
        List list = this.sessions;
        // A failure result is rethrown here, before the state flow is read.
        MiscUtils.throwIfFailure(result);
        MutableStateFlowImpl mutableStateFlow = stateFlow.stateFlow;

        NavigationTab navigationTab = ((SessionsState) mutableStateFlow.getValue()).navigationTab;
        boolean primaryFlag = ((SessionsState) mutableStateFlow.getValue()).primaryFlag;
        boolean secondaryFlag = ((SessionsState) mutableStateFlow.getValue()).secondaryFlag;
        boolean tertiaryFlag = ((SessionsState) mutableStateFlow.getValue()).tertiaryFlag;
        String label = ((SessionsState) mutableStateFlow.getValue()).label;

        String currentSessionId = sessionId;
        return new SessionsState(activeSessionPreview, list, currentSessionId, navigationTab, primaryFlag, secondaryFlag, tertiaryFlag, label, 8432);
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

/**
 * The state-fed composable bodies of SessionScreenContent2 under the name the quiz and bookmarks
 * screens build them by: kind 3 the back row, 4 the bookmarks title, 10 the zero-questions
 * warning of test set-up, and so on. Each instance hands every call on to one
 * SessionScreenContent2 of the same kind and state.
 */
public final class StateContentLambda implements Function2 {
    public final SessionScreenContent2 body;

    public StateContentLambda(int kind, MutableState state) {
        this.body = new SessionScreenContent2(kind, state);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.body.invoke(composer, changed);
    }
}

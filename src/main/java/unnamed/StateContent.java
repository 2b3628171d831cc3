package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Content that reads the test setup's state, under the name TestConfigSectionsContent builds it
 * by: kind 11 is the label of the show-all button under the classification groups ("Show all N
 * classifications" or "Show fewer classifications", following showAllRichGroups). Each instance
 * hands every call on to one QuizContentLambda of the same kind and state.
 */
public final class StateContent implements TriFunction {
    public final QuizContentLambda body;

    public StateContent(int kind, MutableState state) {
        this.body = new QuizContentLambda(kind, state);
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        return this.body.invoke(scope, composerArg, changedArg);
    }
}

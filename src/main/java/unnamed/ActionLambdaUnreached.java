/*
 * Runs one action chosen by classId, casting target, state and extra per case: case 0 resets the
 * password-reset view model's inputs and opens the forgot_password route, and case 3 opens the
 * previewed session or falls back to a callback. Both return unit, and any other classId returns
 * null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.builders.ListBuilder;
import kotlin.Unit;
import com.example.domain.model.ActiveSessionPreview;
import com.example.domain.model.EmediciFilterGroup;
import com.example.domain.model.EmediciFilterOption;
import com.example.domain.model.Option;
import com.example.domain.model.Question;
import com.example.domain.model.QuestionAttempt;
import com.example.domain.model.SessionSummary;
import com.example.domain.model.content.FormattedText;
import com.example.domain.model.content.QuestionContent;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Switch cases of ActionLambda for kinds that nothing in the tree constructs (0 and 3), naming classes
 * declared nowhere; moved here unchanged so that ActionLambda compiles without them (those kinds now fall
 * to the switch default). This file stays outside the build.
 */
abstract class ActionLambdaUnreached {
    public int classId;
    public Object target;
    public Object state;
    public Object extra;

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object state = this.state;
        Object target = this.target;
        switch (this.classId) {
            case 0:
                ForgotPasswordViewModel forgotPasswordViewModel = (ForgotPasswordViewModel) target;
                NavigationHelper navigationHelper = (NavigationHelper) extra;
                ((MutableState) state).setValue(null);
                Job job = forgotPasswordViewModel.resetJob;
                // A null resetJob means no reset is running; otherwise it is cancelled so that it
                // stops before the flows are cleared below.
                if (job != null) {
                    job.cancel(null);
                }
                MutableStateFlowImpl mutableStateFlowImpl = forgotPasswordViewModel.usernameFlow;
                mutableStateFlowImpl.getClass();
                mutableStateFlowImpl.updateState(null, "");
                MutableStateFlowImpl mutableStateFlowImpl2 = forgotPasswordViewModel.passwordFlow;
                mutableStateFlowImpl2.getClass();
                mutableStateFlowImpl2.updateState(null, "");
                MutableStateFlowImpl mutableStateFlowImpl3 = forgotPasswordViewModel.emailFlow;
                mutableStateFlowImpl3.getClass();
                mutableStateFlowImpl3.updateState(null, "");
                MutableStateFlowImpl mutableStateFlowImpl4 = forgotPasswordViewModel.codeFlow;
                mutableStateFlowImpl4.getClass();
                mutableStateFlowImpl4.updateState(null, "");
                // The result goes back to IDLE along with the four text flows set to "", so all
                // five flows hold starting values.
                MutableStateFlowImpl mutableStateFlowImpl5 = forgotPasswordViewModel.resultFlow;
                PasswordResetStatus passwordResetStatus = PasswordResetStatus.IDLE;
                mutableStateFlowImpl5.getClass();
                mutableStateFlowImpl5.updateState(null, passwordResetStatus);
                RequestParams requestParams = new RequestParams(9);
                navigationHelper.getClass();
                // Navigation comes after every flow is reset, so the forgot_password route is
                // entered with empty username, password, email and code and an IDLE result; the
                // query parameters come from RequestParams through DataStoreUtils.toQueryParams.
                NavigationHelper.navigate(navigationHelper, "forgot_password", DataStoreUtils.toQueryParams(requestParams), 4);
                return unit;
            case 3:
                Function1 function1 = (Function1) target;
                Callback callback2 = (Callback) extra;
                // The preview is read from the current SessionPreviewUiState each time the action
                // runs, not captured when the action was built.
                ActiveSessionPreview activeSessionPreview = ((SessionPreviewUiState) ((MutableState) state).getValue()).preview;
                // With a preview, its session id goes to the function; with none (null), the
                // callback in extra runs instead, so exactly one of the two is called.
                if (activeSessionPreview != null) {
                    function1.invoke(activeSessionPreview.getSessionId());
                } else {
                    callback2.invoke();
                }
                return unit;
        }
        return null;
    }
}

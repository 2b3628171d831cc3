/*
 * Holds the suspended state of AccountActivationViewModel.resolveActivation, including the resume
 * input, label, item and tag, and re-enters that method when the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation3 extends ContinuationImpl {
    public Object first;
    public SessionUser item;
    public Object input;
    public int label;
    public final AccountActivationViewModel viewModel;
    public String tag;

    public ResumableContinuation3(AccountActivationViewModel accountActivationViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = accountActivationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit marks this frame as resumed; the state travels in this object, not in the
        // null argument.
        this.label |= Integer.MIN_VALUE;
        return AccountActivationViewModel.resolveActivation(this.viewModel, null, this);
    }
}

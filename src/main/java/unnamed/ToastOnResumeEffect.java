package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * One-shot effect that shows a pending toast message only while the lifecycle is resumed, then
 * clears it so it is shown once.
 */
public final class ToastOnResumeEffect extends LambdaBase2 implements BinaryFunction {

    public final ObservableValue lifecycleState;
    public final Context appContext;
    public final ObservableValue messageFlow;
    public final ToastViewModel viewModel;
    public final boolean showWhenResumed;

    public ToastOnResumeEffect(boolean z, ObservableValue lifecycle, ObservableValue messageState, Context context, ToastViewModel model,
            SuspendContinuation continuation) {
        super(2, continuation);
        this.showWhenResumed = z;
        this.lifecycleState = lifecycle;
        this.messageFlow = messageState;
        this.appContext = context;
        this.viewModel = model;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        ToastViewModel model = this.viewModel;
        return new ToastOnResumeEffect(
                this.showWhenResumed,
                this.lifecycleState,
                this.messageFlow,
                this.appContext,
                model,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToastOnResumeEffect effect = (ToastOnResumeEffect) create((TaskScope) obj, (SuspendContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MiscUtils.throwIfFailure(obj);
        // Nothing is shown and the message is kept when the screen is not resumed, so it can show
        // on a later run.
        if (this.showWhenResumed && (LifecycleState) this.lifecycleState.getValue() == LifecycleState.RESUMED) {
            String str = (String) this.messageFlow.getValue();
            if (str != null) {
                Toast.makeText(this.appContext, str, 0).show();
                // Clearing after showing stops the same message from showing again when the effect
                // reruns.
                this.viewModel.toastMessage.set(null);
            }
        }
        return UnitValue.INSTANCE;
    }
}

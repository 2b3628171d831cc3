package unnamed;

import android.content.Context;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import android.widget.Toast;

/**
 * One-shot effect that shows a pending toast message only while the lifecycle is resumed, then
 * clears it so it is shown once.
 */
public final class ToastOnResumeEffect extends LambdaBase2 implements Function2 {

    public final State lifecycleState;
    public final Context appContext;
    public final State messageFlow;
    public final ToastViewModel viewModel;
    public final boolean showWhenResumed;

    public ToastOnResumeEffect(boolean z, State lifecycle, State messageState, Context context, ToastViewModel model,
            Continuation continuation) {
        super(2, continuation);
        this.showWhenResumed = z;
        this.lifecycleState = lifecycle;
        this.messageFlow = messageState;
        this.appContext = context;
        this.viewModel = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
        ToastOnResumeEffect effect = (ToastOnResumeEffect) create((TaskScope) obj, (Continuation) obj2);
        Unit unit = UnitValue.INSTANCE;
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

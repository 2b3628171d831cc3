/*
 * Handles two dialog events for one DialogStateHolder, picked by variant. Variant 0 shows the
 * dialog when an effect starts and returns a CallbackHolder bound to the same state. Any other
 * variant reacts to a back-press callback.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class DialogCallback extends LambdaBase implements UnaryFunction {
    public final int variant;
    public final DialogStateHolder dialogState;

    public DialogCallback(DialogStateHolder dialogStateHolder, int i) {
        super(1);
        this.variant = i;
        this.dialogState = dialogStateHolder;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        int i = this.variant;
        DialogStateHolder dialogState = this.dialogState;
        switch (i) {
            case 0:
                EffectScope effectScope = (EffectScope) obj;
                dialogState.show();
                return new CallbackHolder(2, dialogState);
            default:
                OnBackPressedCallback backCallback = (OnBackPressedCallback) obj;
                // Back only triggers onDismiss when the dialog's options have dismissOnBack set;
                // otherwise this branch changes nothing and just returns.
                if (dialogState.options.dismissOnBack) {
                    dialogState.onDismiss.invoke();
                }
                return Application.INSTANCE;
        }
    }
}

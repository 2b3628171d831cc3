/*
 * One-argument lambda tied to a ComposeDialog. Mode 0 handles a back press; any other mode shows
 * the dialog and returns a DisposeHandle for the disposable scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;

public final class ShowDialogAction extends LambdaBase implements Function1 {
    public final ComposeDialog dialog;
    public final int switchId;

    public ShowDialogAction(ComposeDialog dialog, int i) {
        super(1);
        this.switchId = i;
        this.dialog = dialog;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.switchId;
        ComposeDialog dialog = this.dialog;
        switch (i) {
            case 0:
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                // A back press requests dismissal only when dismissOnBack is set; otherwise it
                // does nothing.
                if (dialog.properties.dismissOnBack) {
                    dialog.onDismissRequest.invoke();
                }
                return Unit.INSTANCE;
            default:
                DisposableScope scope = (DisposableScope) obj;
                // The dialog is shown at once, and the returned handle is built from that same
                // dialog.
                dialog.show();
                return new DisposeHandle(10, dialog);
        }
    }
}

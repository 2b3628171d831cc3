package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a no-argument view model method (viewModel::method), as Compose remembers it
 * for a click target; id names the method referred to: 5 TestConfigController.resetConfiguration, 8 BrowseViewModel.findQuestionById,
 * 10 ItemListHolder.openCatalog, 16 HomeViewModel.loadDashboard.
 */
public final class FunctionReferenceLambda extends FunctionReferenceImpl implements Callback {
    public final int id;

    public FunctionReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 5:
                ((TestConfigController) this.receiver).resetConfiguration();
                break;
            case 8:
                ((BrowseViewModel) this.receiver).findQuestionById();
                break;
            case 10:
                ((ItemListHolder) this.receiver).openCatalog();
                break;
            default:
                ((HomeViewModel) this.receiver).loadDashboard();
                break;
        }
        return Unit.INSTANCE;
    }
}

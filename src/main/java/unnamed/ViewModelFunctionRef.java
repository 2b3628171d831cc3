package unnamed;

/**
 * A bound reference to a no-argument action of the test setup's view model, picked by kind: 6
 * clearRichFilters (the "MORE FILTERS" clear button), 7 toggleShowAllRichGroups (the show-all
 * button under the classification groups).
 */
public final class ViewModelFunctionRef extends FunctionReferenceBase implements Callback {
    public final int kind;

    public ViewModelFunctionRef(int n, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(n, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BrowseViewModel viewModel = (BrowseViewModel) this.receiver;
        if (this.kind == 6) {
            viewModel.clearRichFilters();
        } else {
            viewModel.toggleShowAllRichGroups();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Zero-argument callback returning its provider's fetch result; the index selects a switch branch,
 * but both branches make the same call.
 */
package unnamed;

public final class ResultSupplier extends LambdaBase implements Callback {
    public final int index;
    public final ResultProvider source;

    public ResultSupplier(ResultProvider resultProvider, int i) {
        super(0);
        this.index = i;
        this.source = resultProvider;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ResultProvider resultProvider = this.source;
        switch (i) {
            case 0:
                return resultProvider.fetch();
            default:
                return resultProvider.fetch();
        }
    }
}

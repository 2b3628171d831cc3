/*
 * Wraps a FormSubmitRequestSpec and resolves any request to that spec's classifierType; after the
 * Object constructor, resolve throws ClassCastException unless the value is such a spec.
 */
package unnamed;

public final class ProviderAdapter extends ValueAdapter {
    public ProviderAdapter(FormSubmitRequestSpec provider) {
        super(provider);
        provider.getClass();
    }

    @Override
    public final ClassifierType resolve(ResolveRequest request) {
        request.getClass();
        return ((FormSubmitRequestSpec) ((ValueAdapter) this).value).classifierType();
    }

    public ProviderAdapter(Object value) {
        super(value);
    }
}

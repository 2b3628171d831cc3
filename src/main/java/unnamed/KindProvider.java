/*
 * Acts as a kind source that always reports WrapperKinds.SHARED. Since every instance reports the
 * same kind, any two KindProvider objects are equal and share one hash code.
 */
package unnamed;

public final class KindProvider implements KindSource {
    @Override // unnamed.KindSource
    public Wrapper getKind() {
        return WrapperKinds.SHARED;
    }

    public boolean equals(Object obj) {
        Wrapper wrapper;
        if (!(obj instanceof KindProvider)) {
            return false;
        }
        wrapper = WrapperKinds.SHARED;
        return wrapper == ((KindSource) obj).getKind();
    }

    public int hashCode() {
        Wrapper wrapper;
        wrapper = WrapperKinds.SHARED;
        return wrapper.hashCode();
    }
}

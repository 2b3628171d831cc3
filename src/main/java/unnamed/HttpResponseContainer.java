/*
 * Immutable pair of a response object and the Ktor TypeInfo it is expected to be read as;
 * equality, hashing and the text form all use both fields.
 */
package unnamed;

import io.ktor.util.reflect.TypeInfo;

public final class HttpResponseContainer {

    public final TypeInfo expectedType;
    public final Object response;

    public HttpResponseContainer(TypeInfo expectedType, Object response) {
        // getClass throws NullPointerException on null, so both fields are always non-null, which
        // hashCode depends on.
        expectedType.getClass();
        response.getClass();

        this.expectedType = expectedType;
        this.response = response;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof HttpResponseContainer)) {
            return false;
        } else {
            HttpResponseContainer other = (HttpResponseContainer) that;
            if (!EqualityUtil.areEqual(this.expectedType, other.expectedType)) {
                return false;
            } else {
                return EqualityUtil.areEqual(this.response, other.response);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: type hash 2 and response hash 5 give 2 * 31 + 5 = 67.
        int hash = this.expectedType.hashCode() * 31;

        return hash + this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "HttpResponseContainer(expectedType=" + this.expectedType + ", response=" + this.response + ')';
    }
}

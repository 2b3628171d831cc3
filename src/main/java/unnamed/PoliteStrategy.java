/*
 * Stateless strategy value whose instances all compare equal, share hash 0 and print as "Polite".
 */
package unnamed;

public final class PoliteStrategy {

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PoliteStrategy)) {
          return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "Polite";
    }
}

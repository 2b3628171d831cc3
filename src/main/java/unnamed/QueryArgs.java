/*
 * Pairs an AsyncTask with the argument array given to the constructor.
 */
package unnamed;

public final class QueryArgs {
    public final AsyncTask type;
    public final Object[] args;

    public QueryArgs(AsyncTask type, Object... args) {
        this.type = type;
        this.args = args;
    }
}

package unnamed;

/**
 * The R8-merged companion of ktor's client plugins (HttpSend, HttpRequestLifecycle), the int it is
 * built with naming the plugin; no caller in the tree reads its members.
 */
public final class tr {
    public final int a;

    public tr(int a) {
        this.a = a;
    }
}

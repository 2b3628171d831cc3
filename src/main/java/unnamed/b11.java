package unnamed;

/**
 * The factory that ClassModifier creates with 26; kind tells which one it is; no other member of it is called.
 */
public final class b11 {
    public final int kind;

    public b11(int kind) {
        this.kind = kind;
    }
}

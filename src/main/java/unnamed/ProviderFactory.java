package unnamed;

/**
 * The companion that AalLevel creates with 24; kind tells which one it is; no other member of it is called.
 */
public final class ProviderFactory {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }
}

package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose of a screen's DisposableEffect, chosen by kind: when the screen leaves the
 * composition, 9 closes its BillingSessionManager and 12 its ArchiveLibrary.
 */
public final class EffectDisposer implements DisposableEffectResult {
    public final int kind;
    public final Object payload;

    public EffectDisposer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 9:
                ((BillingSessionManager) this.payload).close();
                return;
            case 12:
                ((ArchiveLibrary) this.payload).close();
                return;
            default:
                throw new IllegalStateException("Unknown effect " + this.kind);
        }
    }
}

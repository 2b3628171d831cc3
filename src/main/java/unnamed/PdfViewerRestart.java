/*
 * Holds the arguments of one PdfViewer call so that Compose can run the viewer again for the same
 * document when its scope is invalidated. invoke passes the stored changed flags back in, adjusted
 * by updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of Crypto.PdfViewer: recomposes the viewer of the same document.
 */
public final class PdfViewerRestart implements Function2 {
    public final ArchiveLibrary documents;
    public final String documentId;
    public final Modifier modifier;
    public final int changed;

    public PdfViewerRestart(ArchiveLibrary documents, String documentId, Modifier modifier, int changed) {
        this.documents = documents;
        this.documentId = documentId;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is added to the stored flags so the call recomposes instead of skipping; the int
        // passed to invoke is read but not used.
        Crypto.PdfViewer(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.documents, this.documentId);
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2 is the PDF viewer's DisposableEffect: when the document changes or the viewer leaves,
 * the page renderer and the file descriptor under it are closed and the three states cleared.
 * Any other kind is the reference text's menu dismissal: the menu is hidden and the selection
 * it was shown for dropped.
 */
public final class DisposeLambda implements Function1 {
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final int kind;

    public DisposeLambda(MutableState first, MutableState second, MutableState third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 2) {
            final MutableState renderer = this.first;
            final MutableState descriptor = this.second;
            final MutableState bitmap = this.third;
            return new DisposableEffectResult() {
                @Override
                public void dispose() {
                    PdfRenderer openRenderer = (PdfRenderer) renderer.getValue();
                    if (openRenderer != null) {
                        openRenderer.close();
                    }
                    ParcelFileDescriptor openDescriptor = (ParcelFileDescriptor) descriptor.getValue();
                    if (openDescriptor != null) {
                        try {
                            openDescriptor.close();
                        } catch (IOException ignored) {
                            // The descriptor is gone either way.
                        }
                    }
                    renderer.setValue(null);
                    descriptor.setValue(null);
                    bitmap.setValue(null);
                }
            };
        }
        this.first.setValue(Boolean.FALSE);
        this.second.setValue(null);
        return Unit.INSTANCE;
    }
}

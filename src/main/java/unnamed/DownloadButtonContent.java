/*
 * Fills a download button row with an icon, an 8dp gap and a label chosen from the downloading
 * flag and the current download state. When downloading is true it shows a vector icon built in
 * code and kept in IconCache.updateIcon; otherwise it uses IconCache.download().
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;

import com.example.domain.model.qbank.QBankDownloadState;

public final class DownloadButtonContent implements TriFunction {
    public final boolean downloading;
    public final QBankDownloadState state;

    public DownloadButtonContent(boolean z, QBankDownloadState qBankDownloadState) {
        this.downloading = z;
        this.state = qBankDownloadState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        rowScope.getClass();
        // Skips the body when the change flags show nothing new and the composer can skip.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean downloading = this.downloading;
            ImageVector icon;
            if (downloading) {
                // The update icon is built once and cached.
                icon = IconCache.updateIcon;
                // The icon is null only on first use; later calls find the stored vector and skip
                // the build below.
                if (icon == null) {
                    // Named Filled.Update, with 24-unit size and viewport values for the path
                    // coordinates below.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Update", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(ColorDefaults.black);
                    // Two closed subpaths follow, both filled with solid black.
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(21.0F, 10.12F);
                    path.horizontalLineToRelative(-6.78F);
                    path.lineToRelative(2.74F, -2.82F);
                    path.curveToRelative(-2.73F, -2.7F, -7.15F, -2.8F, -9.88F, -0.1F);
                    path.curveToRelative(-2.73F, 2.71F, -2.73F, 7.08F, 0.0F, 9.79F);
                    path.reflectiveCurveToRelative(7.15F, 2.71F, 9.88F, 0.0F);
                    path.curveTo(18.32F, 15.65F, 19.0F, 14.08F, 19.0F, 12.1F);
                    path.horizontalLineToRelative(2.0F);
                    path.curveToRelative(0.0F, 1.98F, -0.88F, 4.55F, -2.64F, 6.29F);
                    path.curveToRelative(-3.51F, 3.48F, -9.21F, 3.48F, -12.72F, 0.0F);
                    path.curveToRelative(-3.5F, -3.47F, -3.53F, -9.11F, -0.02F, -12.58F);
                    path.reflectiveCurveToRelative(9.14F, -3.47F, 12.65F, 0.0F);
                    path.lineTo(21.0F, 3.0F);
                    path.verticalLineTo(10.12F);
                    path.close();
                    path.moveTo(12.5F, 8.0F);
                    path.verticalLineToRelative(4.25F);
                    path.lineToRelative(3.5F, 2.08F);
                    path.lineToRelative(-0.72F, 1.21F);
                    path.lineTo(11.0F, 13.0F);
                    path.verticalLineTo(8.0F);
                    path.horizontalLineTo(12.5F);
                    path.close();
                    // Adds the recorded path nodes to the builder before build turns them into an
                    // ImageVector.
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                    icon = builder.build();
                    IconCache.updateIcon = icon;
                }
            } else {
                icon = IconCache.download();
            }
            Modifier modifier = Modifier.Companion;
            // The icon is passed a null content description.
            IconKt.Icon(icon, null, androidx.compose.foundation.layout.c.i(modifier, 20.0f), 0L, composer, 432, 8);
            LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c.m(modifier, 8.0f));
            // When downloading is true the label is "Update"; otherwise a Cancelled state gives
            // "Resume download" and every other state gives "Download".
            TextComposables.text(downloading ? "Update" : this.state instanceof QBankDownloadState.Cancelled ? "Resume download" : "Download", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Material icons that the screens build on first use from their path data, kept for the life of
 * the process (the backing fields of Icons.Filled.Download, Icons.Filled.Update and
 * Icons.Outlined.ErrorOutline).
 */
public final class IconCache {
    public static ImageVector downloadIcon;
    public static ImageVector updateIcon;
    public static ImageVector errorOutline;

    private IconCache() {
    }

    /**
     * Filled.Download: on its 24×24 viewport a bar spans y 18 to 20 and an arrow points down to
     * (12, 16).
     */
    public static ImageVector download() {
        ImageVector icon = downloadIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        SolidColor fill = new SolidColor(ColorDefaults.black);
        PathBuilder path = new PathBuilder();
        path.moveTo(5.0F, 20.0F);
        path.horizontalLineToRelative(14.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineTo(5.0F);
        path.verticalLineTo(20.0F);
        path.close();
        path.moveTo(19.0F, 9.0F);
        path.horizontalLineToRelative(-4.0F);
        path.verticalLineTo(3.0F);
        path.horizontalLineTo(9.0F);
        path.verticalLineToRelative(6.0F);
        path.horizontalLineTo(5.0F);
        path.lineToRelative(7.0F, 7.0F);
        path.lineTo(19.0F, 9.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        icon = builder.build();
        downloadIcon = icon;
        return icon;
    }
}

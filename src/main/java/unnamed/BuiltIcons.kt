/*
 * Builds Material-style icon vectors on first request and caches each one in a private nullable
 * field of its holder object. Each getter returns the cached vector if it is set; otherwise it
 * builds the vector with materialIcon and materialPath and stores it through also. The holders
 * share no state, and there is no order of calls to keep.
 */
package unnamed

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons that material-icons-core does not hold, built once from their path data and cached, the
 * way the screens build theirs: Sort (three bars of falling length), HelpOutline (the same path
 * data as the question list's) and the filled Bookmark (the outer contour of the list's
 * BookmarkBorder).
 */
object SortIcons {
    /**
     * Null until the first sortIcon call builds the vector.
     */
    private var sort: ImageVector? = null

    /**
     * The elvis operator binds looser than the call chain, so also runs, and the field is written,
     * only when a new vector is built.
     */
    @JvmStatic
    fun sortIcon(): ImageVector = sort ?: materialIcon(name = "AutoMirrored.Filled.Sort", autoMirror = true) {
        // Because of autoMirror, the icon is flipped horizontally in right-to-left layouts.
        materialPath {
            // Bottom bar, x 3 to 9 and y 16 to 18; the next subpaths give the top bar (x 3 to 21,
            // y 6 to 8) and the middle bar (x 3 to 15, y 11 to 13), so the widths run 18, 12 and 6
            // from top to bottom.
            moveTo(3.0f, 18.0f)
            horizontalLineToRelative(6.0f)
            verticalLineToRelative(-2.0f)
            horizontalLineTo(3.0f)
            verticalLineToRelative(2.0f)
            close()
            moveTo(3.0f, 6.0f)
            verticalLineToRelative(2.0f)
            horizontalLineToRelative(18.0f)
            verticalLineTo(6.0f)
            horizontalLineTo(3.0f)
            close()
            moveTo(3.0f, 13.0f)
            horizontalLineToRelative(12.0f)
            verticalLineToRelative(-2.0f)
            horizontalLineTo(3.0f)
            verticalLineToRelative(2.0f)
            close()
        }
    }.also { sort = it }
}

object HelpIcons {
    /**
     * Null until getHelpIcon first builds the vector, as with the sort cache.
     */
    private var help: ImageVector? = null

    @JvmStatic
    fun getHelpIcon(): ImageVector = help ?: materialIcon(name = "Filled.HelpOutline") {
        materialPath {
            // The question mark's dot is a 2 by 2 square at x 11 to 13 and y 16 to 18.
            moveTo(11.0f, 18.0f)
            horizontalLineToRelative(2.0f)
            verticalLineToRelative(-2.0f)
            horizontalLineToRelative(-2.0f)
            verticalLineToRelative(2.0f)
            close()
            // Outer circle of radius 10 around (12, 12); the next subpath traces a radius-8 circle
            // around the same centre.
            moveTo(12.0f, 2.0f)
            curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
            reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
            reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
            close()
            moveTo(12.0f, 20.0f)
            curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
            reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
            reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
            reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
            close()
            // The question mark's hook and stem, ending at y 15, just above the dot.
            moveTo(12.0f, 6.0f)
            curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
            horizontalLineToRelative(2.0f)
            curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
            reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
            curveToRelative(0.0f, 2.0f, -3.0f, 1.75f, -3.0f, 5.0f)
            horizontalLineToRelative(2.0f)
            curveToRelative(0.0f, -2.25f, 3.0f, -2.5f, 3.0f, -5.0f)
            curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
            close()
        }
    }.also { help = it }
}

object BookmarkIcons {
    /**
     * Null until bookmark first builds the vector.
     */
    private var bookmark: ImageVector? = null

    @JvmStatic
    fun bookmark(): ImageVector = bookmark ?: materialIcon(name = "Filled.Bookmark") {
        materialPath {
            moveTo(17.0f, 3.0f)
            lineTo(7.0f, 3.0f)
            curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            lineTo(5.0f, 21.0f)
            // From (5, 21) up to (12, 18) and down to (19, 21): the V-shaped notch at the bottom
            // edge.
            lineToRelative(7.0f, -3.0f)
            lineToRelative(7.0f, 3.0f)
            lineTo(19.0f, 5.0f)
            curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            close()
        }
    }.also { bookmark = it }
}

/** The filled ExpandLess and ExpandMore chevrons (a group's collapse and expand icons). */
object ExpandIcons {
    /**
     * Each chevron has its own cache field, so building one leaves the other unbuilt.
     */
    private var less: ImageVector? = null
    private var more: ImageVector? = null

    @JvmStatic
    fun expandLess(): ImageVector = less ?: materialIcon(name = "Filled.ExpandLess") {
        materialPath {
            // Apex at (12, 8), so the chevron points up.
            moveTo(12.0f, 8.0f)
            lineToRelative(-6.0f, 6.0f)
            lineToRelative(1.41f, 1.41f)
            lineTo(12.0f, 10.83f)
            lineToRelative(4.59f, 4.58f)
            lineTo(18.0f, 14.0f)
            close()
        }
    }.also { less = it }

    @JvmStatic
    fun expandMore(): ImageVector = more ?: materialIcon(name = "Filled.ExpandMore") {
        materialPath {
            // The path reaches its lowest point at (12, 16), so this chevron points down.
            moveTo(16.59f, 8.59f)
            lineTo(12.0f, 13.17f)
            lineTo(7.41f, 8.59f)
            lineTo(6.0f, 10.0f)
            lineToRelative(6.0f, 6.0f)
            lineToRelative(6.0f, -6.0f)
            close()
        }
    }.also { more = it }
}

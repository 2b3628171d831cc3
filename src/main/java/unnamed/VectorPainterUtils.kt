/*
 * Groups a few helpers: best-effort closing of a socket session, building and caching a vector
 * painter, a composer update helper and a lenient %s formatter. appendVectorNodes and
 * rememberVectorPainter work together: the painter builder creates a root VectorBuilder, fills it
 * recursively from image.root, then sets size, viewport, tint and mirroring on the resulting
 * painter. The socket, composer and formatter helpers do not depend on each other.
 */
package unnamed

import android.graphics.Path
import android.graphics.PorterDuffColorFilter
import android.os.Build

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

import java.util.logging.Level
import java.util.logging.Logger

// Sends a close frame with the given reason and flushes the session; any failure is ignored.
suspend fun closeSession(session: SocketSession, reason: CloseStatus) {
    // A failure in send skips flush, and any Throwable from either call is swallowed, so callers
    // do not see close errors.
    try {
        session.send(CloseFrame(reason))
        session.flush()
    } catch (e: Throwable) {
        // Closing is best effort.
    }
}

// Closes the session with status code 1000 and an empty message.
suspend fun closeSessionNormally(session: SocketSession) {
    closeSession(session, CloseStatus(1000.toShort(), ""))
}

// Mirrors the children of a group spec into the given group component, recursing into nested groups.
fun appendVectorNodes(group: VectorBuilder, spec: GroupSpec) {
    val children = spec.children
    val size = children.size
    // The spec index is used as the insertion position, so children keep the order they have in
    // the spec.
    for (i in 0 until size) {
        val node = children[i]
        if (node is PathSpec) {
            val path = PathDrawable()
            path.pathData = node.pathData
            // Every property assignment is followed by invalidate, and the stroke and trim
            // properties also raise their own dirty flag.
            path.isPathDirty = true
            path.invalidate()
            // A pathFillType of 1 selects EVEN_ODD; any other value selects WINDING.
            path.path.internalPath.setFillType(if (node.pathFillType == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING)
            path.invalidate()
            path.invalidate()
            path.fill = node.fill
            path.invalidate()
            path.fillAlpha = node.fillAlpha
            path.invalidate()
            path.stroke = node.stroke
            path.invalidate()
            path.strokeAlpha = node.strokeAlpha
            path.invalidate()
            path.strokeLineWidth = node.strokeLineWidth
            path.isStrokeDirty = true
            path.invalidate()
            path.strokeLineCap = node.strokeLineCap
            path.isStrokeDirty = true
            path.invalidate()
            path.strokeLineJoin = node.strokeLineJoin
            path.isStrokeDirty = true
            path.invalidate()
            path.strokeLineMiter = node.strokeLineMiter
            path.isStrokeDirty = true
            path.invalidate()
            path.trimPathStart = node.trimPathStart
            path.isTrimPathDirty = true
            path.invalidate()
            path.trimPathEnd = node.trimPathEnd
            path.isTrimPathDirty = true
            path.invalidate()
            path.trimPathOffset = node.trimPathOffset
            path.isTrimPathDirty = true
            path.invalidate()
            group.insertAt(i, path)
        } else if (node is GroupSpec) {
            val child = VectorBuilder()
            child.name = node.name
            child.invalidate()
            child.rotation = node.rotation
            child.isMatrixDirty = true
            child.invalidate()
            child.scaleX = node.scaleX
            child.isMatrixDirty = true
            child.invalidate()
            child.scaleY = node.scaleY
            child.isMatrixDirty = true
            child.invalidate()
            child.translationX = node.translationX
            child.isMatrixDirty = true
            child.invalidate()
            child.translationY = node.translationY
            child.isMatrixDirty = true
            child.invalidate()
            child.pivotX = node.pivotX
            child.isMatrixDirty = true
            child.invalidate()
            child.pivotY = node.pivotY
            child.isMatrixDirty = true
            child.invalidate()
            child.clipPathData = node.clipPathData
            child.isClipPathDirty = true
            child.invalidate()
            // The nested group is filled completely before it is inserted into its parent.
            appendVectorNodes(child, node)
            group.insertAt(i, child)
        }
    }
}

@Composable
internal fun rememberVectorPainter(image: ImageVector): VectorPainter {
    val density = LocalDensity.current
    val density1 = density.c()
    val intrinsicWidth = image.intrinsicWidth
    // Both floats packed into one key
    val key = (intrinsicWidth.toRawBits().toLong() shl 32) or (density1.toRawBits().toLong() and 0xFFFFFFFFL)
    return remember(image, key) {
        val builder = VectorBuilder()
        appendVectorNodes(builder, image.root)
        val widthPx = density.y(image.defaultWidth)
        val heightPx = density.y(image.defaultHeight)
        val defaultSizePx = AnimationRunner.packFloats(widthPx, heightPx)
        // A NaN viewport dimension falls back to the default size on that axis; with widthPx 48f
        // and a NaN viewportWidth, the viewport width becomes 48f.
        val defaultWidthPx = if (image.viewportWidth.isNaN()) Size.width(defaultSizePx) else image.viewportWidth
        val defaultHeightPx = if (image.viewportHeight.isNaN()) Size.height(defaultSizePx) else image.viewportHeight
        val viewportSizePx = AnimationRunner.packFloats(defaultWidthPx, defaultHeightPx)
        val painter = VectorPainter(builder)
        val name = image.name
        val tintColor = image.tintColor
        val tintBlendMode = image.tintBlendMode
        // Only a tintColor other than 16L gets a color filter; with 16L the component's
        // colorFilter is set to null.
        val intrinsicColorFilter: ColorFilterHolder? = if (tintColor != 16L) {
            ColorFilterHolder(
                tintColor,
                tintBlendMode,
                if (Build.VERSION.SDK_INT >= 29) {
                    BlendModeHelper.createBlendModeColorFilter(tintColor, tintBlendMode)
                } else {
                    PorterDuffColorFilter(ColorUtils.toArgb(tintColor), ListFactory.toPorterDuffMode(tintBlendMode))
                },
            )
        } else {
            null
        }
        val autoMirror = image.autoMirror
        painter.size.setValue(Size(defaultSizePx))
        painter.autoMirror.setValue(autoMirror)
        val vpc = painter.component
        vpc.colorFilter.setValue(intrinsicColorFilter)
        vpc.viewportSize.setValue(Size(viewportSizePx))
        vpc.name = name
        painter
    }
}

// Unless the composer is inserting and the value equals the remembered one, remembers the
// value and applies block to the current node with it.
fun setNodeValue(composer: Composer, block: Function2<Any?, Any?, Unit>, value: Any?) {
    // During insertion the value is always stored and applied; otherwise an unchanged value skips
    // both steps, and a changed value is stored and then applied.
    if (!composer.inserting && composer.rememberedValue() == value) {
        return
    }
    composer.updateRememberedValue(value)
    composer.apply(value, block)
}

// Lenient string formatter: replaces each `%s` in the template with the next argument and
// appends leftover arguments in square brackets. An argument whose toString() throws is
// logged and replaced by a description of the failure.
fun lenientFormat(template: String, vararg args: Any?): String {
    // Arguments are converted to strings in place
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (i in args.indices) {
        val arg = args[i]
        // Null arguments become the literal text null without calling toString.
        values[i] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // Fallback description of the form ClassName@hexIdentityHash, used both in the log
                // message and in the output text.
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for " + objectToString,
                        e
                    )
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    // Capacity is a guess of 16 characters per argument on top of the template length.
    val sb = StringBuilder(template.length + 16 * args.size)
    var start = 0
    var i = 0
    while (i < args.size) {
        // Each argument consumes the next %s; the loop stops early once the template has no more
        // placeholders.
        val idx = template.indexOf("%s", start)
        if (idx == -1) break
        sb.append(template, start, idx)
        sb.append(args[i++])
        // The scan resumes after the two-character placeholder.
        start = idx + 2
    }
    // The rest of the template is copied as is, so unused %s markers stay in the text.
    sb.append(template, start, template.length)
    // Arguments left without a placeholder are appended in brackets; for example, template "a %s"
    // with args 1, 2, 3 gives "a 1 [2, 3]".
    if (i < args.size) {
        sb.append(" [").append(args[i++])
        while (i < args.size) sb.append(", ").append(args[i++])
        sb.append(']')
    }
    return sb.toString()
}

package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.example.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The started app (MainActivity under Robolectric), read and tapped through Compose semantics. */
class StartedApp(
    val controller: ActivityController<out ComponentActivity> = Robolectric.buildActivity(MainActivity::class.java).setup(),
) {

    /** Lets the main looper and the background work run for up to [rounds] short steps, until [done]. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun settle(rounds: Int = 40, done: () -> Boolean = { false }): Boolean {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
            // Compose lays out again from the window's draw pass, which Robolectric does not run.
            roots(controller.get().window.decorView).forEach { it.measureAndLayoutForTest() }
            if (done()) return true
            Thread.sleep(25)
        }
        return done()
    }

    /** Settles until the window shows [text], for up to [rounds] steps; fails with the window's text. */
    fun sees(text: String, rounds: Int) {
        settle(rounds) { text().contains(text) }
        assertTrue(text(), text().contains(text))
    }

    /** The visible text of the window, one entry a line. */
    fun text(): String = StringBuilder().also { out -> nodes().forEach { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.append(it.text).append('\n') }
    } }.toString()

    /** Taps the node with [tag]. */
    fun tap(tag: String) {
        val node = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Whether a node with [tag] is shown. */
    fun has(tag: String): Boolean = nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** Enters [text] into the [index]th text field of the window (SetText, as typing ends). */
    fun type(index: Int, text: String) {
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[index].config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
    }

    /** Taps the innermost clickable node that shows [label] (a clickable container around it is passed over). */
    fun tapText(label: String) {
        fun shows(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || node.children.any { shows(it) }
        fun taps(node: SemanticsNode): Boolean = node.config.getOrNull(SemanticsActions.OnClick) != null && shows(node)
        nodes().first { taps(it) && it.children.none { child -> all(child).any(::taps) } }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    // The activity's window first, then the other windows (a modal sheet or dialog has its own).
    private fun nodes(): List<SemanticsNode> {
        val decor = controller.get().window.decorView
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return (listOf(decor) + views.filterIsInstance<View>().filter { it !== decor }).flatMap(::roots)
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}

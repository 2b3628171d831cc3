package com.example

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.BackendServer

// The start: the real MedExamApplication and MainActivity under Robolectric, with the backend
// stand-in running. Prints the screen's text and writes a PNG of the window.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun freshInstallSignedOutEndsOnTheLoginScreen() {
        BackendServer.start(0).use {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Forty rounds of 25 ms: each moves the paused looper's clock on and also sleeps in
            // real time, so work done on other threads can post back before the screen is read.
            repeat(40) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
                Thread.sleep(25)
            }
            val root = activity.window.decorView
            val text = StringBuilder()
            composeRoots(root).forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode, text) }
            println("Screen text:\n$text")
            // The minimum of 1 keeps createBitmap from failing on a zero size if the decor view
            // was never laid out.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/start/screen.png").apply { parentFile?.mkdirs() }
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${png.absolutePath}")
            // The collected text doubles as the failure message, so a failing run shows what the
            // screen held.
            assertTrue(text.toString(), text.contains("Sign In"))
        }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        // Depth-first through child views; once a ViewRootForTest is found, its own children are
        // not searched.
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun collect(node: SemanticsNode, out: StringBuilder) {
        // Text holds a list of strings for each node, EditableText a single one; walking unmerged
        // nodes lists each child's text on its own line.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.append(it.text).append('\n') }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out.append(it.text).append('\n') }
        node.children.forEach { collect(it, out) }
    }
}

/*
 * Creates two accounts through the auth client, records the first as owner of the device's data
 * and stores one synced bookmark, then signs in as the second on the started app's login screen.
 * The switch dialog is read from the dialog window's Compose semantics tree. The test runs the
 * click action of its Switch Account button directly, then checks that the dialog closes, that the
 * recorded owner becomes the signed-in user and that the bookmark count for the bank is still one.
 */
package unnamed

import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import com.example.data.local.userdata.entity.BookmarkEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

// Signing in on the login screen of the started app while another account owns this device's
// data: the login route (Crypto.AccountSwitchScreen) shows the switch dialog; "Switch Account"
// (AccountSwitcher) keeps the synced study data on the device under the new owner. A class of its
// own, as the recorded owner would carry over.
@RunWith(RobolectricTestRunner::class)
class AccountSwitchScreenTest {
    /**
     * The first text field takes the email, the second the password; a short settle lets both
     * values land before Sign In is tapped.
     */
    private fun signInOnScreen(app: StartedApp, email: String, password: String) {
        app.type(0, email)
        app.type(1, password)
        app.settle(4)
        app.tapText("Sign In")
    }

    // The switch dialog is a window of its own, outside the activity's window that StartedApp reads.
    private fun dialogNodes(): List<SemanticsNode> {
        // No dialog, or one no longer showing, gives an empty list, so the waits below keep
        // polling.
        val window = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window ?: return emptyList()
        // Walks the view tree and collects every Compose root; a dialog window may hold more than
        // one.
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Flattens a semantics subtree, parent before children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The unmerged tree keeps each text and click action on its own node, which the button
        // search relies on.
        return roots(window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Each node's texts joined by newlines; an empty dialog list gives an empty string.
     */
    private fun dialogText(): String =
        dialogNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString("\n") { it.text }

    @Test
    fun signingInWhileAnotherAccountOwnsTheDataAsksToSwitchAndTheSwitchKeepsTheData() {
        LibraryTestSupport.startBackend().use { backend ->
            LibraryTestSupport.freshServices(RuntimeEnvironment.getApplication())
            val auth = QBankServiceHolder.getRepository().auth
            val manager = ServiceLocator.instance.getFileStore() as SupabaseUserSyncManager
            val data = manager.database
            // nanoTime suffixes give each run addresses of its own.
            val owner = "owner" + System.nanoTime() + "@gmail.com"
            val other = "other" + System.nanoTime() + "@gmail.com"
            runBlocking {
                for (address in listOf(owner, other)) {
                    auth.signUpWith(Email) { email = address; password = "secret123" }
                    // The sign-up code is the one the backend recorded for that address.
                    auth.verifyEmailOtp(OtpType.Email.SIGNUP, address, backend.codeFor(address))
                    // Only the first account is recorded as owner; setOwner's failure would throw
                    // here.
                    if (address == owner) ServiceLocator.instance.getFileStore().setOwner(auth.currentUserOrNull()!!.id).getOrThrow()
                    // Leaves nobody signed in, so the started app opens on the login screen.
                    auth.clearSession()
                }
                // A bookmark marked SYNCED in bank as-bank, the data that must survive the switch.
                data.bookmarkDao().insertOrUpdate(BookmarkEntity("as-b1", "as-bank", "as-q1", 1L, 1L, "SYNCED"))
            }
            val app = StartedApp()
            app.sees("Sign In", 40)
            signInOnScreen(app, other, "secret123")
            assertTrue(app.text(), app.settle(400) { dialogText().contains("Switch Account?") })
            // The last clickable node with a child whose text is exactly Switch Account; the exact
            // match skips the dialog title Switch Account?.
            dialogNodes().last { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null && node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Switch Account" } == true }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue(dialogText(), app.settle(200) { !dialogText().contains("Switch Account?") })
            // Waits until someone is signed in and the recorded owner equals that user's id.
            assertTrue(app.settle(200) { auth.currentUserOrNull() != null && runBlocking { manager.currentOwnerId() } == auth.currentUserOrNull()?.id })
            // The bookmark is still on the device after the switch.
            assertEquals(1, runBlocking { data.bookmarkDao().countBookmarks("as-bank") })
        }
    }
}

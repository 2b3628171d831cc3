package unnamed

import java.util.prefs.Preferences
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

// Surefire's run listener (pom.xml). The auth client keeps its signed-in session in the Java user
// preferences (kept under target/ by the argLine), under a key holding the stand-in's port; each
// test class runs in a JVM of its own, and a session that an earlier class left behind would sign
// this class in whenever its stand-in got the same port. Each class starts with none stored.
class StoredSessionReset : RunListener() {
    override fun testRunStarted(description: Description?) {
        Preferences.userRoot().run { clear(); flush() }
    }
}

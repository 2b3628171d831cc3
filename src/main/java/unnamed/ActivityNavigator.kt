package unnamed

import android.app.Activity
import android.content.Context

@NavigatorName("activity")
open class ActivityNavigator(
    context: Context
) : BaseNavigator() {
    // First Activity found by walking the context's base contexts
    val activity: Activity? =
        IterableUtils.generate(context, ContextUnwrapper.next).firstOrNull { it is Activity } as Activity?

    final override fun createDestination(): Destination {
        return ActivityDestination(this)
    }

    final override fun navigate(destination: Destination): Destination {
        val activityDestination = destination as ActivityDestination
        // Every navigate call throws, because this destination never carries an Intent.
        throw IllegalStateException("Destination ${activityDestination.id} does not have an Intent set.")
    }

    final override fun popBackStack(): Boolean {
        val a = activity
        // Returns false when the context held no Activity, so nothing is finished.
        return if (a != null) {
            a.finish()
            true
        } else {
            false
        }
    }
}

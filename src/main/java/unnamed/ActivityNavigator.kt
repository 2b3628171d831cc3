/*
 * Navigator for "activity" destinations that finds the hosting Activity from a context once, at
 * construction, and uses it only for going back. createDestination returns an ActivityDestination
 * bound to this navigator. navigate throws for every destination. popBackStack finishes the found
 * Activity, or returns false when the context chain held none.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("activity")
open class ActivityNavigator(
    context: Context
) : Navigator<ActivityDestination>() {
    // First Activity found by walking the context's base contexts
    val activity: Activity? =
        IterableUtils.generate(context, ContextUnwrapper.next).firstOrNull { it is Activity } as Activity?

    final override fun createDestination(): ActivityDestination {
        return ActivityDestination(this)
    }

    final override fun navigate(destination: ActivityDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?): NavDestination? {
        val activityDestination = destination as ActivityDestination
        // Thrown unconditionally, whatever args, options or extras are passed.
        throw IllegalStateException("Destination ${activityDestination.id} does not have an Intent set.")
    }

    final override fun popBackStack(): Boolean {
        val a = activity
        return if (a != null) {
            a.finish()
            true
        } else {
            false
        }
    }
}

/** A destination of the activity navigator, started by an Intent. */
class ActivityDestination(navigator: Navigator<out ActivityDestination>) : NavDestination(navigator)

/*
 * Provides the "dialog" navigator. Navigating pushes each given back-stack entry onto the
 * navigator state in list order. Popping starts a pop with transition for one entry, then marks
 * complete every in-progress transition listed after that entry. Destinations it creates are
 * floating windows.
 */
package unnamed

import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("dialog")
class DialogNavigator : Navigator<DialogDestination>() {
    override fun createDestination(): DialogDestination {
        return DialogDestination(this)
    }

    public override fun navigate(list: List<NavBackStackEntry>, options: NavOptions?, extras: Navigator.Extras?) {
        for (entry in list) {
            state.push(entry)
        }
    }

    override fun popBackStack(entry: NavBackStackEntry, saveState: Boolean) {
        state.popWithTransition(entry, saveState)
        // If the popped entry is not in the transitions list, indexOf gives -1, so every listed
        // entry has a greater index and all of them are marked complete.
        val entryIndex = state.transitionsInProgress.value.indexOf(entry)
        var index = 0
        for (item in state.transitionsInProgress.value) {
            val next = index + 1
            if (index < 0) {
                ListFactory.indexOverflow()
                throw NullPointerException()
            }
            val other = item as NavBackStackEntry
            if (index > entryIndex) {
                state.markTransitionComplete(other)
            }
            index = next
        }
    }
}

/** A destination of the dialog navigator: a floating window over the destination beneath it. */
class DialogDestination(navigator: DialogNavigator) : NavDestination(navigator), FloatingWindow

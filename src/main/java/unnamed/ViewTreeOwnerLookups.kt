package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner

/**
 * Finds the lifecycle owner set on the view or the nearest ancestor, or null.
 */
object LifecycleOwnerLookup {
    @JvmStatic
    fun find(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()
}

/**
 * Finds the view-model store owner set on the view or the nearest ancestor, or null.
 */
object ViewModelStoreOwnerLookup {
    @JvmStatic
    fun find(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()
}

/**
 * Finds the saved-state registry owner set on the view or the nearest ancestor, or null.
 */
object SavedStateOwnerLookup {
    @JvmStatic
    fun find(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()
}

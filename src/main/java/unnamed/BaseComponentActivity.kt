package unnamed

/**
 * The activity base class of the app's activities: the AndroidX ComponentActivity, which owns
 * the lifecycle, view-model store and saved-state registry that Compose looks up.
 */
typealias BaseComponentActivity = androidx.activity.ComponentActivity

package unnamed

/*
 * The states of the sign-in screen's activation (AccountActivationViewModel) besides the ones
 * written in Java beside LoginState (LoginLoading, ErrorState2).
 */

/** Nothing is under way: the form waits for input. An error is cleared back to this on input. */
object ActivationIdle : LoginState() {
    override fun toString(): String = "Idle"
}

/** Signed in and the local data belongs to this account: the screen goes on to home. */
object ActivationCompleted : LoginState() {
    override fun toString(): String = "Completed"
}

/**
 * The local data on this device belongs to another account ([owner]) than the one that just
 * signed in ([uid]); activation stops and the recorded owner is kept.
 */
data class OwnerMismatch(val owner: String, val uid: String) : LoginState()

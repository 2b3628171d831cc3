package unnamed

/**
 * What the signed-in account may open, as the access manager last worked it out. Only a
 * [TrialState] or a [LicensedState] grants content; every other state keeps it locked.
 */
abstract class AccessState {
    /**
     * Nothing known yet, or a check is under way.
     */
    object IdleState : AccessState()

    /**
     * Nobody is signed in.
     */
    object SignedOutState : AccessState()

    /**
     * Access could not be worked out; the message says why.
     */
    class ErrorState(val message: String) : AccessState()

    /**
     * The account is banned until [banUntilMs] on the server clock.
     */
    class BannedState(val serverTimeMs: Long, val banUntilMs: Long, val reason: String) : AccessState()

    /**
     * The device session was replaced or is no longer valid, so this device must sign in again.
     */
    open class SessionEndedState : AccessState()

    /**
     * The account stayed signed out past the short wait that lets a sign-in blip pass, so the
     * session on this device was wiped (AuthSessionWorker): content stays locked until someone
     * signs in again. It reads like an ended device session.
     */
    class Locked private constructor() : SessionEndedState() {
        companion object {
            @JvmField
            val INSTANCE = Locked()
        }
    }

    /**
     * The licence or trial has ended or was revoked.
     */
    class ExpiredState(val message: String) : AccessState()
}

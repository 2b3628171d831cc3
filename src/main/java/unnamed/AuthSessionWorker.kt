/*
 * Runs one of several auth background jobs for an AccessManager, chosen by mode; in each, state 0
 * starts a suspending call and state 1 resumes after it. Mode 0 and any other unlisted mode
 * refresh the session. Mode 1 waits 750 ms and, if no user is signed in, tears down the session
 * and may move to Locked. Mode 2 collects the repository's user flow into an AuthUserCollector,
 * and mode 3 repeats a sync pass every refreshIntervalMs. create copies the manager and mode into
 * a fresh instance, so each invoke keeps its own state.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import com.example.data.sync.isOnline
import kotlinx.coroutines.CoroutineScope
import unnamed.AccessState.BannedState as Banned
import unnamed.AccessState.ErrorState as ServiceUnavailable
import unnamed.AccessState.Locked
import unnamed.AccessState.SignedOutState as SignedOut
import unnamed.SupabaseAuthRepository as AuthRepositoryImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class AuthSessionWorker(
    val manager: AccessManager,
    completion: Continuation<Any?>?,
    val mode: Int,
) : LambdaBase2(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 before the first run and 1 once a suspending call has been started; all modes share it
     * because one instance only ever runs its own mode.
     */
    var state = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = AuthSessionWorker(manager, completion as Continuation<Any?>, mode)

    override fun invokeSuspend(
        result: Any?
    ): Any? {
        when (mode) {
            0 -> {
                when {
                    state == 0 -> {
                        MiscUtils.throwIfFailure(result)
                        state = 1
                        // The cast expects authRepository to be a SupabaseAuthRepository and fails
                        // with ClassCastException otherwise; a synchronous return ends the job
                        // with Unit.
                        if ((manager.authRepository as AuthRepositoryImpl).refreshSession(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    state == 1 -> MiscUtils.throwIfFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }

            1 -> {
                val done = COROUTINE_SUSPENDED
                // A fixed wait of 750 ms comes before the check for a signed-in user.
                val dropWindowMs = 750L
                when {
                    state == 0 -> {
                        MiscUtils.throwIfFailure(result)
                        state = 1
                        if (DelayUtils.delay(dropWindowMs, this) === done) {
                            return done
                        }
                    }

                    state == 1 -> MiscUtils.throwIfFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }

                // With no current user after the wait, the session is torn down in order: the
                // cleared flag is set, the sync job is cancelled and dropped, the stored token is
                // saved as null, and the preferences are wiped.
                if ((manager.authRepository as AuthRepositoryImpl).currentUser() == null) {
                    manager.sessionCleared.set(true)
                    manager.syncJob?.cancel(null)
                    manager.syncJob = null
                    manager.tokenStore.save(null)
                    manager.preferences.edit().clear().apply()
                    val statusState = manager.accessState
                    // The move to Locked is skipped when the state is already signed out, banned
                    // or the error state, so those states are kept.
                    val shouldMove = statusState.value !is SignedOut &&
                        statusState.value !is Banned &&
                        statusState.value !is ServiceUnavailable
                    if (shouldMove) {
                        val signOutBanner = null
                        manager.moveTo(Locked.INSTANCE, signOutBanner)
                    }
                }
            }

            2 -> {
                when {
                    state == 0 -> {
                        MiscUtils.throwIfFailure(result)
                        val watcher = (manager.authRepository as AuthRepositoryImpl).userFlow
                        state = 1
                        // collect returns only when collection of the flow ends or fails, and this
                        // job ends with it.
                        if (watcher.collect(AuthUserCollector(manager), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    state == 1 -> MiscUtils.throwIfFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }

            3 -> {
                when {
                    state == 0 -> {
                        MiscUtils.throwIfFailure(result)
                        state = 1
                        // The first pass waits one interval before syncing; after that the loop
                        // syncs and then waits again, so passes are refreshIntervalMs apart.
                        if (DelayUtils.delay(manager.refreshIntervalMs, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    state == 1 -> MiscUtils.throwIfFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }

                while (true) {
                    // While auto-sync is off nothing is synced, but the loop still goes on
                    // waiting.
                    if (manager.autoSyncEnabled.get()) {
                        // Online calls syncNow; offline syncs the current user only when the
                        // manager reports no active session for that user and shouldSyncOffline
                        // allows their uid.
                        if (manager.connectivity.isOnline().value as Boolean) {
                            manager.syncNow(null, true)
                        } else {
                            (manager.authRepository as AuthRepositoryImpl).currentUser()
                                ?.takeIf { manager.activeSessionFor(it) == null && manager.shouldSyncOffline(it.uid) }
                                ?.let { manager.syncUser(it, null) }
                        }
                    }
                    // state stays 1, so each resume from this delay enters through the state 1
                    // check and runs the loop again.
                    state = 1
                    if (DelayUtils.delay(manager.refreshIntervalMs, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            else -> {
                when {
                    state == 0 -> {
                        MiscUtils.throwIfFailure(result)
                        state = 1
                        if ((manager.authRepository as AuthRepositoryImpl).refreshSession(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    state == 1 -> MiscUtils.throwIfFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
        return Unit
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? = (create(p1, p2) as AuthSessionWorker).invokeSuspend(Unit)
}

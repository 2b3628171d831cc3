package unnamed

import com.example.domain.model.auth.AuthUser
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Returns Nothing: it ends only by cancellation or failure. The finally block then unregisters the
 * tables so observer counts stay balanced.
 */
suspend fun FlowCollector<Any?>.observeInvalidatedTables(
    tracker: TableInvalidationTracker,
    tableIds: IntArray,
    tableNames: Array<String>
): Nothing {
    // Sync runs only when onObserverAdded returns true for these tables.
    if (tracker.observedTables.onObserverAdded(tableIds)) {
        val context = coroutineContextFor(tracker.database, false)
        withContext(context, TriggerSyncTask(tracker, null, 21))
    }
    try {
        val lastVersions = ValueHolder(0)
        tracker.invalidatedTables.collect(InvalidationCollector(lastVersions, this, tableNames, tableIds))
    } finally {
        tracker.observedTables.onObserverRemoved(tableIds)
    }
}

suspend fun activateTrialAfterVerification(verifyCodeViewModel: VerifyCodeViewModel, code: String): Unit {
    val verifyResult: Result<AuthUser> = (verifyCodeViewModel.authRepository as DefaultAuthRepository)
        .verifyEmail(code, verifyCodeViewModel.uiState.email.value as String)
    val verifyError: Throwable? = verifyResult.exceptionOrNull()
    // A verification error is shown, and trial activation is skipped because it requires a
    // successful verify.
    if (verifyError != null) {
        verifyCodeViewModel.showMessage(VerifyCodeViewModel.messageFor(verifyCodeViewModel, verifyError))
    }
    if (verifyResult.isSuccess) {
        val trialResult: Result<TrialStatus> = verifyCodeViewModel.trialRepository.activateTrial()
        val trialError: Throwable? = trialResult.exceptionOrNull()
        if (trialError != null) {
            // Codes are matched on the message uppercased with Locale.ROOT, so case and the device
            // locale do not matter. A null message gets the generic text.
            val uppercase: String = (trialError.message ?: "").uppercase(Locale.ROOT)
            verifyCodeViewModel.showMessage(
                if (uppercase.contains("TRIAL_ALREADY_USED", false)) "This account has already used its trial."
                else if (uppercase.contains("TRIAL_DISABLED", false)) "New trials are not available right now."
                else "Email verified, but trial activation failed safely. Please try again."
            )
        }
        if (trialResult.isSuccess) {
            val trialStatus: TrialStatus = trialResult.getOrThrow()
            // The trial status event is sent only on success. A trial error leaves the email
            // verified with no event sent.
            verifyCodeViewModel.uiEvents.send(ViewModelAction(16, verifyCodeViewModel, trialStatus), true)
        }
    }
}

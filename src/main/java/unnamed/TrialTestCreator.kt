/*
 * Checks an account's access before approving a trial test. Licensed accounts can be stopped
 * silently by their id lists, and other non-trial states are refused. A qbank id and a token are
 * required, and trial-limited tests need 1 to 40 questions. The approval then runs as a
 * ProgressSyncTask with a 15-second timeout, and its errors become IllegalStateExceptions with
 * user-facing messages.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException as OperationTimeoutException
import kotlinx.coroutines.withTimeout

internal class TrialTestCreator(
    private val accountProvider: ValueSupplier,
    private val tokenProvider: ValueSupplier
) {
    private val scope: ApproveTrialTestContinuation = ApproveTrialTestContinuation(5, null)

    // Sends the approval to the backend (rpc study_claim_android_test).
    val progressService: StudyRepository = StudyRepository(11)

    suspend fun approveTrialTest(qbankId: String?, testId: Long, questionIds: List<Any?>) {
        val subscriptionState = accountProvider.invoke()
        when (subscriptionState) {
            is LicensedState -> {
                val allowedIds = subscriptionState.allowedIds
                // When allowedIds is present, return without an error if no qbank is given and the
                // list is empty, or if the qbank is blocked but not allowed. For example,
                // blockedIds {A}, allowedIds {B} and qbankId A returns here.
                if (allowedIds != null &&
                    (qbankId == null && allowedIds.isEmpty() ||
                        qbankId != null && qbankId in subscriptionState.blockedIds && qbankId !in allowedIds)
                ) {
                    return
                }
            }
            !is TrialState -> {
                Preconditions.fail("Please verify your account access before creating a test.")
                return
            }
            else -> {}
        }

        val validName = qbankId?.takeIf { it.isNotBlank() }
        if (validName == null) {
            Preconditions.fail("Select a QBank before creating a trial test.")
            return
        }

        // A licensed account is trial-limited only for qbanks in its allowed list; a null list
        // gives false.
        val hasTrialLimit = subscriptionState is LicensedState && subscriptionState.allowedIds?.contains(validName) == true
        if (subscriptionState is TrialState || hasTrialLimit) {
            if (questionIds.size !in 1..40) {
                Preconditions.warn("Trial tests allow a maximum of 40 questions.")
                return
            }
        }

        val token = tokenProvider.invoke() as String? ?: run {
            Preconditions.fail("Please sign in again before creating a test.")
            return
        }

        try {
            withTimeout(15_000L) { ProgressSyncTask(this@TrialTestCreator, token, validName, testId, questionIds as List<Any>).sync() }
        } catch (e: OperationTimeoutException) {
            throw IllegalStateException("Could not approve this test. Connect to the internet and try again.", e)
        } catch (e: CancellationException) {
            // The timeout is caught first because it is a subtype of cancellation. Other
            // cancellations are rethrown as they are rather than wrapped by trialError.
            throw e
        } catch (e: Exception) {
            throw trialError(e)
        }
    }

    private fun trialError(e: Exception): IllegalStateException {
        val message = when {
            e.message?.contains("TRIAL_TEST_LIMIT") == true -> "You have used all 2 trial tests. Upgrade to create more tests."
            e.message?.contains("TRIAL_QUESTION_LIMIT") == true -> "Trial tests allow a maximum of 40 questions."
            else -> "Could not approve this test. Connect to the internet and try again."
        }
        return IllegalStateException(message, e)
    }
}

/*
 * Maps the Supabase session status flow to AuthState values for a FlowCollector. On each status
 * change it asks the repository for the current user and emits Authenticated when there is one,
 * otherwise Loading. If collecting fails, it logs the error and emits one final state computed the
 * same way.
 */
package unnamed

import android.util.Log
import com.example.domain.model.auth.AuthState
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

internal class SessionStatusCollector(
    private val authRepository: SupabaseAuthRepository
) {

    suspend fun collect(collector: FlowCollector<AuthState>) {
        try {
            // Re-emit the current user on every session status change
            supabaseClient.auth.sessionStatus.collect { status ->
                val user = authRepository.currentUser()
                val state = if (user != null) {
                    AuthState.Authenticated(user)
                } else {
                    AuthState.Loading
                }
                collector.emit(state)
            }
        } catch (e: CancellationException) {
            // Rethrowing stops the coroutine instead of emitting the fallback state.
            throw e
        } catch (e: Throwable) {
            Log.e("SupabaseAuthRepository", "Failed to initialize or collect session status", e)
            // Fallback
            val finalUser = authRepository.currentUser()
            val finalState = if (finalUser != null) {
                AuthState.Authenticated(finalUser)
            } else {
                AuthState.Loading
            }
            collector.emit(finalState)
        }
    }
}

/*
 * Adapts one FlowCollector to many unrelated jobs, chosen by the integer useFact: filtering
 * account events, patching view-model state, skipping or cutting off values, deriving sign-in
 * assurance flags from a JWT, matching changed keys, turning session rows into previews, driving
 * press ripples and animations, and mapping auth events to AuthState. The fields fact and receiver
 * are untyped and each branch casts them to what it needs, so whoever builds an instance must pair
 * the mode with matching objects or emit fails with ClassCastException. Counters and flags kept in
 * fact persist across emissions, so one instance carries state from value to value.
 */
package unnamed

import com.example.data.local.entity.SessionEntity
import com.example.domain.model.ActiveSessionPreview
import com.example.domain.model.SessionMode
import com.example.domain.model.auth.AuthState
import com.example.domain.model.qbank.QBankCatalogItem
import com.example.domain.model.qbank.QBankDownloadState
import io.ktor.util.decodeBase64String
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Flow collector whose behaviour is picked by [useFact]; [fact] and [receiver]
 * hold the values captured by the selected variant.
 */
public class MultiStepCollector<T>(
    @JvmField public val useFact: Int,
    @JvmField public val fact: Any?,
    @JvmField public val receiver: Any?,
) : FlowCollector<T> {

    /**
     * Selects mode 1, keeping the question id in fact and the view model in receiver.
     */
    public constructor(viewModel: QuestionSolverViewModel, questionId: String) : this(1, questionId, viewModel)

    // Emits START once, the first time a positive count arrives.
    @Suppress("UNCHECKED_CAST")
    public suspend fun emitStartIfFirst(bl: Int) {
        // Non-positive counts are ignored and leave the flag untouched; e.g. counts 0, 3, 5 emit
        // START only on 3, because the flag in fact stays true afterwards.
        if (bl > 0) {
            val fs = fact as TrialState
            if (!fs.value) {
                fs.value = true
                val c = receiver as FlowCollector<Any?>
                c.emit(StartMarker.START)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Which objects fact and receiver must hold differs per branch; in modes 4, 5, 10 and 13
        // fact is the downstream collector and receiver the helper.
        when (useFact) {
            0 -> {
                val event = value as BannedState
                val evtReason = event.type
                // USER_BANNED and FORCE_LOGOUT always pass; SESSION_REPLACED passes only when its
                // session id differs from the id held in fact; every other type is dropped.
                if (evtReason == "USER_BANNED" ||
                     evtReason == "FORCE_LOGOUT" ||
                     (evtReason == "SESSION_REPLACED" &&
                          event.sessionId != fact as String)) 
                {
                    val vm = receiver as UsageRecorder
                    vm.events.emit(event)
                }
            }

            1 -> { // navigation items for the question that is still shown
                val navItems = value as List<*>
                val vm = receiver as QuestionSolverViewModel
                val stateFlow = vm.uiState
                // Results for a question the screen has already left are discarded; e.g. fact "q7"
                // while q8 is shown, or no current question, changes nothing.
                if (stateFlow.value.currentQuestion?.id == fact as String) {
                    stateFlow.value = stateFlow.value.copy(questionNavigationItems = navItems)
                }
            }
            2 -> { // skips the first value, forwards the rest
                val fs = fact as AccessState
                // With the counter in fact starting at 0, the first value only raises it to 1 and
                // is dropped, and each later value is forwarded; a counter already at 1 or more
                // drops nothing.
                if (fs.value >= 1) {
                    val c = receiver as FlowCollector<Any?>
                    c.emit(value)
                } else {
                    fs.value++
                }
            }

            3 -> { // forwards while the predicate holds, then aborts the flow
                val fn = fact as suspend (Any?) -> Boolean
                val baseParime = fn(value)
                // The value that fails the predicate is not forwarded, and throwing out of emit
                // ends the upstream collection, so nothing after it arrives either.
                if (!baseParime) throw StopException(this)
                else {
                    val c = receiver as FlowCollector<Any?>
                    c.emit(value)
                }
            }

            4 -> { // assurance levels read from the session's JWT and the user's verified factors
                val state =
                    if (value is SignedInEvent) {

                        // Only a signed-in value inspects the token; anything else yields two
                        // false flags.
                        val supabase = receiver as SupabaseHolder
                        val auth = supabase.auth as AuthClient
                        // error() throws IllegalStateException when there is no current session.
                        val accessToken = auth.currentSessionOrNull()?.accessToken
                            ?: error("Current session is null")

                        // A JWT is header.payload.signature, so index 1 is the payload; a token
                        // without a dot throws IndexOutOfBoundsException here.
                        val payload = accessToken.split(".")[1]
                        val decodedJwt = payload.decodeBase64String()

                        val claims = Json.decodeFromString(JsonObject.serializer(), decodedJwt)
                        // A missing or null aal claim throws instead of guessing a level.
                        val aal = claims["aal"]?.jsonPrimitive?.contentOrNull
                            ?: error("No 'aal' claim found in JWT")

                        // Only the two strings aal1 and aal2 are accepted; anything else throws.
                        val currentAal = when (aal) {
                            "aal1" -> AalLevel.AAL1
                            "aal2" -> AalLevel.AAL2
                            else -> throw IllegalArgumentException("Unknown AuthenticatorAssuranceLevel: $aal")
                        }

                        val user = auth.currentUserOrNull()
                        val verifiedFactors = user?.factors?.filter { it.status == "verified" } ?: emptyList()
                        // The user can reach AAL2 once at least one factor is verified, whatever
                        // level the current token has.
                        val nextLevel = if (verifiedFactors.isNotEmpty()) AalLevel.AAL2 else AalLevel.AAL1

                        // First flag: AAL2 is reachable; second: the token is already at AAL2.
                        // E.g. a user with a verified factor holding an aal1 token gives (true,
                        // false).
                        AuthPair(
                            nextLevel == AalLevel.AAL2,
                            currentAal == AalLevel.AAL2,
                        )

                    } else {
                        AuthPair(false, false)
                    }

                val c = fact as FlowCollector<Any?>
                c.emit(state)
            }

            5 -> { // keys matching the changed ones, emitted only when non-empty
                val ch = value as Set<String>
                val dirtyKeys = receiver as Array<String>

                // Matching ignores case but keeps the dirty key's own spelling; e.g. dirty
                // ["Theme", "Font"] with changed {"theme"} gives {"Theme"}, and the set removes
                // duplicates.
                val filteredKeys = buildSet {
                    for (dirtyKey in dirtyKeys) {
                        for (changedKey in ch) {
                            if (dirtyKey.equals(changedKey, ignoreCase = true)) {
                                add(dirtyKey)
                            }
                        }
                    }
                }

                // Emissions with no overlap are suppressed rather than sent as an empty set.
                if (filteredKeys.isNotEmpty()) {
                    val c = fact as FlowCollector<Any?>
                    c.emit(filteredKeys)
                }
            }

            6 -> { // stores the download state on the matching qbank entries
                val state = value as QBankDownloadState
                val qbankThis = fact as ItemListHolder
                val qbankId = (receiver as QBankCatalogItem).qbankId
                // update re-runs the lambda if the state changed concurrently, and banks and
                // catalog are rewritten in one step so they never disagree about this qbank.
                qbankThis.state.update { s ->
                    s.copy(
                        banks = s.banks.map { e ->
                            if (e.qbankId == qbankId) e.copy(downloadState = state) else e
                        },
                        catalog = s.catalog.map { c ->
                            if (c.qbankId == qbankId) c.copy(downloadState = state) else c
                        },
                    )
                }
                // Only the Installed state triggers a reload; other states are just stored.
                if (state is QBankDownloadState.Installed) {
                    qbankThis.refresh()
                }
            }
            7 -> {
                // A set flag makes this emission skip the refresh and clears the flag, so each
                // setting skips exactly one emission.
                val state = fact as TrialState
                if (!state.value) {
                    (receiver as ItemListHolder).refresh()
                } else {
                    state.value = false
                }
            }

            8 -> {
                // Presses lazily create the ripple container once and cache it in rippleContainer;
                // the colour and pressed alpha are read at press time.
                if (value is PressStarted) {
                    val vm = fact as BookmarkedBank
                    val wh = vm.rippleContainer ?: OffsetFactory.create(vm.containerHost).also { vm.rippleContainer = it }
                    val wc = wh.obtainRippleView(vm)
                    wc.addRipple(value, vm.bounded, vm.size, vm.radius, vm.color.value.value, vm.rippleAlpha.value.pressedAlpha, vm.onInvalidate)
                    vm.rippleView.value = wc
                } else if (value is PressReleased) {
                    val vm = fact as BookmarkedBank
                    // Release and cancel both remove the current ripple, and do nothing when no
                    // ripple view is stored.
                    vm.rippleView.value?.removeRipple()
                } else if (value is PressCancelled) {
                    val vm = fact as BookmarkedBank
                    vm.rippleView.value?.removeRipple()
                } else {
                    val vm = fact as BookmarkedBank
                    val scope = receiver as CoroutineScope
                    // All other interaction types go to the state layer, using receiver as the
                    // coroutine scope.
                    vm.stateLayer.handleInteraction(value, scope)
                }
            }
            9 -> { // presses wait until the size is known; others go to the lazily made state layer
                if (value is PressInteraction) {
                    val vm = fact as LambdaBase2
                    // A press arriving before the size is valid is queued in pendingInteractions
                    // instead of being drawn.
                    if (vm.hasValidSize) vm.handlePressInteraction(value) else vm.pendingInteractions.add(value)
                } else {
                    val vm = fact as LambdaBase2
                    val scope = receiver as CoroutineScope
                    var wh = vm.stateLayer
                    // The state layer is built on the first non-press interaction and reused
                    // afterwards, with an invalidation requested when it is created.
                    if (wh == null) {
                        wh = StateLayer(vm.rippleAlpha, vm.bounded)
                        DrawInvalidation.invalidate(vm)
                        vm.stateLayer = wh
                    }
                    wh.handleInteraction(value, scope)
                }
            }
            10 -> { // session entity -> preview; an expired timed exam is closed and yields null
                val outerCol = fact as FlowCollector<Any?>
                // A null session maps straight to a null preview.
                val session = value as SessionEntity?
                if (session == null) outerCol.emit(null)
                else {
                    var remainingSec: Long? = null
                    val deadline = session.deadlineTimestamp
                    // Sessions that are not timed, or have no deadline, keep a null remaining
                    // time.
                    if (session.type == "TIMED_EXAM" && deadline != null) {
                        // Milliseconds are floored to seconds and clamped at 0; e.g. 1500 ms left
                        // gives 1, while 999 ms or a past deadline gives 0 and expires the
                        // session.
                        remainingSec = maxOf(0L, (deadline - System.currentTimeMillis()) / 1000L)
                        if (remainingSec <= 0L) {
                            val repository = receiver as SessionRepository3
                            // Expiry runs on the repository's IO dispatcher, and the return
                            // afterwards keeps a preview from also being emitted.
                            withContext(repository.ioDispatcher) {
                                repository.expireSession(session)
                            }
                            outerCol.emit(null)
                            return
                        }
                    }
                    // valueOf throws for a type name with no matching constant, so unknown types
                    // fall back to PRACTICE_TUTOR.
                    val mode = try {
                        SessionMode.valueOf(session.type)
                    } catch (e: Exception) {
                        SessionMode.PRACTICE_TUTOR
                    }

                    // Arguments are positional, so their order must follow the
                    // ActiveSessionPreview constructor.
                    val preview = ActiveSessionPreview(
                        session.sessionId,
                        session.title,
                        mode,
                        session.currentIndex,
                        session.totalQuestions,
                        session.answeredQuestions,
                        session.correctAnswers,
                        remainingSec,
                        session.qbankId,
                        session.qbankTitle,
                        session.filterSummary,
                        session.incorrectAnswers,
                        session.updatedAt,
                    )
                    outerCol.emit(preview)
                }
            }

            11 -> { // animates when both values are specified and differ, otherwise snaps
                val it = (value as LongValue).packed
                val outerThis = fact as AnimatedValueHolder
                // It animates only when both packed values are specified and their first
                // components differ; otherwise, including when either is unspecified, it snaps.
                if (isSpecified((outerThis.currentValue() as LongValue).packed) && isSpecified(it) &&
                    LongValue.unpackFirst((outerThis.currentValue() as LongValue).packed) != LongValue.unpackFirst(it)
                ) {
                    (receiver as CoroutineScope).launch {
                        outerThis.animateTo(LongValue(it))
                    }
                    return
                }
                outerThis.snapTo(LongValue(it))
            }

            12 -> {
                // Any Number is accepted and truncated to Int; e.g. 2.7 becomes 2.
                emitStartIfFirst((value as Number).toInt())
            }

            13 -> { // session status -> AuthState, keeping the repository's cached user in sync
                val state = value as AuthEvent
                val outerCol = fact as FlowCollector<Any?>
                val newState = when (state) {
                    is SignedInEvent -> {
                        // A sign-in converts the session user and caches it before reporting
                        // Authenticated.
                        val user = (receiver as SupabaseAuthRepository).toAuthUser(state.session.user)
                        (receiver as SupabaseAuthRepository).cachedUser = user
                        AuthState.Authenticated(user)
                    }

                    is SignedOutEvent -> {
                        // A signed-out event clears the cached user and maps to
                        // Unauthenticated.
                        (receiver as SupabaseAuthRepository).cachedUser = null
                        AuthState.Unauthenticated
                    }

                    is RefreshEvent -> {
                        // A refresh prefers the cached user, then asks the repository, and reports
                        // Loading rather than Unauthenticated when neither has one.
                        val current = (receiver as SupabaseAuthRepository).cachedUser
                        if (current != null) AuthState.Authenticated(current)
                        else {
                            val user = (receiver as SupabaseAuthRepository).getCurrentUser()
                            if (user != null) AuthState.Authenticated(user) else AuthState.Loading
                        }
                    }

                    is InitialEvent -> {
                        // The initial state reads the client's current session directly; any
                        // Throwable counts as no user, which clears the cache and gives
                        // Unauthenticated.
                        val user = try {
                            val auth = AuthAccess.auth(SupabaseProvider.client()) as AuthClient
                            auth.currentSessionOrNull()?.user?.let {
                                (receiver as SupabaseAuthRepository).toAuthUser(it)
                            }
                        } catch (e: Throwable) {
                            null
                        }
                        if (user != null) {
                            (receiver as SupabaseAuthRepository).cachedUser = user
                            AuthState.Authenticated(user)
                        } else {
                            (receiver as SupabaseAuthRepository).cachedUser = null
                            AuthState.Unauthenticated
                        }
                    }
                }
                // Each auth event produces exactly one AuthState downstream.
                outerCol.emit(newState)
            }

            else -> { // counts open presses and updates the host when pressed state changes
                // Reached for every mode outside 0 to 13; the counter in fact tracks open presses,
                // e.g. two starts and one release leave 1, so pressed stays true.
                val vm = fact as AccessState
                when (value) {
                    is PressStarted -> vm.value++
                    is PressReleased -> vm.value--
                    is PressCancelled -> vm.value--
                    else -> {}
                }
                var isLocked = vm.value > 0
                val scope = receiver as AnimationHost
                // The host is updated and invalidated only when the pressed state actually flips,
                // so interactions that leave it unchanged cause no redraw.
                if (scope.pressed != isLocked) {
                    scope.pressed = isLocked
                    AnimationRunner.invalidate(scope)
                }
            }
        }
    }
}

/*
 * Keeps an ordered list of phases, each a bare Phase or a HandlerPhase holding its interceptors,
 * and runs those interceptors in phase order. addInterceptor attaches a handler to its phase and
 * then either extends the cached merged list in place or drops it. execute rebuilds a dropped
 * cache, marks it in use and hands it to an interceptor chain. The fields _interceptors, changed
 * and currentPhase are always updated together.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps interceptors grouped by phase and caches the merged interceptor list used for execution.
 */
public abstract class InterceptorPipeline {
    /**
     * Holds Phase or HandlerPhase entries in run order; phaseFor turns a bare Phase into a
     * HandlerPhase on first lookup.
     */
    public final ArrayList phases;
    /**
     * Merged interceptor list, or null when the next execute must rebuild it.
     */
    private volatile Object _interceptors = null;
    /**
     * Set only while the cache is one phase's own handler list.
     */
    public Phase currentPhase = null;
    /**
     * True once execute has given the cache to a chain, after which addInterceptor stops appending
     * to it in place.
     */
    public boolean changed = false;
    public int state = 0; // Number of interceptors added

    public InterceptorPipeline(Phase... initialPhases) {
        ContextRunner.check();
        this.phases = ListFactory.arrayListOf(Arrays.copyOf(initialPhases, initialPhases.length));
    }

    public final Object execute(Object context, Object arg, ContinuationImpl continuationImpl) {
        InterceptorChain slowInterceptorChain;
        ExecutionContext coroutineContext = continuationImpl.getContext();
        compile: {
            if (this._interceptors == null) {
                int numChanges = this.state;
                if (numChanges == 0) {
                    this._interceptors = EmptyList.INSTANCE;
                    this.changed = false;
                    this.currentPhase = null;
                } else {
                    ArrayList threadPhases = this.phases;
                    // With one handler, the first non-empty phase's list becomes the cache itself
                    // and is marked shared; if no phase has handlers, the general merge below
                    // runs.
                    if (numChanges == 1) {
                        // A single interceptor: share the handler list of the first non-empty phase
                        int iLastIndex = ListFactory.lastIndex(threadPhases);
                        if (iLastIndex >= 0) {
                            int i = 0;

                            while (true) {
                                Object obj = threadPhases.get(i);
                                HandlerPhase handlerPhase = obj instanceof HandlerPhase ? (HandlerPhase) obj : null;
                                if (handlerPhase == null || handlerPhase.handlers.isEmpty()) {
                                    if (i != iLastIndex) {
                                        i++;
                                        continue;
                                    }
                                    break;
                                }
                                List interceptors = handlerPhase.handlers;
                                handlerPhase.handlersShared = true;
                                this._interceptors = interceptors;
                                this.changed = false;
                                this.currentPhase = handlerPhase.phaseInfo;
                                break compile;
                            }
                        }
                    }

                    // Concatenates all HandlerPhase handler lists in phase order; e.g. A[h1], B[],
                    // C[h2,h3] gives [h1,h2,h3].
                    ArrayList combined = new ArrayList();
                    int iLastIndex = ListFactory.lastIndex(threadPhases);
                    if (iLastIndex >= 0) {
                        int i = 0;

                        while (true) {
                            Object obj = threadPhases.get(i);
                            HandlerPhase handlerPhase = obj instanceof HandlerPhase ? (HandlerPhase) obj : null;
                            if (handlerPhase != null) {
                                List handlers = handlerPhase.handlers;
                                combined.ensureCapacity(combined.size() + handlers.size());
                                int lastIndex = handlers.size();
                                for (int j = 0; j < lastIndex; ++j) {
                                    combined.add(handlers.get(j));
                                }
                            }
                            if (i == iLastIndex) break;

                            i++;
                        }
                    }

                    this._interceptors = combined;
                    this.changed = false;
                    this.currentPhase = null;
                }
            }
        }
        // From here a later addInterceptor drops the cache instead of growing a list that a
        // running chain may be reading.
        this.changed = true;
        List cachedList = (List) this._interceptors;
        // Each getClass call throws NullPointerException on a null value.
        cachedList.getClass();
        boolean slowPath = needsSlowPath();
        context.getClass();
        arg.getClass();
        coroutineContext.getClass();

        // SlowInterceptorChain is built only when SfgSettings.sfgDisabled and needsSlowPath are
        // both false; FastInterceptorChain also gets the coroutine context.
        if (!SfgSettings.sfgDisabled && !slowPath) {
            slowInterceptorChain = new SlowInterceptorChain(arg, context, cachedList);
        } else {
            slowInterceptorChain = new FastInterceptorChain(context, cachedList, arg, coroutineContext);
        }

        return slowInterceptorChain.proceed(arg, continuationImpl);
    }

    public final boolean containsPhase(Phase phase) {

        ArrayList arrayList = this.phases;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object obj = arrayList.get(i);
            if (obj != phase) {
                if (!(obj instanceof HandlerPhase) || ((HandlerPhase) obj).phaseInfo != phase) {
                    continue;
                }
            }

            return true;
        }
        return false;
    }

    /**
     * Throws PhaseException for an unregistered phase; the interceptor must pass the
     * three-argument arity check.
     */
    public final void addInterceptor(Phase phase, TriFunction interceptor) {
        try {
            phase.getClass();
            HandlerPhase handlerPhase = phaseFor(phase);
            if (handlerPhase == null) {
                throw new PhaseException("Phase " + phase + " was not registered for this pipeline");
            }
            Checksums.verifyArity(3, interceptor);

            List cachedList = (List) this._interceptors;
            // An in-place update needs an existing cache, not yet given to a chain, that also
            // passes Checksums.isValid.
            if (!this.phases.isEmpty() && cachedList != null && !this.changed && Checksums.isValid(cachedList)) {
                // The cache is this phase's own handler list, so one add updates both.
                if (EqualityUtil.isEqual(this.currentPhase, phase)) {
                    cachedList.add(interceptor);
                    this.state++;
                    return;
                }

                // The last phase's handlers end the merged list, so appending keeps run order; the
                // index check covers an entry already wrapped in a HandlerPhase.
                if (phase == CollectionsKt.last(this.phases) || indexOfPhase(phase) == ListFactory.lastIndex(this.phases)) {
                    HandlerPhase target = phaseFor(phase);
                    target.getClass();
                    target.addHandler(interceptor);
                    cachedList.add(interceptor);
                    this.state++;
                    return;
                }
            }

            // Otherwise the cache is cleared, and the next execute rebuilds it.
            handlerPhase.addHandler(interceptor);
            this.state++;
            this._interceptors = null;
            this.changed = false;
            this.currentPhase = null;
        } catch (Throwable thrown) {
            // Rethrows unchanged, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    public abstract boolean needsSlowPath();

    /**
     * The first matching entry wins; a bare Phase is replaced in place by a new HandlerPhase, and
     * null means the phase is absent.
     */
    public final HandlerPhase phaseFor(Phase phase) {
        List list = this.phases;
        int lastIndex = list.size();
        for (int i = 0; i < lastIndex; i++) {
            Object obj = list.get(i);
            if (obj == phase) {
                HandlerPhase created = new HandlerPhase(phase, PhaseRelation.DEFAULT);
                list.set(i, created);
                return created;
            }
            if (obj instanceof HandlerPhase && ((HandlerPhase) obj).phaseInfo == phase)
                return (HandlerPhase) obj;
        }
        return null;
    }

    /**
     * Matches the same way as containsPhase and returns -1 when nothing matches.
     */
    public final int indexOfPhase(Phase phase) {
        ArrayList arrayList = this.phases;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object obj = arrayList.get(i);
            if (obj == phase || ((obj instanceof HandlerPhase) && ((HandlerPhase) obj).phaseInfo == phase)) {
                return i;
            }
        }
        return -1;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package unnamed;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Logger whose target can be set later through the volatile delegate; until then calls go to a
 * fallback.
 */
public final class DelegatingLogger implements gi2 {

    public volatile gi2 delegate;

    public final String name;

    public final Queue eventQueue;

    public Boolean logMethodAvailable;

    public Method logMethod;

    public q11 recordingLogger;

    public final boolean noOpFallback;

    public DelegatingLogger(String name, LinkedBlockingQueue eventQueue, boolean noOpFallback) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.noOpFallback = noOpFallback;
    }

    @Override
    public final void a(String str) {
        resolveDelegate().a(str);
    }

    @Override
    public final void b(String str) {
        resolveDelegate().b(str);
    }

    /**
     * Order matters: a real delegate wins, then the no-op ws2.j when noOpFallback is set, else a
     * q11 recording into eventQueue.
     */
    public final gi2 resolveDelegate() {
        gi2 current = this.delegate;
        if (current != null) {
            return current;
        }
        if (this.noOpFallback) {
            return ws2.j;
        }
        // The recorder is created once and reused, so recorded events share one queue and
        // back-reference; the check is unsynchronized.
        if (this.recordingLogger == null) {
            Queue queue = this.eventQueue;
            q11 recorder = new q11();
            recorder.k = this;
            recorder.j = this.name;
            recorder.l = queue;
            this.recordingLogger = recorder;
        }
        return this.recordingLogger;
    }

    // Looks up once whether the delegate has a log(hl4) method and caches the answer.
    public final boolean hasEventLogMethod() {
        // Caches both outcomes, so reflection runs at most once per logger unless two threads race
        // here.
        Boolean cached = this.logMethodAvailable;
        if (cached != null) {
            return cached;
        }
        try {
            // Requires delegate to be non-null here; a null delegate throws NullPointerException,
            // not NoSuchMethodException.
            this.logMethod = this.delegate.getClass().getMethod("log", hl4.class);
            this.logMethodAvailable = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            this.logMethodAvailable = Boolean.FALSE;
        }
        return this.logMethodAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.name.equals(((DelegatingLogger) obj).name);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}

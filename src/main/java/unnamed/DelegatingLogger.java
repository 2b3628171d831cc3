/*
 * Wraps an SLF4J logger slot that can be filled later. Until delegate is set, calls go either to a
 * no-op logger or to an EventRecordingLogger that queues events into the shared eventQueue. trace
 * and info both go through resolveDelegate on every call, so once the volatile delegate is
 * assigned, later calls reach the real logger. Equality and hash code depend only on the name, so
 * two instances with the same name are equal.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.event.EventRecordingLogger;
import org.slf4j.event.LoggingEvent;
import org.slf4j.helpers.NOPLogger;
import org.slf4j.helpers.SubstituteLogger;

public final class DelegatingLogger extends SubstituteLogger {

    /**
     * Volatile, so a delegate assigned on another thread is seen by the next resolveDelegate read;
     * it is null until assigned.
     */
    public volatile Logger delegate;

    public final String name;

    public final Queue eventQueue;

    /**
     * Acts as a three-state cache: null means not yet looked up, and TRUE or FALSE is the stored
     * answer.
     */
    public Boolean logMethodAvailable;

    public Method logMethod;

    /**
     * Created lazily by resolveDelegate and then reused, so all queued events come from one
     * recorder.
     */
    public EventRecordingLogger recordingLogger;

    public final boolean noOpFallback;

    public DelegatingLogger(String name, LinkedBlockingQueue eventQueue, boolean noOpFallback) {
        super(name, eventQueue, noOpFallback);
        this.name = name;
        this.eventQueue = eventQueue;
        this.noOpFallback = noOpFallback;
    }

    @Override
    public final void trace(String str) {
        resolveDelegate().trace(str);
    }

    @Override
    public final void info(String str) {
        resolveDelegate().info(str);
    }

    /**
     * Order matters: a real delegate wins, then the no-op NOPLogger when noOpFallback is set, else
     * an EventRecordingLogger recording into eventQueue.
     */
    public final Logger resolveDelegate() {
        Logger current = this.delegate;
        if (current != null) {
            return current;
        }
        if (this.noOpFallback) {
            return NOPLogger.NOP_LOGGER;
        }
        if (this.recordingLogger == null) {
            Queue queue = this.eventQueue;
            EventRecordingLogger recorder = new EventRecordingLogger(this, queue);
            this.recordingLogger = recorder;
        }
        return this.recordingLogger;
    }

    // Looks up once whether the delegate has a log(LoggingEvent) method and caches the answer.
    public final boolean hasEventLogMethod() {
        Boolean cached = this.logMethodAvailable;
        if (cached != null) {
            return cached;
        }
        try {
            // Reads delegate directly, so delegate must be non-null before this runs; the found
            // Method is kept in logMethod.
            this.logMethod = this.delegate.getClass().getMethod("log", LoggingEvent.class);
            this.logMethodAvailable = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            // A missing method is stored as FALSE, so the reflective lookup is not repeated on
            // later calls.
            this.logMethodAvailable = Boolean.FALSE;
        }
        return this.logMethodAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison, so only another DelegatingLogger can be equal.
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

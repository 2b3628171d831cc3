/*
 * Runs one of three queued jobs for an HTTP/2 connection, chosen by taskKind, and each job returns
 * -1L from a(). Kind 0 passes merged settings to the connection listener. Kind 1 hands a stream to
 * that listener, and on IOException logs it and calls c(2, e) on the stream. The default kind
 * merges received settings into the connection's current ones, stores them, queues a kind 0 task
 * with the result, passes them to owner.F and then adjusts each open stream by the change.
 */
package unnamed;

import java.io.IOException;

public final class Http2Task extends sq4 {

    public final Object target;

    public final Object argument;

    /**
     * 0 and 1 select their own branches and any other value selects the settings merge; that merge
     * creates kind 0 tasks itself.
     */
    public final int taskKind;

    public Http2Task(String name, Object target, Object argument, int kind) {
        super(name, true);
        this.taskKind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final long a() {
        switch (this.taskKind) {
            case 0:
                mm1 connection = (mm1) this.target;
                // argument is the zq3 built by the settings branch, whose j field holds the merged
                // z94.
                connection.j.a(connection, (z94) ((zq3) this.argument).j);
                return -1L;
            case 1:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((mm1) this.target).j.b((tm1) this.argument);
                } catch (IOException e) {
                    // Logs through z83.i with the connection name, then calls c(2, e) on the
                    // stream; a second IOException from that call is dropped.
                    z83 platform = z83.a;
                    z83.a.getClass();
                    z83.i(4, "Http2Connection.Listener failure for " + ((mm1) this.target).l, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((tm1) this.argument).c(2, e);
                    } catch (IOException ignored) {
                    }
                }
                return -1L;
            default:
                // Merge the received settings into the current ones, then widen open streams by the difference.
                t1 reader = (t1) this.target;
                z94 settings = (z94) this.argument;
                // mergedRef is shared with the kind 0 task queued below, which reads the merged
                // settings from its j field.
                zq3 mergedRef = new zq3(0);
                mm1 owner = (mm1) reader.l;
                long delta;
                tm1[] streams;
                // Locks owner.F first and then owner; the owner lock is released before owner.F.a
                // is called.
                synchronized (owner.F) {
                    synchronized (owner) {
                        z94 current = owner.z;
                        z94 merged = new z94();
                        current.getClass();
                        // Each of the 10 slots present in current (bit i set in mask a) is copied,
                        // then each slot present in settings overwrites it, so received values
                        // win. Example: current has slots 1 and 4 and settings has 4 and 7, so
                        // merged holds 1 from current and 4 and 7 from settings.
                        for (int i = 0; i < 10; i++) {
                            if (((1 << i) & current.a) != 0) {
                                merged.b(i, current.b[i]);
                            }
                        }
                        for (int i3 = 0; i3 < 10; i3++) {
                            if (((1 << i3) & settings.a) != 0) {
                                merged.b(i3, settings.b[i3]);
                            }
                        }
                        mergedRef.j = merged;
                        // delta is the change in what a() reports between the merged and the
                        // current settings, computed as a long.
                        delta = (long) merged.a() - current.a();
                        // Streams are copied inside the lock only when delta is non-zero and
                        // streams exist; otherwise null skips the update loop below.
                        streams = (delta == 0 || owner.k.isEmpty()) ? null : (tm1[]) owner.k.values().toArray(new tm1[0]);
                        z94 newSettings = (z94) mergedRef.j;
                        newSettings.getClass();
                        owner.z = newSettings;
                        // owner.z is replaced before the kind 0 task is queued through owner.s
                        // with 0L.
                        owner.s.c(new Http2Task(owner.l + " onSettings", owner, mergedRef, 0), 0L);
                    }
                    try {
                        // An IOException here is passed to owner.a(2, 2, e) instead of leaving
                        // this method.
                        owner.F.a((z94) mergedRef.j);
                    } catch (IOException e) {
                        owner.a(2, 2, e);
                    }
                }
                // Each stream's f changes by delta under that stream's own lock, and only a
                // positive delta wakes waiting threads. Example: delta 1000 raises f by 1000 and
                // calls notifyAll, while delta -500 lowers f without waking anyone.
                if (streams != null) {
                    for (tm1 stream : streams) {
                        synchronized (stream) {
                            stream.f += delta;
                            if (delta > 0) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return -1L;
        }
    }
}

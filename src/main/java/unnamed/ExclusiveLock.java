package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Exclusive access to one database file: a thread lock shared by every ExclusiveLock on the same
 * file name, plus, when asked for, a file lock (AssetIndex in its lock-file role) that also keeps
 * other processes out. The thread lock is taken first and released last.
 */
public final class ExclusiveLock {
    private static final Map<String, ReentrantLock> threadLocksMap = new HashMap<>();

    public final ReentrantLock threadLock;
    public final AssetIndex fileLock;

    public ExclusiveLock(String filename, boolean processLock) {
        this.threadLock = threadLockFor(filename);
        this.fileLock = processLock ? new AssetIndex(filename) : null;
    }

    private static ReentrantLock threadLockFor(String filename) {
        synchronized (threadLocksMap) {
            ReentrantLock lock = threadLocksMap.get(filename);
            if (lock == null) {
                lock = new ReentrantLock();
                threadLocksMap.put(filename, lock);
            }
            return lock;
        }
    }
}

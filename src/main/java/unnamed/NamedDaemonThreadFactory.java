/*
 * Creates threads that all take namePrefix as their exact name, with no counter added. Each
 * thread's daemon flag comes from the constructor, so threads made with false keep the JVM
 * running.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final boolean daemon;

    public NamedDaemonThreadFactory(String namePrefix, boolean daemon) {
        this.namePrefix = namePrefix;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread scanner = new Thread(runnable, this.namePrefix);
        scanner.setDaemon(this.daemon);
        return scanner;
    }
}

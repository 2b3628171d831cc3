/*
 * Handler whose behavior depends on kind. Kind 0 completes or retires background tasks on the
 * handler's looper, and every other kind defers to Handler's default message handling. For kind 0,
 * msg.obj must be a StaticUtil whose type is the task and whose first arg is the result. Only what
 * 1 does work; what 2 and any other value leave the task untouched. The looper-and-callback
 * constructor lets a Handler.Callback see messages first, as Handler provides.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

public class WorkerHandler extends Handler {
    public final int kind;

    public WorkerHandler(Looper looper, int i) {
        super(looper);
        this.kind = i;
        switch (i) {
            case 3:
                Looper.getMainLooper();
                return;
            default:
                Looper.getMainLooper();
                return;
        }
    }

    public WorkerHandler(Looper looper, Handler.Callback callback, int i) {
        super(looper, callback);
        this.kind = i;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (this.kind) {
            case 0:
                StaticUtil staticUtil = (StaticUtil) msg.obj;
                int what = msg.what;
                if (what != 1) {
                    if (what == 2) {
                        bl task = staticUtil.type;
                    }
                } else {
                    // If the task's started flag is set and the task is still the executor's
                    // current one, the executor drops it and schedules the next task. If the flag
                    // is not set, the executor completes the task with the result.
                    bl task = staticUtil.type;
                    Object arg = staticUtil.args[0];
                    boolean started = task.started.get();
                    CountDownLatch countDownLatch = task.readyLatch;
                    TaskRunner executor = task.task;
                    if (started) {
                        try {
                            if (executor.current == task) {
                                SystemClock.uptimeMillis();
                                executor.current = null;
                                executor.scheduleNext();
                            }
                        } finally {
                            countDownLatch.countDown();
                        }
                    } else {
                        try {
                            executor.complete(task, arg);
                        } finally {
                            countDownLatch.countDown();
                        }
                    }
                    // State 3 is written only after the branch returns normally; an escaping
                    // exception skips this write.
                    task.state = 3;
                }
                return;
            default:
                super.handleMessage(msg);
                return;
        }
    }

    public WorkerHandler(Looper looper, int i, boolean z) {
        super(looper);
        this.kind = i;
    }
}

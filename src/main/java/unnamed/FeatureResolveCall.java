/*
 * Runs a RemoteCall against a connection's client and settles a TaskCompletionSource with the
 * outcome. doExecute takes the RemoteCall from feature.owner.owner and hands it the client and the
 * completion source. A RemoteException is turned into a Status and routed through onFailure, a
 * RuntimeException fails the task directly, and a DeadObjectException leaves doExecute. onFailure
 * picks ResolvableApiException when status.l is set and ApiException otherwise. onResultSet
 * records the task with its flag in the result callback's pending map and adds a completion
 * listener to the task.
 */
package unnamed;

import androidx.arch.core.executor.TaskExecutor;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class FeatureResolveCall extends BlockParserBase {


    public final TaskCompletionSource callback;
    /**
     * feature supplies the enabled flag read by matches, the items returned by parseSegments and,
     * through owner.owner, the RemoteCall that doExecute runs.
     */
    public final ExecuteBuilder feature;
    public final CallbackHolder callbackHolder;

    /**
     * connectionState goes to the base class; state 2 together with an enabled feature is rejected
     * through ErrorReporter.illegalArgument.
     */
    public FeatureResolveCall(int connectionState, ExecuteBuilder feature, TaskCompletionSource taskCompletionSource, CallbackHolder callbackHolder) {
        super(connectionState);
        this.callback = taskCompletionSource;
        this.feature = feature;

        this.callbackHolder = callbackHolder;
        if (connectionState == 2 && feature.enabled) {
            ErrorReporter.illegalArgument("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final void onFailure(Status status) {
        // Dereferencing callbackHolder makes a null holder fail with a NullPointerException before
        // the task is settled.
        callbackHolder.getClass();
        ApiException apiException;
        if (status.l != null) {
            apiException = new ResolvableApiException(status);
        } else {
            apiException = new ApiException(status);
        }
        callback.setException(apiException);
    }

    @Override
    public final void onException(Exception exc) {
        callback.setException(exc);
    }

    @Override
    public final void doExecute(ApiConnection connectionController) {

        try {
            TaskCompletionSource taskCompletionSource = this.callback;
            try {
                // lets the checked catches below compile
                if (false) {
                    throw (DeadObjectException) null;
                }
                RemoteCall remoteCall = (RemoteCall) ((ExecuteBuilder) feature.owner).owner;
                ApiClient client = connectionController.client;
                remoteCall.accept(client, taskCompletionSource);
            } catch (DeadObjectException e) {
                // DeadObjectException extends RemoteException, so it must be caught ahead of it to
                // be rethrown instead of being turned into a failure status.
                throw e;
            } catch (RemoteException e) {
                onFailure(ApiTask.fromRemoteException(e));
            } catch (RuntimeException e2) {
                taskCompletionSource.setException(e2);
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked DeadObjectException leave this method without a throws
            // clause.
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public final void onResultSet(ResultCallback resultCallback, boolean flag) {

        Map capturedResultCallbackReceiver = (Map) resultCallback.pendingTasks;

        TaskCompletionSource capturedGaleryResponseContinuation = this.callback;
        Boolean capturedIsCryptoRequestAction = flag;

        // The task is mapped to the flag in pendingTasks; the listener built next receives both
        // the result callback and this task.
        capturedResultCallbackReceiver.put(capturedGaleryResponseContinuation, capturedIsCryptoRequestAction);
        PopupCallback capturedGalleriesModel3 = capturedGaleryResponseContinuation.task;
        ResultCallback capturedGaleryResponseContinuation2 = new ResultCallback(27, resultCallback, capturedGaleryResponseContinuation, false);
        capturedGalleriesModel3.getClass();

        TaskExecutor galleryResponseObservable = TaskExecutors.defaultExecutor;

        CompleteListener capturedGalleryResponseCallback = new CompleteListener(galleryResponseObservable, capturedGaleryResponseContinuation2);

        ListenerQueue binaryStreamWriter = (ListenerQueue) capturedGalleriesModel3.listeners;
        // The listener is queued on the task, and notifyListeners is then called on that task.
        binaryStreamWriter.add(capturedGalleryResponseCallback);
        capturedGalleriesModel3.notifyListeners();

    }

    @Override
    public final boolean matches(ApiConnection connection) {
        return this.feature.enabled;
    }

    @Override
    public final Feature[] parseSegments(ApiConnection connection) {
        return this.feature.items;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequest;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.ContinuationInterceptor;
import androidx.compose.runtime.MutableState;
import unnamed.SuspendTaskTypes.DatabaseHolder;
import kotlinx.coroutines.JobSupport;
import kotlinx.serialization.json.Json;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import kotlinx.serialization.KSerializer;
import io.github.jan.supabase.auth.AuthKt;
import io.github.jan.supabase.auth.user.UserSession;
import androidx.compose.runtime.State;
import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;
import android.util.LruCache;
import com.example.domain.model.AppTheme;
import com.example.domain.model.FontSizeScale;
import com.example.domain.model.content.ContentImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Switch cases of SuspendTask4 for kinds that nothing in the tree constructs, naming classes declared
 * nowhere; moved here unchanged so that SuspendTask4 compiles without them (that kind now falls to the
 * switch default; only kinds 1 and 12 are built, by MatchMapper and SignatureVerifier, and the
 * two-argument constructor that sets kind 4 has no caller). This file stays outside the build.
 */
abstract class SuspendTask4Unreached {
    public int caseIndex;
    public Object payload;
    public Object capture;

    public final Object invokeSuspend(Object obj) {
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.capture;
        switch (this.caseIndex) {
                case 3:
                    MiscUtils.throwIfFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.payload;
                    JobHolder jobHolder = (JobHolder) obj3;
                    // Takes any pending job out before launching, and hands it to the new job's
                    // body.
                    Job job = (Job) jobHolder.pendingJob.getAndSet(null);
                    AtomicReference atomicReference = jobHolder.pendingJob;
                    LaunchedJob launchedJob = ContextRunner.launch$default(scope, null, new LaunchBody(job, jobHolder, null, 19), 3);
                    // Publishes the new job only if the slot is still empty; if another job got
                    // there first, the result is false.
                    while (!atomicReference.compareAndSet(null, launchedJob)) {
                        if (atomicReference.get() != null) {
                            z = false;
                            break;
                        }
                    }
                    return Boolean.valueOf(z);
                case 4:
                    MiscUtils.throwIfFailure(obj);
                    DatabaseHolder databaseHolder = (DatabaseHolder) this.payload;
                    return ((Function1) obj3).invoke(((SqlDatabase) databaseHolder).createStatement());
                case 6:
                    PreferenceKey preferenceKey = ByteStreams.KEY;
                    Preferences preferences = (Preferences) this.payload;
                    MiscUtils.throwIfFailure(obj);
                    String str = (String) obj3;
                    // A null value removes the key instead of storing null.
                    if (str == null) {
                        preferences.getClass();
                        preferenceKey.getClass();
                        preferences.ensureLoaded();
                        preferences.values.remove(preferenceKey);
                    } else {
                        preferences.put(preferenceKey, str);
                    }
                    return unit;
                case 10:
                    MiscUtils.throwIfFailure(obj);
                    ((PracticeViewModel) this.payload).scheduleTimerTick((Long) obj3);
                    return unit;
                case 14:
                    MiscUtils.throwIfFailure(obj);
                    CoroutineDispatcher taskDispatcher = (CoroutineDispatcher) ((CoroutineScope) this.payload).getCoroutineContext().get(ContinuationInterceptor.Key);
                    taskDispatcher.getClass();
                    CompletableDeferred jobSupport = JobFactory.create();
                    // Runs the block undispatched on the scope's dispatcher, then waits for it
                    // through withContext unless it has already finished.
                    ContextRunner.startCoroutine(Dispatchers.getUnconfined(), taskDispatcher, CoroutineStart.UNDISPATCHED, new SuspendTaskRunner(jobSupport, (Function2) obj3, null, 23));
                    while (!jobSupport.isCompleted()) {
                        try {
                            return ContextRunner.withContext(taskDispatcher, new SuspendTask(jobSupport, null, 14));
                        } catch (Exception e) {
                            // Interruptions retry the wait; other exceptions propagate.
                            if (e instanceof InterruptedException) {
                                continue;
                            }
                            throw e;
                        }
                    }
                    return jobSupport.getCompleted();
        }
        return null;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 3:
                SuspendTask4 suspendTask4 = new SuspendTask4((JobHolder) this.capture, continuation, 3);
                suspendTask4.payload = obj;
                return suspendTask4;
            case 10:
                return new SuspendTask4((PracticeViewModel) this.payload, (Long) this.capture, continuation, 10);
        }
        return null;
    }
}

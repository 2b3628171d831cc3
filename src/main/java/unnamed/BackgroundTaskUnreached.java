package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.example.MedExamApplication;
import androidx.navigation.NavHostController;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.io.CloseableKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Switch cases of BackgroundTask for kinds that nothing in the tree constructs, naming classes declared
 * nowhere; moved here unchanged so that BackgroundTask compiles without them (that kind now falls to the
 * switch default). This file stays outside the build.
 */
abstract class BackgroundTaskUnreached {
  public Object receiver;
  public int switchIndex;

  public final Object invokeSuspend(Object result) {
    switch (switchIndex) {
        case 1:
          MiscUtils.throwIfFailure(result);
          // Returns a snapshot of the registry's values, so later changes to the registry do not
          // show through the returned value.
          return k50.P0(((AvailabilityRegistry) this.receiver).c().values());
        case 5:
          {
            MiscUtils.throwIfFailure(result);
            vm receiver = (vm) this.receiver;
            ww1 job = receiver.l;
            // Cancels any running job before clearing it, then resets the flow, so the old job can
            // no longer publish after the reset.
            if (job != null) {
              job.f(null);
            }
            receiver.l = null;
            bi4 flow = receiver.f;
            q94 a = q94.a;
            flow.getClass();
            flow.j(null, a);
            return n45.a;
          }
    }
    return null;
  }

  public final Continuation create(Object value, Continuation completion) {
    switch (switchIndex) {
      case 1:
        return new BackgroundTask((AvailabilityRegistry) receiver, completion, 1);
      case 5:
        return new BackgroundTask((vm) receiver, completion, 5);
    }
    return null;
  }
}

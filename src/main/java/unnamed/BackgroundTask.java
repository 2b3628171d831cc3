/*
 * Runs one of several suspend-lambda bodies against a single receiver, with switchIndex choosing
 * both the body and the receiver's expected type. invoke builds a fresh copy through create and
 * runs invokeSuspend on it with the Unit value. The bodies navigate to the practice route, resume
 * sync, parse or cache the library article list, call the access manager, or fetch and size-check
 * update metadata over HTTP. Any exception leaves unchanged through rethrowUnchecked.
 */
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

public final class BackgroundTask extends LambdaBase2 implements Function2 {

  /**
   * The runtime type must match switchIndex, because create and invokeSuspend cast it without
   * checking.
   */
  public final Object receiver;

  /**
   * Index 0 navigates, 2 resumes the app, 3 parses the library, 4 returns the cached library, 6
   * calls the access manager, and any other value runs the update check.
   */
  public final int switchIndex;

  public BackgroundTask(Object receiver, Continuation completion, int index) {
    super(2, completion);
    this.switchIndex = index;
    this.receiver = receiver;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // Each copy keeps the same receiver and index. Indices not listed here, including 1 and 5,
    // fall to the default branch and are rebuilt as index 7 with an UpdateVerifier cast.
    int switchIndex = this.switchIndex;
    Object receiver = this.receiver;
    switch (switchIndex) {
      case 0:
        return new BackgroundTask((NavHostController) receiver, completion, 0);
      case 2:
        return new BackgroundTask((MedExamApplication) receiver, completion, 2);
      case 3:
        return new BackgroundTask((BillingSessionManager) receiver, completion, 3);
      case 4:
        return new BackgroundTask((ArchiveLibrary) receiver, completion, 4);
      case 6:
        return new BackgroundTask((AccessManager) receiver, completion, 6);
      default:
        return new BackgroundTask((UpdateVerifier) receiver, completion, 7);
    }
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Indices 0, 2, 5 and 6 drop the body's result and return the Unit value. The rest return
    // whatever invokeSuspend produces, which is how the library list and the update info reach the
    // caller.
    int switchIndex = this.switchIndex;
    Unit unit = n45.a;
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    Continuation continuation = (Continuation) completion;
    switch (switchIndex) {
      case 0:
        {
          ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(unit);
          return unit;
        }
      case 1:
        return ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(unit);
      case 2:
        {
          ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(unit);
          return unit;
        }
      case 3:
        return ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(unit);
      case 4:
        return ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(unit);
      case 5:
        {
          ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(unit);
          return unit;
        }
      case 6:
        {
          ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(unit);
          return unit;
        }
      default:
        return ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(unit);
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      int switchIndex = this.switchIndex;
      ArrayList list = null;
      switch (switchIndex) {
        case 0:
          // Every branch first rethrows any failure carried in result before doing its work.
          MiscUtils.throwIfFailure(result);
          SwitchLambda2 lambda = new SwitchLambda2(5);
          ((NavHostController) this.receiver).navigate("practice", lambda);
          return n45.a;
        case 2:
          {
            MiscUtils.throwIfFailure(result);
            ServiceLocator appContainer = ((MedExamApplication) this.receiver).appContainer;
            // The null case goes through ArrayEquality.G and then a throw, so onAppResume is
            // reached only when a container is set.
            if (appContainer == null) {
              ArrayEquality.G("appContainer");
              throw null;
            }
            appContainer.getSyncManager().onAppResume();
            return n45.a;
          }
        case 3:
          {
            MiscUtils.throwIfFailure(result);
            BillingSessionManager receiver = (BillingSessionManager) this.receiver;
            String text = receiver.getBillingClient().readText("browse.json");
            // org.json throws when a required field is missing or has the wrong type, and that
            // aborts the whole parse.
            JSONObject object = new JSONObject(text);
            // Articles are parsed only when the release field passes the check against library-v1.
            // Otherwise list stays null and this branch returns null.
            if (ArrayEquality.k(object.getString("release"), "library-v1")) {
              JSONArray jsonArray = object.getJSONArray("articles");
              // Builds one LibraryTopic per article index. With three articles the range is 0
              // until 3, giving indices 0, 1 and 2 and a list of three topics in array order; the
              // CollectionSizer.V result is only the initial capacity.
              IntRange range = RangesKt.until(0, jsonArray.length());
              int s = CollectionSizer.V(range, 10);
              list = new ArrayList(s);
              IntIterator iterator = range.iterator();
              while (iterator.hasNext()) {
                JSONObject jsonObject = jsonArray.getJSONObject(iterator.nextInt());
                String string1 = jsonObject.getString("id");
                string1.getClass();
                String string2 = jsonObject.getString("title");
                string2.getClass();
                JSONArray jSONArray = jsonObject.getJSONArray("path");
                jSONArray.getClass();
                ArrayList parseStringArray = BillingSessionManager.parseStringArray(receiver, jSONArray);
                LibraryTopic item = new LibraryTopic(string1, string2, parseStringArray);
                list.add(item);
              }
            } else {
              ErrorReporter.s("LIBRARY_RELEASE_MISMATCH");
            }
            return list;
          }
        case 4:
          {
            MiscUtils.throwIfFailure(result);
            ArchiveLibrary receiver = (ArchiveLibrary) this.receiver;
            // loadedIds caches the archive result on the receiver. A run that finds it null reads
            // browse.json and stores the list, and later runs return the stored list without
            // reading. A null read result leaves the cache null, so the next run reads again.
            List loaded = receiver.loadedIds;
            if (loaded == null) {
              Object stored;
              Object fetched = stored = receiver.openArchive().readJson("browse.json", new TypeDispatcher(0));
              receiver.loadedIds = (ArrayList) stored;
              loaded = (List) fetched;
            }
            return loaded;
          }
        case 6:
          {
            MiscUtils.throwIfFailure(result);
            AccessManager receiver = (AccessManager) this.receiver;
            // With a null receiver nothing is called and the branch just returns the Unit value.
            if (receiver != null) {
              Set set = AccessManager.p;
              receiver.e(null, true);
            }
            return n45.a;
          }
        default:
          {
            MiscUtils.throwIfFailure(result);
            UpdateVerifier receiver = (UpdateVerifier) this.receiver;
            OkHttpClient b = receiver.httpClient;
            Request ev = UpdateVerifier.buildRequest(receiver, "https://downloads.example/output-metadata.json");
            b.getClass();
            Call zo = b.newCall(ev);
            // The 12-second timeout covers the whole call. The call is kept in activeCall on the
            // receiver while it runs.
            zo.timeout().timeout(12L, TimeUnit.SECONDS);
            ((UpdateVerifier) this.receiver).activeCall = zo;
            try {
              // activeCall is cleared on both the normal return and the error path, so it is null
              // again once this body finishes either way.
              Response yv = zo.execute();
              UpdateVerifier receiver2 = (UpdateVerifier) this.receiver;
              UpdateInfo update;
              // Only a small JSON body is accepted as update metadata.
              try {
                if (yv.code() != 200) {
                  throw new IllegalStateException("Update check unavailable");
                }
                ResponseBody p = yv.body();
                if (p == null) {
                  throw new IllegalStateException("Missing update metadata");
                }
                MediaType zk = p.contentType();
                if (!ArrayEquality.k(zk != null ? zk.subtype() : null, "json")) {
                  throw new IllegalStateException("Check failed.");
                }
                // This rejects a declared size above 65536 bytes. OkHttp reports -1 when no length
                // is declared, so such bodies pass here and are bounded by the read loop instead.
                if (p.contentLength() > 65536L) {
                  throw new IllegalStateException("Check failed.");
                }
                InputStream stream = p.byteStream();
                byte[] body;
                try {
                  ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                  // Reads in 4096-byte chunks and checks the running total before each write. With
                  // 63488 bytes buffered, a full 4096-byte read makes 67584 and throws, while a
                  // body of exactly 65536 bytes is accepted.
                  byte[] chunk = new byte[4096];
                  while (true) {
                    int read = stream.read(chunk);
                    if (read < 0) {
                      body = buffer.toByteArray();
                      body.getClass();
                      break;
                    }
                    if (buffer.size() + read > 65536) {
                      throw new IllegalStateException("Update metadata is too large");
                    }
                    buffer.write(chunk, 0, read);
                  }
                } catch (Throwable streamError) {
                  CloseableKt.closeFinally(stream, streamError);
                  throw streamError;
                }
                stream.close();
                Charset charset = x10.a;
                String text = new String(body, charset);
                // The decoded text and this app's package name go to parseReleaseUpdate, whose
                // result is what this branch returns.
                String packageName = receiver2.context.getPackageName();
                packageName.getClass();
                update = AppUtils.parseReleaseUpdate(text, packageName);
              } catch (Throwable responseError) {
                CloseableKt.closeFinally(yv, responseError);
                throw responseError;
              }
              yv.close();
              ((UpdateVerifier) this.receiver).activeCall = null;
              return update;
            } catch (Throwable th) {
              ((UpdateVerifier) this.receiver).activeCall = null;
              throw th;
            }
          }
      }
    } catch (Throwable th) {
      throw rethrowUnchecked(th);
    }
  }

  /**
   * The cast to T is erased at runtime, so this throws the original throwable, even a checked one,
   * without declaring it. The RuntimeException return type never occurs and only lets callers
   * write throw.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

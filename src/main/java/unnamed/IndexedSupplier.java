package unnamed;

import io.github.jan.supabase.auth.AuthKt;
import io.github.jan.supabase.auth.user.UserInfo;
import io.github.jan.supabase.auth.user.UserSession;
import kotlin.reflect.KClass;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.KSerializer;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.SystemClock;

import com.example.data.sync.NetworkConnectivityObserver;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;

/**
 * One Callback class serving many suppliers, where the index fixed at construction picks which
 * value invoke builds or returns.
 */
public final class IndexedSupplier implements Callback {

	public final int index;

	public IndexedSupplier(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke() {
		// Stays null when a reflective lookup below fails, so callers of cases 6, 7 and 28 must
		// accept null.
		Object result = null;
		// Default for the connectivity case: reports online unless an observer state says
		// otherwise.
		boolean online = true;
		switch (index) {
			case 0: {
				StringSerializer holder = StringSerializer.INSTANCE;
				return new ArrayListSerializer(holder);
			}
			case 1: {
				StringSerializer holder = StringSerializer.INSTANCE;
				return new ArrayListSerializer(holder);
			}
			case 2:
				return new PreferencesProvider();
			case 3:
				return new DeviceKeyWrapper();
			case 4: {
				ClassFactory factory = ClassFactoryHolder.INSTANCE;
				KClass baseClass = factory.classOf(Envelope.class);
				KClass[] subclasses = {factory.classOf(Settings.class), factory.classOf(AuthConfig.class), factory.classOf(Metadata.class)};
				KSerializer[] serializers = {SettingsSerializer.INSTANCE, AuthConfigSerializer.INSTANCE, MetadataSerializer.INSTANCE};
				Annotation[] annotations = new Annotation[0];
				return new SealedSerializer(baseClass, subclasses, serializers, annotations);
			}
			case 5:
				// Returns a fresh reading on every call rather than caching, so each invocation
				// gives the current elapsed time.
				return SystemClock.elapsedRealtime();
			case 6:
				// Any failure, including an absent hidden method, is swallowed and yields null.
				try {
					Method threadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
					threadSession.setAccessible(true);
					result = threadSession;
				} catch (Throwable e) {
				}
				return result;
			case 7:
				try {
					String[] methodNames = DatabaseReflection.methodNames;
					// Depends on the case 6 lookup succeeding; without that Method there is no
					// session class to search.
					Method threadSession = (Method) DatabaseReflection.threadSessionMethod.getValue();
					if (threadSession != null) {
						Class sessionClass = threadSession.getReturnType();
						if (sessionClass != null) {
							// Parameter order must match the declared beginTransaction signature
							// exactly: int, listener, int, cancellation signal.
							Class[] parameterTypes = new Class[4];
							Class intType = parameterTypes[0] = int.class;
							parameterTypes[1] = SQLiteTransactionListener.class;
							parameterTypes[2] = intType;
							parameterTypes[3] = CancellationSignal.class;
							result = sessionClass.getDeclaredMethod("beginTransaction", parameterTypes);
						}
					}
				} catch (Throwable e) {
				}
				return result;
			case 8: {
				NullMarker marker = NullHolder.INSTANCE;
				return null;
			}
			case 9:
				return new ObjectFactory();
			case 10:
				return KotlinUnit.INSTANCE;
			case 11:
				return KotlinUnit.INSTANCE;
			case 12:
				return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
			case 13:
				return JsonNullSerializer.INSTANCE.getDescriptor();
			case 14:
				return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
			case 15:
				return JsonObjectSerializer.INSTANCE.getDescriptor();
			case 16:
				return JsonArraySerializer.INSTANCE.getDescriptor();
			case 17:
				return KotlinUnit.INSTANCE;
			case 18: {
				SerialKind kind = StructureKind.OBJECT.INSTANCE;
				SerialDescriptor[] elements = new SerialDescriptor[0];
				// Mirrors the descriptor builder's checks: a blank name or CLASS kind fails
				// instead of building.
				if (!StringPadder.isBlank("kotlin.Unit")) {
					if (kind != StructureKind.CLASS.INSTANCE) {
						ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlin.Unit");
						builder.setAnnotations(CollectionsKt.emptyList());
						int size = builder.getElementNames$kotlinx_serialization_core().size();
						List list = ArraysKt.toList(elements);
						result = new SerialDescriptorImpl("kotlin.Unit", kind, size, list, builder);
					} else {
						ErrorReporter.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
					}
				} else {
					ErrorReporter.fail("Blank serial names are prohibited");
				}
				return result;
			}
			case 19:
				return new SupabaseAuthRepository();
			case 20:
				return new SupabaseCatalogRepository();
			case 21:
				return new AccessRepository();
			case 22: {
				CoroutineDispatcher dispatcher = Dispatchers.getIO();
				return new RemoteUserStore();
			}
			case 23:
				return new PackageSourceRepository();
			case 24:
				return ModelFactory.INSTANCE;
			case 25: {
				StringSerializer holder = StringSerializer.INSTANCE;
				return new ArrayListSerializer(holder);
			}
			case 26:
				return new TypeDispatcher(28);
			case 27: {
				ClientBuilder builder = new ClientBuilder();
				ClientBuilder.addOption(builder, ContentOption.INSTANCE);
				ClientBuilder.addOption(builder, HeaderOption.INSTANCE);
				ClientBuilder.addOption(builder, FunctionsOption.INSTANCE);
				ClientBuilder.addOption(builder, DefaultOption.DEFAULT);
				long timeout;
				// An odd raw duration value is already held in milliseconds
				return new SupabaseConfig((String) CollectionJoiner.first(StringPadder.split("https://backend.example",
						new String[]{"//"})), builder.baseUrlParts, builder.headers, builder.timeoutPolicy,
						((int) (timeout = builder.timeoutValue) & 1) == 1 && !DurationUtils.isInfiniteValue(timeout)
								? timeout >> 1
								: DurationUtils.convert(timeout, TimeUnitKind.MILLISECONDS),
						builder.retryPolicy);
			}
			case 28:
				try {
					UserSession session = AuthKt.getAuth(QBankServiceHolder.getRepository()).currentSessionOrNull();
					if (session != null) {
						UserInfo user = session.getUser();
						if (user != null) {
							result = user.getId();
						}
					}
				} catch (Throwable e) {
				}
				return result;
			// Any index not listed above reports connectivity, falling back to true when the
			// locator, observer or state is absent.
			default: {
				ServiceLocator locator = ServiceLocator.instance;
				if (locator != null) {
					NetworkConnectivityObserver observer = (NetworkConnectivityObserver) locator.sessionTimer.getValue();
					if (observer != null) {
						StateFlow onlineState = observer.isOnline();
						if (onlineState != null) {
							online = (Boolean) onlineState.getValue();
						}
					}
				}
				return online;
			}
		}
	}

	/**
	 * Extra argument is not stored; this builds the same supplier as the one-argument constructor.
	 */
	public IndexedSupplier(int index, Object ignored) {
		this.index = index;
	}
}

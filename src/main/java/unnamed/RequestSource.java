package unnamed;

import io.github.jan.supabase.SupabaseClient;
import io.github.jan.supabase.auth.providers.builtin.DefaultAuthProvider;
import io.github.jan.supabase.exceptions.SupabaseEncodingException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public interface RequestSource extends DefaultAuthProvider {

	String getKey();

	/**
	 * Builds the request body; the screen dispatch function is passed through to the
	 * implementation.
	 */
	JsonElement buildRequest(Function1 screenDispatch);

	Object execute(JsonElement response) throws SupabaseEncodingException;

	// DefaultAuthProvider's members under their library names: the grant type is the key, the
	// credentials and the result go through buildRequest and execute, and login and sign-up are
	// the library's own.

	@Override
	default String getGrantType() {
		return getKey();
	}

	@Override
	default JsonObject encodeCredentials(Function1 credentials) {
		return JsonElementKt.getJsonObject(buildRequest(credentials));
	}

	@Override
	default Object decodeResult(JsonObject json) {
		try {
			return execute(json);
		} catch (SupabaseEncodingException e) {
			// Rethrown unchanged, as the Kotlin interface declares no checked exceptions.
			throw RequestSource.<RuntimeException>rethrow(e);
		}
	}

	@Override
	default Object login(SupabaseClient client, Function2 onSuccess, String redirectUrl, Function1 config, Continuation continuation) {
		return DefaultAuthProvider.DefaultImpls.login(this, client, onSuccess, redirectUrl, config, continuation);
	}

	@Override
	default Object signUp(SupabaseClient client, Function2 onSuccess, String redirectUrl, Function1 config, Continuation continuation) {
		return DefaultAuthProvider.DefaultImpls.signUp(this, client, onSuccess, redirectUrl, config, continuation);
	}

	@SuppressWarnings("unchecked")
	static <T extends Throwable> T rethrow(Throwable e) throws T {
		throw (T) e;
	}
}

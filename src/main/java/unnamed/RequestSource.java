package unnamed;

import io.github.jan.supabase.auth.providers.AuthProvider;
import io.github.jan.supabase.exceptions.SupabaseEncodingException;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;

public interface RequestSource extends AuthProvider {

	String getKey();

	/**
	 * Builds the request body; the screen dispatch function is passed through to the
	 * implementation.
	 */
	JsonElement buildRequest(Function1 screenDispatch);

	Object execute(JsonElement response) throws SupabaseEncodingException;
}
